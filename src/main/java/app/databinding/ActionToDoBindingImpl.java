/*
 * Binds a screen made of a coordinator layout, a description label and two included layouts: an
 * app bar and a button. The label gets fixed text through BindingTextUtils, and a click listener
 * set on this binding is handed on to the included button's binding. Setters record what changed
 * as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, applies only the parts whose bits are set, and then runs the pending bindings of
 * both includes. invalidateAll and hasPendingBindings cover the includes as well as this layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ActionToDoBindingImpl extends ActionDescriptionBinding {

    /**
     * Describes the includes for 6 binding slots: the view in slot 0 holds the app bar include,
     * filled into slot 3, and the view in slot 1 holds the button include, filled into slot 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the description view's id to slot 5, so mapBindings can find that view by its id and
     * put it into bindings[5].
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes
                .setIncludes(
                        0,
                        new String[]{"include_app_bar_layout"},
                        new int[]{3},
                        new int[]{com.zalverel.patient.R.layout.include_app_bar_layout});

        sIncludes
                .setIncludes(
                        1,
                        new String[]{"include_button"},
                        new int[]{4},
                        new int[]{com.zalverel.patient.R.layout.include_button});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 5);
    }

    private final AppBarLayoutBinding includeAppBar;
    private final android.widget.LinearLayout rootLayout;
    private final ActionButtonBinding includeButton;
    private final android.widget.TextView descriptionText;
    // 0x1: click listener, 0x2: static texts
    private long mDirtyFlags = -1L;

    public ActionToDoBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an array of 6 entries indexed by
        // slot. The private constructor casts these entries into typed fields.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionToDoBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The 0 is the number of observable fields tracked by this binding. That matches
        // onFieldChange, which ignores every change.
        super(
                bindingComponent,
                root,
                0,
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (android.widget.TextView) bindings[5]);
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other use.
        coordinatorLayout.setTag(null);

        this.includeAppBar = (AppBarLayoutBinding) bindings[3];
        // Registers the included binding as contained in this one, so the include is tied to this
        // binding as its container.
        setContainedBinding(this.includeAppBar);

        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);

        this.includeButton =
                (ActionButtonBinding) bindings[4];
        setContainedBinding(this.includeButton);

        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);

        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);

        // Binding, invalidate if variable or view changes

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int viewId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {


        synchronized (this) {
            // Assigns rather than ORs, leaving only the static-text bit 0x2. In executeBindings
            // the mask 0x3 also matches 0x2, so a full invalidate reapplies both the label and the
            // button listener.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the includes as well makes their own bindings run again on the next pass.
        this.includeAppBar.invalidateAll();
        this.includeButton.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is pending if its own flags are non-zero or if either include still has
        // work left.
        if (includeAppBar.hasPendingBindings()) {
            return true;
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same variable id that setVariable checks, so observers of this binding learn
        // that the listener changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. For any other id the method returns false, so the caller can tell
        // the value was not taken.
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
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickListener = this.clickListener;

        // 0x3 matches both a new listener (0x1) and a full invalidate (0x2). For example, a
        // setClickListener call alone leaves 0x1, so only the button is rebound and the label text
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.includeButton.setClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.descriptionText, ResourceKey.STRING_LABEL_ACTION_TO_DO);
        }
        // The includes are executed last, after the listener has been handed to the button binding
        // above.
        ViewDataBinding.executeBindingsOn(this.includeAppBar);
        ViewDataBinding.executeBindingsOn(this.includeButton);
    }
 }
