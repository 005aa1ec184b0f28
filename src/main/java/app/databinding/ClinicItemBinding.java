/*
 * Declares the binding for a list row with a radio button, a name label and a divider, plus three
 * variables: a selected id, a default id and a click handler. A concrete subclass implements the
 * three setters and decides how the values reach the views. The static inflate methods build the
 * row from the adapter_clinic layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClinicItemBinding extends ViewDataBinding {

    // views
    public final android.widget.RadioButton radioButton;
    public final android.widget.TextView nameText;
    public final android.view.View dividerView;
    // variables
    protected Integer selectedId;
    protected Integer defaultId;
    protected android.view.View.OnClickListener clickHandler;

    protected ClinicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton radioButton
        , android.widget.TextView nameText
        , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.nameText = nameText;
        this.dividerView = dividerView;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);
    public abstract void setSelectedId(Integer selectedId);
    public abstract void setDefaultId(Integer defaultId);

    /**
     * attachToRoot is passed straight through; with true, the inflated row is added to root
     * immediately.
     */
    public static ClinicItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClinicItemBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast holds only if the layout's binding class is a ClinicItemBinding. This
        // deprecated overload lets a caller choose a binding component other than the default.
        return (ClinicItemBinding)ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_clinic, root, attachToRoot, _bindingComponent);
    }
}
