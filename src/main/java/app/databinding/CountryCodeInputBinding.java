/*
 * Binds a country-code input row. A click listener goes on the field container, and a hint, a
 * label and two content descriptions come from string resource keys. Bit 1 marks a new listener
 * and bit 2 a full rebind. executeBindings snapshots and clears both bits under the lock, rebinds
 * the listener on either bit, and rewrites the static texts only on bit 2. Besides the
 * superclass's views, it holds three of its own: the outer layout, the flag icon and an inner
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class CountryCodeInputBinding extends ContactFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    /**
     * Slot 6. Like countryCodeLayout, it is used only in the constructor, to clear its binding
     * tag.
     */
    private final LinearLayout inputLayout;

    private final AppCompatImageView flagIcon;

    private final LinearLayout countryCodeLayout;

    public CountryCodeInputBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // Id 2 is the one id setVariable accepts; any other id returns false there.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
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

        final View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 means a new listener or a full rebind. A null listener is passed through and
        // replaces whatever listener the container had.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.fieldContainer.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x2L) != 0L) {
            BindingTextUtils.setHint(this.input, ResourceKey.STRING_EDIT_HINT_NUMBER);
            // The clear icon and the flag icon receive the same content-description key.
            BindingTextUtils.setContentDescription(this.clearIcon, ResourceKey.STRING_ICON_DESC_COUNTRY_IMAGE);
            BindingTextUtils.setText(this.labelText, ResourceKey.STRING_LABEL_IN_COUNTRY_CODE);
            BindingTextUtils.setContentDescription(this.flagIcon, ResourceKey.STRING_ICON_DESC_COUNTRY_IMAGE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    private CountryCodeInputBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slots 0 to 6 hold tagged views, whose tags are cleared below. Slots 7 to 10 come from
        // the id table and go straight to the superclass.
        super(bindingComponent, root, 0, (EditText) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (View) bindings[7], (TextView) bindings[8], (View) bindings[9], (View) bindings[10]);

        this.input.setTag(null);
        this.clearIcon.setTag(null);
        this.fieldContainer.setTag(null);
        this.labelText.setTag(null);
        this.countryCodeLayout = (LinearLayout) bindings[0];
        this.countryCodeLayout.setTag(null);
        this.flagIcon = (AppCompatImageView) bindings[4];
        this.flagIcon.setTag(null);
        this.inputLayout = (LinearLayout) bindings[6];
        this.inputLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.id_text_error_number, 7);
        sViewsWithIds.put(R.id.id_text_place_holder, 8);
        sViewsWithIds.put(R.id.id_view, 9);
        sViewsWithIds.put(R.id.id_view_contact, 10);
    }

}
