/*
 * Binds the search content fragment layout: a FragmentContainerView, left and right panels, title
 * and subtitle texts, and a click-listener variable. Callers inflate it with a parent and an
 * attach flag and hand a listener to the subclass. Each field refers to one view for the binding's
 * whole life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public abstract class SearchContentFragmentBinding extends ViewDataBinding {
  /**
   * FragmentContainerView only accepts views that belong to fragments, so content goes in through
   * a fragment transaction that targets its id rather than through addView.
   */
  public final FragmentContainerView fragmentContainer;

  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Left for the concrete subclass. It is not written here.
   */
  protected View.OnClickListener mClickListener;

  protected SearchContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, LinearLayout leftPanel,
      LinearLayout rightPanel, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static SearchContentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchContentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SearchContentFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_search_content, root, attachToRoot, component);
  }
}
