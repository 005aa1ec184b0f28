/*
 * Gives typed access to the frag_upload layout's two LinearLayouts, a RecyclerView and a TextView,
 * plus a click-listener slot. A concrete subclass fills the fields and implements
 * setClickListener, and inflate builds it from R.layout.frag_upload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;

public abstract class UploadFragmentBinding extends ViewDataBinding {
  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RecyclerView listView;

  public final TextView emptyView;

  /**
   * Set by the subclass's setClickListener and read when bindings run; it stays null until a
   * listener is set.
   */
  protected View.OnClickListener clickListener;

  protected UploadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView listView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.listView = listView;
    this.emptyView = emptyView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static UploadFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is false, parent only supplies layout params and the caller must add the
    // root itself.
    return ViewDataBinding.<UploadFragmentBinding>inflateInternal(inflater, R.layout.frag_upload, parent, attachToParent, component);
  }
}
