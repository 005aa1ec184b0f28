/*
 * Holds a FragmentContainerView and an image view from one layout in final fields. The
 * three-argument inflate adds the default binding component and delegates to the deprecated
 * overload, which inflates the layout resource through ViewDataBinding.inflateInternal. A concrete
 * subclass implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class SheetBoardingBmiBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final AppCompatImageView imageClose;

    /**
     * Keeps both views for the life of the binding; the first three arguments go to
     * ViewDataBinding.
     */
    protected SheetBoardingBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer, AppCompatImageView imageClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageClose = imageClose;
    }

    /**
     * Starts null; kept for the subclass that implements setClickListener.
     */
    protected View.OnClickListener clickListener;

    /**
     * Accepts null, as the annotation allows.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Root supplies layout parameters; the view is attached only when attachToRoot is true and
     * root is non-null.
     */
    @NonNull
    public static SheetBoardingBmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static SheetBoardingBmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast in inflateInternal requires this resource to belong to this binding class.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.sheet_boarding_bmi, root, attachToRoot, component);
    }
}
