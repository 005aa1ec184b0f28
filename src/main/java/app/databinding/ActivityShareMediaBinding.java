/*
 * Declares an abstract binding that stores nineteen views of the share-media layout as public
 * final fields. ActivityShareMediaBindingImpl finds the views in the inflated root with
 * mapBindings and passes them to the constructor by position. After super sets up the root, the
 * constructor assigns each field exactly once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the video player layout's views, which a subclass fills once through the
 * constructor.
 */
public abstract class ActivityShareMediaBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    /**
     * ActivityShareMediaBindingImpl fills this field from slot 6, the view with id imgBack. Field
     * names follow parameter order, not view ids.
     */
    public final android.widget.ImageView playButton;
    public final android.widget.ImageView pauseButton;
    public final android.widget.ImageView stopButton;
    public final android.widget.ImageView rewindButton;
    public final android.widget.ImageView forwardButton;
    public final android.widget.ImageView fullscreenButton;
    public final android.widget.RelativeLayout topBar;
    public final android.widget.RelativeLayout middleBar;
    public final android.widget.RelativeLayout bottomBar;
    public final android.widget.LinearLayout controlsLayout;
    public final android.widget.RelativeLayout seekLayout;
    /**
     * Filled from slot 14, the view with id sbAudio.
     */
    public final android.widget.SeekBar seekBar;
    /**
     * The subclass's executeBindings sets fixed strings on currentTimeLabel, totalTimeLabel,
     * titleLabel and statusLabel. It never sets subtitleLabel, which holds txtPdfName.
     */
    public final android.widget.TextView currentTimeLabel;
    public final android.widget.TextView totalTimeLabel;
    public final android.widget.TextView titleLabel;
    public final android.widget.TextView subtitleLabel;
    public final android.widget.TextView statusLabel;
    /**
     * Filled from slot 10, the view with id vvMedia.
     */
    public final android.widget.VideoView videoView;

    /**
     * The parameters are positional: six image views, four relative layouts and five text views
     * share types. A reordered argument still compiles but binds the wrong view.
     */
    protected ActivityShareMediaBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout CoordinatorLayout, android.widget.ImageView ImageView, android.widget.ImageView ImageView0, android.widget.ImageView ImageView1, android.widget.ImageView ImageView2, android.widget.ImageView ImageView3, android.widget.ImageView ImageView4, android.widget.RelativeLayout RelativeLayout, android.widget.RelativeLayout RelativeLayout0, android.widget.RelativeLayout RelativeLayout1, android.widget.LinearLayout LinearLayout, android.widget.RelativeLayout RelativeLayout2, android.widget.SeekBar SeekBar, android.widget.TextView TextView, android.widget.TextView TextView0, android.widget.TextView TextView1, android.widget.TextView TextView2, android.widget.TextView TextView3, android.widget.VideoView VideoView) {
        // The subclass passes 0 for localFieldCount because it tracks no observable fields.
        super(bindingComponent, root, localFieldCount);
        // this.root is the public field, while the bare root is the View parameter already passed
        // to super.
        this.root = CoordinatorLayout;
        // Each parameter goes to the field in the same position. The subclass's cast order decides
        // which view each field holds.
        this.playButton = ImageView;
        this.pauseButton = ImageView0;
        this.stopButton = ImageView1;
        this.rewindButton = ImageView2;
        this.forwardButton = ImageView3;
        this.fullscreenButton = ImageView4;
        this.topBar = RelativeLayout;
        this.middleBar = RelativeLayout0;
        this.bottomBar = RelativeLayout1;
        this.controlsLayout = LinearLayout;
        this.seekLayout = RelativeLayout2;
        this.seekBar = SeekBar;
        this.currentTimeLabel = TextView;
        this.totalTimeLabel = TextView0;
        this.titleLabel = TextView1;
        this.subtitleLabel = TextView2;
        this.statusLabel = TextView3;
        this.videoView = VideoView;
    }
}
