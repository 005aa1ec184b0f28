/*
 * Declares the binding for a list item with a heading, header and footer text, an action button
 * and two nested RecyclerViews inside a container, plus heading and click-handler variables. A
 * concrete subclass implements setHeading and setClickHandler and decides how the values reach the
 * views. The static inflate methods build the item from the adapter_home_care_plan layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeCarePlanItemBinding extends ViewDataBinding {

    // views
    public final android.widget.Button actionButton;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout planContainer;
    public final androidx.recyclerview.widget.RecyclerView carePlanList;
    public final androidx.recyclerview.widget.RecyclerView activityList;
    public final android.widget.TextView headerText;
    public final android.widget.TextView footerText;
    // variables
    protected java.lang.String heading;
    protected android.view.View.OnClickListener clickHandler;

    /**
     * Views arrive in a fixed parameter order from the subclass constructor. Swapping two views of
     * the same type, such as the two RecyclerViews, would compile but bind the wrong view.
     */
    protected HomeCarePlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.TextView titleText
        , android.widget.LinearLayout planContainer
        , androidx.recyclerview.widget.RecyclerView carePlanList
        , androidx.recyclerview.widget.RecyclerView activityList
        , android.widget.TextView headerText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.planContainer = planContainer;
        this.carePlanList = carePlanList;
        this.activityList = activityList;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);
    public abstract void setHeading(java.lang.String heading);

    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot false, root only
     * supplies layout params and the caller adds the view.
     */
    public static HomeCarePlanItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeCarePlanItemBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (HomeCarePlanItemBinding)ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_home_care_plan, root, attachToRoot, _bindingComponent);
    }
}
