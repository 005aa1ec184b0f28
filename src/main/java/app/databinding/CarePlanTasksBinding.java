/*
 * Holds the RecyclerView and the empty-state TextView of the adapter_care_plan_tasks layout, plus
 * a String title variable that an implementing class binds through setTitle. inflate adds the
 * default binding component and delegates to the deprecated overload, which calls inflateInternal
 * with the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class CarePlanTasksBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView emptyText;
    // variables
    protected String title;

    protected CarePlanTasksBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public static CarePlanTasksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarePlanTasksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates using root's layout parameters; with attachToRoot false, the view is returned
        // unattached.
        return inflateInternal(inflater, R.layout.adapter_care_plan_tasks, root, attachToRoot, component);
    }

    public abstract void setTitle(String item);
}
