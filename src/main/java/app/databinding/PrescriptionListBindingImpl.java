/*
 * Puts one click listener and two fixed strings on the prescription list screen, and leaves the
 * app bar and the bottom button to their own include bindings. The view tree is mapped into eight
 * slots, and two of them hold the include bindings. Dirty bit 1 marks a new listener and bit 2 a
 * full rebind. executeBindings applies only what its snapshot asks for, then runs both includes so
 * their pending work is flushed in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

/**
 * Binds the prescription list: a button text, an image description and one click listener shared with
 * the bottom-button include. The app bar and the bottom button are separate contained bindings.
 */
public class PrescriptionListBindingImpl extends PrescriptionListBinding {

    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit under slot 0. Their slots 3 and 4 must match the AppBarLayoutBinding and
        // SimpleLayoutBinding casts below.
        sIncludes.setIncludes(0, new String[] {"include_app_bar_layout", "include_button_bottom_view"}, new int[] {3, 4}, new int[] {R.layout.include_app_bar_layout, R.layout.include_button_bottom_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_parent_inbox, 5);
        sViewsWithIds.put(R.id.id_text_inbox_description, 6);
        // Slots 1 and 2, the image and the button, are located by binding tags rather than ids;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.id_recycler_view, 7);
    }

    private final AppBarLayoutBinding appBarBinding;
    private final SimpleLayoutBinding buttonBottomBinding;

    private final ImageView inboxCareImage;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1;

    public PrescriptionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PrescriptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (CoordinatorLayout) bindings[0],
                (LinearLayout) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[6]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.appBarBinding = (AppBarLayoutBinding) bindings[3];
        setContainedBinding(this.appBarBinding);
        this.buttonBottomBinding = (SimpleLayoutBinding) bindings[4];
        setContainedBinding(this.buttonBottomBinding);
        this.inboxCareImage = (ImageView) bindings[1];
        this.inboxCareImage.setTag(null);
        setRootTag(root);
        // Must come after both include fields are assigned, because invalidateAll calls into each
        // of them and would hit null fields otherwise.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The includes are invalidated too, so a full rebind also refreshes the app bar and the
        // bottom button.
        appBarBinding.invalidateAll();
        buttonBottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because executeBindings flushes
        // both includes.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBottomBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener( View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 1 alone makes the next pass reapply the listener and skip the fixed strings.
            mDirtyFlags |= 1;
        }
        // Property id 2 is the same id that setVariable accepts for the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type fails the cast with ClassCastException. Any other id is
        // reported as not set.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 catches both a new listener (bit 1) and a full rebind (bit 2). Example: after
        // setClickListener alone the snapshot is 1, so 1 & 3 passes and 1 & 2 fails, which leaves
        // the strings alone.
        if ((dirtyFlags & 3) != 0) {
            this.actionButton.setOnClickListener(clickListener);
           // The bottom-button include gets the same listener, so both buttons report to one
           // handler.
           buttonBottomBinding.setClickListener( clickListener);
        }
        if ((dirtyFlags & 2) != 0) {
            BindingTextUtils.setText(this.actionButton,ResourceKey.STRING_BUTTON_NAME_ADD_ADDRESS);
            BindingTextUtils.setContentDescription(this.inboxCareImage,ResourceKey.STRING_INBOX_CARE_DESCRIPTION);
        }
        // Runs after this binding's own views, so each include also clears what its invalidateAll
        // marked.
        executeBindingsOn(this.appBarBinding);
        executeBindingsOn(this.buttonBottomBinding);
    }


}
