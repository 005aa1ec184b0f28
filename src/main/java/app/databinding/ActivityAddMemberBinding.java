/*
 * Abstract binding for the activity_add_member layout. It holds final references to that layout's
 * button, plain and Material text inputs, image, radio group with three radio buttons, title,
 * labels and several plain views, plus a bindable click listener. The static inflate methods hand
 * the layout resource to ViewDataBinding.inflateInternal. The concrete subclass then passes every
 * view in through the protected constructor and decides in setClickListener where the listener
 * goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAddMemberBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final View divider;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final View view4;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The first three arguments go to ViewDataBinding unchanged. Several views share a type, so a
     * subclass passing them in the wrong order would still compile but point fields at the wrong
     * views.
     */
    protected ActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, CoordinatorLayout coordinatorLayout, EditText editText,
            TextInputEditText inputEditText, AppCompatImageView imageView, View divider,
            RadioButton radioButton1, RadioGroup radioGroup, RadioButton radioButton2,
            RadioButton radioButton3, TextView titleText, View view1, View view2, View view3,
            TextView textView1, TextView textView2, TextView textView3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.coordinatorLayout = coordinatorLayout;
        this.editText = editText;
        this.inputEditText = inputEditText;
        this.imageView = imageView;
        this.divider = divider;
        this.radioButton1 = radioButton1;
        this.radioGroup = radioGroup;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.titleText = titleText;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view4 = view4;
    }

    /**
     * The subclass picks which views receive the listener and when the rebind runs.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root view unattached and without
        // parent layout params, so the caller must install it, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityAddMemberBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.activity_add_member, null, false, component);
    }
}
