/*
 * Exposes the views of one screen: toolbar, app bar, collapsing toolbar, back and save buttons, a
 * text input, a radio group with three radio buttons, three images and three text views, a
 * progress bar and a scroll container. Each view is fixed in a final field when the binding is
 * built. Callers create the binding through inflate(LayoutInflater), which adds the default
 * binding component and hands off to the deprecated overload; that overload inflates the layout
 * with no parent. A concrete subclass implements setClickListener and can keep the listener in
 * clickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityBoardingContactBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button buttonBack;
    @NonNull
    public final Button buttonSave;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatImageView imageThird;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioButton radioFirst;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioSecond;
    @NonNull
    public final RadioButton radioThird;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;

    /**
     * Takes every view already found by the caller and stores each in its final field, so the
     * references never change for the life of the binding. The first three arguments pass
     * unchanged to ViewDataBinding, where _localFieldCount sets how many observable fields it can
     * track. Parameters are matched to fields by position, so swapping two of the same type would
     * still compile but wire the wrong view.
     */
    protected ActivityBoardingContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, Button buttonBack, Button buttonSave, CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinator, TextInputEditText inputField, AppCompatImageView imageFirst,
            AppCompatImageView imageSecond, AppCompatImageView imageThird, AppBarLayout appBar,
            LinearLayout layoutContent, View viewDivider, ProgressBar progressBar, RadioButton radioFirst,
            RadioGroup radioGroup, RadioButton radioSecond, RadioButton radioThird, NestedScrollView scrollView,
            TextView textTitle, View viewFirst, View viewSecond, TextView textFirst, TextView textSecond,
            TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.buttonBack = buttonBack;
        this.buttonSave = buttonSave;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.inputField = inputField;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.appBar = appBar;
        this.layoutContent = layoutContent;
        this.viewDivider = viewDivider;
        this.progressBar = progressBar;
        this.radioFirst = radioFirst;
        this.radioGroup = radioGroup;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.scrollView = scrollView;
        this.textTitle = textTitle;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    /**
     * Starts null; kept for the subclass that implements setClickListener to read when it binds.
     */
    protected View.OnClickListener clickListener;

    /**
     * Accepts null, as its annotation allows; the behaviour comes from the concrete subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Prefer this overload: it uses DataBindingUtil.getDefaultComponent(), which is null when no
     * app-wide component has been set.
     */
    @NonNull
    public static ActivityBoardingContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static ActivityBoardingContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is added to no view group,
        // and LayoutInflater ignores its layout_ attributes from the XML; the caller must place
        // getRoot() itself, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_boarding_contact_details, null, false, component);
    }
}
