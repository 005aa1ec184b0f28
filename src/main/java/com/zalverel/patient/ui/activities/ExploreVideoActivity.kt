/*
 * Plays one video URL full screen and returns the playback position to the caller. The companion
 * builds the launch intent and picks a media source for the URL. onCreate either finishes at once
 * when no URL is present, or sets up the window, header, player and buttons in that order. The
 * lifecycle methods share one ExoPlayer: onPause remembers and clears playWhenReady, onResume
 * restores it, and onDestroy releases it. Leaving through back stores the current position as the
 * activity result, and createIntent can take that position again as the start point.
 */
package com.zalverel.patient.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.perf.metrics.Trace
import com.zalverel.patient.R
import com.zalverel.patient.utilities.MyApplication
import app.images.CacheFactory
import com.google.firebase.perf.FirebasePerformance

class ExploreVideoActivity : AppCompatActivity() {

    companion object Navigator {

        /**
         * Returns null instead of an intent when the URL is null or empty, so callers must check
         * before starting it. The position goes under the same key that finishWithPosition writes,
         * so a returned position can be passed straight back in. A value of 0 or less starts from
         * the beginning.
         */
        fun createIntent(activity: Context, videoUrl: String?, intentPosition: Long? = 0L): Intent? {
            if (!videoUrl.isNullOrEmpty()) {
                return Intent(activity, ExploreVideoActivity::class.java)
                    .putExtra("intent_url", videoUrl)
                    .putExtra("intent_position", intentPosition)
            }
            return null
        }

        /**
         * Used when the URL contains m3u8. Chunkless preparation lets the player prepare from the
         * playlist without first loading media chunks. Both source builders read data through a
         * CacheFactory made from the given context.
         */
        fun createHlsSource(context: Context, url: String): HlsMediaSource {
            return HlsMediaSource.Factory(CacheFactory(context))
                .setAllowChunklessPreparation(true)
                .createMediaSource(MediaItem.fromUri(url))
        }

        /**
         * Used for every URL without m3u8. The default extractors work out the container format
         * from the loaded data.
         */
        fun createProgressiveSource(context: Context, url: String): MediaSource {
            return ProgressiveMediaSource.Factory(CacheFactory(context), DefaultExtractorsFactory())
                .createMediaSource(MediaItem.fromUri(url))
        }
    }

    private lateinit var exoPlayer: ExoPlayer
    /**
     * Tracks which resize mode toggleOrientation last applied. It starts false to match the mode
     * that initPlayer sets.
     */
    private var isLandscape = false
    /**
     * Set in onPause to whether playback was requested. onResume restarts only a video that was
     * playing or about to play, then clears the flag.
     */
    private var resumeOnStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace is stopped after both branches, so it also times the early finish.
        val performanceTrace: Trace = FirebasePerformance.startTrace("onCreateExploreVideoTrace")
        // Without a URL there is nothing to play. super.onCreate still has to run before finish,
        // and no player is built.
        if (intent.getStringExtra("intent_url") == null) {
            super.onCreate(savedInstanceState)
            finish()
        } else {
            // Window flags and requestWindowFeature are applied before super.onCreate and
            // setContentView, because a window feature cannot be requested once content has been
            // added.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.BLACK
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // setTurnScreenOn exists only from API 27, and finishWithPosition switches it off
            // again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setTurnScreenOn(true)
            }
            super.onCreate(savedInstanceState)
            // Order matters here. setupHeader and bindClickListeners both look up views in this
            // layout, and bindClickListeners runs last, so its listener on the back image replaces
            // the one set in setupHeader.
            setContentView(R.layout.activity_video_explore)
            setupHeader()
            initPlayer()
            bindClickListeners()
        }
        performanceTrace.stop()
    }

    override fun onBackPressed() {
        // Stores the result before super.onBackPressed finishes the activity, so the caller
        // receives the position.
        finishWithPosition()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The player is never created when the activity finishes early without a URL
        if (::exoPlayer.isInitialized) {
            if (exoPlayer.isPlaying) {
                exoPlayer.stop()
            }
            exoPlayer.release()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Saves the intent to play rather than isPlaying, so a video that was still buffering also
        // resumes.
        resumeOnStart = exoPlayer.playWhenReady
        if (exoPlayer.playWhenReady) {
            exoPlayer.setPlayWhenReady(false)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (resumeOnStart) {
            exoPlayer.setPlayWhenReady(true)
            resumeOnStart = false
        }
    }

    private fun setupHeader() {
        findViewById<AppCompatImageView>(R.id.id_image_back).setOnClickListener { handleCloseClick(it) }
        // The title is optional. createIntent does not add it, so the view keeps its layout
        // visibility unless a caller puts this extra.
        intent.getStringExtra("intent_title")?.let { title ->
            val titleView = findViewById<TextView>(R.id.id_text_title)
            titleView.text = title
            titleView.visibility = View.VISIBLE
        }
    }

    private fun bindClickListeners() {
        findViewById<AppCompatImageView>(R.id.id_image_mode).setOnClickListener { toggleOrientation(it) }
        findViewById<AppCompatImageView>(R.id.id_image_back).setOnClickListener { handleBackClick(it) }
    }

    private fun initPlayer() {
        val trackSelector = DefaultTrackSelector(this)
        trackSelector.setParameters(trackSelector.parameters.buildUpon())
        // The seek buttons jump 10 s either way. The load control buffers between 3 s and 6 s of
        // media and needs 3 s before it starts or restarts after a rebuffer. Those time limits
        // take priority over the byte target.
        exoPlayer = ExoPlayer.Builder(MyApplication.getInstance().applicationContext).setSeekForwardIncrementMs(10000L).setSeekBackIncrementMs(10000L).setLoadControl(DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true,
            16)).setBufferDurationsMs(3000, 6000, 3000, 3000).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).build()).setTrackSelector(trackSelector).build()
        val playerView = findViewById<PlayerView>(R.id.id_player)
        playerView.setPlayer(exoPlayer)
        // Mode 4 is also what toggleOrientation restores when it leaves landscape.
        playerView.setResizeMode(4)
        // Keeps the last frame on screen when the player is reset.
        playerView.setKeepContentOnPlayerReset(true)
        // A URL ending in a/index.m3u8 goes to the HLS source, and one ending in a/clip.mp4 goes
        // to the progressive source. The match looks for the substring anywhere in the trimmed
        // URL. Passing true resets the position, so the start seek has to come later.
        if (intent.getStringExtra("intent_url")!!.trim().contains("m3u8")) {
            exoPlayer.setMediaSource(createHlsSource(this, intent.getStringExtra("intent_url")!!.trim()), true)
        } else {
            exoPlayer.setMediaSource(createProgressiveSource(this, intent.getStringExtra("intent_url")!!.trim()), true)
        }
        exoPlayer.prepare()
        // Passing true lets the player manage audio focus itself.
        exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true)
        exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                val progressBar = this@ExploreVideoActivity.findViewById<ProgressBar>(R.id.id_progress_bar)
                var progressVisibility = View.VISIBLE
                // Buffering hides both play and pause controls and keeps the progress bar
                // visible. Every other state shows the one control that matches the player and
                // hides the bar.
                if (state == Player.STATE_BUFFERING) {
                    this@ExploreVideoActivity.findViewById<View>(R.id.exo_pause).setVisibility(View.GONE)
                    this@ExploreVideoActivity.findViewById<View>(R.id.exo_play).setVisibility(View.GONE)
                } else {
                    if (exoPlayer.isPlaying) {
                        this@ExploreVideoActivity.findViewById<View>(R.id.exo_pause).setVisibility(View.VISIBLE)
                    } else {
                        this@ExploreVideoActivity.findViewById<View>(R.id.exo_play).setVisibility(View.VISIBLE)
                    }
                    progressVisibility = View.GONE
                }
                progressBar.setVisibility(progressVisibility)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // A paused or stopped player hides the progress bar, even if the last state change
                // left it visible.
                if (!isPlaying) {
                    this@ExploreVideoActivity.findViewById<ProgressBar>(R.id.id_progress_bar).setVisibility(View.GONE)
                }
            }
        })
        // The seek comes after setMediaSource and prepare so the position reset does not undo it.
        // A missing or non-positive extra leaves playback at the start.
        val intentPosition = intent.getLongExtra("intent_position", 0L)
        if (intentPosition > 0) {
            exoPlayer.seekTo(intentPosition)
        }
        exoPlayer.setPlayWhenReady(true)
    }

    private fun toggleOrientation(view: View) {
        // Both branches keep the same scaling mode. Only the view's resize mode and the button
        // icon change.
        if (isLandscape) {
            findViewById<PlayerView>(R.id.id_player).setResizeMode(4)
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            findViewById<AppCompatImageView>(R.id.id_image_mode)
                .setImageResource(R.drawable.icon_vd_portrait)
            isLandscape = false
        } else {
            findViewById<PlayerView>(R.id.id_player).setResizeMode(0)
            exoPlayer.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            findViewById<AppCompatImageView>(R.id.id_image_mode)
                .setImageResource(R.drawable.icon_vd_landscape)
            isLandscape = true
        }
    }

    private fun finishWithPosition() {
        // The caller reads the position in milliseconds. Stopping at 42 s returns 42000, which
        // createIntent can pass back to resume there.
        setResult(RESULT_OK, Intent().putExtra("intent_position", exoPlayer.currentPosition))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(false)
        }
    }

    /**
     * Sends the back image through onBackPressed, so the result is stored and the activity
     * finishes, as with the system back button.
     */
    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun handleCloseClick(view: View) {
        finishWithPosition()
    }

}
