/*
 * Holds typed references to the views of adapter_task_other_parent, among them a
 * LottieAnimationView, a TabLayout and a RecyclerView, and one bindable OtherTaskParentModel.
 * Either inflate overload creates an instance through ViewDataBinding.inflateInternal with this
 * layout id, and the three-argument form supplies the default binding component. The constructor
 * stores each view once the base class is set up. setTaskParent is abstract, so a concrete
 * subclass decides how the model reaches the views. It declares no click-listener variable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.OtherTaskParentModel;

public abstract class TaskOtherParentBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LinearLayout firstPanel;

    @NonNull
    public final LinearLayout secondPanel;

    @NonNull
    public final LinearLayout thirdPanel;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View footerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Exposed only as a reference: nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView taskList;

    /**
     * Null until setTaskParent is called. It is protected so the concrete subclass can read it
     * when binding.
     */
    @Bindable
    protected OtherTaskParentModel mTaskParent;

    /**
     * The view arguments are positional. Three LinearLayouts come in a row and four TextViews
     * follow one another, and the two plain Views are far apart (dividerView early, footerView
     * last), so the call must follow this order exactly or views are silently swapped.
     */
    protected TaskOtherParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LottieAnimationView loadingAnimation, LinearLayout firstPanel, LinearLayout secondPanel,
                                     LinearLayout thirdPanel, View dividerView, RecyclerView taskList, TabLayout tabLayout,
                                     TextView titleText, TextView subtitleText, TextView dateText, TextView statusText, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.dividerView = dividerView;
        this.taskList = taskList;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerView = footerView;
    }

    public abstract void setTaskParent(@Nullable OtherTaskParentModel taskParent);

    @NonNull
    public static TaskOtherParentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskOtherParentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only contributes layout params, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<TaskOtherParentBinding>inflateInternal(inflater, R.layout.adapter_task_other_parent, root, attachToRoot, component);
    }
}
