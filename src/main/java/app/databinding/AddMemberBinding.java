/*
 * Binds an add-member screen: fixed localized strings on its title, label, description and icons,
 * plus one click listener shared by the add button and an included button layout. Views reach the
 * binding through mapBindings, which the public constructor hands to the private one. A long bit
 * mask records what changed: bit 1 for the listener, bit 2 for a full refresh. The setters and
 * invalidateAll mark bits and request a rebind. executeBindings then clears the mask, applies only
 * the marked work, and runs the included button's bindings after its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class AddMemberBinding extends MemberBinding {


    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    static {
        // The 11 slots match the count passed to mapBindings. The view in slot 4 contains an
        // include_button_rect layout, and that layout's binding is stored in slot 8.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(4, new String[]{"include_button_rect"}, new int[]{8}, new int[]{
                com.zalverel.patient.R.layout.include_button_rect});
        // These views carry ids but no expressions, so they are mapped by id instead:
        // id_parent_inbox goes to slot 9 and id_recycler_view to slot 10, both for the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_inbox, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 10);


    }

    private final LinearLayout mButtonContainer;
    private final ImageView mIconView;
    private final TextView mLabelView;
    private final SingleButtonBinding mIncludedButton;
    private final TextView mTitleView;
    private final ImageView mEndIcon;
    private final TextView mDescView;
    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll overwrites this with 2
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root             The root view of binding hierarchy.
     */
    public AddMemberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
@Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The included button is invalidated as well, so executeBindingsOn reapplies its state too
        // and not only this layout's.
        this.mIncludedButton.invalidateAll();
        requestRebind();
    }
@Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 2 is the same id setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            // A value that is not a View.OnClickListener fails this cast with a
            // ClassCastException.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
@Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a setter that runs during binding
        // marks fresh bits for the next pass and its change is kept.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3 rebinds the listener on either bit. For example, after invalidateAll the flags
        // are 2, and 2 & 3 = 2, so the listener is set. After only setClickListener the flags are
        // 1, and 1 & 3 = 1, so it is set as well.
        if ((dirtyFlags & 3L) != 0L) {
            addButton.setOnClickListener(listener);
            this.mIncludedButton.setClickListener(listener);
        }
        // The strings never change, so they are applied only on a full refresh. A listener change
        // alone gives 1 & 2 = 0 and skips them.
        if ((dirtyFlags & 2L) != 0L) {
            BindingTextUtils.setText(addButton, ResourceKey.STRING_BUTTON_NAME_ADD_MEMBER);
            BindingTextUtils.setContentDescription(this.mIconView, ResourceKey.STRING_LABEL_ADD_MEMBER_DESC);
            BindingTextUtils.setText(this.mLabelView, ResourceKey.STRING_LABEL_ADD_MEMBER_DESC);
            BindingTextUtils.setText(this.mTitleView, ResourceKey.STRING_LABEL_ADD_MEMBER_TITLE);
            BindingTextUtils.setContentDescription(this.mEndIcon, ResourceKey.STRING_LABEL_ADD_MEMBER_TITLE);
            BindingTextUtils.setText(this.mDescView, ResourceKey.STRING_LABEL_ADD_MEMBER_DESC);
        }
        executeBindingsOn(this.mIncludedButton);
    }
@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The check goes on to the included binding, so pending work there also counts as pending
        // here.
        if (this.mIncludedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private AddMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 3 as the add button, slot 4 as the header layout, and slots
        // 9 and 10 as the inbox layout and recycler view.
        super(bindingComponent, root, 0, (Button) bindings[3], (LinearLayout) bindings[4],
                (LinearLayout) bindings[9], (RecyclerView) bindings[10]);
        addButton.setTag(null);
        headerLayout.setTag(null);
        this.mButtonContainer = (LinearLayout) bindings[0];
        this.mButtonContainer.setTag(null);
        this.mIconView = (ImageView) bindings[1];
        this.mIconView.setTag(null);
        this.mLabelView = (TextView) bindings[2];
        this.mLabelView.setTag(null);
        this.mIncludedButton = (SingleButtonBinding) bindings[8];
        // This registers the included binding as a child of this binding.
        setContainedBinding(this.mIncludedButton);
        this.mTitleView = (TextView) bindings[5];
        this.mTitleView.setTag(null);
        this.mEndIcon = (ImageView) bindings[6];
        this.mEndIcon.setTag(null);
        this.mDescView = (TextView) bindings[7];
        this.mDescView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, because executeBindings touches all of them.
        invalidateAll();
    }
@Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) {
        return false;
    }
}
