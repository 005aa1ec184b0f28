/*
 * Binds the member fragment's add button, header and content layouts and RecyclerView, with a
 * click listener set through the abstract setter. The three-argument inflate forwards, with the
 * default binding component, to the four-argument overload. That overload inflates the member
 * layout into the supplied parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class MemberBinding extends ViewDataBinding {
  public final Button addButton;

  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  protected View.OnClickListener clickListener;

  /**
   * headerLayout and contentLayout are both LinearLayout, so their argument order matters and the
   * compiler does not check it.
   */
  protected MemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, LinearLayout headerLayout, LinearLayout contentLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static MemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // For a fragment's onCreateView, pass the container with attachToParent false; the fragment
    // manager attaches the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_member, parent, attachToParent, component);
  }
}
