/*
 * Binds a large video call screen whose only dynamic content is fixed text drawn from resource
 * keys, plus an included app bar binding. The constructor hands the mapped views to the
 * superclass, clears the marker tags of the tagged ones and attaches the app bar binding as a
 * child. Text is written only on a full refresh (bit 2), while a change reported by the app bar
 * sets bit 1, which only marks the binding as pending. Each pass runs the app bar binding after
 * this one's own work, and the app bar's pending state counts as this binding's too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class VideoCallDetailsBinding extends VideoChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixty-one slots in all; the root in slot 0 contains the include_app_bar_layout layout,
        // whose binding is placed in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        sIncludes.setIncludes(
                0,
                new String[] { "include_app_bar_layout" },
                new int[] { 16 },
                new int[] { R.layout.include_app_bar_layout });
        // Views found by id fill slots 17 to 60; slots 1 to 15 are views the layout tags for
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_gif_central, 17);
        sViewsWithIds.put(R.id.tv_welcome_centre, 18);
        sViewsWithIds.put(R.id.docotr_full_layout, 19);
        sViewsWithIds.put(R.id.scroll_view, 20);
        sViewsWithIds.put(R.id.lyt_doctor_details, 21);
        sViewsWithIds.put(R.id.imgDoctorProfile, 22);
        sViewsWithIds.put(R.id.txtDoctorName, 23);
        sViewsWithIds.put(R.id.txtDoctorSpeciality, 24);
        sViewsWithIds.put(R.id.txtDoctorRegisterNumber, 25);
        sViewsWithIds.put(R.id.lyt_appoint_info, 26);
        sViewsWithIds.put(R.id.appoint_info, 27);
        sViewsWithIds.put(R.id.lyt_date_time, 28);
        sViewsWithIds.put(R.id.txtAptTime, 29);
        sViewsWithIds.put(R.id.clock_img, 30);
        sViewsWithIds.put(R.id.txtEarlyLateMessage, 31);
        sViewsWithIds.put(R.id.lyt_reports_info, 32);
        sViewsWithIds.put(R.id.lyr_add_report, 33);
        sViewsWithIds.put(R.id.img_plus, 34);
        sViewsWithIds.put(R.id.rvImages, 35);
        sViewsWithIds.put(R.id.pBar, 36);
        sViewsWithIds.put(R.id.tView, 37);
        sViewsWithIds.put(R.id.lyt_help_support, 38);
        sViewsWithIds.put(R.id.lyt_whats_up, 39);
        sViewsWithIds.put(R.id.img_whatsup, 40);
        sViewsWithIds.put(R.id.lyt_start_video_call, 41);
        sViewsWithIds.put(R.id.button_img, 42);
        sViewsWithIds.put(R.id.video_full_layout, 43);
        sViewsWithIds.put(R.id.ryl_video_error, 44);
        sViewsWithIds.put(R.id.image_error_support, 45);
        sViewsWithIds.put(R.id.tv_video_error, 46);
        sViewsWithIds.put(R.id.remote_video_view_container, 47);
        sViewsWithIds.put(R.id.ryl_welcome, 48);
        sViewsWithIds.put(R.id.img_gif, 49);
        sViewsWithIds.put(R.id.tv_appint_time, 50);
        sViewsWithIds.put(R.id.icon_padding, 51);
        sViewsWithIds.put(R.id.local_video_view_disable, 52);
        sViewsWithIds.put(R.id.local_video_view_container, 53);
        sViewsWithIds.put(R.id.local_app_icon, 54);
        sViewsWithIds.put(R.id.control_panel_btn_lyt, 55);
        sViewsWithIds.put(R.id.btn_call, 56);
        sViewsWithIds.put(R.id.btn_video_disabe, 57);
        sViewsWithIds.put(R.id.btn_switch_camera, 58);
        sViewsWithIds.put(R.id.btn_mute, 59);
        sViewsWithIds.put(R.id.id_image_picture, 60);
    }

    // views
    @NonNull
    private final TextView statusText;

    /**
     * All bits are set at first, then replaced by 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VideoCallDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 61-entry array from the layout's tags, the include table and the
        // id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    private VideoCallDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingObjects) {
        // The 1 is the count of observed local fields; local field 0 is the app bar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindingObjects[0]
                , (TextView) bindingObjects[27]
                , (ImageView) bindingObjects[56]
                , (ImageView) bindingObjects[59]
                , (Button) bindingObjects[14]
                , (Button) bindingObjects[10]
                , (ImageView) bindingObjects[58]
                , (ImageView) bindingObjects[57]
                , (ImageView) bindingObjects[42]
                , (ImageView) bindingObjects[30]
                , (RelativeLayout) bindingObjects[55]
                , (LinearLayout) bindingObjects[19]
                , (RelativeLayout) bindingObjects[51]
                , (ImageView) bindingObjects[60]
                , (AppBarLayoutBinding) bindingObjects[16]
                , (TextView) bindingObjects[15]
                , (ImageView) bindingObjects[45]
                , (ImageView) bindingObjects[22]
                , (AppCompatImageView) bindingObjects[49]
                , (AppCompatImageView) bindingObjects[17]
                , (ImageView) bindingObjects[34]
                , (ImageView) bindingObjects[40]
                , (ImageView) bindingObjects[54]
                , (FrameLayout) bindingObjects[53]
                , (FrameLayout) bindingObjects[52]
                , (RelativeLayout) bindingObjects[33]
                , (RelativeLayout) bindingObjects[26]
                , (LinearLayout) bindingObjects[28]
                , (RelativeLayout) bindingObjects[21]
                , (RelativeLayout) bindingObjects[38]
                , (RelativeLayout) bindingObjects[32]
                , (RelativeLayout) bindingObjects[41]
                , (RelativeLayout) bindingObjects[39]
                , (ProgressBar) bindingObjects[36]
                , (RelativeLayout) bindingObjects[47]
                , (TextView) bindingObjects[2]
                , (RecyclerView) bindingObjects[35]
                , (RelativeLayout) bindingObjects[44]
                , (RelativeLayout) bindingObjects[48]
                , (ScrollView) bindingObjects[20]
                , (TextView) bindingObjects[37]
                , (TextView) bindingObjects[12]
                , (TextView) bindingObjects[13]
                , (TextView) bindingObjects[50]
                , (TextView) bindingObjects[46]
                , (TextView) bindingObjects[9]
                , (TextView) bindingObjects[11]
                , (TextView) bindingObjects[18]
                , (TextView) bindingObjects[1]
                , (TextView) bindingObjects[29]
                , (TextView) bindingObjects[23]
                , (TextView) bindingObjects[25]
                , (TextView) bindingObjects[24]
                , (TextView) bindingObjects[31]
                , (TextView) bindingObjects[5]
                , (TextView) bindingObjects[7]
                , (TextView) bindingObjects[6]
                , (TextView) bindingObjects[4]
                , (TextView) bindingObjects[8]
                , (RelativeLayout) bindingObjects[43]
        );
        // Only views located by binding tags are cleared here; views found by id keep their tags.
        this.rootLayout.setTag(null);
        this.endCallButton.setTag(null);
        this.flipCameraButton.setTag(null);
        // Makes the app bar binding a child of this one.
        setContainedBinding(appBarBinding);
        this.durationText.setTag(null);
        // statusText is held in this class rather than the superclass; it is the slot-3 view and
        // receives the STRING_BUTTON_NAME_ADD_RECORD text.
        this.statusText = (TextView) bindingObjects[3];
        this.statusText.setTag(null);
        this.emptyText.setTag(null);
        this.callerNameText.setTag(null);
        this.callerRoleText.setTag(null);
        this.muteLabelText.setTag(null);
        this.endLabelText.setTag(null);
        this.speakerLabelText.setTag(null);
        this.notesText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        // Stores this binding on the root so it can be found from that view.
        VideoCallDetailsBinding.this.setRootTag(root);
        // Sets the flags to 2 and requests the first rebind; without this call no pass is
        // scheduled and the fixed texts stay unset.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeAppBarLayout((AppBarLayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone drives every text; assigning rather than ORing drops any pending bit 1,
            // which the next pass would not act on anyway.
            mDirtyFlags = 2L;
        }
        // The app bar binding is refreshed as well, so its views are redone when this pass calls
        // executeBindingsOn on it.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets a change reported during the pass set bits
            // for the next one.
            mDirtyFlags = 0L;
        }
        // A pass started only by an app bar change (flags 1) gives 1&2 = 0, so no text is
        // rewritten and only the app bar binding runs.
        if ((dirtyFlags & 2L) != 0L) {
            BindingTextUtils.setText(endCallButton, ResourceKey.SEND_REMINDER);
            BindingTextUtils.setText(flipCameraButton, ResourceKey.CONTACT_US);
            BindingTextUtils.setText(durationText, ResourceKey.STRING_INBOX_VIDEO_DOCTOR_LATE_DESCRIPTION);
            BindingTextUtils.setText(statusText, ResourceKey.STRING_BUTTON_NAME_ADD_RECORD);
            BindingTextUtils.setText(emptyText, ResourceKey.REPORT_VIDEO);
            BindingTextUtils.setText(callerNameText, ResourceKey.APPOINTMENT_SCHEDULE);
            BindingTextUtils.setText(callerRoleText, ResourceKey.DOCTOR_HAS_NOT_JOINED_YET);
            BindingTextUtils.setText(muteLabelText, ResourceKey.SUPPOERT_MSG_VIDEO);
            BindingTextUtils.setText(endLabelText, ResourceKey.WELCOME);
            BindingTextUtils.setText(speakerLabelText, ResourceKey.DATE);
            BindingTextUtils.setText(notesText, ResourceKey.FILE_SIZE);
            BindingTextUtils.setText(dateText, ResourceKey.WHATS_TEXT_TO_CALL);
            BindingTextUtils.setText(priceText, ResourceKey.SUPPORT);
            BindingTextUtils.setText(ratingText, ResourceKey.VIDEO_SUGG_EARLY);
            BindingTextUtils.setText(countText, ResourceKey.STRING_REMEDO_WHATSAPP_NUMBER);
        }
        // Runs on every pass, whatever the flags, so the app bar's own pending work is applied
        // here.
        ViewDataBinding.executeBindingsOn(appBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The app bar's pending work counts too, so this returns true even while only the child
        // needs a pass.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * For field id 0 it records bit 1 and returns true to report the change; other field ids
     * return false and set nothing.
     */
    private boolean onChangeAppBarLayout(AppBarLayoutBinding viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // No mask in executeBindings tests bit 1; it only makes hasPendingBindings
                    // report true until the next pass clears it.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
