/*
 * Binds a small info item whose only bindable value is a String. Inflate helpers take a parent and
 * attachToRoot, so adapters can inflate rows against their parent without attaching them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class AbstractTitleTextBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding can read the value when it binds. It is null until setText
     * is called.
     */
    protected String text;

    protected AbstractTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static AbstractTitleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractTitleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's binding is not this type.
        return (AbstractTitleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_info_item, root, attachToRoot, component);
    }

    /**
     * Abstract so the concrete binding decides how the text is stored and when it reaches the
     * view.
     */
    public abstract void setText(String Text);

}
