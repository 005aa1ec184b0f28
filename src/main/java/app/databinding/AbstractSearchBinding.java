/*
 * Exposes the views of a search screen: an input field, a fragment host, two icons, an animation
 * view, an app bar, a content row and two texts. Static helpers inflate its layout without a
 * parent and return the binding. Subclasses implement setClickListener and can read the protected
 * clickListener field when applying it to views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalverel.patient.R;

public abstract class AbstractSearchBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final EditText editText;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final LottieAnimationView lottieView;
    public final AppBarLayout appBarLayout;
    public final LinearLayout layoutContent;
    public final TextView textOne;
    public final TextView textTwo;
    /**
     * Protected so subclass binding code can read it. It remains null until a subclass assigns it.
     */
    protected android.view.View.OnClickListener clickListener;

    /**
     * Stores the views the subclass resolved. The two AppCompatImageViews and two TextViews are
     * matched to fields purely by argument order.
     */
    protected AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout coordinatorLayout
            , EditText editText
            , FragmentContainerView fragmentContainer
            , AppCompatImageView imageOne
            , AppCompatImageView imageTwo
            , LottieAnimationView lottieView
            , AppBarLayout appBarLayout
            , LinearLayout layoutContent
            , TextView textOne
            , TextView textTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.editText = editText;
        this.fragmentContainer = fragmentContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.lottieView = lottieView;
        this.appBarLayout = appBarLayout;
        this.layoutContent = layoutContent;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    /**
     * Uses the default binding component so callers pass only an inflater.
     */
    public static AbstractSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached (null parent, attachToRoot false), so the caller attaches the root itself.
     * A binding of another class makes the cast throw ClassCastException.
     */
    @Deprecated
    public static AbstractSearchBinding inflate(LayoutInflater inflater, Object component) {
        return (AbstractSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_content, null, false, component);
    }

    /**
     * Abstract so each concrete binding decides when the listener reaches its views.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
