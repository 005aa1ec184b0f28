/*
 * Full-screen incoming-call screen that rings until the call is accepted, declined or its ringing
 * flag is cleared. onCreate leaves at once if no user name is stored. Otherwise it binds the
 * layout, starts loading the doctor's profile and shows the window over the lock screen. It then
 * marks the call identified by intent_id as ringing and listens for changes to that flag. onStart
 * and onStop run the pulsing animation and the ringtone service together. Declining, back, or the
 * flag turning false all go through endCall; accepting opens JoinAppointmentActivity with the same
 * call id.
 */
package com.zalverel.patient.ui.activities.depricated;

import app.databinding.ProfileHeaderBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import app.images.ImageLoader;
import app.data.DoctorDataSource;
import chat.ChatRemoteSource;
import storage.UserStorage;
import com.google.firebase.perf.FirebasePerformance;

import com.google.firebase.perf.metrics.Trace;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.services.post.RingtonePlayingService;
import com.zalverel.patient.ui.activities.JoinAppointmentActivity;
import com.zalverel.patient.utilities.AppUtils;

import videocall.VideoCallRingingStatus;

import java.util.Objects;

public class VideoIncomingCallActivity extends VideoIncomingCallBaseActivity
        implements View.OnClickListener, VideoCallRingingStatus {
    ProfileHeaderBinding binding;
    /**
     * userStorage and callManager are read in onCreate, so they must be set before it runs.
     */
    UserStorage userStorage;
    ChatRemoteSource callManager;
    private LayerAnimator layerAnimator;
    DoctorDataSource doctorViewModel;

    private void endCall() {
        // Clears this call's ringing flag before closing. requireNonNull throws if intent_id is
        // missing.
        callManager.setRinging(false, Objects.requireNonNull(getIntent().getStringExtra("intent_id")));
        finish();
    }

    private void hideSystemUi() {
        // Immersive flags that hide the status and navigation bars; onWindowFocusChanged applies
        // them again each time the window regains focus.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        );
    }

    private void bindDoctor(DoctorModel doctor) {
        // A null emission leaves the header as it is.
        if(doctor==null) {
            return;
        }
        // Shows only the first name, with the doctor prefix added.
        binding.nameText.setText(AppUtils.INSTANCE.addDoctorPrefix(AppUtils.INSTANCE.getFirstName(doctor.getName())));
        binding.emailText.setText(doctor.getSpecialist());
        ImageLoader.INSTANCE.loadUserIcon(binding.avatarImage, doctor.getImage());
    }

    @Override
    public void onRingingChanged(Object newState) {
        // Compares the state's text, so Boolean false and the string "false" in any letter case
        // both end the call; null or any other value keeps it ringing.
        if(newState!=null && newState.toString().equalsIgnoreCase("false")){
            endCall();
        }
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // endCall still runs after the default back handling, so the ringing flag is cleared as
        // well.
        endCall();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.hangUpBtn) {
            endCall();
        } else if (id == R.id.acceptCallBtn) {
            Intent intent = new Intent(getApplicationContext(), JoinAppointmentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The joining screen receives the call id and fixed extras that mark it as reached
            // from the ringing screen.
            intent.putExtra("intent_id", getIntent().getStringExtra("intent_id"));
            intent.putExtra("isSendReminder", false);
            intent.putExtra("videoCallFrom", "callRinging");
            intent.putExtra("intent_comeFrom", true);
            launcher(0).launch(intent);
            finish();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        Trace onCreateVideoIncomingCallTrace = FirebasePerformance.startTrace("onCreateVideoIncomingCallTrace");
        super.onCreate(savedInstanceState);
        // With no stored user name the screen closes before any layout or ringing state is set,
        // and the trace is stopped on this path too.
        if (userStorage.getUserName().isEmpty()) {
            finish();
            onCreateVideoIncomingCallTrace.stop();
            return;
        }

        // Initialization
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_incoming_call);
        // The three layers use the same animation, started at offsets of 0, 1000 and 2000 ms.
        layerAnimator = new LayerAnimator(
                findViewById(R.id.anim_layer_1),
                findViewById(R.id.anim_layer_2),
                findViewById(R.id.anim_layer_3)
        );

        binding.menuButton.setOnClickListener(this);
        binding.coverImage.setOnClickListener(this);

        loadDoctor(getIntent().getStringExtra("doctorId"));

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The first call sets fullscreen alone; this one adds flags that turn the screen on and
        // show the window over the keyguard, so the call can appear on a locked device.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD,
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        );

        // Marks the call as ringing, then subscribes; later values arrive in onRingingChanged.
        callManager.setRinging(true, Objects.requireNonNull(getIntent().getStringExtra("intent_id")));
        callManager.listenRinging(Objects.requireNonNull(getIntent().getStringExtra("intent_id")), this);

        onCreateVideoIncomingCallTrace.stop();
    }

    @Override public void onStart() {
        super.onStart();
        // The animation and the ringtone service start here and stop in onStop, so neither keeps
        // running while the screen is hidden.
        layerAnimator.start();
        startService(new Intent(this, RingtonePlayingService.class));
    }

    @Override public void onStop() {
        super.onStop();
        layerAnimator.stop();
        stopService(new Intent(this, RingtonePlayingService.class));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }

    private void loadDoctor(String doctorId) {
        doctorViewModel.getDoctor(doctorId).observe(this, this::bindDoctor);
    }


    /**
     * Drives three rings that grow and fade. started stops start from restarting animations that
     * are already running.
     */
    private class LayerAnimator {
        private final View layer1View;
        private final View layer2View;
        private final View layer3View;
        private final Animation animation1Set;
        private final Animation animation2Set;
        private final Animation animation3Set;
        private boolean started;

        LayerAnimator(View layer1View, View layer2View, View layer3View) {
            this.layer1View = layer1View;
            this.layer2View = layer2View;
            this.layer3View = layer3View;
            animation1Set = createAnimationSet(0);
            animation2Set = createAnimationSet(1000);
            animation3Set = createAnimationSet(2000);
        }

        /**
         * Each set fades from opaque to clear while growing to 1.3 times its size around its
         * centre over 3000 ms, repeating forever. The start offset delays each ring, so the three
         * begin 1000 ms apart.
         */
        private AnimationSet createAnimationSet(int startOffset) {
            AnimationSet scaleAnimation = new AnimationSet(true);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
            alphaAnimation.setDuration(3000);
            alphaAnimation.setStartOffset(startOffset);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setRepeatMode(Animation.RESTART);
            alphaAnimation.setFillAfter(true);

            ScaleAnimation scaleAnimationRadar = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimationRadar.setDuration(3000);
            scaleAnimationRadar.setStartOffset(startOffset);
            scaleAnimationRadar.setRepeatCount(Animation.INFINITE);
            scaleAnimationRadar.setRepeatMode(Animation.RESTART);
            scaleAnimationRadar.setFillAfter(true);

            scaleAnimation.addAnimation(alphaAnimation);
            scaleAnimation.addAnimation(scaleAnimationRadar);
            return scaleAnimation;
        }

        void start() {
            if (started) return;
            started = true;
            // Layers are made visible before their animations start, because stop leaves them
            // hidden.
            layer1View.setVisibility(View.VISIBLE);
            layer2View.setVisibility(View.VISIBLE);
            layer3View.setVisibility(View.VISIBLE);
            layer1View.startAnimation(animation1Set);
            layer2View.startAnimation(animation2Set);
            layer3View.startAnimation(animation3Set);
        }

        void stop() {
            // Resets the flag so start can run again; works whether or not start ran.
            started = false;
            layer1View.clearAnimation();
            layer2View.clearAnimation();
            layer3View.clearAnimation();
            layer1View.setVisibility(View.GONE);
            layer2View.setVisibility(View.GONE);
            layer3View.setVisibility(View.GONE);
        }
    }
}
