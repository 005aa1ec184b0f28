/*
 * Exposes a label and two option views for a two-option selection item. It has three bindable
 * values, a selected value, a maximum value and a click listener, each set through an abstract
 * setter that a concrete subclass implements. inflate takes a parent and an attachToRoot flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SemiSelectionBinding extends ViewDataBinding {
    public final TextView labelText;
    public final View optionOne;
    public final View optionTwo;
    /**
     * Boxed Integers can be null before their setters run. Unboxing a null one to int throws
     * NullPointerException.
     */
    protected Integer mSelectedValue;
    protected Integer mMaxValue;
    protected View.OnClickListener mClickListener;

    protected SemiSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelText
        , View optionOne
        , View optionTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setSelectedValue(Integer selectedValue);
    public abstract void setMaxValue(Integer maxValue);
    public static SemiSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SemiSelectionBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the layout's binding type is this class.
        return (SemiSelectionBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_selection_semi, root, attachToRoot, bindingComponent);
    }
}
