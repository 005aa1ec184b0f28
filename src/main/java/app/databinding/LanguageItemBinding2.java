/*
 * Binds one language list row from four variables. A LanguageModel supplies the name, the title
 * and a selected flag that picks the icon tint. A position and a total decide whether the trailing
 * indicator view is shown, and a click listener is attached to the icon. Each setter ORs in its
 * own bit (language 1, position 2, listener 4, total 8) and requests a rebind, and invalidateAll
 * sets bit 16 for a full pass. executeBindings groups its work by mask, so a change to one
 * variable rewrites only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.LanguageModel;

public class LanguageItemBinding2 extends LanguageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id table, all five views are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final TextView titleText;

    private final View selectedIndicator;

    private final LinearLayout rootLayout;

    public LanguageItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies inside every mask executeBindings tests (0x11, 0x1a, 0x14), so a full
            // pass rewrites every bound view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLanguage(LanguageModel language) {
        this.language = language;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;

        synchronized (this) {
            mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setLanguage((LanguageModel) variable);
        } else if (variableId == 7) {
            setSelectedPosition((Integer) variable);
        } else if (variableId == 10) {
            setTotalCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final LanguageModel language = this.language;
        final Integer selectedPosition = this.selectedPosition;
        final View.OnClickListener clickListener = this.clickListener;
        final Integer totalCount = this.totalCount;

        boolean isLast = false;

        int colorIcon = 0;

        boolean isSelected = false;

        String title = null;
        String label = null;

        // Mask 0x11 means the language changed or a full rebind is pending. With a null language,
        // both texts stay null and isSelected stays false, so the icon gets the white tint.
        if ((dirtyFlags & 0x11L) != 0L) {
            if (language != null) {
                title = language.getTitle();
                isSelected = language.isSelected();
                label = language.getLanguage();
            }

            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= isSelected ? 0x100L : 128;
            }

            // A selected language gets colorIconLight and any other gets colorWhite, each resolved
            // through the icon view.
            colorIcon = isSelected ? getColorFromResource(icon, R.color.colorIconLight) : getColorFromResource(icon, R.color.colorWhite);
        }

        int indicator = 0;
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The divider is hidden on the last item of the list.
            isLast = safeUnbox(selectedPosition) == safeUnbox(totalCount) - 1;

            if ((dirtyFlags & 0x1aL) != 0L) {
                dirtyFlags |= isLast ? 0x40L : 32L;
            }

            // safeUnbox turns a null Integer into 0. With position 4 and total 5 the row is last
            // and gets 8 (View.GONE). With both values null, 0 is compared with -1, so the view
            // stays at 0 (View.VISIBLE).
            indicator = isLast ? 8 : 0;
        }

        // Mask 0x14 means listener or full rebind; the listener goes on icon, not on the row.
        if ((dirtyFlags & 0x14L) != 0L) {
            this.icon.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x11L) != 0L) {
            // setImageTintList exists only from API 21, so on older devices the icon keeps its
            // untinted image.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(colorIcon));
            }

            TextViewBindingAdapter.setText(this.nameText, label);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            // A language change alone never reaches this block, so the indicator keeps its last
            // visibility.
            this.selectedIndicator.setVisibility(indicator);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private LanguageItemBinding2(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Five mapped views; slots 3 and 2 become the superclass's icon and nameText.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (TextView) bindings[2]);

        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText, selectedIndicator and rootLayout are held here because the superclass
        // receives only the icon and name views.
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.selectedIndicator = (View) bindings[4];
        this.selectedIndicator.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
