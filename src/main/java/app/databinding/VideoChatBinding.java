/*
 * Holds typed references to the many views of activity_video_chat_view. These include two
 * FrameLayouts, control buttons and icons with matching label TextViews, status icons, a chat
 * RecyclerView, a ProgressBar, a ScrollView and a set of RelativeLayout containers, plus one field
 * that is itself a binding. It declares no bindable variables and no setters, so it serves purely
 * as typed view access. The inflate overloads take no parent: both pass a null root and false to
 * ViewDataBinding.inflateInternal, so the caller receives an unattached root view. The constructor
 * stores every reference after the base class has taken the component, root and local field count.
 */
package app.databinding;

import android.view.LayoutInflater;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class VideoChatBinding extends ViewDataBinding {
    /**
     * Unlike the other fields, this is a binding, not a view, so the views in that part of the
     * layout are reached through its own fields. It is passed to the constructor in the middle of
     * the list, among ImageViews and TextViews.
     */
    @NonNull
    public final AppBarLayoutBinding appBarBinding;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * localFrame and remoteFrame are both FrameLayouts and sit next to each other in the
     * constructor list. Swapping them there compiles but exchanges the two frames.
     */
    @NonNull
    public final FrameLayout localFrame;

    @NonNull
    public final Button endCallButton;

    @NonNull
    public final Button flipCameraButton;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final ImageView muteIcon;

    @NonNull
    public final ImageView speakerIcon;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final ImageView chatIcon;

    @NonNull
    public final ImageView previewIcon;

    @NonNull
    public final RelativeLayout participantLayout;

    @NonNull
    public final FrameLayout remoteFrame;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextView callerNameText;

    @NonNull
    public final TextView callerRoleText;

    @NonNull
    public final TextView callStatusText;

    @NonNull
    public final TextView durationText;

    /**
     * signalIcon and cameraStatusIcon are AppCompatImageView, while networkIcon, micStatusIcon and
     * batteryIcon are plain ImageView. Their declared types differ even though they appear side by
     * side.
     */
    @NonNull
    public final AppCompatImageView signalIcon;

    @NonNull
    public final ImageView networkIcon;

    @NonNull
    public final ImageView micStatusIcon;

    @NonNull
    public final AppCompatImageView cameraStatusIcon;

    @NonNull
    public final ImageView batteryIcon;

    /**
     * First of eight label TextViews, micLabelText through chatLabelText, which follow one another
     * in the constructor and are easy to reorder by mistake.
     */
    @NonNull
    public final TextView micLabelText;

    @NonNull
    public final TextView cameraLabelText;

    @NonNull
    public final TextView muteLabelText;

    @NonNull
    public final TextView endLabelText;

    @NonNull
    public final TextView flipLabelText;

    @NonNull
    public final TextView speakerLabelText;

    @NonNull
    public final TextView shareLabelText;

    @NonNull
    public final TextView chatLabelText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeLeftText;

    @NonNull
    public final LinearLayout sideBar;

    @NonNull
    public final ImageView fullscreenIcon;

    @NonNull
    public final RelativeLayout pipLayout;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout previewLayout;

    @NonNull
    public final RelativeLayout controlsLayout;

    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * The only ProgressBar here. No binding variables are declared, so any change to it happens
     * through direct calls on this reference.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RelativeLayout menuLayout;

    /**
     * Exposed only as a reference: nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView chatList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RelativeLayout bottomSheetLayout2;

    @NonNull
    public final RelativeLayout reactionLayout;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView notesText;

    /**
     * Sixty arguments follow the base trio and are matched by position, not name. Nineteen
     * TextViews run back to back from durationText to notesText, and five RelativeLayouts from
     * statusLayout to toolbarLayout, so a slip in those runs compiles and silently puts a view
     * under the wrong field.
     */
    protected VideoChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout participantLayout, TextView callerNameText, ImageView cameraIcon,
                               ImageView muteIcon, Button endCallButton, Button flipCameraButton, ImageView speakerIcon,
                               ImageView micIcon, ImageView chatIcon, ImageView previewIcon, RelativeLayout overlayLayout,
                               LinearLayout bottomBar, RelativeLayout headerLayout, ImageView networkIcon,
                               AppBarLayoutBinding appBarBinding, TextView callerRoleText, ImageView micStatusIcon,
                               ImageView batteryIcon, AppCompatImageView signalIcon, AppCompatImageView cameraStatusIcon,
                               ImageView shareIcon, ImageView backIcon, ImageView fullscreenIcon, FrameLayout localFrame,
                               FrameLayout remoteFrame, RelativeLayout footerLayout, RelativeLayout pipLayout,
                               LinearLayout sideBar, RelativeLayout statusLayout, RelativeLayout rootLayout,
                               RelativeLayout previewLayout, RelativeLayout controlsLayout, RelativeLayout toolbarLayout,
                               ProgressBar loadingBar, RelativeLayout menuLayout, TextView callStatusText,
                               RecyclerView chatList, RelativeLayout emptyLayout, RelativeLayout bottomSheetLayout2,
                               ScrollView scrollContainer, TextView durationText, TextView micLabelText,
                               TextView cameraLabelText, TextView muteLabelText, TextView endLabelText,
                               TextView flipLabelText, TextView speakerLabelText, TextView shareLabelText,
                               TextView chatLabelText, TextView titleText, TextView timeLeftText, TextView emptyText,
                               TextView priceText, TextView dateText, TextView rateText, TextView ratingText,
                               TextView feedbackText, TextView countText, TextView notesText,
                               RelativeLayout reactionLayout) {
        // The base constructor must run first, as Java requires. The assignments below only copy
        // references and never look anything up in the view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBarBinding;
        this.bottomBar = bottomBar;
        this.localFrame = localFrame;
        this.endCallButton = endCallButton;
        this.flipCameraButton = flipCameraButton;
        this.cameraIcon = cameraIcon;
        this.muteIcon = muteIcon;
        this.speakerIcon = speakerIcon;
        this.micIcon = micIcon;
        this.chatIcon = chatIcon;
        this.previewIcon = previewIcon;
        this.participantLayout = participantLayout;
        this.remoteFrame = remoteFrame;
        this.overlayLayout = overlayLayout;
        this.headerLayout = headerLayout;
        this.callerNameText = callerNameText;
        this.callerRoleText = callerRoleText;
        this.callStatusText = callStatusText;
        this.durationText = durationText;
        this.signalIcon = signalIcon;
        this.networkIcon = networkIcon;
        this.micStatusIcon = micStatusIcon;
        this.cameraStatusIcon = cameraStatusIcon;
        this.batteryIcon = batteryIcon;
        this.micLabelText = micLabelText;
        this.cameraLabelText = cameraLabelText;
        this.muteLabelText = muteLabelText;
        this.endLabelText = endLabelText;
        this.flipLabelText = flipLabelText;
        this.speakerLabelText = speakerLabelText;
        this.shareLabelText = shareLabelText;
        this.chatLabelText = chatLabelText;
        this.shareIcon = shareIcon;
        this.footerLayout = footerLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.timeLeftText = timeLeftText;
        this.sideBar = sideBar;
        this.fullscreenIcon = fullscreenIcon;
        this.pipLayout = pipLayout;
        this.statusLayout = statusLayout;
        this.rootLayout = rootLayout;
        this.previewLayout = previewLayout;
        this.controlsLayout = controlsLayout;
        this.toolbarLayout = toolbarLayout;
        this.loadingBar = loadingBar;
        this.menuLayout = menuLayout;
        this.chatList = chatList;
        this.emptyText = emptyText;
        this.emptyLayout = emptyLayout;
        this.bottomSheetLayout2 = bottomSheetLayout2;
        this.reactionLayout = reactionLayout;
        this.scrollContainer = scrollContainer;
        this.priceText = priceText;
        this.dateText = dateText;
        this.rateText = rateText;
        this.ratingText = ratingText;
        this.feedbackText = feedbackText;
        this.countText = countText;
        this.notesText = notesText;
    }

    @NonNull
    public static VideoChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the registered default component, which is null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because root is null and attachToRoot is false, the root element's layout_ attributes
        // are not turned into layout params here, and the caller must attach the returned root
        // view itself.
        return ViewDataBinding.<VideoChatBinding>inflateInternal(inflater, R.layout.activity_video_chat_view, null, false, component);
    }
}
