/*
 * Abstract binding for the frag_boarding_pregnancy_details layout. It exposes two images, three
 * RecyclerViews, a NestedScrollView, nine TextViews and four plain views, along with a bindable
 * click listener. Fragments obtain it through inflate, which routes the layout resource to
 * ViewDataBinding.inflateInternal. The concrete subclass fills every field through the protected
 * constructor and handles the listener in setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragBoardingPregnancyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Declared protected for the subclass to assign and report; this class neither assigns nor reads
   * it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The argument order interleaves TextViews and plain Views; textView1 and textView2 come before
   * view1 to view4, and textView3 onward after them. A subclass that passes these types out of
   * order still compiles but binds fields to the wrong views.
   */
  protected FragBoardingPregnancyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView1, AppCompatImageView imageView2,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      NestedScrollView scrollView, TextView textView1, TextView textView2, View view1, View view2,
      View view3, View view4, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * The subclass chooses which of the many views get the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static FragBoardingPregnancyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component so a fragment can call this directly from
    // onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBoardingPregnancyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A fragment usually passes its container with attachToRoot false, since the fragment manager
    // attaches the returned view itself.
    return ViewDataBinding.<FragBoardingPregnancyDetailsBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.frag_boarding_pregnancy_details, root, attachToRoot, component);
  }
}
