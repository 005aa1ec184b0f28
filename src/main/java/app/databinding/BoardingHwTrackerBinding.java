/*
 * Holds typed references to the views of frag_boarding_hw_tracker, including two SimpleRulerView
 * instances, with no bindable variables or setters. Instances come from inflate, which passes the
 * layout id, parent and attach flag to ViewDataBinding.inflateInternal. The constructor just
 * records each view after the base class is set up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.custom.SimpleRulerView;

public abstract class BoardingHwTrackerBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final SimpleRulerView weightRuler;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SimpleRulerView heightRuler;

  @NonNull
  public final TextView hintText;

  /**
   * The two rulers and five TextViews are taken by position, so argument order must match this
   * parameter list exactly. Same-typed neighbours such as weightRuler and heightRuler would swap
   * without a compile error.
   */
  protected BoardingHwTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRulerView weightRuler, SimpleRulerView heightRuler, NestedScrollView scrollView,
      TextView valueText, TextView unitText, TextView labelText, TextView hintText,
      TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.weightRuler = weightRuler;
    this.valueText = valueText;
    this.summaryText = summaryText;
    this.unitText = unitText;
    this.scrollView = scrollView;
    this.heightRuler = heightRuler;
    this.hintText = hintText;
  }

  @NonNull
  public static BoardingHwTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardingHwTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding already typed as BoardingHwTrackerBinding through the generic argument.
    return ViewDataBinding.<BoardingHwTrackerBinding>inflateInternal(inflater, R.layout.frag_boarding_hw_tracker, root, attachToRoot, component);
  }
}
