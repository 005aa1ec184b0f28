/*
 * Binds the frag_comment layout: a circular avatar, header and body layouts, a RecyclerView and
 * three texts, assigned once in the constructor, plus a bindable click listener. The short inflate
 * overload supplies the default binding component, and the deprecated overload inflates through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class CommentBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * nameText, dateText and contentText arrive as three consecutive TextViews, and header and body
   * as two LinearLayouts. Only argument order keeps each field on its intended view.
   */
  protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatar, LinearLayout header, LinearLayout body, RecyclerView list,
      TextView nameText, TextView dateText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.header = header;
    this.body = body;
    this.list = list;
    this.nameText = nameText;
    this.dateText = dateText;
    this.contentText = contentText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example, inflate(inflater, container, false) sizes the view with container's layout
    // parameters without adding it, so whoever owns container attaches the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_comment, root, attachToRoot, component);
  }
}
