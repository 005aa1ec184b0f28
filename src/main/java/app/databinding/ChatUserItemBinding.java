/*
 * Binds one row of the adapter_chat_user layout: an avatar, title, description, date and time
 * texts, a status tag, an online indicator and a divider, all inside a card layout. Each inflate
 * call creates a separate set of row views. Taps are routed through the click listener stored by
 * the subclass's setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ChatUserItemBinding extends ViewDataBinding {
  public final CircularImageView bannerIcon;
  public final LinearLayout cardView;
  public final TextView dateText;
  public final TextView descText;
  public final View divider;
  public final AppCompatImageView onlineIndicator;
  public final TextView statusTag;
  public final TextView timeText;
  public final TextView titleText;
  protected View.OnClickListener mClickListener;

  /**
   * onlineIndicator is the first positional parameter and divider the last, which differs from the
   * field order. Subclasses must pass views in this sequence. The five TextViews in particular
   * must not be swapped, since any order of them compiles.
   */
  protected ChatUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView onlineIndicator, CircularImageView bannerIcon, LinearLayout cardView,
      TextView dateText, TextView descText, TextView statusTag, TextView timeText,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIcon = bannerIcon;
    this.cardView = cardView;
    this.dateText = dateText;
    this.descText = descText;
    this.divider = divider;
    this.onlineIndicator = onlineIndicator;
    this.statusTag = statusTag;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static ChatUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatUserItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChatUserItemBinding>inflateInternal(inflater, R.layout.adapter_chat_user, root, attachToRoot, component);
  }
}
