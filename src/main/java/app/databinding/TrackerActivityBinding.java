/*
 * Declares the binding for a screen with a title label and a RecyclerView inside a coordinator
 * layout, plus one click-handler variable for a concrete subclass to implement. The static inflate
 * methods build it from the activity_tracker_ui layout with no parent, so the caller attaches the
 * returned root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TrackerActivityBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected android.view.View.OnClickListener clickHandler;

    protected TrackerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    public static TrackerActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrackerActivityBinding inflateWithComponent(android.view.LayoutInflater inflater, Object _bindingComponent) {
        // This deprecated overload takes an explicit binding component, and the cast relies on the
        // layout producing a TrackerActivityBinding.
        return (TrackerActivityBinding)ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_tracker_ui, null, false, _bindingComponent);
    }
}
