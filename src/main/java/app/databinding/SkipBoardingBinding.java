/*
 * Exposes skip and start buttons under a coordinator root for the skip-boarding screen. Its only
 * bindable value is a click listener, set through the abstract setClickListener. inflate returns a
 * detached root using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SkipBoardingBinding extends ViewDataBinding {
    public final Button skipButton;
    public final Button startButton;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Protected so a subclass's setter can store it. It starts as null.
     */
    protected View.OnClickListener mClickListener;

    protected SkipBoardingBinding(Object bindingComponent, View root, int localFieldCount
        , Button skipButton
        , Button startButton
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.skipButton = skipButton;
        this.startButton = startButton;
        this.rootLayout = rootLayout;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    public static SkipBoardingBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkipBoardingBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the root's own layout parameters from the layout file are not
        // applied against any container.
        return (SkipBoardingBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.activity_skip_boarding, null, false, bindingComponent);
    }
}
