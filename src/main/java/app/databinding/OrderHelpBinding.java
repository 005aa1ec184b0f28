/*
 * Exposes the views of the order-help screen under a coordinator root: a message input, a title, a
 * divider, and submit and cancel texts. A concrete subclass implements setClickListener, the only
 * bindable value. inflate builds a detached instance with the default binding component, and
 * callers can read messageInput directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrderHelpBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final EditText messageInput;
    public final TextView titleText;
    public final View dividerView;
    public final TextView submitText;
    public final TextView cancelText;
    /**
     * Protected so the subclass's setClickListener can store the listener. It starts as null.
     */
    protected View.OnClickListener mClickListener;

    protected OrderHelpBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , EditText messageInput
        , TextView titleText
        , View dividerView
        , TextView submitText
        , TextView cancelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.messageInput = messageInput;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    public static OrderHelpBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderHelpBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means no layout parameters come from a container; the root is returned
        // detached.
        return (OrderHelpBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.activity_order_help, null, false, bindingComponent);
    }
}
