/*
 * Binds a provider row: the provider's name is written to one text view and a click listener is
 * attached to the left and right panels. Bit 1 marks the provider, bit 2 the listener and bit 4 a
 * full refresh. Each setter ORs its bit in and requests a rebind, and executeBindings takes and
 * clears the bits under the lock before applying only the affected parts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.ProviderModel;

public class ProviderItemBinding extends ProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The radio button, description text and image are found by id into slots 3 to 5; slots 0
        // to 2 are the two panels and the private text view, found by binding tags.
        sViewsWithIds.put(R.id.id_radio_button, 3);
        sViewsWithIds.put(R.id.id_text_description, 4);
        sViewsWithIds.put(R.id.id_image, 5);
    }

    // views
    @NonNull
    private final TextView descriptionText;

    private long mDirtyFlags = -1L;

    public ProviderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProviderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingObjects) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindingObjects[5]
                , (LinearLayout) bindingObjects[0]
                , (LinearLayout) bindingObjects[1]
                , (RadioButton) bindingObjects[3]
                , (TextView) bindingObjects[4]
        );
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        // This slot-2 view receives the provider name; it is a different view from the slot-4 view
        // found by R.id.id_text_description.
        this.descriptionText = (TextView) bindingObjects[2];
        this.descriptionText.setTag(null);
        ProviderItemBinding.this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, which still reaches both branches below, since 4&5 and 4&6 are
            // non-zero.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProviderModel provider = this.mProvider;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        String providerName = null;

        // A listener-only change (flags 2) gives 2&5 = 0, so the name is neither read nor
        // rewritten.
        if ((dirtyFlags & 5L) != 0L) {
            if (provider != null) {
                providerName = provider.getName();
            }
        }
        // Both panels get the same listener, so a click on either side calls it; a null listener
        // removes any earlier one from both.
        if ((dirtyFlags & 6L) != 0L) {
            this.leftPanel.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // A null provider leaves providerName null, which empties the text.
            TextViewBindingAdapter.setText(this.descriptionText, providerName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {

        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setProvider(@Nullable ProviderModel provider) {

        this.mProvider = provider;
        synchronized (this) {
            // OR keeps other pending bits, so setting the provider right after the listener still
            // refreshes both in one pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 5) {
            setProvider((ProviderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
