/*
 * Holds the views of one action row from R.layout.adapter_action and declares two variables, an
 * ActionModel and a click listener, which an implementing class binds through the abstract
 * setters. A caller gets an instance through inflate, which adds the default binding component and
 * delegates to the four-argument overload. That overload calls inflateInternal, which inflates the
 * layout and returns the binding typed to this class. The view fields are fixed at construction
 * and are read directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.ActionModel;

public abstract class ActionItemBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView idImage;
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleText;
    public final android.view.View idViewDown;
    public final android.view.View idViewUp;
    // variables
    protected ActionModel action;
    // listeners
    protected View.OnClickListener clickListener;

    /**
     * idImage and iconTwo share a type, as do idViewDown and idViewUp. Swapping either pair
     * compiles but exchanges the fields.
     */
    protected ActionItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView idImage
            , androidx.appcompat.widget.AppCompatImageView iconTwo
            , android.widget.LinearLayout container
            , android.widget.TextView titleText
            , android.view.View idViewDown
            , android.view.View idViewUp
    ) {
        super(bindingComponent, root, localFieldCount);
        this.idImage = idImage;
        this.iconTwo = iconTwo;
        this.container = container;
        this.titleText = titleText;
        this.idViewDown = idViewDown;
        this.idViewUp = idViewUp;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned binding's
     * root is not yet added to it, as with any LayoutInflater call.
     */
    public static ActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The deprecated overload lets a caller pass its own binding component; the public path
        // passes DataBindingUtil.getDefaultComponent(), which is null unless one was registered
        // with setDefaultComponent.
        return inflateInternal(inflater, R.layout.adapter_action, root, attachToRoot, component);
    }

    public abstract void setAction(ActionModel item);

    public abstract void setClickListener(View.OnClickListener item);
}
