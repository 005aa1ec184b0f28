/*
 * Abstract binding over a media player's control views: duration and position texts, the previous,
 * play, next, fullscreen and settings buttons, a thumbnail, a title and an ExoPlayer
 * DefaultTimeBar. The constructor assigns each view once to a final field. The class declares no
 * variables, setters or inflate methods, so any wiring of these views to playback happens outside
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class PlayerControlBinding extends ViewDataBinding {
  public final TextView durationText;

  public final AppCompatImageView previousButton;

  public final AppCompatImageView playButton;

  public final AppCompatImageView nextButton;

  public final TextView positionText;

  public final DefaultTimeBar timeBar;

  public final AppCompatImageView fullscreenButton;

  public final ImageView thumbnail;

  public final AppCompatImageView settingsButton;

  public final TextView titleText;

  /**
   * Parameter order fixes which view lands in which field; several parameters share a type, so a
   * misordered call still compiles.
   */
  protected PlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView durationText, AppCompatImageView previousButton, AppCompatImageView playButton,
      AppCompatImageView nextButton, TextView positionText, DefaultTimeBar timeBar,
      AppCompatImageView fullscreenButton, ImageView thumbnail, AppCompatImageView settingsButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.previousButton = previousButton;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.positionText = positionText;
    this.timeBar = timeBar;
    this.fullscreenButton = fullscreenButton;
    this.thumbnail = thumbnail;
    this.settingsButton = settingsButton;
    this.titleText = titleText;
  }
}
