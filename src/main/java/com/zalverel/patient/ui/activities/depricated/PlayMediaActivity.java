/*
 * Activity that shows one chat attachment. onCreate reads a ChatMetadata extra, fetchMediaUrl asks
 * the API to resolve its external URL, and showMedia then chooses a viewer by media type. Images
 * load into a view with rounded corners, video plays through an ExoPlayer bound to the player
 * view, and audio plays through a MediaPlayer whose seek bar counts whole seconds. Audio starts
 * only once audio focus is granted, and the focus listener pauses or resumes it through the shared
 * focusDelayed and pausedByFocus flags. Lifecycle methods pause and resume the video, and
 * onDestroy releases both players, clears any stream mute and gives up focus.
 */
package com.zalverel.patient.ui.activities.depricated;

import app.databinding.VideoPlayerBinding;

import app.images.ImageLoader;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import app.prefs.AppUtils;
import app.prefs.DialogUtils;

import com.google.firebase.perf.metrics.Trace;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.depricated.ChatMetadata;
import com.zalverel.patient.jetpacks.entities.depricated.ExternalMediaRoute;
import com.zalverel.patient.utilities.MyApplication;
import com.zalverel.patient.ui.activities.PdfViewActivity;

import app.strings.ResourceKey;

import listeners.ConnectionListener;

import app.json.JsonHelper;
import app.json.RetrofitUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import app.core.CarePlanLogger;

import com.google.firebase.perf.FirebasePerformance;
import imaging.RoundedCornersTransformation;

public class PlayMediaActivity extends PlayMediaActivityBase implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ConnectionListener {
    VideoPlayerBinding binding;
    /**
     * Must be present in the intent, because fetchMediaUrl reads its external URL without a null
     * check. Its media type later decides which viewer showMedia opens.
     */
    ChatMetadata chatMetadata;
    /**
     * Audio player. It stays null until showMedia handles an audio item, and it is set back to
     * null after a failed prepare or a release.
     */
    MediaPlayer mediaPlayer;
    /**
     * Records whether this screen muted the music stream, so that onDestroy knows to unmute it.
     */
    private boolean muted = false;
    /**
     * Video player. It exists only for video items, which is why every lifecycle use checks it for
     * null.
     */
    ExoPlayer player;
    /**
     * Set when a focus request returns delayed. The next AUDIOFOCUS_GAIN then starts playback.
     */
    boolean focusDelayed = false;
    /**
     * Filled from the API response in fetchMediaUrl. It is read by showMedia and by the PDF click.
     */
    String mediaUrl = "";
    AudioManager audioManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace stops before the URL request returns, so it measures only the setup and not
        // the network call.
        Trace trace=FirebasePerformance.startTrace("onCreatePlayMediaTrace");
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_play_media);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        chatMetadata= (ChatMetadata) getIntent().getSerializableExtra("chat_metadata");

        CarePlanLogger.configureWindow(getWindow());
        setToolbarTitle(MyApplication.configRepo.getLocalizedText(ResourceKey.MEDIA));
        // This call is asynchronous, and showMedia runs later from the response callback. No
        // player exists yet when onCreate returns, so onResume and onPause must check player for
        // null.
        fetchMediaUrl();
        setClickListeners();
        trace.stop();
    }
    /**
     * Builds the ExoPlayer and stores it in both the local variable and the player field. It then
     * binds the player to playerView and loads mediauri as a progressive stream.
     * setPlayWhenReady(true) makes playback start as soon as enough data is buffered.
     */
    private void initVideoPlayer(String mediauri) {
        ExoPlayer exoPlayer =
                player = new ExoPlayer.Builder(this)
                        .setTrackSelector(new DefaultTrackSelector(this))
                        .build();
        binding.playerView.setPlayer(exoPlayer);
        // Passed to the data source factory as its transfer listener, so that downloads feed the
        // bandwidth estimate.
        DefaultBandwidthMeter trackSelector = new DefaultBandwidthMeter.Builder(this).build();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, MyApplication.configRepo.getLocalizedText(ResourceKey.APP_NAME)), trackSelector);
        ProgressiveMediaSource videoSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(mediauri));
        // The two flags reset position and state, so playback starts from the beginning.
        player.prepare(videoSource, true, false);
        player.setPlayWhenReady(true);

        // Keeps progressBar in step with the player: it is shown while loading or buffering and
        // hidden when playback is ready. An error also hides it and shows the error message in a
        // dialog.
        player.addListener(new Player.Listener(){
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                if (isLoading){
                    binding.progressBar.setVisibility(View.VISIBLE);
                }else{
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onPlaybackStateChanged(int state) {
                // Only states 2 and 3 change the bar. Any other state leaves it as the loading
                // callback last set it.
                switch (state) {
                    case 2:
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Player is preparing or buffering
                        break;
                    case 3:
                        binding.progressBar.setVisibility(View.GONE);
                        // Player is ready for playback
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException e) {
                binding.progressBar.setVisibility(View.GONE);
                DialogUtils.showMessage(PlayMediaActivity.this, e.getMessage());
            }
        });
    }

    /**
     * Mutes the device's whole music stream, not just this player, so other audio stays silent
     * until unmute or onDestroy. closeButton's icon shows the current state.
     */
    private void mute() {
        muted = true;
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        binding.closeButton.setImageResource(R.drawable.mute);
    }
    /**
     * audioManager is assigned in onCreate, before any tap can reach here.
     */
    public void unmute() {
        muted = false;
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        binding.closeButton.setImageResource(R.drawable.volume);
    }
    /**
     * Does not cancel the progress updater. The updater stops on its own because it reschedules
     * only while the player is playing. The null check lets the focus listener call this when no
     * audio player exists.
     */
    private void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        binding.forwardButton.setImageResource(R.drawable.play_audio);
    }
    /**
     * Runs only after focus is granted, either directly or through the gain callback. It expects
     * mediaPlayer to be set, and the click path checks this before requesting focus. Removing
     * callbacks before posting keeps a single update chain, so repeated starts do not stack
     * updates.
     */
    private void startPlayback() {
        mediaPlayer.start();
        binding.forwardButton.setImageResource(R.drawable.pause_audio);

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(progressUpdater);
        handler.post(progressUpdater);
    }
    /**
     * True only after a transient loss has paused playback, so the next gain resumes it. A
     * permanent loss clears it, so playback stays paused after that.
     */
    private boolean pausedByFocus;
    /**
     * Receives focus changes for the request built in requestAudioFocus. Flag updates happen under
     * focusLock, while player calls happen outside it. Change codes other than the three handled
     * below fall through with no effect.
     */
    AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // Regained focus after temporary loss
                    if (focusDelayed || pausedByFocus) {
                        synchronized (focusLock) {
                            focusDelayed = false;
                            pausedByFocus = false;
                        }
                        startPlayback();
                    }
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    // Losing focus forever
                    synchronized (focusLock) {
                        pausedByFocus = false;
                        focusDelayed = false;
                    }
                    pausePlayback();
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // Temporarily losing focus (like an incoming call)
                    synchronized (focusLock) {
                        pausedByFocus = true;
                        focusDelayed = false;
                    }
                    pausePlayback();
                    break;
            }
        }
    };
    /**
     * Holds the immediate result of the last focus request. The focus listener does not update it.
     */
    boolean hasAudioFocus = false;
    private AudioFocusRequest focusRequest;
    /**
     * Every write in this class to focusDelayed, pausedByFocus and hasAudioFocus happens while
     * this lock is held.
     */
    private final Object focusLock = new Object();
    /**
     * Builds a new media focus request on each play tap and acts on the result. Granted starts
     * playback at once; delayed waits for the listener's AUDIOFOCUS_GAIN; failed leaves audio
     * stopped. The delayed result can occur only because the request accepts delayed focus gain.
     */
    private void requestAudioFocus() {

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();

        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(playbackAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(audioFocusListener)
                .build();

        int result = audioManager.requestAudioFocus(focusRequest);
        synchronized (focusLock) {
            if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                hasAudioFocus = false;
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                hasAudioFocus = true;
                startPlayback();
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_DELAYED) {
                focusDelayed = true;
                hasAudioFocus = false;
            }
        }
    }
    /**
     * onClick dispatches on view id, so a view does something only if its id matches one of the
     * cases there.
     */
    private void setClickListeners() {
        binding.forwardButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.controlsLayout.setOnClickListener(this);
        binding.rewindButton.setOnClickListener(this);
    }
    /**
     * Runs only after the URL has been resolved. The media type is matched without regard to case,
     * and any type other than image, video or audio shows controlsLayout instead.
     */
    private void showMedia() {

        if (chatMetadata.getMediaType().equalsIgnoreCase("image")){
            binding.playButton.setVisibility(View.VISIBLE);
            ImageLoader.INSTANCE.loadRoundedImageFit(binding.playButton, mediaUrl, RoundedCornersTransformation.CornerType.ALL);
        }else if (chatMetadata.getMediaType().equalsIgnoreCase("video")){
            binding.centerLayout.setVisibility(View.VISIBLE);
            initVideoPlayer(mediaUrl);
            binding.progressBar.setVisibility(View.VISIBLE);
        }else if (chatMetadata.getMediaType().equalsIgnoreCase("audio")){
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.seekBar.setOnSeekBarChangeListener(this);
            // Created here but not started. Playback waits for a play tap and a focus grant.
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(this, Uri.parse(mediaUrl));
                // Blocking prepare; if it throws, the player is released, the error is shown and
                // no progress is set up.
                mediaPlayer.prepare();
                initAudioProgress();
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                binding.seekBar.setOnSeekBarChangeListener(null);
                DialogUtils.showMessage(this, e.getMessage());
            }
        }else {
            binding.controlsLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The seek bar counts whole seconds, while the labels are formatted from milliseconds. For
     * example, a 185000 ms clip gives the bar a max of 185, and the total label is formatted from
     * 185000.
     */
    private void initAudioProgress() {
        binding.seekBar.setProgress(0);
        binding.seekBar.setMax(mediaPlayer.getDuration() / 1000);
        binding.currentTimeText.setText(AppUtils.formatDuration(mediaPlayer.getCurrentPosition() ));
        binding.totalTimeText.setText(AppUtils.formatDuration(mediaPlayer.getDuration()));
    }
    /**
     * Resolves the chat item's external URL through the API. The progress dialog is dismissed in
     * both callbacks. Only a successful response goes on to showMedia; an HTTP error or a network
     * failure shows its message and leaves the screen with no media.
     */
    private void fetchMediaUrl() {
        DialogUtils.showProgressDialog(this);
        RetrofitUtil.apiService().getExternalMediaRoute(chatMetadata.getExternalUrl()).enqueue(new Callback<ExternalMediaRoute>() {
            @Override
            public void onResponse(Call<ExternalMediaRoute> call, Response<ExternalMediaRoute> r) {
                DialogUtils.dismissProgressDialog();
                if (r.isSuccessful()) {
                    ExternalMediaRoute externalMediaRoute=r.body();
                    // On success, the body's URL becomes the source for whichever viewer showMedia
                    // chooses.
                    mediaUrl=externalMediaRoute.getUrl();
                    showMedia();
                } else {
                    DialogUtils.showMessage(PlayMediaActivity.this, r.message());
                }
            }
            @Override
            public void onFailure(Call<ExternalMediaRoute> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                DialogUtils.showMessage(PlayMediaActivity.this,t.getMessage());
            }
        });
    }
    /**
     * Releases the video player when the user presses back. The audio player is released here only
     * when a video player also exists; otherwise onDestroy releases it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(player!=null) {
            player.setPlayWhenReady(false);
            player.release();
            player = null;
            if (mediaPlayer!=null){
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer=null;
            }
        }
    }
    /**
     * Created lazily on the main looper by startPlayback or onStopTrackingTouch, the only two
     * places that post the updater.
     */
    private Handler handler;
    /**
     * Moves the seek bar once a second while audio plays. For example, at 61500 ms the bar goes to
     * 61 and the label shows the formatted 61500. It stops rescheduling once the player pauses or
     * is gone, so startPlayback or a seek must post it again.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition() / 1000; // ms → s
                binding.seekBar.setProgress(currentPosition);
                binding.currentTimeText.setText(AppUtils.formatDuration(mediaPlayer.getCurrentPosition()));
                // Schedule next update
                handler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * A play tap toggles the audio: a playing player pauses, while a stopped one first asks for
     * focus, and playback begins only when focus is granted or gained later. Taps are ignored when
     * no audio player exists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rlPdf:
                PdfViewActivity.open(this, null, mediaUrl);
                break;
            case R.id.imgSpeaker:
                if (muted) {
                    unmute();
                }else {
                    mute();
                }
                break;
            case R.id.imgBack:
                finish();
                break;
            case R.id.imgPlayAudio:
                if (mediaPlayer != null) {
                    if (!mediaPlayer.isPlaying()) {
                        requestAudioFocus();
                    } else {
                        pausePlayback();
                    }
                }
                break;
        }
    }
    /**
     * Both orientations set the same flags, so the player view stays in low-profile, sticky
     * immersive mode after a rotation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            binding.playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
    /**
     * Pauses only the video here. The audio player keeps its state until onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(player!=null) {
            player.setPlayWhenReady(false);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(player!=null) {
            player.setPlayWhenReady(true);
        }
    }
    /**
     * Tears down in this order: the video player, then the stream mute (which is device-wide, so
     * it has to be undone here), then the latest focus request, then the audio player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
        if (muted) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
        if (focusRequest != null) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * Progress changes during a drag are ignored. The seek happens once, in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar p, int progress, boolean b) {}
    @Override
    public void onStartTrackingTouch(SeekBar p) {}
    /**
     * Converts the bar's seconds back to milliseconds, so a progress of 61 seeks to 61000. The
     * updater is cleared and reposted a second later to pick up the new position, and it continues
     * only if audio is playing. It expects mediaPlayer to be set, because the seek listener is
     * attached only for audio.
     */
    @Override
    public void onStopTrackingTouch(SeekBar p) {
        // The handler is only created on first playback, so a seek before that needs one too
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.seekTo(p.getProgress() * 1000);
        handler.postDelayed(progressUpdater, 1000);
    }
    /**
     * Shows the connection message view while offline and hides it again when the connection
     * returns.
     */
    @Override
    public void onConnectionChanged(boolean connected) {
        com.zalverel.patient.utilities.AppUtils.INSTANCE.setViewVisibility(binding.getRoot().findViewById(R.id.id_text_connection),!connected);
    }
}
