/*
 * Binds a list-style item that holds a root LinearLayout and one TextView, and inflates that
 * item's layout. Subclasses implement setClickListener using the protected clickListener field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class AbstractImageTextBinding extends ViewDataBinding {

    protected android.view.View.OnClickListener clickListener;
    public final LinearLayout layoutRoot;
    public final TextView textItem;

    protected AbstractImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutRoot
            , TextView textItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textItem = textItem;
    }

    /**
     * Takes a parent and attachToRoot, unlike the screen bindings. An adapter can pass its parent
     * with false so the row gets that parent's layout params without being added to it
     * immediately.
     */
    public static AbstractImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the layout is bound to a class that is not this type.
     */
    @Deprecated
    public static AbstractImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AbstractImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_tile, root, attachToRoot, component);
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
