/*
 * Binds the app review sheet layout: a text input, six image views, a title and a divider, plus a
 * click listener that the layout's expressions can read. Inflation runs through inflate, which
 * supplies the default binding component, and then inflateInternal, which inflates the layout
 * through the data binding library and returns this binding type. setClickListener is abstract, so
 * the concrete binding class decides how the listener reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class AppReviewSheetBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  /**
   * Marked bindable so that a change can be announced to the layout. It is not a constructor
   * argument, so it starts as null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected AppReviewSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5,
      AppCompatImageView icon6, TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.title = title;
    this.divider = divider;
  }

  /**
   * Accepts null, as the annotation allows.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static AppReviewSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root at once. With false, root
    // only supplies layout parameters and the caller adds the view later.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppReviewSheetBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_app_review, root, attachToRoot, component);
  }
}
