/*
 * Binds a chat message row whose layout holds nine image icons plus sent, received and template
 * message views, and gives each icon a content description from a resource key. The layout
 * declares no variables and no observable fields, so the only work is one pass after
 * invalidateAll. The constructor maps the view tree, clears the binding tags and schedules that
 * pass, and executeBindings applies the nine descriptions when bit 0x1 is set. Later passes find
 * no bits set and do nothing unless invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class ChatMessageBinding extends ChatMessageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no binding tag fill slots 10 through 20 of the bindings array; slots
        // 0 through 9 come from binding tags in the layout.
        sViewsWithIds.put(com.zalverel.patient.R.id.rlReceived, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.rlMediaReceiver, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.llTemplate, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtTemplateTitle, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtTemplateMessage, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtReceivedMessage, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.tvReceivedTime, 16);
        sViewsWithIds.put(com.zalverel.patient.R.id.rlSent, 17);
        sViewsWithIds.put(com.zalverel.patient.R.id.rlMediaSent, 18);
        sViewsWithIds.put(com.zalverel.patient.R.id.txtSentMessage, 19);
        sViewsWithIds.put(com.zalverel.patient.R.id.tvSentTime, 20);
    }
    private final android.widget.FrameLayout rootLayout;

    public ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array holds 21 slots, one for each index from 0 to 20 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ChatMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images are passed in slot order 1, 5, 2, 6, 8, 4, 9, 3, 7 to fit the base
        // constructor's parameter order, so reordering these arguments changes which inherited
        // field gets which view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // The binding tags used to locate these views are cleared once they are mapped, so each
        // image's tag is null afterward.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        this.imageSeven.setTag(null);
        this.imageEight.setTag(null);
        this.imageNine.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because nothing else in this binding can change; the
                // constructor's call replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each invalidateAll.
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
        // The flags are read and zeroed under one lock, so an invalidateAll that races with this
        // pass either lands in this copy or leaves a nonzero value for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Two images get the audio key, two the gallery key, four the video key and one the
            // status key.
            BindingTextUtils.setContentDescription(this.imageOne, ResourceKey.STRING_ICON_DESC_AUDIO);
            BindingTextUtils.setContentDescription(this.imageTwo, ResourceKey.STRING_ICON_DESC_AUDIO);
            BindingTextUtils.setContentDescription(this.imageThree, ResourceKey.STRING_ICON_DESC_GALLERY);
            BindingTextUtils.setContentDescription(this.imageFour, ResourceKey.STRING_ICON_DESC_GALLERY);
            BindingTextUtils.setContentDescription(this.imageFive, ResourceKey.STRING_ICON_DESC_VIDEO);
            BindingTextUtils.setContentDescription(this.imageSix, ResourceKey.STRING_ICON_DESC_VIDEO);
            BindingTextUtils.setContentDescription(this.imageSeven, ResourceKey.STRING_ICON_DESC_STATUS);
            BindingTextUtils.setContentDescription(this.imageEight, ResourceKey.STRING_ICON_DESC_VIDEO);
            BindingTextUtils.setContentDescription(this.imageNine, ResourceKey.STRING_ICON_DESC_VIDEO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
