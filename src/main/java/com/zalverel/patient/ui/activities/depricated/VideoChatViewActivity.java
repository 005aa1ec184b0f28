/*
 * Runs the patient side of a one-to-one video consultation for a single appointment, plus a strip
 * of the doctor's reports that the patient can add to, view, share or delete. onCreate reads the
 * appointment id from the intent, marks the call as ringing and observes the stored appointment.
 * The first non-null appointment binds the views, and two seconds later a background task asks the
 * server whether the appointment may start now. The validation response sets validAppointment,
 * fills in doctor and time details, may start a countdown, and for an accepted ring creates the
 * Agora engine and joins the channel named by the appointment id. Hang-up, the remote user leaving
 * and a cleared ringing flag all end through leaveCall and then the review screen, while
 * picture-in-picture hides a set of views and saves their visibility in fields that are reapplied
 * on return.
 */
package com.zalverel.patient.ui.activities.depricated;

import app.databinding.VideoChatBinding;

import android.Manifest;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.image.picker.ImagePicker;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.AppointmentModel;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.jetpacks.entities.FileModel;
import com.zalverel.patient.jetpacks.entities.RecordModel;
import com.zalverel.patient.jetpacks.entities.UserModel;
import com.zalverel.patient.jetpacks.entities.depricated.AppointmentVideoValidation;
import com.zalverel.patient.jetpacks.entities.depricated.ReminderForVideoConsult;
import com.zalverel.patient.ui.activities.CreateReviewActivity;
import com.zalverel.patient.ui.activities.ViewImageActivity;
import com.zalverel.patient.utilities.AppUtils;
import com.zalverel.patient.utilities.MyApplication;

import app.images.DateUtils;
import app.images.ImageLoader;
import app.images.IntentHelper;
import app.images.ShareHelper;
import app.json.JsonHelper;
import app.json.RetrofitUtil;
import app.json.ResponseParser;
import app.prefs.DialogUtils;
import app.prefs.ReportUploader;
import app.repo.AppointmentRepo;
import app.strings.ResourceKey;
import analytics.AppEventTracker;
import analytics.AnalyticsTracker;
import analytics.MixpanelTracker;
import adapters.RecordsAdapter;
import chat.ChatRemoteSource;
import dao.ChatDao;
import app.data.DoctorDataSource;
import app.data.RecordDataSource;
import storage.TempStorage;
import storage.UserStorage;
import imaging.RoundedCornersTransformation;
import com.google.firebase.perf.FirebasePerformance;
import listeners.RecordDetailsListener;
import videocall.VideoCallRingingStatus;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own listener for ringing status, record detail clicks, file clicks and
 * report clicks. It calls launcher, requestPermission, setToolbarTitle, onPermissionResult and
 * onLauncherResult, which it inherits rather than declares.
 */
public class VideoChatViewActivity extends VideoChatViewActivityBase implements RecordDetailsListener, VideoCallRingingStatus, RecordsAdapter.FilesClickListener, RecordsAdapter.ReportClickListener {


    /**
     * Combined with the current pendingFiles size to tag each pick, so the first pick into an
     * empty list is tagged "record0" and the next one "record1" once the placeholder is present.
     */
    private final String fileNamePrefix = "record";
    private static final String logTag = "VideoChatViewActivity";
    // Permissions
    private static final String[] permissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };

    /**
     * Handle interactions between Agora SDK and the Activity.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        /**
         * Occurs when the remote video stream is received and decoded on the first frame.
         */
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            // Each view change below is wrapped in runOnUiThread so that it runs on the main
            // thread whichever thread the engine uses for this callback.
            Log.d("jamun", "onFirstRemoteVideoDecoded");
            // The first decoded remote frame ends the waiting state. The welcome text and spinner
            // are hidden, the controls are shown, and a renderer is attached for that uid.
            runOnUiThread(() -> {
                if (welcomeLayout != null) {
                    welcomeLayout.setVisibility(View.GONE);
                }
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                if(controlPanelLayout!=null){
                    controlPanelLayout.setVisibility(View.VISIBLE);
                }
                findViewById(R.id.id_image_picture).setVisibility(View.VISIBLE);
                addRemoteVideo(uid);
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            // sessionId is reset to the moment the remote side joins, so the minutes reported by
            // leaveCall count from here. comeFromDoctor becomes true, which is the only way
            // onRingingChanged ends the call and which is passed on to the review screen.
            super.onUserJoined(uid, elapsed);
            Log.d("jamun", "onUserJoined");
            sessionId = DateUtils.Companion.now();
            comeFromDoctor = true;
            if (appointment != null) {
                appointmentTracker.trackAppointmentEvent(appointment, sessionManager.getComplete());
            }
        }

        /**
         * Occurs when a remote user leaves the channel.
         */
        @Override
        public void onUserOffline(int uid, int reason) {
            Log.d("jamun", "onUserOffline");
            // A remote user leaving is treated exactly like the patient pressing hang-up.
            runOnUiThread(() -> onRemoteUserOffline());
        }
    };

    /**
     * Goes through onCallClicked, so the channel is left, the ringing flag is cleared, the review
     * screen opens and this activity finishes.
     */
    private void onRemoteUserOffline() {
        onCallClicked(callButton);
    }

    /**************** GLOBAL VARIABLES *******************/
    private UserModel currentUser;
    private FrameLayout localVideoContainer, localVideoDisabledView;
    private RelativeLayout remoteVideoContainer;
    private ImageView callButton;
    private ImageView muteButton;
    private ImageView videoToggleButton;
    private ImageView switchCameraButton;
    /**
     * Both flags start false and are flipped on every click while an engine exists; the button
     * icon shows the next action, not the current state.
     */
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private TextView welcomeTextView, errorTextView, appointmentTimeView;
    private RelativeLayout welcomeLayout, controlPanelLayout, errorLayout;
    private Button sendReminderButton;
    private ImageView errorImageView;
    private RtcEngine rtcEngine;
    /**
     * A timestamp string from DateUtils.now. It is set when the channel is joined and again when
     * the remote user joins, and leaveCall parses it back to measure the call length; while it
     * stays null the reported length is 0.
     */
    private String sessionId = null;
    /**
     * Set only in onUserJoined. It gates onRingingChanged and is sent to both the review screen
     * and the call-ended event.
     */
    private boolean comeFromDoctor = false;
    private RelativeLayout startCallLayout;
    /**
     * Taken from the "apintId" extra. It serves as the Agora channel name, as the key for the
     * ringing state and the local reminder, and as a parameter of the validation request.
     */
    private String appointmentId = null;
    private String familyMemberUserId = null;
    private boolean sendReminderFlag = false;
    /**
     * Kept as a field so that onBackPressed can remove the pending validation Runnable before it
     * fires.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    ResponseParser apiService;
    TempStorage agoraConfig;
    UserStorage userProvider;
    ChatDao reminderStore;
    /**
     * Assigned once, by the first non-null LiveData emission. Later emissions are ignored so that
     * views and validation are not set up twice.
     */
    AppointmentModel appointment;
    DoctorDataSource doctorProvider;
    AppointmentRepo appointmentViewModel;
    RecordDataSource recordViewModel;
    ChatRemoteSource callStateManager;
    ImageView doctorProfileImage;
    TextView doctorNameView, doctorSpecialityView, doctorRegNumberView, appointmentDateView, appointmentHourView, lateMessageView, reportInfoView, fileSizeView, reportsTextView;
    RecyclerView imagesRecyclerView;
    RecordsAdapter reportsAdapter;
    /**
     * Holds the picked files followed by one placeholder File as the last entry. New picks are
     * inserted just before the placeholder, and submitReports skips that last entry.
     */
    List<File> pendingFiles = new ArrayList<>();
    LinearLayout doctorFullLayout;
    ImagePicker imagePicker;
    RelativeLayout addReportLayout;
    RelativeLayout whatsappLayout, videoFullLayout;

    int thumbWidth, thumbHeight;
    AlertDialog reportTypeDialog;
    /**
     * When non-null, the add-report tap goes straight to the matching picker. Every pick callback
     * resets it to null, so the next tap shows the report-type dialog again.
     */
    String pickerMode = null;
    /**
     * Holds either "PRESCRIPTION" or "LAB_REPORT", chosen in showReportTypeDialog and copied into
     * the report data by submitReports.
     */
    String reportType = "PRESCRIPTION";
    MixpanelTracker sessionManager;
    AppEventTracker appointmentTracker;
    AnalyticsTracker analyticsTracker;

    /**
     * Both ids come only from a validation response, either the success body or the 403 error
     * body. Records are filtered by doctorUserId, and submitReports compares both ids with the
     * current user.
     */
    String patientUserId = null;
    String doctorUserId = null;
    /**
     * allRecords mirrors the latest non-empty emission of all records. doctorRecords holds only
     * the records of this appointment's doctor and is the list handed to the adapter.
     */
    List<RecordModel> allRecords = new ArrayList<>();
    List<RecordModel> doctorRecords = new ArrayList<>();
    boolean hasDoctorRecords = false;
    /**
     * Gates startVideoCall and every branch of onPermissionResult. It becomes true after a
     * successful validation, or once the countdown enters its last ten minutes, and false on a 403
     * response.
     */
    boolean validAppointment = false;
    /**
     * Debounces gallery picks: only the pick that moves it from 0 to 1 schedules a submit, and the
     * scheduled task resets it to 0.
     */
    int pendingUploadCount = 0;
    View progressView;
    private SurfaceView localSurfaceView; // Local video view
    private SurfaceView remoteSurfaceView; // Remote video view
    /**
     * Kept so that onBackPressed can cancel an in-flight request; the onFailure callback stays
     * silent for a cancelled call.
     */
    private Call<AppointmentVideoValidation> validationCall;
    private Runnable delayedValidationTask;
    /**
     * At most one countdown runs. A new one cancels the old, and onDestroy cancels whichever is
     * running.
     */
    private CountDownTimer countDownTimer;
    /**
     * The recipient id and the text for the reminder message, both copied from the validation
     * response and read later by sendReminder.
     */
    String reminderUserId, reminderMessage;

    /**
     * Created lazily on the first entry into picture-in-picture and reused after that, with its
     * parameters refreshed on each entry.
     */
    private PictureInPictureParams.Builder pipBuilder;
    /**
     * A snapshot taken by hideViewsForPip just before views are hidden for picture-in-picture;
     * restoreViewsVisibility reapplies it when the full screen returns.
     */
    private boolean appBarVisible;
    private boolean controlPanelVisible;
    private boolean pictureVisible;
    private boolean localContainerVisible;
    private boolean localDisabledVisible;
    private boolean gifVisible;


    /**
     * Landscape hides the status and navigation bars so the video can fill the screen, and
     * portrait shows them again. Only the focus and configuration callbacks call this, and only
     * for a logged-in user.
     */
    private void updateSystemBarsForOrientation(Configuration newConfig) {
        final WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (isLandscape) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Firebase Performance trace covers inflation, the intent reads, the observer
        // registration and the ringing setup, and it stops at the end of this method.
        Trace trace_app = FirebasePerformance.startTrace("onCreateVideoChatViewTrace");
        super.onCreate(savedInstanceState);
        final VideoChatBinding binding = VideoChatBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // currentUser must be loaded before any validation response arrives, because the status
        // messages include the user's name.
        currentUser = userProvider.getUser();
        appointmentId = getIntent().getStringExtra("apintId");
        sendReminderFlag = getIntent().getBooleanExtra("isSendReminder", false);
        familyMemberUserId = getIntent().getStringExtra("familyMemberUserId");

        // Everything that touches views waits for the appointment to load; onAppointmentLoaded
        // calls bindViews, which also schedules the validation.
        observeAppointment();
        setToolbarTitle(MyApplication.configRepo.getLocalizedText(ResourceKey.VIDEO_CONSULT));

        // These flags keep the screen awake and let the call screen appear over the lock screen
        // and wake the display, which an incoming ring needs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );


        // If the extra is absent, requireNonNull throws NullPointerException here, before any
        // ringing state is written for a null key.
        Objects.requireNonNull(appointmentId);
        // Marks this appointment's call as ringing; leaveCall sets the flag back to false.
        // listenRinging below sends every later change to onRingingChanged.
        callStateManager.setRinging(true, appointmentId);
        Objects.requireNonNull(appointmentId);
        callStateManager.listenRinging(appointmentId, this);
        trace_app.stop();

    }

    /**
     * The add-report button, the info text and the list are always made visible, and only the
     * reports label and the size text follow the argument. Callers pass GONE after a pick and when
     * doctor records are found.
     */
    private void setRemoteViewsVisibility(int visibility) {
        addReportLayout.setVisibility(View.VISIBLE);
        reportInfoView.setVisibility(View.VISIBLE);
        reportsTextView.setVisibility(visibility);
        fileSizeView.setVisibility(visibility);
        imagesRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * The doctor panel and the video panel are shown one at a time; showVideoLayout performs the
     * opposite switch.
     */
    private void showDoctorLayout() {
        videoFullLayout.setVisibility(View.GONE);
        doctorFullLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Creates a fresh SurfaceView on every call, which is why removeLocalVideo has to detach the
     * old one first. Media-overlay Z order draws the small local preview above the remote surface,
     * and uid 0 in the VideoCanvas denotes the local user.
     */
    private void startLocalVideo() {
        // Create a SurfaceView object.
        localSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
        localSurfaceView.setZOrderMediaOverlay(true);
        localVideoContainer.addView(localSurfaceView);
        // Pass the SurfaceView object to Agora so that it renders the local video.
        rtcEngine.setupLocalVideo(new VideoCanvas(localSurfaceView,
                VideoCanvas.RENDER_MODE_HIDDEN, 0));
    }

    /**
     * Whatever permission is checked, a missing grant requests both entries of the permissions
     * array at once. A false result means the caller must wait for the permission callback instead
     * of continuing.
     */
    private boolean checkOrRequestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
            return false;
        }
        return true;
    }

    /**
     * The remote video callback can fire more than once. Each renderer is tagged with its uid, so
     * a second call for the same uid finds the tagged view and returns without adding a duplicate.
     */
    private void addRemoteVideo(int uid) {
        // Skip if a view for this uid is already in the container.
        int count = remoteVideoContainer.getChildCount();
        View view = null;
        for (int i = 0; i < count; i++) {
            final View v = remoteVideoContainer.getChildAt(i);
            if (v.getTag() instanceof Integer && ((int) v.getTag()) == uid) {
                view = v;
            }
        }
        if (view != null) {
            return;
        }
        // Create a SurfaceView object and add it as a child to the container.
        remoteSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
        remoteVideoContainer.addView(remoteSurfaceView);
        // Pass the SurfaceView object to Agora so that it renders the remote video.
        rtcEngine.setupRemoteVideo(new VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        // This tag is what the duplicate check at the top of the method reads.
        remoteSurfaceView.setTag(uid);
        if (appointment != null) {
            appointmentTracker.trackVideoCallJoined(appointment);
        }

    }

    /**
     * Safe to call when no preview exists. The field is cleared so that a later startLocalVideo
     * can create a new surface.
     */
    private void removeLocalVideo() {
        if (localSurfaceView != null) {
            localVideoContainer.removeView(localSurfaceView);
        }
        localSurfaceView = null;
    }


    /**
     * enableVideo has to run before the local preview is set up, which is why initAgoraEngine
     * calls this method second. The profile is 640x360 at 15 fps, locked to portrait; a bitrate of
     * 0 is Agora's standard-bitrate constant.
     */
    private void configureVideoEncoder() {
        rtcEngine.enableVideo();
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        ));
    }


    /**
     * Waits two seconds and then validates on a background task. The Runnable is stored so that a
     * back press can remove it before it runs.
     */
    private void scheduleValidation(Boolean sendReminderFlag) {
        delayedValidationTask = () -> VideoChatViewActivity.this.runValidationTask(sendReminderFlag);
        mainHandler.postDelayed(delayedValidationTask, 2000);
    }


    /**
     * muteButton is null until bindViews runs, so the check lets this be called safely before the
     * views exist; the switch-camera button follows the mute button's visibility.
     */
    private void setMuteIconsVisible(boolean visible) {
        if (muteButton != null) {
            int visibility = visible ? View.VISIBLE : View.GONE;
            muteButton.setVisibility(visibility);
            switchCameraButton.setVisibility(visibility);
        }
    }


    /**
     * The parameters are refreshed on every entry because the remote container may have been
     * resized. The visibility snapshot is taken after entering, so the state saved is the one the
     * user left behind.
     */
    private void enterPipMode() {
        if (pipBuilder == null) {
            pipBuilder = new PictureInPictureParams.Builder();
        }
        updatePipParams();
        enterPictureInPictureMode(pipBuilder.build());
        hideViewsForPip();
    }

    /**
     * Needs patientUserId and doctorUserId to be set already, which happens only once a validation
     * response has arrived. The name fields stay empty strings, and a family-member id or doctor
     * id is added only when it differs from the current user's name.
     */
    private void submitReports() {
        // The report data is collected here but not sent anywhere.
        HashMap<String, String> data = new HashMap<>();
        if (!(patientUserId.equals(currentUser.getUserName()))) {
            data.put("familyMemberId", patientUserId);
            data.put("patientName", "");
        }
        if (!(doctorUserId.equals(currentUser.getUserName()))) {
            data.put("doctorId", doctorUserId);
            data.put("doctorName", "");
        } else {
            data.put("doctorName", "");
        }
        // Cuts the current timestamp string down to the prefix of length dateLength, keeping only
        // the date part.
        data.put("dateOfReport", DateUtils.Companion.now().substring(0, DateUtils.Companion.dateLength()));
        data.put("reportType", reportType);
        data.put("notes", "");
        Log.d("sizeFile", "" + pendingFiles.size());

        HashMap<String, File> filesParams = new HashMap<>();
        // The loop stops one short of the end so that the trailing placeholder is skipped. With
        // [photoA, photoB, placeholder] the map gets image1=photoA and image2=photoB.
        for (int i = 0; i < pendingFiles.size() - 1; i++) {
            filesParams.put("image" + (i + 1), pendingFiles.get(i));
        }
    }

    /**
     * Keeps only records whose doctor id equals doctorUserId; records without a doctor id, or any
     * record when doctorUserId is still null, are skipped. Every match notifies the adapter over
     * the whole current list and hides the empty-state label.
     */
    private void addDoctorRecords(RecordModel[] list) {
        if (list == null) {
            return;
        }
        for (RecordModel record : list) {
            if (record.getDoctorId() != null && doctorUserId != null && record.getDoctorId().equals(doctorUserId)) {
                hasDoctorRecords = true;
                doctorRecords.add(record);
                reportsAdapter.notifyItemRangeChanged(0, doctorRecords.size());
                setRemoteViewsVisibility(View.GONE);
            }
        }
    }


    /**
     * Leaves the call first so that the channel is released and the ringing flag is cleared before
     * the review screen opens. It reads appointment.getDoctorId, so the appointment must already
     * be loaded, and it then finishes this activity.
     */
    private void openReviewScreen() {
        leaveCall();
        launcher(0).launch(new Intent(VideoChatViewActivity.this, CreateReviewActivity.class)
                .putExtra("intent_module_type", 14)
                .putExtra("intent_id", appointment.getDoctorId())
                .putExtra("intent_comeFrom", comeFromDoctor)
                .putExtra("intent_common_data_two", appointment)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        );
        finish();
    }

    /**
     * Snapshots each view's visibility before hiding it so that restoreViewsVisibility can bring
     * back the exact prior state. The visibility of the inner app bar decides whether the outer
     * app bar container is shown again. The transition animates the change inside the remote
     * container.
     */
    private void hideViewsForPip() {
        TransitionManager.beginDelayedTransition(remoteVideoContainer);

        appBarVisible = findViewById(R.id.id_app_bar).getVisibility() == View.VISIBLE;
        controlPanelVisible = findViewById(R.id.control_panel_btn_lyt).getVisibility() == View.VISIBLE;
        pictureVisible = findViewById(R.id.id_image_picture).getVisibility() == View.VISIBLE;
        localContainerVisible = findViewById(R.id.local_video_view_container).getVisibility() == View.VISIBLE;
        gifVisible = findViewById(R.id.img_gif_central).getVisibility() == View.VISIBLE;
        localDisabledVisible = findViewById(R.id.local_video_view_disable).getVisibility() == View.VISIBLE;

        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.id_parent_app_bar), false);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.local_video_view_disable), false);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.img_gif_central), false);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.control_panel_btn_lyt), false);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.id_image_picture), false);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.local_video_view_container), false);
    }

    /**
     * The order matters: the engine must exist before video is configured, and the local preview
     * is set up before the channel is joined.
     */
    private void initAgoraEngine() {
        Log.d("jamun", "initEngineAndJoinChannel");
        createRtcEngine();
        configureVideoEncoder();
        startLocalVideo();
        joinChannel();
    }

    /**
     * Runs once, when the appointment first loads. It wires the click handlers, starts the
     * two-second validation (whose callback writes to these views), and loads the same animated
     * drawable into the central and reminder image views.
     */
    private void bindViews() {
        localVideoContainer = findViewById(R.id.local_video_view_container);
        localVideoDisabledView = findViewById(R.id.local_video_view_disable);
        remoteVideoContainer = findViewById(R.id.remote_video_view_container);
        callButton = findViewById(R.id.btn_call);
        muteButton = findViewById(R.id.btn_mute);
        videoToggleButton = findViewById(R.id.btn_video_disabe);
        switchCameraButton = findViewById(R.id.btn_switch_camera);
        welcomeTextView = findViewById(R.id.tv_welcome_centre);
        errorLayout = findViewById(R.id.ryl_video_error);
        errorImageView = findViewById(R.id.image_error_support);
        errorTextView = findViewById(R.id.tv_video_error);
        appointmentTimeView = findViewById(R.id.tv_appint_time);
        welcomeLayout = findViewById(R.id.ryl_welcome);
        controlPanelLayout = findViewById(R.id.control_panel_btn_lyt);
        sendReminderButton = findViewById(R.id.btnSendReminder);
        Button btnSupport = findViewById(R.id.btnSupport);

        doctorNameView = findViewById(R.id.txtDoctorName);
        doctorSpecialityView = findViewById(R.id.txtDoctorSpeciality);
        doctorRegNumberView = findViewById(R.id.txtDoctorRegisterNumber);
        appointmentDateView = findViewById(R.id.txtAptDate);
        appointmentHourView = findViewById(R.id.txtAptTime);
        lateMessageView = findViewById(R.id.txtEarlyLateMessage);
        doctorProfileImage = findViewById(R.id.imgDoctorProfile);
        addReportLayout = findViewById(R.id.lyr_add_report);
        reportInfoView = findViewById(R.id.report_info);
        reportsTextView = findViewById(R.id.txt_reports);
        fileSizeView = findViewById(R.id.txt_file_size);
        imagesRecyclerView = findViewById(R.id.rvImages);
        doctorFullLayout = findViewById(R.id.docotr_full_layout);
        videoFullLayout = findViewById(R.id.video_full_layout);
        whatsappLayout = findViewById(R.id.lyt_whats_up);
        startCallLayout = findViewById(R.id.lyt_start_video_call);

        btnSupport.setOnClickListener(this::onSupportClicked);
        addReportLayout.setOnClickListener(this::onAddReportClicked);
        sendReminderButton.setOnClickListener(this::onSendReminderClicked);
        findViewById(R.id.btn_video_disabe).setOnClickListener(this::onVideoToggleClicked);
        callButton.setOnClickListener(this::onCallButtonClicked);
        muteButton.setOnClickListener(this::onMuteClicked);
        switchCameraButton.setOnClickListener(this::onSwitchCameraButtonClicked);
        whatsappLayout.setOnClickListener(this::onWhatsAppClicked);
        startCallLayout.setOnClickListener(this::onStartVideoClicked);
        logAgoraWelcome();
        scheduleValidation(this.sendReminderFlag);
        Glide.with(this).load(R.drawable.icon_gif)
                .into((AppCompatImageView) findViewById(R.id.img_gif_central));
        Glide.with(this).load(R.drawable.icon_gif)
                .into((AppCompatImageView) findViewById(R.id.img_gif));
    }

    private void logAgoraWelcome() {
        Log.d(logTag, "Welcome to Agora 1v1 video call");
        Log.d(logTag, "You will see custom logs here");
        Log.d(logTag, "You can also use this to show errors");
    }

    /**
     * Any engine creation failure is rethrown as a RuntimeException, because every later call
     * assumes rtcEngine is set.
     */
    private void createRtcEngine() {
        try {
            Log.d("jamun", agoraConfig.getAppId());
            rtcEngine = RtcEngine.create(getBaseContext(), agoraConfig.getAppId(), rtcEventHandler);
        } catch (Exception e) {
            Log.e(logTag, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * The aspect ratio copies the remote container, so a 1080x1920 container gives a 9:16 window.
     * From Android 12 the window also enters automatically on leave and does not resize
     * seamlessly. The build results here are discarded; enterPipMode builds the params itself.
     */
    private void updatePipParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pipBuilder.setAspectRatio(new Rational(remoteVideoContainer.getWidth(), remoteVideoContainer.getHeight()))
                    .setAutoEnterEnabled(true)
                    .setSeamlessResizeEnabled(false)
                    .build();
        } else {
            pipBuilder.setAspectRatio(new Rational(remoteVideoContainer.getWidth(), remoteVideoContainer.getHeight()))
                    .build();
        }
    }

    /**
     * Can run more than once, from openReviewScreen, onDestroy and a dismissed picture-in-picture
     * window. Each run reports the minutes since sessionId (0 if no session started), leaves the
     * channel when an engine exists, and writes the ringing flag as false.
     */
    private void leaveCall() {
        if (appointment != null) {
            int timeSpent = 0;
            if (sessionId != null) {
                timeSpent = DateUtils.Companion.diff(Calendar.MINUTE, Calendar.getInstance(), DateUtils.Companion.parseDate(sessionId));
            }
            appointmentTracker.trackVideoCallEnded(appointment, timeSpent, sendReminderFlag, comeFromDoctor);
        }
        removeLocalVideo();
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        callStateManager.setRinging(false, appointmentId);
    }


    /**
     * The channel is named by appointmentId, so patient and doctor meet in the same channel, and
     * sessionId records the join time. The token passed is null, and uid 0 asks Agora to assign
     * one.
     */
    private void joinChannel() {
        String accessToken = null;
        if (!TextUtils.isEmpty(accessToken)) {
            TextUtils.equals(accessToken, "#YOUR ACCESS TOKEN#");
        }
        sessionId = DateUtils.Companion.now();
        rtcEngine.joinChannel(accessToken, appointmentId, "Extra Optional Data", 0); // if you do not specify the uid, Agora will assign one.
    }


    /**
     * Disables the reminder button, shows the controls and a confirmation, and removes the cached
     * local appointment. It then records that a reminder was sent for this appointment, writing on
     * a background thread so that updateReminderState can keep the button disabled later.
     */
    private void sendConsultReminder() {
        this.setSendButtonEnabled(false);
        controlPanelLayout.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.string_message_video_call_reminder, Toast.LENGTH_LONG).show();
        appointmentViewModel.deleteLocalAppointment(appointmentId);
        ReminderForVideoConsult reminderForVideoConsult = new ReminderForVideoConsult();
        reminderForVideoConsult.setAppointmentId(appointmentId);
        reminderForVideoConsult.setSend(true);
        AsyncTask.execute(() -> VideoChatViewActivity.this.saveReminder(reminderForVideoConsult));
    }

    private void saveReminder(ReminderForVideoConsult reminderForVideoConsult) {
        reminderStore.insertReminder(reminderForVideoConsult);
    }

    /**
     * Any non-null response counts as success and the status code is ignored. The local database
     * row is deleted first, then the record is removed from the in-memory lists.
     */
    private void onReportDeleted(String reportId, int adapterPosition, int code, String response) {
        if (response != null) {
            recordViewModel.dbDelete(reportId);
            removeReport(reportId, adapterPosition);
        }
    }

    /*** VIEW HANDLERS  **/

    private void onAppointmentLoaded(AppointmentModel app) {
        // A null emission closes the screen. Binding views must come before setupReportsList,
        // because the adapter is attached to a RecyclerView found by bindViews.
        if (app == null) {
            finish();
            return;
        }
        if (appointment != null) {
            return;
        }
        appointment = app;
        // The "videoCallFrom" extra names the entry point and is reported only when present.
        if (getIntent().getStringExtra("videoCallFrom") != null)
            appointmentTracker.trackVideoCallClicked(app, getIntent().getStringExtra("videoCallFrom"));
        bindViews();
        computeThumbnailSize();
        setupReportsList();
    }

    /**
     * Only "camera", "gallery" and "docs" have a matching picker; any other non-null mode does
     * nothing.
     */
    private void onAddReportClicked(View v) {
        if (pickerMode != null) {
            switch (pickerMode) {
                case "camera":
                    pickCameraImage();
                    break;
                case "gallery":
                    pickGalleryImage();
                    break;
                case "docs":
                    pickDocument();
                    break;
            }
        } else {
            showReportTypeDialog();
        }
    }


    /**
     * Permissions are checked one at a time, and each missing one is requested with code 2 before
     * returning. A grant brings onPermissionResult back here to try the next one, so the camera
     * opens once all three are granted. Android 13 and later use READ_MEDIA_IMAGES instead of
     * READ_EXTERNAL_STORAGE.
     */
    private void pickCameraImage() {
        if (!requestPermission(Manifest.permission.CAMERA, 2)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!requestPermission(Manifest.permission.READ_MEDIA_IMAGES, 2)) {
                return;
            }
        } else {
            if (!requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 2)) {
                return;
            }
        }
        imagePicker = new ImagePicker(this);
        launcher(ImagePicker.CAMERA_MODE).launch(
                imagePicker.setPrefix("PIC").setCompressImage(true)
                        .setCropMode(true)
                        .setTag(fileNamePrefix + pendingFiles.size())
                        .setCallback((file, tag) -> VideoChatViewActivity.this.onCameraPicked(file, tag))
                        .createCameraIntent());
    }

    /**
     * Proceeds if either image permission is granted; because || short-circuits,
     * READ_EXTERNAL_STORAGE is checked only when READ_MEDIA_IMAGES is missing. The code used is 4.
     */
    private void pickGalleryImage() {
        if (!(requestPermission(Manifest.permission.READ_MEDIA_IMAGES, 4) || requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 4))) {
            return;
        }
        imagePicker = new ImagePicker(this);
        launcher(ImagePicker.GALLERY_MODE).launch(
                imagePicker.setPrefix("PIC").setCompressImage(true)
                        .setTag(fileNamePrefix + pendingFiles.size())
                        .setCallback((file, tag) -> VideoChatViewActivity.this.onGalleryPicked(file, tag))
                        .createGalleryIntent(true));
    }

    /**
     * Opens the PDF picker with no permission check; the callback tag follows the same "record"
     * plus size rule.
     */
    private void pickDocument() {
        imagePicker = new ImagePicker(this);
        launcher(ImagePicker.PDF_MODE).launch(
                imagePicker.setPrefix("DOCUMENT").setCompressImage(true)
                        .setCropMode(true)
                        .setTag(fileNamePrefix + pendingFiles.size())
                        .setCallback((file, tag) -> VideoChatViewActivity.this.onDocumentPicked(file, tag))
                        .createPdfIntent());
    }

    /**
     * A pick into an empty list first adds the placeholder, then inserts before it. Starting
     * empty, the list becomes [placeholder] and then [doc, placeholder]; a second pick goes to
     * index 1, giving [doc, doc2, placeholder].
     */
    private void onDocumentPicked(File file, String tag) {
        pickerMode = null;
        setRemoteViewsVisibility(View.GONE);
        if (pendingFiles.size() == 0) {
            pendingFiles.add(new File(""));
        }

        pendingFiles.add(this.pendingFiles.size() - 1, file);
        submitReports();
    }

    /**
     * Same list handling as a document pick, followed by an immediate submit.
     */
    private void onCameraPicked(File file, String tag) {
        pickerMode = null;
        setRemoteViewsVisibility(View.GONE);
        if (pendingFiles.size() == 0) {
            pendingFiles.add(new File(""));
        }

        pendingFiles.add(this.pendingFiles.size() - 1, file);
        Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        submitReports();
    }

    /**
     * A multi-select returns one callback per image. The first pick moves the counter to 1 and
     * then 2, shows the progress dialog and schedules one submit ten seconds later; later picks
     * only raise the counter. With three images the counter ends at 4, and a single submit covers
     * all three.
     */
    private void onGalleryPicked(File file, String tag) {
        pickerMode = null;
        setRemoteViewsVisibility(View.GONE);
        if (pendingFiles.size() == 0) {
            pendingFiles.add(new File(""));
        }
        pendingFiles.add(this.pendingFiles.size() - 1, file);
        Log.d("logDebug", "DoneTak");
        pendingUploadCount += 1;
        if (pendingUploadCount == 1) {
            pendingUploadCount += 1;
            DialogUtils.showProgressDialog(this);
            scheduleReportSubmit();
        }
    }

    /**
     * The ringing value is compared as a string, so a Boolean false or a "false" text both end the
     * call. The call ends only after the remote side has joined, and it then opens the review
     * screen.
     */
    @Override
    public void onRingingChanged(Object status) {
        if (comeFromDoctor) {
            if (status != null && status.toString().equalsIgnoreCase("false")) {
                openReviewScreen();
                setMuteIconsVisible(false);
            }
        }
    }

    /**
     * The duration argument is ignored; a detail click always opens the camera picker.
     */
    @Override
    public void onDetailsClick(long duration) {
        pickCameraImage();
    }

    /**
     * Choice index 0 maps to "PRESCRIPTION" and index 1 to "LAB_REPORT", and either choice moves
     * on to the source dialog. The dialog is dismissed through the reportTypeDialog field, which
     * is assigned before show.
     */
    private void showReportTypeDialog() {
        CharSequence[] options = {" PRESCRIPTION ", " LAB Report"};
        AlertDialog.Builder builder = new AlertDialog.Builder(VideoChatViewActivity.this);
        builder.setTitle("Select Report Type");
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        reportType = "PRESCRIPTION";
                        showAddReportDialog();
                        break;
                    case 1:
                        reportType = "LAB_REPORT";
                        showAddReportDialog();
                        break;

                }
                reportTypeDialog.dismiss();
            }
        });
        reportTypeDialog = builder.create();
        reportTypeDialog.show();

    }

    /**
     * The three buttons map to the three pickers: Photos opens the camera, Gallery opens gallery
     * images and Document opens the PDF picker.
     */
    private void showAddReportDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        String title = "" + "Add Reports";

        builder
                .setTitle(title)
                .setPositiveButton("Photos", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        pickCameraImage();
                    }
                })
                .setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pickGalleryImage();

                    }
                })
                .setNeutralButton("Document", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pickDocument();

                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * When the localized app name matches a fixed value, a chat link is built from the configured
     * support number and text; if launching it throws, an app store page opens instead. Any other
     * app name opens the help screen and finishes this activity.
     */
    private void openWhatsApp() {
        if (MyApplication.configRepo.getLocalizedText(ResourceKey.APP_NAME).equalsIgnoreCase("Examplecare Client")) {
            try {
                String text = MyApplication.configRepo.getLocalizedText(ResourceKey.WHATS_UP_TEXT);

                String phoneNumber = MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_REMEDO_WHATSAPP_NUMBER_WITHOUT_SPACE);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + text));
                launcher(0).launch(intent);
            } catch (Exception e) {
                e.printStackTrace();
                launcher(0).launch(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")));
            }
        } else {
            Intent intent = new Intent(VideoChatViewActivity.this, NeedHelpActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            launcher(0).launch(intent);
            finish();
        }

    }

    /**
     * doctorRecords is given to the adapter as its data, and every later change to that list is
     * followed by an adapter notify call.
     */
    private void setupReportsList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        reportsAdapter = new RecordsAdapter(getApplicationContext(), doctorRecords, this, this, this);
        imagesRecyclerView.setLayoutManager(linearLayoutManager);
        imagesRecyclerView.setAdapter(reportsAdapter);
    }


    /**
     * The observer is bound to this activity's lifecycle, so emissions stop once it is destroyed.
     */
    private void observeAppointment() {
        appointmentViewModel.getAppointment(appointmentId).observe(this, this::onAppointmentLoaded);
    }

    /**
     * Shows the doctor's first name with a prefix; the speciality and the rounded photo are set
     * only when present.
     */
    private void bindDoctorInfo(DoctorModel doctor) {
        if (doctor != null) {
            doctorNameView.setText(AppUtils.INSTANCE.addDoctorPrefix(AppUtils.INSTANCE.getFirstName(doctor.getName())));
            if (doctor.getSpecialist() != null) {
                doctorSpecialityView.setText(doctor.getSpecialist());
            }
            if (doctor.getImage() != null) {
                ImageLoader.INSTANCE.loadRoundedImageFit(doctorProfileImage, doctor.getImage(), RoundedCornersTransformation.CornerType.ALL);
            }
        }
    }


    /**
     * The doctor is looked up by the loaded appointment's doctor id. The start time fills a date
     * view and an "h:mm a" view, for example "4:30 PM".
     */
    private void bindAppointmentTime(String doctorId, String apintTime) {
        doctorProvider.getDoctor(appointment.getDoctorId()).observe(this, this::bindDoctorInfo);

        // Set appointment time
        appointmentDateView.setText(DateUtils.Companion.formatDate(apintTime, false));
        appointmentHourView.setText(DateUtils.Companion.format(apintTime, "h:mm a"));
    }


    /**
     * Each thumbnail is a third of the screen width with a height about 1.334 times that. A 1080
     * px wide screen gives 360 by 480 (360 × 1.334 = 480.24, truncated).
     */
    private void computeThumbnailSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float width = displayMetrics.widthPixels / (float) 3;
        thumbWidth = (int) width;
        thumbHeight = (int) (float) (width * 1.334);
    }


    /**
     * After ten seconds the progress dialog closes, the gallery counter resets to 0 and everything
     * picked so far is submitted together.
     */
    private void scheduleReportSubmit() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogUtils.dismissProgressDialog();
                pendingUploadCount = 0;
                submitReports();
            }
        }, 10000);
    }

    /**
     * The new validation runs asynchronously, so validAppointment here still holds the result of
     * an earlier response or of the countdown. Without both permissions the engine starts later
     * from the permission callback for code 22. The controls and mute icons appear only once the
     * reminder button is gone.
     */
    private void startVideoCall() {
        runValidationTask(true);
        if (validAppointment) {
            if ((requestPermission(permissions[0], 22)) &&
                    requestPermission(permissions[1], 22)) {
                initAgoraEngine();
            }
            remoteVideoContainer.setVisibility(View.VISIBLE);
            localVideoContainer.setVisibility(View.VISIBLE);
            localVideoDisabledView.setVisibility(View.VISIBLE);
            showVideoLayout();
            videoFullLayout.setVisibility(View.VISIBLE);
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }

            boolean isBtnVisible = sendReminderButton.getVisibility() == View.GONE;

            if (isBtnVisible) {
                controlPanelLayout.setVisibility(View.VISIBLE);
                setMuteIconsVisible(true);
            }
        }
    }

    /**
     * The reminder button is enabled by validation or by the stored reminder state, and disabled
     * once a reminder has been sent.
     */
    private void setSendButtonEnabled(boolean enabled) {
        sendReminderButton.setEnabled(enabled);
    }

    /**
     * The AsyncTask only issues the request; Retrofit's enqueue delivers the callbacks on the
     * Android main thread, which is where they update views.
     */
    private void runValidationTask(Boolean isChecked) {
        class ValidationTask extends AsyncTask<Void, Void, Void> {
            @Override
            protected Void doInBackground(Void... voids) {
                fetchAppointmentValidation(isChecked);
                return null;
            }
        }
        new ValidationTask().execute();
    }

    /**
     * The loop stops right after the first removal so that the for-each iterator is never advanced
     * over a modified list. The position argument is unused, and the whole adapter is refreshed.
     */
    private void removeReport(String reportId, int position) {
        for (RecordModel record : doctorRecords) {
            if (record.getReportId().equals(reportId)) {
                doctorRecords.remove(record);
                break;
            }
        }
        if (!allRecords.isEmpty()) {
            allRecords.removeIf(record -> reportId.equals(record.getReportId()));
        }
        reportsAdapter.notifyDataSetChanged();
    }

    /**
     * The delete endpoint is built from the owner id and the report id and sent with the bearer
     * token. Success goes to onReportDeleted, and an error is only logged to Crashlytics.
     */
    private void deleteReport(String patientIdOrUserId, String reportIdToDelete, int adapterPosition) {
        String endpoint = "reports/delete/" + patientIdOrUserId + "/" + reportIdToDelete;
        ReportUploader uploader = new ReportUploader(VideoChatViewActivity.this);
        uploader.upload("Delete_REPORT", endpoint, MyApplication.Companion.getBearerToken(),
                (code, response) -> VideoChatViewActivity.this.onReportDeleted(reportIdToDelete, adapterPosition, code, response),
                (tag, response, statusCode) -> reportCrash(tag, response, statusCode));
    }

    /**
     * Only the response text reaches Crashlytics; the tag and status code are not logged.
     */
    private static void reportCrash(String tag, String response, long statusCode) {
        FirebaseCrashlytics.getInstance().log(response);
    }

    /**
     * Mode 1000 shares the files with a fixed promotional message. Any other mode collects every
     * file URL and opens the image viewer at the first one.
     */
    @Override
    public void onFilesClick(FileModel[] fileModel, int mode) {
        if (mode == 1000) {
            ShareHelper.share(fileModel, "I have all my reports in one place. Do you? Get Examplecare https://share.examplecare.example/patients",
                    this, null);
        } else {
            String[] urls = new String[fileModel.length];
            for (int i = 0; i < fileModel.length; i++) {
                urls[i] = fileModel[i].getUrl();
            }
            ViewImageActivity.launch(this, urls, null, 0);
        }
    }


    /**
     * A report click from the adapter starts deletion directly, with no confirmation step.
     */
    @Override
    public void onReportClick(String userId, String reportId, int adapterPosition) {
        deleteReport(userId, reportId, adapterPosition);
    }

    /**
     * Picker results can arrive here or through onLauncherResult, and both forward them to the
     * current picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Dials the configured support number.
     */
    public void contactSupport() {
        IntentHelper.INSTANCE.dialNumber(this, MyApplication.configRepo.getLocalizedText(ResourceKey.STRING_REMEDO_WHATSAPP_NUMBER));
    }

    /**
     * Hang-up never simply leaves the call; it always moves on to the review screen.
     */
    public void onCallClicked(View view) {
        openReviewScreen();
    }


    /**
     * Does nothing until the engine has been created.
     */
    public void onSwitchCameraClicked(View view) {
        if (rtcEngine != null) {
            rtcEngine.switchCamera();
        }
    }


    /**
     * Muting removes the preview surface and shows the disabled placeholder. Unmuting builds a new
     * surface and registers it with the engine again, then stops or resumes sending local video.
     * Before the engine exists, a click changes nothing, not even the flag.
     */
    public void onLocalVideoMuteClicked(View view) {
        if (rtcEngine != null) {
            localVideoMuted = !localVideoMuted;

            // Check if local video is muted
            if (localVideoMuted) {
                // Remove local video view from container and show disabled view
                removeLocalVideo();
                localVideoContainer.setVisibility(View.GONE);
                localVideoDisabledView.setVisibility(View.VISIBLE);
            } else {
                // Start local video and show video view in container
                startLocalVideo();
                localVideoContainer.setVisibility(View.VISIBLE);
                localVideoDisabledView.setVisibility(View.GONE);
            }

            // Mute/unmute local video stream
            rtcEngine.muteLocalVideoStream(localVideoMuted);
            int res = localVideoMuted ? R.drawable.icon_video_unmute : R.drawable.icon_video_mute;
            videoToggleButton.setImageResource(res);
        }
    }

    /**
     * Stops or resumes sending local audio; the remote side keeps receiving the video.
     */
    public void onLocalAudioMuteClicked(View view) {
        if (rtcEngine != null) {
            localAudioMuted = !localAudioMuted;
            rtcEngine.muteLocalAudioStream(localAudioMuted);
            int res = localAudioMuted ? R.drawable.btn_mute : R.drawable.btn_unmute;
            muteButton.setImageResource(res);
        }
    }

    /**
     * The countdown is cancelled and the call left before the Agora engine is destroyed, since
     * leaveCall still uses rtcEngine.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        leaveCall();
        ShareHelper.clear();
        RtcEngine.destroy();
        super.onDestroy();
    }

    /**
     * On return from the background the full-screen views are restored, unless the activity is
     * still showing as a picture-in-picture window.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isInPictureInPictureMode()) {
            // return from PiP mode to fullscreen mode
            restoreViewsVisibility();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Drops both the pending two-second validation and any request in flight, so no callback
     * updates a closing screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (delayedValidationTask != null) {
            mainHandler.removeCallbacks(delayedValidationTask);
        }
        if (validationCall != null) {
            validationCall.cancel();
        }
    }

    /**
     * Leaving picture-in-picture while STARTED means the user expanded the window, so the views
     * come back. Any other state means the window was dismissed, so the call is left.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        if (!isInPictureInPictureMode) {
            // Check if the activity is in the foreground and restore the view visibilities if necessary
            if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
                restoreViewsVisibility();
            } else {
                // If the activity is in the background, leave the call
                leaveCall();
            }
        }
    }

    /**
     * Reapplies the bar visibility on regaining focus, because dialogs and other windows can bring
     * the system bars back.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (MyApplication.Companion.getLoggedIn()) {
            if (hasFocus) {
                updateSystemBarsForOrientation(getResources().getConfiguration());
            }
        }
    }

    /**
     * Reapplies the snapshot taken by hideViewsForPip, with a transition on the remote container.
     */
    private void restoreViewsVisibility() {
        TransitionManager.beginDelayedTransition(remoteVideoContainer);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.id_parent_app_bar), appBarVisible);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.local_video_view_disable), localDisabledVisible);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.img_gif_central), gifVisible);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.control_panel_btn_lyt), controlPanelVisible);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.id_image_picture), pictureVisible);
        AppUtils.INSTANCE.setViewVisibility(findViewById(R.id.local_video_view_container), localContainerVisible);
    }

    /**
     * Hides or shows the bars as soon as the device rotates, for a logged-in user only.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (MyApplication.Companion.getLoggedIn()) {
            updateSystemBarsForOrientation(newConfig);
        }
    }


    /**
     * Pressing Home while the app is in the foreground turns the call into a picture-in-picture
     * window, on devices that support it.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (MyApplication.Companion.getAppInForeground()
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPipMode();
        }
    }

    /**
     * These small handlers adapt the View click signature so that bindViews can register them as
     * method references.
     */
    private void onSupportClicked(View view) {
        contactSupport();
    }

    private void onSendReminderClicked(View view) {
        sendReminder(view);
    }

    private void onVideoToggleClicked(View view) {
        onLocalVideoMuteClicked(view);
    }

    private void onCallButtonClicked(View view) {
        onCallClicked(view);
    }

    private void onMuteClicked(View view) {
        onLocalAudioMuteClicked(view);
    }

    private void onSwitchCameraButtonClicked(View view) {
        onSwitchCameraClicked(view);
    }

    private void onWhatsAppClicked(View view) {
        openWhatsApp();
    }


    private void onStartVideoClicked(View view) {
        startVideoCall();
    }


    /**
     * The JSON body holds userType "doctor", the message text and a one-item userIds array with
     * the reminder recipient; phoneNumbers is sent empty. A successful response leads to
     * sendConsultReminder, and a network failure hides the reminder animation and enables the
     * button again.
     */
    public void sendReminder(View view) {
        if (appointment != null) {
            appointmentTracker.trackVideoCallWaiting(appointment);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userType", "doctor");
        jsonObject.addProperty("message", reminderMessage);

        JsonArray userIdsArray = new JsonArray();
        userIdsArray.add(reminderUserId);

        JsonArray phoneNumbersArray = new JsonArray();

        jsonObject.add("userIds", userIdsArray);
        jsonObject.add("phoneNumbers", phoneNumbersArray);

        Call<Object> call = RetrofitUtil.apiService().post("https://api.examplecare.example/arogya/v1.0/doctor/message?messageTypes=sms", jsonObject);

        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    sendConsultReminder();
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                findViewById(R.id.img_gif).setVisibility(View.GONE);
                setSendButtonEnabled(true);
                Toast.makeText(VideoChatViewActivity.this, "Unable to send reminder. Please try again.", Toast.LENGTH_LONG).show();
            }
        });

    }


    /**
     * A non-null body means the call is allowed now. A 403 response carries the same model in its
     * error body and explains why the call is not allowed. Every response, whatever its code, ends
     * by starting to observe records.
     */
    public void fetchAppointmentValidation(Boolean isChecked) {
        long startTime = System.currentTimeMillis();
        validationCall = RetrofitUtil.apiService().checkValidation("https://api.examplecare.example/appointment/v1.0/isValidAppointment", appointmentId, "p", familyMemberUserId, isChecked, MyApplication.Companion.getBearerToken());
        validationCall.enqueue(new Callback<AppointmentVideoValidation>() {
            @Override
            public void onResponse(Call<AppointmentVideoValidation> call, Response<AppointmentVideoValidation> response) {
                long totalTimeTaken = System.currentTimeMillis() - startTime;
                Log.d("response time", "" + totalTimeTaken);
                // Retrofit fills the body only for a successful response, so a null body means an
                // HTTP error such as 403.
                if (response.body() != null) {
                    String videoCallFrom = getIntent().getStringExtra("videoCallFrom");
                    // A "callRinging" entry means the patient accepted an incoming ring, so the
                    // engine is started here at once; any other entry shows the doctor panel and
                    // waits for the start button.
                    if ("callRinging".equalsIgnoreCase(videoCallFrom)) {
                        analyticsTracker.logEventWithParams("VideoCall", "call", "AcceptedCall");
                        if ((checkOrRequestPermission(permissions[0], 22)) &&
                                checkOrRequestPermission(permissions[1], 22)) {
                            initAgoraEngine();
                        }
                        localVideoContainer.setVisibility(View.VISIBLE);
                        localVideoDisabledView.setVisibility(View.VISIBLE);
                        localVideoContainer.setVisibility(View.VISIBLE);
                        remoteVideoContainer.setVisibility(View.VISIBLE);
                        showVideoLayout();

                        if (progressView != null) {
                            progressView.setVisibility(View.GONE);
                        }

                    } else {
                        localVideoContainer.setVisibility(View.GONE);
                        localVideoDisabledView.setVisibility(View.GONE);
                        showDoctorLayout();
                        if (progressView != null) {
                            progressView.setVisibility(View.VISIBLE);
                        }
                    }
                    validAppointment = true;
                    startCallLayout.setBackgroundColor(getResources().getColor(R.color.blue_video));
                    errorLayout.setVisibility(View.GONE);
                    localVideoContainer.setVisibility(View.VISIBLE);
                    remoteVideoContainer.setVisibility(View.VISIBLE);
                    findViewById(R.id.img_gif_central).setVisibility(View.GONE);
                    welcomeTextView.setVisibility(View.GONE);
                    Log.d("Response", response.toString());
                    AppointmentVideoValidation apintTime = response.body();
                    Log.d("message", apintTime.getMessage());
                    Log.d("message", apintTime.getReminderToUserId());
                    patientUserId = apintTime.getUserId();
                    doctorUserId = apintTime.getReminderToUserId();
                    bindAppointmentTime(apintTime.getReminderToUserId(), apintTime.getAptStartTime());

                    // A future start time runs a countdown from now; otherwise the patient is told
                    // the consultation can start.
                    if (DateUtils.Companion.isUpcoming(apintTime.getAptStartTime())) {
                        showCountdown(DateUtils.Companion.parseDate(apintTime.getAptStartTime()).getTime(),
                                new Date());
                    } else {
                        lateMessageView.setText("Dear " + currentUser.getName() + ", you can now start your consultation.");
                    }
                    appointmentTimeView.setText(DateUtils.Companion.format(apintTime.getAptStartTime(), "h:mm a") +
                            " on " + DateUtils.Companion.format(apintTime.getAptStartTime(), "d MMM yyyy"));

                    reminderUserId = apintTime.getReminderToUserId();
                    reminderMessage = apintTime.getReminderMessage();

                    // With a stored reminder status the button state is read from the local store
                    // on a background thread; otherwise the button is simply enabled.
                    if (appointment.getReminderStatus()) {
                        AsyncTask.execute(VideoChatViewActivity.this::updateReminderState);
                    } else {
                        setSendButtonEnabled(true);
                    }
                    controlPanelLayout.setVisibility(View.VISIBLE);
                } else {
                    // Only 403 is handled. The error body is read as the same model to show the
                    // server's message and image, and an early or late join is tracked.
                    if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        // Set visibility and show error message.
                        startCallLayout.setBackgroundColor(getResources().getColor(R.color.gray_video));
                        validAppointment = false;
                        showDoctorLayout();
                        if (progressView != null) {
                            progressView.setVisibility(View.VISIBLE);
                        }
                        remoteVideoContainer.setVisibility(View.GONE);
                        localVideoContainer.setVisibility(View.GONE);
                        Gson gson = new Gson();
                        AppointmentVideoValidation aptVideoValidation = gson.fromJson(response.errorBody().charStream(), AppointmentVideoValidation.class);
                        Log.d("message", aptVideoValidation.getMessage());
                        Log.d("message", aptVideoValidation.getAptStartTime());
                        Log.d("message", aptVideoValidation.getReminderToUserId());
                        patientUserId = aptVideoValidation.getUserId();
                        doctorUserId = aptVideoValidation.getReminderToUserId();
                        bindAppointmentTime(aptVideoValidation.getReminderToUserId(), aptVideoValidation.getAptStartTime());
                        // An upcoming start counts as an early join with a countdown; a past one
                        // is reported as an expired session.
                        if (DateUtils.Companion.isUpcoming(aptVideoValidation.getAptStartTime())) {
                            showCountdown(DateUtils.Companion.parseDate(aptVideoValidation.getAptStartTime()).getTime(),
                                    new Date());
                            if (appointment != null) {
                                appointmentTracker.trackVideoCallJoinedEarly(appointment);
                            }
                        } else {
                            lateMessageView.setText("Dear " + currentUser.getName() + ", your consultation session has expired.");
                            if (appointment != null) {
                                appointmentTracker.trackVideoCallJoinedLate(appointment);
                            }
                        }
                        ImageLoader.INSTANCE.loadImageCropped(errorImageView, aptVideoValidation.getImageUrl());
                        errorTextView.setText(aptVideoValidation.getMessage());

                        findViewById(R.id.img_gif_central).setVisibility(View.GONE);
                        welcomeTextView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        controlPanelLayout.setVisibility(View.GONE);
                        localVideoDisabledView.setVisibility(View.GONE);
                    }
                }
                // Records are observed only now, because filtering them needs doctorUserId from
                // this response.
                observeRecords();
            }

            @Override
            public void onFailure(Call<AppointmentVideoValidation> call, Throwable t) {
                // A call cancelled by onBackPressed shows no error.
                if (!call.isCanceled()) {
                    findViewById(R.id.img_gif_central).setVisibility(View.GONE);
                    Toast.makeText(VideoChatViewActivity.this, "Unable to verify the appointment. Please try again.", Toast.LENGTH_LONG).show();
                }
            }

        });
    }

    /**
     * Null or empty emissions are ignored and leave the current lists as they are. A non-empty
     * emission replaces both lists, and the adapter is notified after clearing, before the doctor
     * records are added back.
     */
    private void observeRecords() {
        recordViewModel.getAllRecords().observe(this, new Observer<RecordModel[]>() {
            @Override
            public void onChanged(RecordModel[] recordModelsList) {
                if (recordModelsList != null && recordModelsList.length > 0) {
                    allRecords.clear();
                    doctorRecords.clear();
                    reportsAdapter.notifyDataSetChanged();

                    Collections.addAll(allRecords, recordModelsList);

                    addDoctorRecords(recordModelsList);
                }
            }
        });
    }

    /**
     * Before bindViews runs, doctorFullLayout is null and the switch is skipped.
     */
    private void showVideoLayout() {
        if (doctorFullLayout != null) {
            doctorFullLayout.setVisibility(View.GONE);
            videoFullLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on a background thread and posts the result to the main thread. The button stays
     * enabled only while no reminder has been stored as sent for this appointment.
     */
    private void updateReminderState() {
        ReminderForVideoConsult reminderObj = reminderStore.getReminder(appointmentId);
        runOnUiThread(() -> setSendButtonEnabled(!reminderObj.isSend()));
    }

    /**
     * Splits the gap into days, hours, minutes and seconds. A gap of 5,405,000 ms gives 0 days, 1
     * hour, 30 minutes and 5 seconds, and countdownMillis takes only the largest non-zero unit,
     * here 3,600,000. These values are only logged; the timer below runs for the whole gap.
     */
    public void showCountdown(Date futureTime, Date currentTime) {
        long difference = futureTime.getTime() - currentTime.getTime();

        long days = difference / (1000 * 60 * 60 * 24);
        long hours = (difference % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (difference % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (difference % (1000 * 60)) / 1000;

        // Convert the remaining time to milliseconds
        long countdownMillis = 0;
        if (days != 0) {
            countdownMillis = days * 24 * 60 * 60 * 1000;
        } else if (hours != 0) {
            countdownMillis = hours * 60 * 60 * 1000;
        } else if (minutes != 0) {
            countdownMillis = (minutes * 60) * 1000;
        } else if (seconds != 0) {
            countdownMillis = seconds * 1000;
        }

        // Print or use the remaining time
        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n",
                days, hours, minutes, seconds);

        // Print or use the countdown timer in milliseconds
        Log.d("secondTime", "" + minutes);
        Log.d("secondTime", ":" + (minutes * 60 * 1000) / 1000 * 60);
        Log.d("secondTime", "" + (seconds * 1000));
        Log.d("secondTime", "" + (hours * 60 * 60 * 60 * 1000));
        Log.d("secondTimeSecond", "" + countdownMillis);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every second for the full gap; each tick rebuilds the message from the time left.
        countDownTimer = new CountDownTimer(difference, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Calculate the time remaining for the next 10 minutes
                int totalSeconds = (int) (millisUntilFinished / 1000);
                // Time left is split into hours, minutes and seconds. More than 24 hours shows the
                // day count fixed at the start. Ten minutes or less shows the call as available.
                // Otherwise the time until that ten-minute mark is shown: 1:25:30 left displays
                // 01:15:30, and 1:05:30 left displays 00:55:30, because hours drop by one when
                // minutes are under 10.
                int hours = totalSeconds / 3600;
                totalSeconds -= hours * 60 * 60;
                int minutes = totalSeconds / 60;
                totalSeconds -= minutes * 60;
                int seconds = totalSeconds;
                if (hours > 24) {
                    lateMessageView.setText("Dear " + currentUser.getName() + ", you will be able to start consultation after " + days + " days");
                } else if (hours == 0 && minutes <= 9) {
                    lateMessageView.setText("Dear " + currentUser.getName() + ", you can now start your consultation.");
                } else {
                    lateMessageView.setText("Dear " + currentUser.getName() + ", you will be able to start consultation in " + String.format("%02d", minutes < 10 ? hours - 1 : hours) + ":" + String.format("%02d", (minutes + 50) % 60) + ":" + String.format("%02d", seconds));
                }
                // Inside the final ten minutes, the call is allowed and the start button turns
                // blue, with no new validation.
                if (hours == 0 && minutes <= 9) {
                    validAppointment = true;
                    startCallLayout.setBackgroundColor(getResources().getColor(R.color.blue_video));
                }
            }

            @Override
            public void onFinish() {
                // Finishing only logs; the screen does not change.
                Log.d("secondTime", "done1000");
            }
        };

        // Start the countdown timer
        countDownTimer.start();
    }

    /**
     * Results are ignored until the appointment is valid. Codes 2, 3 and 4 rerun the matching
     * picker after a grant, so the next missing permission is requested or the picker opens. Code
     * 22 starts the engine on a grant; a denial shows a message and closes the screen.
     */
    @Override
    public void onPermissionResult(String permission, boolean granted, int requestCode) {
        super.onPermissionResult(permission, granted, requestCode);
        if (validAppointment) {
            switch (requestCode) {
                case 3:
                    if (granted) {
                        pickDocument();
                    }
                    break;
                case 2:
                    if (granted) {
                        pickCameraImage();
                    }
                    break;
                case 4:
                    if (granted) {
                        pickGalleryImage();
                    }
                    break;
                case 22:
                    if (!granted) {
                        showToast("Need permissions " + Manifest.permission.RECORD_AUDIO + "/" + Manifest.permission.CAMERA + "/" + Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        finish();
                    } else {
                        initAgoraEngine();
                    }
                    break;
            }
        }
    }

    /**
     * Results other than code 21 with RESULT_OK are forwarded to the current image picker, which
     * handles its own camera, gallery and PDF requests.
     */
    @Override
    public void onLauncherResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("userType")) {
                if (data.getStringExtra("userType").equals("doctor")) {
                    data.getStringExtra("doctorId");
                } else {
                    data.getStringExtra("patientId");
                }
            }
        } else {
            if (imagePicker != null) {
                imagePicker.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Posts to the UI thread so it can be called from any thread, and uses the application context
     * so the toast does not depend on this activity.
     */
    private void showToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(),
                        text,
                        Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

}
