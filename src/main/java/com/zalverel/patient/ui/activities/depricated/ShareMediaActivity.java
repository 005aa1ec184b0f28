/*
 * Screen that previews one file passed in the intent and uploads it to a chat on request. onCreate
 * reads the file and the doctor id, then showMedia picks a preview by file kind: image, video,
 * audio with its own MediaPlayer and seek bar, or any other file shown by name as a report. Audio
 * starts only once focus is granted, either at once or later through the focus listener. While it
 * plays, a main-thread runnable moves the seek bar every second. Sharing posts the file as
 * multipart and, on success, returns the server's model to the caller with RESULT_OK.
 */
package com.zalverel.patient.ui.activities.depricated;

import app.databinding.ActivityShareMediaBinding;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import app.images.ImageLoader;
import app.prefs.DialogUtils;
import app.images.IntentHelper;
import app.json.JsonHelper;
import app.json.RetrofitUtil;
import app.core.CarePlanLogger;
import app.strings.ResourceKey;
import listeners.ConnectionListener;
import imaging.RoundedCornersTransformation;
import com.google.firebase.perf.FirebasePerformance;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.depricated.ShareMediaModel;
import com.zalverel.patient.utilities.AppUtils;
import com.zalverel.patient.utilities.MyApplication;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareMediaActivity
        extends ShareMediaActivityBase
        implements View.OnClickListener,
                   SeekBar.OnSeekBarChangeListener,
                   ConnectionListener {
    /**
     * Records whether this screen muted the music stream, so the speaker toggle and onDestroy know
     * to undo it.
     */
    private boolean muted = false;
    /**
     * Read from the media_file extra; every preview and the upload use it.
     */
    File mediaFile;
    ActivityShareMediaBinding binding;
    /**
     * Sent as the userId part of the upload.
     */
    String doctorId;
    /**
     * Created only for audio files and set back to null if preparing fails, so it is null for
     * every other kind.
     */
    MediaPlayer mediaPlayer;
    AudioManager audioManager;
    private AudioFocusRequest focusRequest;
    /**
     * Main-looper handler, created on first playback or first seek, that schedules
     * progressUpdater.
     */
    private Handler handler;
    /**
     * Set only by a transient loss, so that the next gain restarts playback.
     */
    private boolean focusLost;
    /**
     * Set when the focus request answers delayed, so that the later gain starts playback.
     */
    boolean delayedFocusPending = false;
    boolean focusGranted = false;
    /**
     * Set by showMedia for files that are not image, video or audio; the upload then labels the
     * media type as a report.
     */
    boolean isReportFile = false;
    /**
     * Receives changes for the request built in requestAudioFocus. Flags change under
     * audioFocusLock, while the pause and start calls run outside it.
     */
    AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int audioFocusState) {
            switch (audioFocusState) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // A gain restarts playback only after a delayed request or a transient loss;
                    // with neither flag set it does nothing.
                    if (delayedFocusPending || focusLost) {
                        synchronized (audioFocusLock) {
                            delayedFocusPending = false;
                            focusLost = false;
                        }

                        startPlayback();
                    }
                    break;
                // A permanent loss pauses and clears both flags, so a later gain will not restart
                // playback.
                case AudioManager.AUDIOFOCUS_LOSS:
                    synchronized (audioFocusLock) {
                        focusLost = false;
                        delayedFocusPending = false;
                    }
                    pausePlayback();
                    break;

                // A transient loss pauses and sets focusLost, so the next gain restarts playback.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    synchronized (audioFocusLock) {
                        focusLost = true;
                        delayedFocusPending = false;
                    }
                    pausePlayback();
                    break;
            }
        }
    };
    /**
     * Declared after the listener, but the listener reads it only when it is called, by which time
     * field initialization has finished. It guards the focus flags that both the listener and
     * requestAudioFocus write.
     */
    private final Object audioFocusLock = new Object();
    /**
     * Mutes the whole music stream, not just this player. It fetches AudioManager first if no
     * focus request has set it yet, then switches the speaker icon.
     */
    private void muteAudio() {
        muted = true;
        if (audioManager == null)
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC,
                                   true);
        binding.fullscreenButton.setImageResource(R.drawable.mute);
    }

    /**
     * Pauses and shows the play icon. progressUpdater is not removed here; it stops on its next
     * run because the player is no longer playing.
     */
    private void pausePlayback() {
        mediaPlayer.pause();
        binding.rewindButton.setImageResource(R.drawable.play_audio);
    }

    private void startPlayback() {
        mediaPlayer.start();
        binding.rewindButton.setImageResource(R.drawable.pause_audio);
        if(handler==null)
            handler = new Handler(Looper.getMainLooper());
        // Removing pending runs before posting keeps a single update chain, so repeated starts do
        // not make the seek bar tick faster.
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }

    /**
     * Builds a media-usage, music-content request that accepts delayed gain and reports to
     * audioFocusListener. Granted starts playback at once; delayed sets the pending flag so the
     * listener starts it on gain; failed leaves playback stopped.
     */
    private void requestAudioFocus() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        focusRequest =
                new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(audioFocusListener)
                        .build();

        int res = audioManager.requestAudioFocus(focusRequest);
        // The result is handled under the lock, so the listener cannot change the flags halfway
        // through this update.
        synchronized (audioFocusLock) {
            if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                focusGranted = false;
            } else if (res == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                focusGranted = true;
                startPlayback();
            } else if (res == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                delayedFocusPending = true;
                focusGranted = false;
            }
        }
    }

    private void setClickListeners() {
        binding.statusLabel.setOnClickListener(this);
        binding.forwardButton.setOnClickListener(this);
        binding.rewindButton.setOnClickListener(this);
        binding.fullscreenButton.setOnClickListener(this);
        binding.controlsLayout.setOnClickListener(this);
        binding.playButton.setOnClickListener(this);
    }

    /**
     * Tests the path for image, then video, then audio; the first match wins, and anything else is
     * treated as a report.
     */
    private void showMedia() {
        if (app.prefs.AppUtils.isImageFile(mediaFile.getPath())) {
            binding.pauseButton.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadRoundedImageFit(binding.pauseButton, mediaFile.getAbsolutePath(), RoundedCornersTransformation.CornerType.ALL);
        } else if (app.prefs.AppUtils.isVideoFile(mediaFile.getPath())) {
            binding.seekLayout.setVisibility(View.VISIBLE);
            binding.videoView.setVideoPath(mediaFile.getPath());
            // Moves to 1 ms without starting playback.
            binding.videoView.seekTo(1);
        } else if (app.prefs.AppUtils.isAudioFile(mediaFile.getPath())) {
            binding.topBar.setVisibility(View.VISIBLE);
            binding.seekBar.setOnSeekBarChangeListener(this);
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(this, Uri.fromFile(mediaFile));
                // prepare is synchronous, so the duration can be read right after it.
                mediaPlayer.prepare();
                updateDurationDisplay();
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                binding.seekBar.setOnSeekBarChangeListener(null);
            }
        } else {
            // Any other file is shown by its name, and the upload later marks it as a report.
            isReportFile = true;
            binding.controlsLayout.setVisibility(View.VISIBLE);
            binding.subtitleLabel.setText(mediaFile.getName());
        }
    }

    /**
     * The seek bar works in whole seconds while the labels take milliseconds. For a 125400 ms file
     * the bar max is 125 and the total label gets 125400 formatted.
     */
    private void updateDurationDisplay() {
        binding.seekBar.setProgress(0);
        binding.seekBar.setMax(mediaPlayer.getDuration() / 1000);
        binding.currentTimeLabel.setText(app.prefs.AppUtils.formatDuration(mediaPlayer.getCurrentPosition()));
        binding.totalTimeLabel.setText(app.prefs.AppUtils.formatDuration(mediaPlayer.getDuration()));
    }

    /**
     * Shows the full-screen progress view and sends three text parts: patientId is the current
     * user name, userId is the doctor id, and messageType is a fixed tag. The file goes in a part
     * named media. The call runs asynchronously.
     */
    private void shareMedia() {
        AppUtils.INSTANCE.setViewVisibility(binding.getRoot().findViewById(R.id.id_parent_progress_bar_full), true);
        HashMap<String, RequestBody> paramsList = new HashMap<>();
        paramsList.put("patientId", app.prefs.AppUtils.toTextBody(MyApplication.Companion.getUserName()));
        paramsList.put("userId", app.prefs.AppUtils.toTextBody(doctorId));
        paramsList.put("messageType", app.prefs.AppUtils.toTextBody("MEDIA_SHARED_ON_CHAT"));
        String contentType = URLConnection.guessContentTypeFromName(mediaFile.getName());
        // guessContentTypeFromName returns null when it cannot tell the type, as for a name with
        // no extension such as "report", so the generic binary type is sent.
        if (contentType == null) contentType = "application/octet-stream";
        MultipartBody.Part mediaFile23 = MultipartBody.Part.createFormData("media",
                                        mediaFile.getName(),
                                        RequestBody.create(MediaType.parse(contentType),
                                               mediaFile));

        Call<ShareMediaModel> call =
                RetrofitUtil.apiService().uploadMedia(MyApplication.Companion.getBearerToken(),
                                                    paramsList,
                                                    mediaFile23);
        call.enqueue(new Callback<ShareMediaModel>() {
            @Override
            public void onResponse(Call<ShareMediaModel> call, Response<ShareMediaModel> response) {
                AppUtils.INSTANCE.setViewVisibility(binding.getRoot().findViewById(R.id.id_parent_progress_bar_full), false);
                // Only a successful response closes the screen. Any other status hides the
                // progress view and leaves the screen open with no message.
                if (response.isSuccessful()) {
                    ShareMediaModel shareMediaModel = response.body();
                    JsonHelper.getInstance().toJson(shareMediaModel, JsonHelper.getInstance().getType(new TypeToken<ShareMediaModel>() {}));
                    // The base address is prepended to the external URL from the response before
                    // it goes back to the caller.
                    shareMediaModel.setExternalUrl("https://api.clinic.example/arogya" + shareMediaModel.getExternalUrl());
                    // Only files that fell through to the report branch get the localized REPORT
                    // label as their media type.
                    if (isReportFile) {
                        shareMediaModel.setMediaType(MyApplication.configRepo.getLocalizedText(ResourceKey.REPORT));
                    }
                    Intent mediaIntent = new Intent();
                    // The caller receives the model under share_media with RESULT_OK.
                    mediaIntent.putExtra("share_media", shareMediaModel);
                    setResult(RESULT_OK, mediaIntent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<ShareMediaModel> call, Throwable t) {
                AppUtils.INSTANCE.setViewVisibility(binding.getRoot().findViewById(R.id.id_parent_progress_bar_full), false);
                DialogUtils.showMessage(ShareMediaActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Expects audioManager to be set. That holds whenever muted is true, because muteAudio fetches
     * the manager before setting it.
     */
    public void unmuteAudio() {
        muted = false;
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        binding.fullscreenButton.setImageResource(R.drawable.volume);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.txtShare:
                // Sharing is skipped when the intent carried no file.
                if (mediaFile != null) shareMedia();
                break;
            case R.id.imgPlayView:
                binding.videoView.start();
                binding.forwardButton.setVisibility(View.GONE);
                break;
            case R.id.imgPlayAudio: {
                try {
                    if (mediaPlayer != null) {
                        // Pausing calls the player directly, but starting always goes through a
                        // new focus request instead of calling start.
                        if (mediaPlayer.isPlaying()) {
                            pausePlayback();
                        } else {
                            requestAudioFocus();
                        }
                    }
                } catch (Exception e) {
                    // Player errors are sent to Crashlytics only when they carry a message; the
                    // screen is left as it is.
                    if (e.getMessage() != null)
                        FirebaseCrashlytics.getInstance().log(e.getMessage());
                }
                break;
            }
            case R.id.imgSpeaker:
                if (muted) {
                    unmuteAudio();
                } else {
                    muteAudio();
                }
                break;
            case R.id.rlPdf:
                IntentHelper.INSTANCE.openFile(this, mediaFile.getPath());
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // The performance trace covers the whole setup, including building the first preview.
        Trace onCreateShareMediaTrace = FirebasePerformance.startTrace("onCreateShareMediaTrace");
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_media);
        // Expects the file as a Serializable extra under media_file and the doctor id under
        // doctor_id.
        mediaFile = (File) getIntent().getSerializableExtra("media_file");
        doctorId = getIntent().getStringExtra("doctor_id");
        CarePlanLogger.configureWindow(getWindow());
        showMedia();
        setClickListeners();
        onCreateShareMediaTrace.stop();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Restores the music stream if this screen muted it, gives up focus if a request was
        // built, then stops and releases the player.
        if (muted) unmuteAudio();
        if (audioManager != null && focusRequest != null)
            audioManager.abandonAudioFocusRequest(focusRequest);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is treated as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * While the player is playing it updates the bar in seconds and the label in milliseconds,
     * then runs again after 1000 ms. At 61500 ms the bar shows 61. Once the player is null or
     * paused it does not reschedule, so the chain ends on its own.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override public void run() {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition() / 1000;
                    binding.seekBar.setProgress(currentPosition);
                    binding.currentTimeLabel.setText(app.prefs.AppUtils.formatDuration(mediaPlayer.getCurrentPosition()));
                    handler.postDelayed(this, 1000);
                }
            } catch (Exception e) {
                if (e.getMessage() != null)
                    FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
        }
    };

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        // The handler is only created on first playback; the seek bar can be moved before that
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        // Drops pending updates, seeks to the bar value times 1000 (a bar at 42 seeks to 42000
        // ms), and resumes updates one second later.
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.seekTo(seekBar.getProgress() * 1000);
        handler.postDelayed(progressUpdater, 1000);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Shows the connection banner only while offline.
        AppUtils.INSTANCE.setViewVisibility(binding.getRoot().findViewById(R.id.id_text_connection), !isConnected);
    }
}
