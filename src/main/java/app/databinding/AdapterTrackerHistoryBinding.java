/*
 * Abstract binding for the adapter_tracker_history layout. It exposes two images, two
 * LinearLayouts, five TextViews and two plain views, plus a bindable click listener whose storage
 * and use belong to the subclass. Callers get instances from inflate, which routes through
 * ViewDataBinding.inflateInternal with this layout resource. The concrete subclass fills every
 * field through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterTrackerHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final View view1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final View view2;
    /**
     * Declared for the subclass to keep and report; no code here assigns or reads it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Arguments are stored in order, and the five TextViews and two plain views share types.
     * Swapping any of them in a subclass call compiles without complaint but points fields at the
     * wrong views.
     */
    protected AdapterTrackerHistoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imageView1, AppCompatImageView imageView2,
            LinearLayout layout1, LinearLayout layout2, View view1, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.view1 = view1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.view2 = view2;
    }

    /**
     * The subclass decides which of these views, if any, get the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static AdapterTrackerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrackerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned row is not added to root, which suits a caller that
    // adds rows itself.
    return ViewDataBinding.<AdapterTrackerHistoryBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_tracker_history, root, attachToRoot, component);
  }
}
