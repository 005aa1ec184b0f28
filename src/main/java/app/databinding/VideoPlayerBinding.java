/*
 * Groups the views of a video player screen: an ExoPlayer PlayerView, four image buttons, a
 * progress bar, a seek bar, three text labels and the layouts around them. It has no inflate
 * factory and no variables, so an instance comes only from a concrete subclass calling the
 * protected constructor. All playback wiring happens in code that reads these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ImageView playButton;
    public final android.widget.ImageView rewindButton;
    public final android.widget.ImageView forwardButton;
    public final android.widget.ImageView closeButton;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout topLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.LinearLayout controlsLayout;
    public final android.widget.RelativeLayout centerLayout;
    public final android.widget.SeekBar seekBar;
    public final android.widget.TextView currentTimeText;
    public final android.widget.TextView totalTimeText;
    public final android.widget.TextView titleText;
    /**
     * PlayerView shows playback only after a player has been assigned through setPlayer; this
     * binding holds the view but no player.
     */
    public final PlayerView playerView;

    /**
     * Fifteen views are assigned by position. The four ImageViews, three RelativeLayouts and three
     * TextViews each share a type, so swapping two arguments within a group compiles but exchanges
     * the fields.
     */
    protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.widget.ImageView playButton
            , android.widget.ImageView rewindButton
            , android.widget.ImageView forwardButton
            , android.widget.ImageView closeButton
            , android.widget.ProgressBar progressBar
            , android.widget.RelativeLayout topLayout
            , android.widget.RelativeLayout bottomLayout
            , android.widget.LinearLayout controlsLayout
            , android.widget.RelativeLayout centerLayout
            , android.widget.SeekBar seekBar
            , android.widget.TextView currentTimeText
            , android.widget.TextView totalTimeText
            , android.widget.TextView titleText
            , PlayerView playerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.controlsLayout = controlsLayout;
        this.centerLayout = centerLayout;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.titleText = titleText;
        this.playerView = playerView;
    }

}
