/*
 * Holds typed references to the four views of adapter_discharge (two AppCompatImageViews, a
 * FrameLayout and a TextView), plus a bindable click listener. Instances come from inflate, which
 * hands the layout id, optional parent and attach flag to ViewDataBinding.inflateInternal. The
 * constructor stores the views after the base class is set up, and setClickListener is left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class DischargeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final TextView messageText;

    /**
     * Null until setClickListener supplies a listener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * iconLeft and iconRight share a type and sit next to each other, so swapping them at the call
     * site compiles but exchanges the two views.
     */
    protected DischargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView iconLeft, AppCompatImageView iconRight, FrameLayout contentFrame,
                               TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.messageText = messageText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static DischargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Passes the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DischargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only contributes layout params, and the caller adds the
        // returned root view.
        return ViewDataBinding.<DischargeBinding>inflateInternal(inflater, R.layout.adapter_discharge, root, attachToRoot, component);
    }
}
