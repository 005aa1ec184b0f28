/*
 * Binds the frag_boarding_pcos_medical_history layout. It exposes three icons, a NumberPicker,
 * three RecyclerViews, a NestedScrollView, a divider and eight text views, with a click listener
 * as its only variable. Callers inflate it through the static methods. The binding stores the
 * views and nothing else, so the adapters for the three lists and the picker's range must come
 * from the caller or from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class FragBoardingPcosMedicalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  /**
   * This class sets neither the picker's range nor its value.
   */
  @NonNull
  public final NumberPicker picker;

  /**
   * First of three lists. Each one needs its own LayoutManager and adapter before it shows any
   * rows, and none is assigned in this class.
   */
  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final RecyclerView listThird;

  /**
   * Scroll container for the screen, exposed so callers can scroll it directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * textFirst comes before divider, while textSecond to textEighth come after it, matching the
   * constructor's argument order.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The arguments run: icons, picker, lists, scrollView, textFirst, divider, then textSecond to
   * textEighth. The text views are not contiguous, so keep this order exactly.
   */
  protected FragBoardingPcosMedicalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, NumberPicker picker, RecyclerView listFirst,
      RecyclerView listSecond, RecyclerView listThird, NestedScrollView scrollView,
      TextView textFirst, View divider, TextView textSecond, TextView textThird,
      TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh,
      TextView textEighth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.picker = picker;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.listThird = listThird;
    this.scrollView = scrollView;
    this.textFirst = textFirst;
    this.divider = divider;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
  }

  /**
   * The only bindable variable here; the subclass implements how it is stored and rebound.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @NonNull
  public static FragBoardingPcosMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Pass attachToRoot false in a fragment's onCreateView,
    // because the fragment manager adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBoardingPcosMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_boarding_pcos_medical_history with the caller's parent, attach flag
    // and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_boarding_pcos_medical_history, root, attachToRoot, component);
  }
}
