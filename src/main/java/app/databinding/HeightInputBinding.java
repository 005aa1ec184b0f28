/*
 * Binds a height entry panel. It maps the feet and inches fields and two buttons into fields, and
 * writes five fixed localized labels on the first pass and after each invalidateAll. It has no
 * includes, variables or observed fields, so its single dirty bit, 0x1, is its only state.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class HeightInputBinding extends ChatInputBarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is the weight row container and slots 7 and 8 are the two edit fields; all three
        // are found by id and handed to the superclass.
        sViewsWithIds.put(com.zalverel.patient.R.id.llWeight, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.edtFeet, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.edtInches, 8);
    }
    @androidx.annotation.NonNull
    private final android.widget.TextView textview3;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview5;
    @androidx.annotation.NonNull
    private final android.widget.TextView textview6;

    public HeightInputBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 9 slots; because there are no includes, sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeightInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.textview3 = (android.widget.TextView) bindings[1];
        this.textview3.setTag(null);
        this.textview5 = (android.widget.TextView) bindings[2];
        this.textview5.setTag(null);
        this.textview6 = (android.widget.TextView) bindings[3];
        this.textview6.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only bit, so a full invalidation is just this value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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


        // Only the buttons and labels are written. The feet and inches fields are never touched,
        // so a rebind does not overwrite what the user has typed.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingTextUtils.setText(this.saveButton, ResourceKey.DONE);
            BindingTextUtils.setText(this.cancelButton, ResourceKey.CANCEL);
            BindingTextUtils.setText(this.textview3, ResourceKey.ENTER_HEIGHT);
            BindingTextUtils.setText(this.textview5, ResourceKey.STRING_LABEL_FEET);
            BindingTextUtils.setText(this.textview6, ResourceKey.STRING_LABEL_INCH);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
