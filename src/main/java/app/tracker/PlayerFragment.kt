/*
 * Plays a video in an ExoPlayer shown by a PlayerView, in one of two modes chosen by the
 * intent_common_data argument. onViewCreated calls onSelected, which builds a new player, loads
 * the URL and wires playback and touch listeners, and then onRetry, which wires the explore
 * button. In common-data mode the controller is hidden and playback events are reported to
 * parentListener. Otherwise the controls and progress bar are shown, and the explore button opens
 * ExploreVideoActivity at the current position; its result seeks the player back. onPause stops
 * playback and onDestroy releases the player.
 */
package app.tracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import com.google.android.exoplayer2.ui.PlayerView
import com.zalverel.patient.R
import com.zalverel.patient.ui.activities.ExploreVideoActivity
import com.zalverel.patient.ui.frags.PlayerFragmentBase
import com.zalverel.patient.utilities.AppUtils
import listeners.ActionListener
import app.strings.ActionType
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import listeners.GestureCallback
import listeners.GestureListenerAdapter

class PlayerFragment : PlayerFragmentBase() {
    /**
     * Resolved lazily through requireView, so the first use must come after the view exists; after
     * that it keeps pointing at that first view.
     */
    private val progressBar by lazy { requireView().findViewById<ProgressBar>(R.id.id_progress_bar) }
    /**
     * Null until onSelected builds it; onSelected replaces it each time it runs, and onDestroy
     * sets it back to null.
     */
    private var player: ExoPlayer? = null
    private var parentListener: ActionListener? = null
    private var parentGestureListener: listeners.GestureCallback? = null

    companion object {
        fun newInstance(url: String, isCommonData: Boolean? = false, moduleType: Int? = 0): PlayerFragment {
            val mediaFragment = PlayerFragment()
            val args = Bundle()
            args.putString("intent_url", url)
            args.putBoolean("intent_common_data", isCommonData!!)
            args.putInt("intent_module_type", moduleType!!)
            mediaFragment.arguments = args
            return mediaFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_player, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onSelected()
        onRetry()
    }

    override fun onRetry() {
        super.onRetry()
        // The explore button is wired only outside common-data mode.
        if (!isCommonData) {
            val imageView= requireView().findViewById<AppCompatImageButton>(R.id.id_image_explore)
            imageView.setOnClickListener {
                // Request code 1111 must match the check in onActivityResult. player?.currentPosition is
                // passed as null if no player has been built yet.
                launcher(1111).launch(ExploreVideoActivity.createIntent(requireContext(),
                    requireArguments().getString("intent_url"),
                    player?.currentPosition))
            }
        }
    }

    private fun loadSource(url: String) {
        // If no player exists, no source is set and prepare below does nothing.
        player?.apply {
            // HLS streams need a different media source than progressive files
            val source = if (url.trim().toString().contains("m3u8"))
                ExploreVideoActivity.createHlsSource(requireContext(), url.trim().toString())
            else
                ExploreVideoActivity.createProgressiveSource(requireContext(), url.trim().toString())
            // Passing false keeps the player's current position instead of resetting it.
            this.setMediaSource(source, false)
        }
        player?.prepare()
    }

    override fun onSelected() {
        super.onSelected()
        // Releases any earlier player before building a new one, so repeated onSelected calls do
        // not leave an old player holding resources.
        player?.release()
        // Seek forward and back steps are 10000 ms, that is 10 seconds.
        player = ExoPlayer.Builder(requireContext())
            .setSeekForwardIncrementMs(
                10000L
            )
            .setSeekBackIncrementMs(
                10000L
            ).build()
        val view: PlayerView = requireView().findViewById(R.id.id_player)
        view.let {
            it.player = player
            it.controllerHideOnTouch = true
            it.useController = !isCommonData
            // Keeps the last frame on screen when the player is reset.
            it.setKeepContentOnPlayerReset(true)
            if (!isCommonData) {
                it.resizeMode = 4
            }
        }
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (isCommonData) {
                    // Duration is reported in whole seconds by integer division; for example
                    // 125400 ms is reported as 125.
                    if (playbackState == 3) {
                        parentListener?.onAction(player!!.duration / 1000, ActionType.ACTION_EXPLORE)
                    }
                    // In common-data mode the playing flag is sent on every state change.
                    parentListener?.onAction(player!!.isPlaying, ActionType.ACTION_IS_EMPTY)
                } else {
                    with(AppUtils) {
                        progressBar.setVisibility(
                            if (playbackState == 2) {
                                AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.exo_pause), false)
                                AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.exo_play), false)
                                View.VISIBLE
                            } else {
                                // Shows whichever of pause or play matches isPlaying. In state 2 both
                                // are hidden and only the progress bar shows.
                                if (player!!.isPlaying) {
                                    AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.exo_pause))
                                } else {
                                    AppUtils.setViewVisibility(requireView().findViewById<View>(R.id.exo_play))
                                }
                                View.GONE
                            }
                        )
                    }
                }
                // Sent on every state change in both modes. It is true only for state 4 with a position
                // above 1000: 1001 gives true, 1000 gives false.
                parentListener?.onAction(
                    playbackState == 4 && player!!.currentPosition > 1000,
                    ActionType.ACTION_UPDATE
                )
            }

            override fun onIsPlayingChanged(shouldPlay: Boolean) {
                super.onIsPlayingChanged(shouldPlay)
                if (!shouldPlay) {
                    // Hides the progress bar whenever playback stops, whatever the playback state.
                    progressBar.setVisibility(View.GONE)
                }
            }
        })
        val url = requireArguments().getString("intent_url")
        // With a null or empty URL no source is loaded, and the player stays empty.
        if (!url.isNullOrEmpty()) loadSource(requireArguments().getString("intent_url")!!)
        if (isCommonData) {
            view.hideController()
        } else {
            player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        }
        // The adapter takes parentGestureListener as it is now; a listener set later takes effect
        // only when onSelected runs again.
        val gestureDetector =
            GestureDetector(context, GestureListenerAdapter(parentGestureListener))
        // The detector's return value decides whether the touch counts as consumed; when it is
        // true the event does not reach the PlayerView's own touch handling.
        requireView().findViewById<PlayerView>(R.id.id_player)
            .setOnTouchListener { v, event ->
                gestureDetector.onTouchEvent(
                    event
                )
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the player first if it is playing, then releases it; afterwards getPlayer returns
        // null.
        player?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        player = null
    }

    fun togglePlayback() {
        player?.let {
            // The toggle is based on isPlaying, not on play-when-ready, so while buffering, when
            // isPlaying is false, it requests playback.
            it.setPlayWhenReady(!it.isPlaying)
        }
    }

    override fun onPause() {
        super.onPause()
        player?.let {
            // Playback is paused first, then stop runs only if it is still playing after it.
            it.setPlayWhenReady(false)
            if (it.isPlaying) {
                it.stop()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isCommonData) {
            // Only module type 1 in common-data mode resumes playback here. onPause has already
            // cleared play-when-ready, so the toggle starts playback, and the parent is told it is
            // playing.
            if (requireArguments().getInt("intent_module_type", 0) == 1) {
                togglePlayback()
                parentListener?.onAction(true, ActionType.ACTION_IS_EMPTY)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the result of the explore launch with request code 1111 and RESULT_OK; a
        // missing position extra seeks to 0.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            data?.let {
                player?.seekTo(it.getLongExtra("intent_position", 0))
            }
        }
    }

    /**
     * Read from the arguments on every access, so it requires arguments and follows them if they
     * change.
     */
    private val isCommonData: Boolean
        get() = requireArguments().getBoolean("intent_common_data", false)

    fun setParentGestureListener(parentGestureListener: GestureCallback) {
        this.parentGestureListener = parentGestureListener
    }

    fun setParentListener(parentListener: ActionListener) {
        this.parentListener = parentListener
    }

    /**
     * Returns whichever player onSelected last built, or null before onSelected and after
     * onDestroy.
     */
    fun getPlayer(): ExoPlayer? {
        return player
    }

    /**
     * Valid only while a player exists, between onSelected and onDestroy.
     */
    val isPlaying: Boolean
        get() = player!!.isPlaying
}
