/*
 * Declares the fields for the frag_doctor_details layout: five plain views, five frame layouts, a
 * title, five recycler views and four dividers, plus a bindable click listener. The protected
 * constructor sets each field once. Callers get an instance through inflate, which passes the work
 * to ViewDataBinding.inflateInternal. The subclass returned there implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragDoctorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final FrameLayout layoutFirst;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout layoutSecond;

  @NonNull
  public final FrameLayout layoutThird;

  @NonNull
  public final FrameLayout layoutFourth;

  @NonNull
  public final FrameLayout layoutFifth;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final RecyclerView recyclerFourth;

  @NonNull
  public final RecyclerView recyclerFifth;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  /**
   * Holds the listener given to setClickListener. It is protected, so the implementing subclass
   * reads it during its binding pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters are assigned to fields in the order given. Many share the View, FrameLayout or
   * RecyclerView type, so two views of the same type passed in swapped positions still compile but
   * bind the wrong views.
   */
  protected FragDoctorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewTop, View viewBottom, View viewMiddle, View viewLeft, View viewRight,
      FrameLayout layoutFirst, TextView titleText, FrameLayout layoutSecond,
      FrameLayout layoutThird, FrameLayout layoutFourth, FrameLayout layoutFifth,
      RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird,
      RecyclerView recyclerFourth, RecyclerView recyclerFifth, View dividerFirst,
      View dividerSecond, View dividerThird, View dividerFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.viewMiddle = viewMiddle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.layoutFirst = layoutFirst;
    this.titleText = titleText;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.recyclerFourth = recyclerFourth;
    this.recyclerFifth = recyclerFifth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
  }

  /**
   * The annotation allows null here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FragDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDoctorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root; root then serves only for
    // layout parameters.
    return ViewDataBinding.<FragDoctorDetailsBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.frag_doctor_details, root, attachToRoot, component);
  }
}
