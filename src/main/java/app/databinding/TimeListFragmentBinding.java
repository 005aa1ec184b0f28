/*
 * Binds the frag_time_list layout, which exposes one button and one RecyclerView named chatList,
 * plus a click listener set through the subclass's setClickListener. The fragment-style inflate
 * takes a parent and an attach flag so that the parent's layout parameters can apply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class TimeListFragmentBinding extends ViewDataBinding {
  public final Button button15;
  public final RecyclerView chatList;
  protected View.OnClickListener mClickListener;

  protected TimeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button15, RecyclerView chatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button15 = button15;
    this.chatList = chatList;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static TimeListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes a specific binding component. The three-argument one supplies the library
   * default.
   */
  @Deprecated
  public static TimeListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TimeListFragmentBinding>inflateInternal(inflater, R.layout.frag_time_list, root, attachToRoot, component);
  }
}
