/*
 * Binds an order-details layout with two included layouts to a single click listener and to fixed
 * texts looked up by resource key. The constructor maps the inflated views into a 22-slot array,
 * reads its fields from it, links the included bindings and calls invalidateAll. Setters mark bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, applies
 * only the groups they select, then runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class AddressBinding extends OrderDetailsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the click listener changed and bit 2 means a full rebind. Starting at -1 sets
     * every bit, but the constructor's invalidateAll replaces that with 2.
     */
    private long mDirtyFlags = -1L;


    private final ActionButtonBinding actionButton;
    private final LinearLayout footerContainer;
    private final LinearLayout headerContainer;
    private final TextView addAddressText;
    private final TextView deliveryAddressLabel;
    private final AppBarLayoutBinding appBar;
    static {
        // The slot count of 22 matches the bindings array size. include_app_bar_layout is hosted
        // by view 0 and stored at index 13, and include_button is hosted by view 1 and stored at
        // index 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{13}, new int[]{R.layout.include_app_bar_layout});
        sIncludes.setIncludes(1, new String[]{"include_button"}, new int[]{14}, new int[]{R.layout.include_button});
        // Maps view ids to fixed indices 11 to 21 in the bindings array, so the private
        // constructor can read those views by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_progress_bar_address, 11);
        sViewsWithIds.put(R.id.id_progress_bar_provider, 12);
        sViewsWithIds.put(R.id.id_parent_prescription, 15);
        sViewsWithIds.put(R.id.id_frag_upload, 16);
        sViewsWithIds.put(R.id.id_text_address_name, 17);
        sViewsWithIds.put(R.id.id_text_address, 18);
        sViewsWithIds.put(R.id.id_text_mobile_number, 19);
        sViewsWithIds.put(R.id.id_text_address_type, 20);
        sViewsWithIds.put(R.id.id_recycler_view_provider, 21);
    }
    public AddressBinding(DataBindingComponent component, View root) {
        // mapBindings walks root and returns the 22-element array that the private constructor
        // casts by index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting exactly 2 drops bit 1, yet the listener is still rebound because
            // executeBindings tests it with mask 3.
            this.mDirtyFlags = 2L;
        }
        // Included bindings are invalidated as well, so the next pass refreshes them along with
        // this one.
        this.appBar.invalidateAll();
        this.actionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Only bit 1 is set, so the next pass rebinds listeners but leaves the texts alone.
            this.mDirtyFlags |= 1L;
        }
        // Property id 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding does not own that variable.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 fires on either bit. With flags 1 (listener only) or 2 (full invalidation), the
        // three views and the included button all get the current listener.
        if ((3L & dirtyFlags) != 0L) {
            this.submitButton.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.actionButton.setClickListener(clickListener);

        }
        // Mask 2 fires only on full invalidation. With flags 1, 2 & 1 = 0, so a listener change
        // does not reapply the texts.
        if ((dirtyFlags & 2L) != 0L) {
            BindingTextUtils.setText(this.submitButton, ResourceKey.STRING_BUTTON_NAME_UPDATE_ADDRESS);
            BindingTextUtils.setContentDescription(this.imageButton, ResourceKey.STRING_ICON_DESC_OFFICE);
            BindingTextUtils.setText(this.totalText, ResourceKey.STRING_LABEL_ORDER_DETAILS_TITLE);
            BindingTextUtils.setText(this.deliveryAddressLabel, ResourceKey.STRING_LABEL_DELIVERY_ADDRESS);
            BindingTextUtils.setText(this.addAddressText, ResourceKey.STRING_BUTTON_NAME_ADD_ADDRESS);
            BindingTextUtils.setText(this.noteText, ResourceKey.STRING_LABEL_CHOOSE_PROVIDER);
        }

        // Included bindings run after this one, so the listener just handed to actionButton is
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.actionButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included layout counts, because executeBindings drives both of
        // them.
        if (this.appBar.hasPendingBindings()) {
            return true;
        } else if (this.actionButton.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor receives a local field count of 0, so no observed field exists and
        // no change is ever reported.
        return false;

    }

    private AddressBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each index must agree with the layout and with sViewsWithIds. A view of the wrong type
        // at an index makes the cast throw ClassCastException.
        super(component, root, 0, (Button)bindings[7], (CoordinatorLayout)bindings[0],
                (FragmentContainerView)bindings[16], (AppCompatImageView)bindings[6],
                (LinearLayout)bindings[5], (LinearLayout)bindings[8],
                (LinearLayout)bindings[15], (View)bindings[11],
                (View)bindings[12], (RecyclerView)bindings[21],
                (TextView)bindings[18], (TextView)bindings[17],
                (TextView)bindings[20], (TextView)bindings[19],
                (TextView)bindings[3], (TextView)bindings[10]);


        // Each view's tag is reset to null once its reference is held.
        this.submitButton.setTag((Object)null);
        this.coordinatorLayout.setTag((Object)null);
        this.imageButton.setTag((Object)null);
        this.headerLayout.setTag((Object)null);
        this.contentLayout.setTag((Object)null);
        this.totalText.setTag((Object)null);

        this.appBar = (AppBarLayoutBinding)bindings[13];
        // setContainedBinding makes this binding the container of the included app bar binding.
        setContainedBinding(appBar);
        this.headerContainer = (LinearLayout)bindings[1];
        this.headerContainer.setTag((Object)null);
        this.actionButton = (ActionButtonBinding)bindings[14];
        setContainedBinding(actionButton);
        this.footerContainer = (LinearLayout)bindings[2];
        this.footerContainer.setTag((Object)null);

        this.deliveryAddressLabel = (TextView)bindings[4];
        this.deliveryAddressLabel.setTag((Object)null);
        this.addAddressText = (TextView)bindings[9];
        this.addAddressText.setTag((Object)null);
        this.noteText.setTag((Object)null);


        // Links this binding to root, then invalidateAll schedules the first full bind with flags
        // 2.
        setRootTag(root);
        this.invalidateAll();
    }

}
