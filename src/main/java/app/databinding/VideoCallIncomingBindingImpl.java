/*
 * Binds an incoming video call screen in which every bound value is a fixed resource text. No
 * variable is accepted, and 0x1 is the only flag bit. invalidateAll sets that bit and requests a
 * rebind, and executeBindings clears it and writes five labels through BindingTextUtils.
 */
package app.databinding;

import android.view.View;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class VideoCallIncomingBindingImpl extends ProfileHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;

        // The image container, three animation layers, the doctor image, the button row and the
        // two call buttons are found by id and fill slots 6 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.lyt_doctor_image, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.anim_layer_1, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.anim_layer_2, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.anim_layer_3, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.image_doctor, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.action_button_layout, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.hangUpBtn, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.acceptCallBtn, 13);
    }

    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView rejectText;
    private final android.widget.TextView answerText;
    // 0x1: static texts
    private long mDirtyFlags = -1L;

    public VideoCallIncomingBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 binding slots. Slots 0 to 5 come from tagged views and slots 6 to 13 from the ids
        // above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VideoCallIncomingBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The superclass receives all views found by id, plus the three text views in slots 2, 3
        // and 1, which back nameText, emailText and phoneText.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (android.widget.RelativeLayout) bindings[11],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[12],
                (com.zalverel.patient.utilities.elements.CircularImageView) bindings[10],
                (android.widget.RelativeLayout) bindings[6],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.rejectText = (android.widget.TextView) bindings[4];
        this.rejectText.setTag(null);

        this.answerText = (android.widget.TextView) bindings[5];
        this.answerText.setTag(null);

        // These three fields belong to the superclass but were found by tag, so their tags are
        // cleared here.
        this.nameText.setTag(null);

        this.emailText.setTag(null);

        this.phoneText.setTag(null);

        setRootTag(root);

        // Binding, invalidate if variable or view changes

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int viewId) {
        return false;
    }

    @Override
    public void invalidateAll() {


        synchronized (this) {
            // 1 equals 0x1, the only bit that executeBindings checks.
            mDirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is checked, because there are no includes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps any bit set during this pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Every label below is set in this one branch, so each invalidate rewrites all five.
        if ((dirtyFlags & 0x1L) != 0) {

            BindingTextUtils.setText(this.rejectText, ResourceKey.STRING_LABEL_VIDEO_CALL_REJECT);

            BindingTextUtils.setText(this.answerText, ResourceKey.STRING_LABEL_VIDEO_CALL_ANSWER);

            // nameText gets a fixed resource text here, not a value supplied at runtime.
            BindingTextUtils.setText(this.nameText, ResourceKey.STRING_LABEL_VIDEO_CALL_DR_NAME);

            BindingTextUtils.setText(this.emailText, ResourceKey.STRING_LABEL_VIDEO_CALL_DR_TITLE);

            // The field named phoneText receives the STRING_LABEL_VIDEO_CALL_INCOMING text.
            BindingTextUtils.setText(this.phoneText, ResourceKey.STRING_LABEL_VIDEO_CALL_INCOMING);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
