package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

/**
 * The abstract base class for the top level data binding object for frag_vaginal_discharge.
 */
 public abstract class FragVaginalDischargeBinding extends ViewDataBinding {

  /**
   * Protected so the concrete setClickHandler can store and read it; nothing in this class assigns
   * it, so it stays null until a handler is set.
   */
  protected View.OnClickListener mClickHandler;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  /**
   * Text view
   */

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView actionText;

  /**
   * Divider
   */

  public final View divider;

  /**
   * All views passed in must belong to the same inflated frag_vaginal_discharge tree; they are
   * kept as final fields and never replaced.
   */
  protected FragVaginalDischargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView titleText, TextView subtitleText,
      TextView descriptionText, TextView actionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.divider = divider;
  }

  /**
   * Click listener
   */

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The parent that this binding should be inflated in.
   * @param attachToRoot Whether to attach the binding to the root ViewGroup.
   * @return A new instance of the binding class for the inflated layout.
   */
  public static FragVaginalDischargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the result matches the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The parent that this binding should be inflated in.
   * @param attachToRoot Whether to attach the binding to the root ViewGroup.
   * @param component The DataBindingComponent to use.
   * @return A new instance of the binding class for the inflated layout.
   */
  @Deprecated
  public static FragVaginalDischargeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id must stay frag_vaginal_discharge, because inflateInternal builds the binding
    // registered for it and the return type depends on that. With attachToRoot true the view joins
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_vaginal_discharge, root, attachToRoot, component);
  }

}
