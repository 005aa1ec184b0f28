/*
 * Abstract binding for the frag_diet layout. It holds the diet image, a divider and thirteen text
 * views named for titles, calorie, protein, carb, fat, fiber and water, summary, note, footer and
 * start and end labels, plus a bindable click handler. inflate hands the layout id to
 * ViewDataBinding.inflateInternal and returns the concrete subclass. That subclass passes the
 * views to this constructor and implements setClickHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class DietFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dietImage;

  @NonNull
  public final TextView dietSubtitle;

  @NonNull
  public final TextView dietTitle;

  @NonNull
  public final TextView calorieText;

  @NonNull
  public final TextView carbText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView fatText;

  @NonNull
  public final TextView fiberText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView proteinText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView waterText;

  @NonNull
  public final View divider;

  /**
   * No method in this class reads or writes this field; the subclass's setClickHandler handles it.
   */
  @Bindable
  protected OnClickListener mClickHandler;

  /**
   * All fifteen views are required in this exact parameter order, which interleaves dietImage and
   * divider among the text views. Since most are TextViews, passing two out of order still
   * compiles but binds the wrong fields.
   */
  protected DietFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dietTitle, TextView dietSubtitle, TextView calorieText, TextView proteinText,
      ImageView dietImage, TextView carbText, TextView fatText, TextView fiberText,
      TextView waterText, View divider, TextView summaryText, TextView noteText, TextView footerText,
      TextView startText, TextView endText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dietTitle = dietTitle;
    this.dietSubtitle = dietSubtitle;
    this.calorieText = calorieText;
    this.proteinText = proteinText;
    this.dietImage = dietImage;
    this.carbText = carbText;
    this.fatText = fatText;
    this.fiberText = fiberText;
    this.waterText = waterText;
    this.divider = divider;
    this.summaryText = summaryText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.startText = startText;
    this.endText = endText;
  }

  public abstract void setClickHandler(@Nullable OnClickListener clickHandler);

  /**
   * Standard entry point using the default DataBindingComponent.
   */
  @NonNull
  public static DietFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates frag_diet and returns its binding; a non-null root with attachToRoot true adds the
   * inflated view to that parent.
   */
  @NonNull
  @Deprecated
  public static DietFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DietFragmentBinding>inflateInternal(inflater, R.layout.frag_diet, root, attachToRoot, component);
  }
}
