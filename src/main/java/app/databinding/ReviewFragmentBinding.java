/*
 * Binds a review layout with five image views, a circular avatar, three text views and two
 * dividers. It exposes a bindable review model, set through the abstract setReview, which the
 * layout's binding expressions can draw on. inflate passes the default binding component to
 * inflateInternal, which inflates the review layout and returns this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.ReviewModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ReviewFragmentBinding extends ViewDataBinding {
  /**
   * The five image views are numbered one to five in field order only; the layout, not this class,
   * decides what each one shows.
   */
  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView image5;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The constructor does not take a review, so this field starts as null.
   */
  @Bindable
  protected ReviewModel mReview;

  protected ReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3,
      AppCompatImageView image4, AppCompatImageView image5, CircularImageView avatar,
      TextView text1, TextView text2, TextView text3, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.avatar = avatar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * Accepts null. How the views react to a null review depends on the layout's expressions.
   */
  public abstract void setReview(@Nullable ReviewModel review);

  @NonNull
  public static ReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_review, root, attachToRoot, component);
  }
}
