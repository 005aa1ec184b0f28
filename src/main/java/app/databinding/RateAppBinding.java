/*
 * Binds a rating sheet with five star images, a feedback text field, several labels and an
 * included button layout. Views come from a 15-slot array: nine go to the AppReviewSheetBinding
 * superclass, five stay here, and slot 9 holds the nested ActionButtonBinding, whose lifecycle is
 * tied to this one. A shared click listener goes to the image in slot 2 and to the included
 * button, while the texts and the hint are set from resource keys. Invalidation, pending checks
 * and execution all pass through to the included binding as well as this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class RateAppBinding extends AppReviewSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 is the ratingLayout slot. The include_button layout nested inside it is bound
        // into slot 9 of the same array, which is why IncludedLayouts and mapBindings both use 15
        // slots.
        sIncludes.setIncludes(1, new String[]{"include_button"}, new int[]{9}, new int[]{com.zalverel.patient.R.layout.include_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_error_message, 8);
        // The five star images and the error message are found by id in slots 10 to 14 and 8, and
        // this class binds no text or listener to them.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_one, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_two, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_three, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_four, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_star_five, 14);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollRoot;
    private final android.widget.LinearLayout ratingLayout;
    private final app.databinding.ActionButtonBinding buttonInclude;
    private final android.widget.LinearLayout feedbackLayout;
    private final android.widget.TextView selectionTitle;
    private final android.widget.TextView badDescText;

    public RateAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RateAppBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.editText.setTag(null);
        this.icon1.setTag(null);
        this.title.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.ratingLayout = (android.widget.LinearLayout) bindings[1];
        this.ratingLayout.setTag(null);
        this.buttonInclude = (app.databinding.ActionButtonBinding) bindings[9];
        // Registers the included binding as a child, so it shares this binding's lifecycle owner
        // and is rebound along with it.
        setContainedBinding(this.buttonInclude);
        this.feedbackLayout = (android.widget.LinearLayout) bindings[3];
        this.feedbackLayout.setTag(null);
        this.selectionTitle = (android.widget.TextView) bindings[4];
        this.selectionTitle.setTag(null);
        this.badDescText = (android.widget.TextView) bindings[5];
        this.badDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes sure its views are refreshed on the next pass, not only
        // this binding's views.
        this.buttonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the included button binding has unapplied
        // changes.
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // The labels and the hint depend only on fixed keys, so they are applied only when
        // invalidateAll has set bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setHint(this.editText, ResourceKey.STRING_EDIT_HINT_WRITE_SUGGESTIONS);
            BindingTextUtils.setText(this.title, ResourceKey.STRING_LABEL_CREATE_REVIEW_EDIT_TITLE);
            BindingTextUtils.setText(this.selectionTitle, ResourceKey.STRING_LABEL_RATE_SELECTION_TITLE);
            BindingTextUtils.setText(this.badDescText, ResourceKey.STRING_LABEL_APP_RATE_BAD_DESC);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon1.setOnClickListener(clickListener);
            // The child's listener is set before executeBindingsOn below, so the child binds the
            // new listener in this same pass rather than waiting for a later frame.
            this.buttonInclude.setClickListener(clickListener);
        }
        // Runs the child's pending bindings on every pass, whatever this binding's own flags were.
        ViewDataBinding.executeBindingsOn(this.buttonInclude);
    }
    // dirty bits: 0x1L click listener changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
