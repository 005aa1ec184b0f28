/*
 * Binds the activity_search_doctor layout: a button, a search EditText, a fragment container, a
 * back icon, a filter layout, a nested scroll view and a title, plus a bindable click listener.
 * inflate takes only an inflater and always inflates without a parent, so the caller installs the
 * returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public abstract class SearchDoctorBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * getText() on this field returns an Editable rather than a String, so call toString() before
   * comparing or storing the typed text.
   */
  @NonNull
  public final EditText searchInput;

  /**
   * A FragmentContainerView shows only a fragment that a FragmentManager adds to its id or that
   * the layout declares on it.
   */
  @NonNull
  public final FragmentContainerView resultsContainer;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected View.OnClickListener clickListener;

  protected SearchDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText searchInput, FragmentContainerView resultsContainer,
      AppCompatImageView backIcon, LinearLayout filterLayout, NestedScrollView scrollView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.searchInput = searchInput;
    this.resultsContainer = resultsContainer;
    this.backIcon = backIcon;
    this.filterLayout = filterLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static SearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate(inflater) resolves to inflateInternal(inflater, R.layout.activity_search_doctor,
    // null, false, default component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with the given binding component, taken as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_doctor, null, false, component);
  }
}
