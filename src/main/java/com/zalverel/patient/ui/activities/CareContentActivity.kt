/*
 * Shows one care-plan content item (video, image or article) passed in through intent extras,
 * together with its author details, tags, rating, comments and feedback, and reports completion
 * back to the caller. onCreate builds the screen in a fixed order: setupPlayer, setupTags,
 * bindArticle, setupShare, then loadReviews. loadReviews' rating refresh ends in setupComments,
 * which clears the loading state set at the start; while loading, clicks and tag taps are ignored.
 * Completion runs through markCompleted, which marks the shared task model, may open feedback and
 * stores the model as the activity result. Videos play in an ExoPlayer that can move into
 * picture-in-picture, where window actions send media_control broadcasts to a receiver registered
 * only while that window is shown.
 */
package com.zalverel.patient.ui.activities

import adapters.StringAdapter
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.util.Rational
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout
import com.zalverel.patient.R
import com.zalverel.patient.jetpacks.entities.ArticleModel
import com.zalverel.patient.jetpacks.entities.CarePlanModel
import com.zalverel.patient.jetpacks.entities.OtherTaskModel
import com.zalverel.patient.jetpacks.entities.ReviewModel
import com.zalverel.patient.utilities.AppUtils
import com.zalverel.patient.utilities.MyApplication
import app.databinding.CareContentBinding
import app.feedback.FeedbackDialog
import app.strings.ActionType
import app.strings.ResourceKey
import app.tracker.CommentsFragment
import app.images.DateUtils
import app.images.ImageLoader
import app.images.IntentHelper
import listeners.ActionListener
import app.remote.OtherTaskApi
import files.FileUtils
import app.viewmodels.CarePlanViewModel
import java.util.Locale
import com.google.firebase.perf.FirebasePerformance

/**
 * The binding's click listener is this activity, so every bound view's click lands in onClick.
 */
class CareContentActivity : CareContentActivityBase(), View.OnClickListener {
    private var isShowing = true
    /**
     * Evaluated on every access, so it follows the current model type; only the exact string VIDEO
     * counts, and a null model gives false.
     */
    private val isVideo get() = taskModel.model?.type == "VIDEO"
    /**
     * Module type from the launching intent, 0 when absent; the tracking methods map 0 to lesson,
     * 1 to diet and every other value to exercise.
     */
    private val moduleTypeLazy = lazy { intent.getIntExtra("intent_module_type", 0) }
    /**
     * ViewModel scoped to this activity's ViewModelStore, created on first access through the
     * default factory and creation extras.
     */
    private val viewModelLazy = ViewModelLazy(CarePlanViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    /**
     * Required extra: because of the !!, the first access throws when the caller did not supply
     * it, and setupPlayer already reads it during onCreate.
     */
    private val commonDataLazy = lazy { intent.getParcelableExtra<CarePlanModel>("intent_common_data")!! }
    /**
     * Same rule for the task. The object is mutated in place (completed, duration,
     * isFeedbackGiven, the stored text views and player) and handed back to the caller by
     * finishWithResult.
     */
    private val taskModelLazy = lazy { intent.getParcelableExtra<OtherTaskModel>("intent_model")!! }
    private val commonData get() = commonDataLazy.value
    /**
     * Used only by the share branch of onClick; reading a lateinit property before it is assigned
     * throws.
     */
    lateinit var taskRemoteSource: OtherTaskApi
    private val taskModel get() = taskModelLazy.value
    private lateinit var binding: CareContentBinding
    private var feedbackDialog: FeedbackDialog? = null
    private var commentFragment: CommentsFragment? = null
    private var exoPlayer: ExoPlayer? = null
    /**
     * Created on the first enterPip and then reused, so updatePipActions can add actions to the
     * same builder later.
     */
    private var pipParamsBuilder: PictureInPictureParams.Builder? = null
    /**
     * Set only for videos; the player listener checks it before toggling the buffering indicator.
     */
    private var progressBar: ProgressBar? = null
    private val moduleType get() = moduleTypeLazy.value
    private val viewModel get() = viewModelLazy.value
    /**
     * Non-null only while in picture-in-picture: registered on entry, unregistered and cleared on
     * exit.
     */
    private var pipReceiver: BroadcastReceiver? = null
    /**
     * Landscape hides status and navigation bars for a full-screen video; any other orientation
     * shows them. The !! assumes the decor view has an insets controller.
     */
    private fun updateSystemBars(configuration: Configuration) {
        val insetsController = ViewCompat.getWindowInsetsController(window.decorView)
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) insetsController!!.hide(WindowInsetsCompat.Type.systemBars()) else insetsController!!.show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Does nothing offline. Online it logs a pillar progress event (module type 1 gives
     * diet_content_viewed), then asks the view model to delete the task and, on success, stores
     * the result again. The screen name falls back to Home Screen when the intent carries none.
     */
    private fun trackContentViewed() {
        if (hasNetworkConnection()) {
            val pillar = when (moduleType) {
                0 -> "lesson_content_viewed"
                1 -> "diet_content_viewed"
                else -> "exercise_content_viewed"
            }
            eventTracker.trackPillarProgressCompleted(pillar, intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen")
            val id = taskModel.id!!
            val model = taskModel.model!!
            viewModel.deleteOtherTask(id, model.id, moduleType, object : ActionListener() {
                override fun onSuccess(`object`: Any?) {
                    super.onSuccess(`object`)
                    finishWithResult()
                }
            })
        }
    }

    /**
     * Sends a media click event. The type collapses to ARTICLE, VIDEO or IMAGE, so any other model
     * type, including null, is reported as IMAGE.
     */
    private fun trackContentEvent() {
        val name = taskModel.title
        val doctorId = commonData.doctorId!!
        val doctorName = commonData.doctorName
        val codeName = commonData.codeName
        val id = commonData.id
        val category = when (moduleType) {
            0 -> "LESSON"
            1 -> "DIET"
            else -> "EXERCISE"
        }
        val model = taskModel.model!!
        val type =
            if (model.type == "ARTICLE") "ARTICLE"
            else if (model.type == "VIDEO") "VIDEO"
            else "IMAGE"
        val doctorMedia = taskModel.model!!.isDoctorMedia
        eventTracker.trackMediaClick(
            name, commonData, category, type, doctorMedia,
            intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen"
        )
    }

    /**
     * With stories, the story viewer opens under request code 3, and completion waits for its OK
     * result in onLauncherResult. Without stories, the item counts as done at once and its single
     * URL opens in the image viewer. The click event is tracked in both cases.
     */
    private fun openContent() {
        placeholder()
        val stories = taskModel.model!!.stories
        if (stories.isNotEmpty()) launcher(3).launch(StoriesActivity.createIntent(this, taskModel.model!!.stories))
        else {
            markCompleted()
            ViewImageActivity.launch(this, arrayOf(taskModel.model!!.url!!), binding.backIcon)
        }
        trackContentEvent()
    }

    /**
     * Opens the item's source link in a custom tab; bindArticle shows the source button only when
     * sourceUrl is non-empty.
     */
    private fun openSource() {
        IntentHelper.openCustomTab(this, taskModel.model!!.sourceUrl)
    }

    /**
     * Opens the full video screen under request code 1111, passing the URL and the position saved
     * in taskModel.duration so playback can continue from there.
     */
    private fun openExploreVideo() {
        trackContentEvent()
        launcher(1111).launch(
            Intent(this, ExploreVideoActivity::class.java).putExtra("intent_url", taskModel.model!!.url)
                .putExtra("intent_position", taskModel.duration)
        )
    }

    /**
     * The first time, this logs the start and opens the feedback dialog, whose submit hands rating
     * and text to submitFeedback. Once feedback exists it opens the comments panel instead, which
     * does nothing while no comments fragment has been created.
     */
    private fun showFeedback() {
        if (!taskModel.model!!.isFeedbackGiven) {
            eventTracker.trackFeedbackSubmitStarted(
                commonData,
                taskModel, moduleType, intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen"
            )
            feedbackDialog = FeedbackDialog(this)
            feedbackDialog!!.show(object : FeedbackDialog.Listener {
                override fun onSubmit(rating: Int, message: String) {
                    submitFeedback(rating, message)
                }

                override fun onDismiss() {}
            })
        } else commentFragment?.showCommentsPanel()
    }

    /**
     * Shows progress in the dialog and sends the rating. On success the model is marked, the
     * dialog closes, rating and comments reload, and a locally built ReviewModel is passed to the
     * current fragment's addReview with index 0. On error the dialog shows the server message.
     */
    private fun submitFeedback(rating: Int, message: String) {
        feedbackDialog?.showProgress()
        viewModel.updateOtherTask(commonData.id, taskModel, rating, message, object : ActionListener() {
            override fun onSuccess(`object`: Any?) {
                super.onSuccess(`object`)
                AppUtils.showToast(this@CareContentActivity, sharedViewModel.getConfigForObject(ResourceKey.STRING_MESSAGE_SUBMITTED_SUCCESSFULLY))
                taskModel.model!!.isFeedbackGiven = true
                feedbackDialog!!.dismiss()
                val model = ReviewModel()
                model.rating = rating.toFloat()
                model.message = message
                model.timeStamp = DateUtils.now()
                refreshRating()
                eventTracker.trackFeedbackSubmitCompleted(commonData, taskModel, moduleType, rating, message)
                commentFragment?.addReview(0, model)
                // The counter in user storage opens CreateReviewActivity once per eleven
                // submissions. Starting from 0, ten submissions raise it to 10; the eleventh sees
                // 10, resets it to 0 and launches.
                if (userStorage.getFeedbackCount() >= 10) {
                    userStorage.setFeedbackCount(0)
                    launcher().launch(
                        Intent(this@CareContentActivity, CreateReviewActivity::class.java).putExtra(
                            "intent_id",
                            commonData.doctorId
                        ).putExtra("intent_module_type", 11)
                    )
                } else userStorage.setFeedbackCount(userStorage.getFeedbackCount() + 1)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                feedbackDialog!!.showError(message)
            }
        })
    }

    /**
     * Calls shareOtherTask with WATCH, then reloads the task through addOtherTask. On success it
     * rewrites the review and rating labels that bindArticle stored on the model and rebuilds the
     * comments fragment, which ends the loading state. Ratings show as 4.5/5 for 4.5, and exactly
     * 0.0 as 0/5.
     */
    private fun refreshRating() {
        viewModel.shareOtherTask(taskModel, "WATCH")
        viewModel.addOtherTask((taskModel)!!, object : ActionListener() {
            override fun onSuccess(`object`: Any?) {
                super.onSuccess(`object`)
                if (taskModel.model!!.reviewTextView != null) taskModel.model!!.reviewTextView!!.text = AppUtils.formatCount(taskModel.model!!.review)
                if (taskModel.model!!.ratingTextView != null) taskModel.model!!.ratingTextView!!.text =
                    if (taskModel.model!!.rating == 0.0) "0/5" else taskModel.model!!.rating.toString() + "/5"
                setupComments()
            }
        })
    }

    /**
     * Swaps the preview for the live player view, hides the still image, loads the URL and starts
     * playback once ready. The model and its URL must be non-null.
     */
    private fun playVideo(context: Context, model: ArticleModel?) {
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_player), true)
        AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_view_player), false)
        binding.root.findViewById<View>(R.id.id_image_meta).visibility = View.GONE
        playUrl(model!!.url!!, context)
        exoPlayer?.setPlayWhenReady(true)
    }

    /**
     * Logged once at the end of setupPlayer; unlike trackContentEvent, it checks for a model first
     * and skips the event when there is none.
     */
    private fun trackDetailView() {
        if (taskModel.model != null) {
            val name = taskModel.title
            val data = commonData
            val category = when (moduleType) {
                0 -> "LESSON"
                1 -> "DIET"
                else -> "EXERCISE"
            }
            val model = taskModel.model!!
            val type =
                if (model.type == "ARTICLE") "ARTICLE"
                else if (model.type == "VIDEO") "VIDEO"
                else "IMAGE"
            val doctorMedia = taskModel.model!!.isDoctorMedia
            eventTracker.trackMediaClick(
                name,
                data, category, type, doctorMedia, intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen"
            )
        }
    }

    /**
     * Order matters. The meta views are hidden first, then ratio and source hint are taken from
     * the player's current size and position, then the actions are attached. Only then is the
     * window requested with the built params.
     */
    private fun enterPip() {
        hideMetaForPip()
        if (pipParamsBuilder == null) pipParamsBuilder = PictureInPictureParams.Builder()
        setPipParams()
        updatePipActions()
        enterPictureInPictureMode(pipParamsBuilder!!.build())
    }

    /**
     * Only for videos: it hides the controls, the scrolling details and the PiP button in an
     * animated transition, so just the video remains in the small window.
     */
    private fun hideMetaForPip() {
        if (isVideo) {
            binding.playerView.hideController()
            TransitionManager.beginDelayedTransition(binding.rootLayout)
            AppUtils.setViewVisibility(binding.scrollView, false)
            AppUtils.setViewVisibility(binding.menuIcon, false)
        }
    }

    /**
     * The aspect ratio is the player view's width over height, so a 1080 by 608 pixel view gives
     * 1080/608; the source hint is its visible on-screen rectangle. On Android 12 and later,
     * auto-enter is enabled and seamless resize disabled. The build() results are discarded, and
     * the settings stay in the builder for enterPip.
     */
    private fun setPipParams() {
        val ratio = Rational(binding.playerView.width, binding.playerView.height)
        val bounds = Rect()
        binding.playerView.getGlobalVisibleRect(bounds)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) pipParamsBuilder!!.setAspectRatio(ratio).setAutoEnterEnabled(true).setSeamlessResizeEnabled(false).setSourceRectHint(bounds)
            .build()
        else pipParamsBuilder!!.setAspectRatio(ratio).setSourceRectHint(bounds).build()
    }

    /**
     * Each action is an immutable broadcast of media_control carrying control_type. Distinct
     * request codes keep the three PendingIntents separate, because the intents differ only by
     * extras, which PendingIntent matching ignores.
     */
    private fun createPipAction(iconId: Int, action: String, intentType: Int, requestCode: Int): RemoteAction {
        return RemoteAction(
            Icon.createWithResource(this, iconId), action, action,
            PendingIntent.getBroadcast(this, requestCode, Intent("media_control").putExtra("control_type", intentType), PendingIntent.FLAG_IMMUTABLE)
        )
    }

    /**
     * URLs containing m3u8 are treated as HLS streams and anything else as a progressive file.
     * Passing true to setMediaSource resets the position to the start before prepare.
     */
    private fun playUrl(url: String, context: Context) {
        exoPlayer?.setMediaSource(if (url.contains("m3u8")) ExploreVideoActivity.createHlsSource(context, url) else ExploreVideoActivity.createProgressiveSource(context, url), true)
        exoPlayer?.prepare()
    }

    /**
     * Resumes at the position returned by the full video screen, falling back to the saved
     * duration field. It goes through the player that setupPlayer stored on the task model.
     */
    private fun seekFromPip(data: Intent) {
        taskModel.exoPlayer?.seekTo(data.getLongExtra("intent_position", taskModel.duration))
        taskModel.exoPlayer?.setPlayWhenReady(true)
    }

    /**
     * Runs only while completed is 0, so repeat calls are ignored. It starts the online tracking
     * and deletion, marks the task done, and asks for feedback when none exists: always for
     * videos, and for other types only when they have stories, so a plain image without stories
     * skips it. The result is set at once, before the delete call returns.
     */
    private fun markCompleted() {
        if (taskModel.completed == 0) {
            trackContentViewed()
            taskModel.completed = 1
            if (!taskModel.model!!.isFeedbackGiven) if (!(taskModel.model!!.type == "VIDEO") && !taskModel.model!!.stories.isNullOrEmpty()) showFeedback() else if (taskModel.model!!.type == "VIDEO") showFeedback()
            finishWithResult()
        }
    }

    /**
     * Reverses hideMetaForPip; the PiP button returns only if the device has the
     * picture-in-picture feature.
     */
    private fun restoreMetaViews() {
        if (isVideo) {
            TransitionManager.beginDelayedTransition(binding.rootLayout)
            binding.playerView.showController()
            AppUtils.setViewVisibility(binding.scrollView, true)
            AppUtils.setViewVisibility(binding.menuIcon, packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE))
        }
    }

    /**
     * Ignores its arguments; it only expands the app bar without animation.
     */
    fun setupToolbar(toolbar: Toolbar, title: String?, isTransparent: Boolean?) {
        (binding.root.findViewById<View>(R.id.id_parent_app_bar) as AppBarLayout).setExpanded(true, false)
    }

    /**
     * Fills the detail views from the model. A video starts playing at once, an IMAGE loads its
     * picture cropped, and other types show no media here. Author description and about lines
     * appear only when non-empty. The rating and review TextViews are stored on the model so
     * refreshRating can update them after each reload.
     */
    fun bindArticle() {
        val isVideo = taskModel.model!!.type == "VIDEO"
        if (isVideo) playVideo(this, taskModel.model)
        else if (taskModel.model!!.type == "IMAGE") ImageLoader.loadImageCropped(binding.root.findViewById<View>(R.id.id_image_meta) as ImageView, taskModel.model!!.url)

        (binding.root.findViewById<View>(R.id.id_text_author_name) as TextView).text = taskModel.model!!.authorName
        if (!taskModel.model!!.authorDescription.isNullOrEmpty()) {
            (binding.root.findViewById<View>(R.id.id_text_author_description) as TextView).text = taskModel.model!!.authorDescription
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_author_description), true)
        }
        if (!taskModel.model!!.authorAbout.isNullOrEmpty()) {
            (binding.root.findViewById<View>(R.id.id_text_author_about) as TextView).text = taskModel.model!!.authorAbout
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_text_author_about), true)
        }
        taskModel.model!!.ratingTextView = binding.root.findViewById(R.id.id_text_rating)
        taskModel.model!!.reviewTextView = binding.root.findViewById(R.id.id_text_review)
        if (taskModel.model!!.reviewTextView != null) taskModel.model!!.reviewTextView!!.text = AppUtils.formatCount(taskModel.model!!.review)
        if (taskModel.model!!.ratingTextView != null) taskModel.model!!.ratingTextView!!.text =
            if (taskModel.model!!.rating == 0.0) "0/5" else taskModel.model!!.rating.toString() + "/5"

        (binding.root.findViewById<View>(R.id.id_text_title) as TextView).text = taskModel.title
        (binding.root.findViewById<View>(R.id.id_text_description) as TextView).text = taskModel.model!!.description
        if (!taskModel.model!!.sourceUrl.isNullOrEmpty()) AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_button_source), true)
    }

    /**
     * Each call builds a new comments fragment and replaces the previous one in the container. The
     * listener's one-argument action opens feedback.
     */
    fun setupComments() {
        // isShowing is cleared in onDestroy, so a late refreshRating callback does not attach a new
        // fragment to a destroyed activity.
        if (isShowing) {
            commentFragment = CommentsFragment.newInstance(
                commonData.id, taskModel.model!!.contentId.toString(), taskModel.model!!.isFeedbackGiven,
                object : ActionListener() {
                    override fun onAction(any: Any) {
                        super.onAction(any)
                        showFeedback()
                    }

                    // Receives a Boolean. While the comments panel is visible, the header, bio,
                    // dividers, list, address and secondary button are hidden and a
                    // feedback-viewed event is logged with the upper-cased media category.
                    override fun onAction(any: Any, actionType: ActionType) {
                        super.onAction(any, actionType)
                        val visible = any as Boolean
                        AppUtils.setViewVisibility(binding.headerLayout, !visible)
                        AppUtils.setViewVisibility(binding.bioText, !visible)
                        AppUtils.setViewVisibility(binding.topDivider, !visible)
                        AppUtils.setViewVisibility(binding.midDivider, !visible)
                        AppUtils.setViewVisibility(binding.itemList, !visible)
                        AppUtils.setViewVisibility(binding.addressText, !visible)
                        AppUtils.setViewVisibility(binding.secondaryButton, !visible)
                        if (visible) {
                            val category = taskModel.model!!.mediaCategory!!.uppercase(Locale.ROOT)
                            val type =
                                if (taskModel.model!!.type == "ARTICLE") "ARTICLE"
                                else if (taskModel.model!!.type == "VIDEO") "VIDEO"
                                else "IMAGE"
                            eventTracker.trackFeedbackViewed(
                                commonData, category, type,
                                intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen"
                            )
                        }
                    }
                })
            AppUtils.setViewVisibility(binding.fragmentContainer, false)
            supportFragmentManager.beginTransaction().replace(R.id.id_frag_comment, commentFragment!!, "Comment").commit()
            // This is the only place in this class that ends the loading started in onCreate, so
            // clicks stay blocked until the first rating reload succeeds.
            setLoading(false)
        }
    }

    /**
     * Hides sharing when there is no share message or the item is private; it also routes the
     * explore icon's clicks to onClick.
     */
    fun setupShare() {
        if (taskModel.model!!.shareMessage.isNullOrEmpty() || taskModel.model!!.isPrivate) AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_parent_button_share), false)
        binding.root.findViewById<View>(R.id.id_image_explore).setOnClickListener(this)
    }

    /**
     * Shows tags as a horizontal list. Tapping a tag, unless loading, opens search under request
     * code 1 with the tag string in intent_common_data, the care plan in intent_model and the
     * current module type.
     */
    fun setupTags() {
        val tags = taskModel.model!!.tags
        if (tags != null && tags.isNotEmpty()) {
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_recycler_view_tags), true)
            (binding.root.findViewById<View>(R.id.id_recycler_view_tags) as RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            (binding.root.findViewById<View>(R.id.id_recycler_view_tags) as RecyclerView).adapter = StringAdapter(taskModel.model!!.tags, object : ActionListener() {
                override fun onAction(any: Any) {
                    super.onAction(any)
                    if (!isLoading()) launcher(1).launch(
                        Intent(this@CareContentActivity, SearchContentActivity::class.java).putExtra("intent_model", commonData)
                            .putExtra(
                                "intent_common_data",
                                any as String
                            ).putExtra("intent_module_type", moduleType)
                    )
                }
            })
        } else AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_recycler_view_tags), false)
    }

    /**
     * Sets the help button label from remote config. For a VIDEO it shows the preview in place of
     * the player and builds an ExoPlayer with 10-second seek steps, which the PiP rewind and
     * forward actions use. The play and pause buttons stay hidden until the first state change.
     * Other types show the still image instead, and the detail view is tracked last either way.
     */
    fun setupPlayer() {
        (binding.root.findViewById<View>(R.id.id_button_help) as TextView).text = sharedViewModel.getConfigForObject(ResourceKey.STRING_BUTTON_NAME_HEALTH_COACH_ASK_QUERY)
        if (taskModel.model!!.type == "VIDEO") {
            // The PiP button appears only on devices with the picture-in-picture feature.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) AppUtils.setViewVisibility(binding.menuIcon, isVideo)
            placeholder()
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_view_player), true)
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_player), false)
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_image_meta), false)
            progressBar = findViewById<ProgressBar>(R.id.id_progress_bar)
            exoPlayer =
                ExoPlayer.Builder((this))
                    .setSeekForwardIncrementMs(10000L)
                    .setSeekBackIncrementMs(10000L)
                    .build()
            val playerView = findViewById<PlayerView>(R.id.id_player)
            playerView.setPlayer(exoPlayer)
            playerView.setControllerHideOnTouch(true)
            playerView.setUseController(true)
            playerView.setKeepContentOnPlayerReset(true)
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            findViewById<View>(R.id.exo_pause).visibility = View.GONE
            findViewById<View>(R.id.exo_play).visibility = View.GONE
            exoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (progressBar != null) {
                        var visibility: Int
                        // Buffering: show the progress bar instead of the play controls
                        if (playbackState == Player.STATE_BUFFERING) {
                            findViewById<View>(R.id.exo_pause).visibility = View.GONE
                            findViewById<View>(R.id.exo_play).visibility = View.GONE
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                            if (exoPlayer!!.isPlaying) findViewById<View>(R.id.exo_pause).visibility = View.VISIBLE
                            else findViewById<View>(R.id.exo_play).visibility = View.VISIBLE
                            // In picture-in-picture, the actions are rebuilt so the middle
                            // action's icon and label match the new playing state.
                            if (isInPictureInPictureMode) updatePipActions()
                        }
                        progressBar!!.visibility = visibility
                    }
                    // Counts as watched only if playback ended past one second, so a stream ending
                    // at 800 ms is ignored. The first completion marks the task, later ones only
                    // offer feedback, and the player rewinds to the start, paused.
                    if (playbackState == Player.STATE_ENDED && exoPlayer!!.currentPosition > 1000) {
                        if (taskModel.completed == 0) markCompleted()
                        else showFeedback()
                        exoPlayer?.seekTo(0)
                        exoPlayer?.setPlayWhenReady(false)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // Also clears the spinner on pauses, which stop playback without changing the
                    // playback state.
                    if (!isPlaying) progressBar?.visibility = View.GONE
                }
            })
            exoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT)
            // Stored on the model so seekFromPip can reach the player.
            taskModel.exoPlayer = exoPlayer
        } else {
            if (taskModel.model!!.stories.isNotEmpty()) {
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_view_story), false)
                AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_button_story), false)
            }
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_image_meta), true)
            AppUtils.setViewVisibility(binding.root.findViewById<View>(R.id.id_view_player), false)
        }
        trackDetailView()
    }

    fun loadReviews() {
        refreshRating()
    }

    private fun placeholder() {}

    /**
     * While a comments fragment exists, back is swallowed whenever its handleBackPress returns
     * false; otherwise normal back handling runs.
     */
    override fun onBackPressed() {
        if (commentFragment != null && !commentFragment!!.handleBackPress()) return
        super.onBackPressed()
    }

    /**
     * Clicks are ignored while loading. Any click except the PiP button pauses the video first, so
     * opening another screen does not leave it playing.
     */
    override fun onClick(v: View) {
        if (isLoading()) return
        if (v.id != R.id.id_image_picture) exoPlayer?.setPlayWhenReady(false)
        when (v.id) {
            R.id.id_button_source -> openSource()
            // For a non-video item that is not yet complete and has no stories, the result is set
            // before anything opens. Videos start in place, IMAGE items go through openContent,
            // and other types do nothing more.
            R.id.id_button_story, R.id.id_image_meta -> {
                if (taskModel.completed == 0) if (!(taskModel.model!!.type == "VIDEO") && taskModel.model!!.stories.isEmpty()) finishWithResult()
                if (taskModel.model!!.type == "VIDEO") playVideo(this, taskModel.model)
                else if (taskModel.model!!.type == "IMAGE") {
                    if (taskModel.model!!.stories.isEmpty()) finishWithResult()
                    openContent()
                }
            }

            R.id.id_image_player -> playVideo(this, taskModel.model)
            R.id.id_image_explore -> {
                // The player exists only for videos, so this branch expects one; the position is
                // saved so the full screen can resume from it.
                taskModel.duration = exoPlayer!!.currentPosition
                openExploreVideo()
            }

            R.id.id_image_picture -> enterPip()
            R.id.id_parent_button_feedback -> showFeedback()
            // Logs the coach chat click with the care plan's doctor and code details, then opens
            // WhatsApp.
            R.id.id_parent_button_help -> {
                eventTracker.trackHealthCoachChatClicked(
                    commonData.doctorId!!, commonData.doctorName,
                    commonData.codeName!!, commonData.id
                )
                IntentHelper.openWhatsApp(this)
            }

            // Nothing is shared without a share message. For an image with a loaded bitmap, the
            // picture is saved to a new file named by the current time plus .jpg and shared with
            // the text. If that file ends up empty, or the item is not an image, only title and
            // message are shared.
            R.id.id_parent_button_share -> {
                eventTracker.trackMediaShared(
                    taskModel.title!!, taskModel.model!!.type,
                    intent.getStringExtra("intent_deep_screen_name") ?: "Home Screen"
                )
                if (!taskModel.model!!.shareMessage.isNullOrEmpty()) {
                    taskRemoteSource.cancelOtherTask(taskModel, "SHARE")
                    val imageView = binding.root.findViewById<View>(R.id.id_image_meta) as ImageView
                    if (taskModel.model!!.type == "IMAGE" && imageView.drawable != null && (imageView.drawable as BitmapDrawable).bitmap != null) {
                        val file = FileUtils.createFile((this), DateUtils.now() + ".jpg")
                        AppUtils.saveBitmap((imageView.drawable as BitmapDrawable).bitmap, file)
                        if (file.length() > 0) IntentHelper.shareContent(
                            this, taskModel.model!!.title!!, taskModel.model!!.shareMessage!!,
                            file
                        )
                        else IntentHelper.shareContent(this, taskModel.model!!.title!!, taskModel.model!!.shareMessage!!)
                    } else IntentHelper.shareContent(this, taskModel.model!!.title!!, taskModel.model!!.shareMessage!!)
                }
            }
        }
    }

    /**
     * System bars follow orientation only for videos.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isVideo) updateSystemBars(newConfig)
    }

    /**
     * Timed by a performance trace. Loading is set before any views exist, so clicks are ignored
     * until setupComments. setupPlayer must come before bindArticle, which starts the player it
     * creates, and bindArticle stores the rating labels before loadReviews updates them. Deep data
     * 299 opens the feedback flow directly.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val trace = FirebasePerformance.startTrace("onCreateCareContentTrace")
        super.onCreate(savedInstanceState)
        setLoading(true)
        binding = CareContentBinding.inflate(LayoutInflater.from((this)))
        binding.setClickListener(this)
        setContentView(binding.root)
        setupPlayer()
        setupTags()
        bindArticle()
        setupShare()
        loadReviews()
        if (intent.getIntExtra("intent_deep_data", 0) == 299) showFeedback()
        trace.stop()
    }

    /**
     * isShowing is cleared first so late callbacks skip setupComments. The player is stopped and
     * released and any open dialog dismissed, so neither outlives the activity.
     */
    override fun onDestroy() {
        isShowing = false
        viewModel.refresh()
        if (exoPlayer != null) {
            exoPlayer!!.stop()
            exoPlayer!!.release()
        }
        if (feedbackDialog != null) feedbackDialog!!.dismiss()
        super.onDestroy()
    }

    /**
     * A new receiver is built on each entry into picture-in-picture and dropped on exit, so its
     * lifetime matches the window that sends the broadcasts.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            pipReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    if (intent != null && exoPlayer != null && "media_control" == intent.action) {
                        // 1: rewind, 2: pause, anything else: forward
                        when (intent.getIntExtra("control_type", 1)) {
                            1 -> exoPlayer!!.seekBack()
                            2 -> exoPlayer!!.setPlayWhenReady(false)
                            else -> exoPlayer!!.seekForward()
                        }
                    }
                }
            }
            // Android 14 requires the export flag here. Not exported: the window's actions are this
            // app's own PendingIntents, so no other app can drive the player.
            ContextCompat.registerReceiver(this, pipReceiver, IntentFilter("media_control"), ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            unregisterReceiver(pipReceiver)
            pipReceiver = null
            // Leaving PiP while the lifecycle is below STARTED (the PiP window was closed rather
            // than expanded) finishes the screen, and onDestroy cleans up. Otherwise the meta
            // views are restored for full screen.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) finish()
            else restoreMetaViews()
        }
    }

    /**
     * Coming back to the foreground outside picture-in-picture restores the details hidden for
     * PiP.
     */
    override fun onRestart() {
        super.onRestart()
        if (!isInPictureInPictureMode) restoreMetaViews()
    }

    /**
     * Leaving the app while a video screen is open moves it into picture-in-picture when the
     * device supports it.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (isVideo && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) enterPip()
    }

    /**
     * Reapplies the orientation rule for the bars whenever a video screen regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isVideo && hasFocus) updateSystemBars(resources.configuration)
    }

    /**
     * 1111 is the full video screen: its returned position is applied 300 ms later on the main
     * thread. 2 marks feedback as given and reloads the rating. 3 is the story viewer: finishing
     * it marks the task complete and, if the model holds a status image, selects it and tints it
     * white. Results other than OK are ignored.
     */
    override fun onLauncherResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onLauncherResult(requestCode, resultCode, data)
        if (requestCode == 1111 && resultCode == RESULT_OK && data != null) {
            Handler(Looper.getMainLooper()).postDelayed({ seekFromPip(data) }, 300)
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (taskModel.model != null) taskModel.model!!.isFeedbackGiven = true
            refreshRating()
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            markCompleted()
            if (taskModel.model != null && taskModel.model!!.imageStatus != null) {
                taskModel.model!!.imageStatus!!.isSelected = true
                taskModel.model!!.imageStatus!!.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite))
            }
        }
    }

    /**
     * Builds rewind, play/pause and forward actions with control types and request codes 1, 2 and
     * 3; the middle icon and label follow whether the player is playing at that moment. The params
     * are pushed to the system only when already in picture-in-picture; before entry, enterPip
     * builds them itself.
     */
    private fun updatePipActions() {
        val actions: MutableList<RemoteAction> = ArrayList()
        actions.add(createPipAction(R.drawable.icon_vd_rewind_time, "Rewind", 1, 1))
        val icon = if (exoPlayer!!.isPlaying) R.drawable.icon_vd_player_pause else R.drawable.icon_vd_player_play
        actions.add(createPipAction(icon, if (exoPlayer!!.isPlaying) "Pause" else "Play", 2, 2))
        actions.add(createPipAction(R.drawable.icon_vd_forward_time, "Forward", 3, 3))
        pipParamsBuilder?.setActions(actions)
        if (isInPictureInPictureMode) setPictureInPictureParams(pipParamsBuilder!!.build())
    }

    /**
     * Sets OK with the mutated task model but does not finish. The caller receives it whenever the
     * screen closes, and later calls overwrite the same result.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK, Intent().putExtra("intent_model", taskModel))
    }

    companion object {
    }
}
