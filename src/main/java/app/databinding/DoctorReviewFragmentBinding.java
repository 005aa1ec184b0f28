/*
 * Binds the frag_doctor_review layout: a header with a title and a TabLayout, a ViewPager2 for
 * review pages, an empty-state text and a submit button, plus a click listener. Nothing here
 * connects tabLayout2 to reviewViewpager. Code using this binding must link tabs to pages and
 * switch between the content and the empty text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;

public abstract class DoctorReviewFragmentBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;
  public final TextView emptyText;
  public final LinearLayout headerLayout;
  public final TextView reateAndReviewTitle;
  public final ViewPager2 reviewViewpager;
  public final Button submitReviewButton;
  public final TabLayout tabLayout2;
  public final View viewL2;
  protected View.OnClickListener mClickListener;

  /**
   * Subclasses pass views in this order, with the submit button first and viewL2 last, which
   * differs from the field order.
   */
  protected DoctorReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitReviewButton, TextView emptyText, LinearLayout contentLayout,
      LinearLayout headerLayout, TabLayout tabLayout2, TextView reateAndReviewTitle,
      ViewPager2 reviewViewpager, View viewL2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.headerLayout = headerLayout;
    this.reateAndReviewTitle = reateAndReviewTitle;
    this.reviewViewpager = reviewViewpager;
    this.submitReviewButton = submitReviewButton;
    this.tabLayout2 = tabLayout2;
    this.viewL2 = viewL2;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static DoctorReviewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into the given parent only when attachToRoot is true. Otherwise root only supplies
   * layout parameters.
   */
  @Deprecated
  public static DoctorReviewFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DoctorReviewFragmentBinding>inflateInternal(inflater, R.layout.frag_doctor_review, root, attachToRoot, component);
  }
}
