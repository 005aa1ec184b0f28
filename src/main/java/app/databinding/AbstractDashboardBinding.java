/*
 * Gives typed access to the thirty-two views of a dashboard screen, including a drawer, four
 * fragment hosts, a spinner, a progress bar and a submit button. Static helpers inflate the
 * screen's layout and hand back the binding. The one-argument inflate supplies the default
 * component and delegates to the two-argument form, which inflates detached from any parent.
 * Subclasses implement setClickListener, and the protected clickListener field is available to
 * their binding code. The constructor only stores the views passed in and performs no lookups
 * itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class AbstractDashboardBinding extends ViewDataBinding {

    /**
     * Protected so subclass binding code can read it. It stays null until a value is assigned, and
     * no view receives a listener from this class itself.
     */
    protected android.view.View.OnClickListener clickListener;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView fragmentContainerOne;
    public final FragmentContainerView fragmentContainerTwo;
    public final FragmentContainerView fragmentContainerThree;
    public final FragmentContainerView fragmentContainerFour;
    public final CircularImageView imageProfile;
    public final AppCompatImageView imageNavigation;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final CardView cardView;
    public final LinearLayout layoutThird;
    public final LinearLayout layoutFourth;
    public final LinearLayout layoutFifth;
    public final FrameLayout frameLayout;
    public final LinearLayout layoutSixth;
    public final FrameLayout frameLayoutTwo;
    public final ProgressBar progressBar;
    public final View view;
    public final NestedScrollView scrollView;
    public final Spinner spinner;
    public final Button buttonSubmit;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textEleventh;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final View viewTop;
    public final View viewSecond;

    /**
     * Receives all thirty-two views already resolved by the subclass and assigns each to its
     * matching field. Many parameters share a type (six TextViews, six LinearLayouts, four
     * fragment containers), so the caller's argument order alone decides which widget each field
     * refers to.
     */
    protected AbstractDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CoordinatorLayout coordinatorLayout
            , DrawerLayout drawerLayout
            , FragmentContainerView fragmentContainerOne
            , FragmentContainerView fragmentContainerTwo
            , FragmentContainerView fragmentContainerThree
            , FragmentContainerView fragmentContainerFour
            , CircularImageView imageProfile
            , AppCompatImageView imageNavigation
            , LinearLayout layoutFirst
            , LinearLayout layoutSecond
            , CardView cardView
            , LinearLayout layoutThird
            , LinearLayout layoutFourth
            , LinearLayout layoutFifth
            , FrameLayout frameLayout
            , LinearLayout layoutSixth
            , FrameLayout frameLayoutTwo
            , ProgressBar progressBar
            , View view
            , NestedScrollView scrollView
            , Spinner spinner
            , Button buttonSubmit
            , TextView textFirst
            , TextView textSecond
            , TextView textThird
            , TextView textFourth
            , TextView textFifth
            , TextView textEleventh
            , TextView textTwelve
            , TextView textThirteen
            , View viewTop
            , View viewSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.fragmentContainerOne = fragmentContainerOne;
        this.fragmentContainerTwo = fragmentContainerTwo;
        this.fragmentContainerThree = fragmentContainerThree;
        this.fragmentContainerFour = fragmentContainerFour;
        this.imageProfile = imageProfile;
        this.imageNavigation = imageNavigation;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.cardView = cardView;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.frameLayout = frameLayout;
        this.layoutSixth = layoutSixth;
        this.frameLayoutTwo = frameLayoutTwo;
        this.progressBar = progressBar;
        this.view = view;
        this.scrollView = scrollView;
        this.spinner = spinner;
        this.buttonSubmit = buttonSubmit;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textEleventh = textEleventh;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.viewTop = viewTop;
        this.viewSecond = viewSecond;
    }

    /**
     * Convenience entry point: callers get the binding without passing a component, because the
     * default one is fetched here.
     */
    public static AbstractDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false. The inflated root is therefore not attached
     * anywhere, and no parent layout params are applied, so the caller must attach it, for example
     * with setContentView on the binding's root. If the layout is bound to a class that is not
     * this type, the cast throws ClassCastException.
     */
    @Deprecated
    public static AbstractDashboardBinding inflate(LayoutInflater inflater, Object component) {
        return (AbstractDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_disha_care, null, false, component);
    }

    /**
     * Abstract so the concrete binding decides how the listener is kept and when it is applied to
     * views.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
