/*
 * Declares the binding for a list item layout that holds one image view and a click-handler
 * variable. A concrete subclass supplies setClickHandler, and the static inflate methods build an
 * instance from the adapter_add_record layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddRecordItemBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView addImage;
    // variables
    protected android.view.View.OnClickListener clickHandler;

    protected AddRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    /**
     * Delegates to inflateWithComponent with DataBindingUtil's default component, so any binding
     * adapters registered there apply to this layout.
     */
    public static AddRecordItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddRecordItemBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (AddRecordItemBinding)ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_add_record, root, attachToRoot, _bindingComponent);
    }
}
