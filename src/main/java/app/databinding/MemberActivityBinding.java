/*
 * Declares the binding for a screen whose coordinator layout holds a fragment container and a list
 * area with nine profile text fields, such as name, email, phone and age, plus one click-handler
 * variable. Every view is exposed as a public final field that is set once in the constructor. The
 * inflate methods build it from the activity_member layout with no parent, so the caller attaches
 * the returned root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MemberActivityBinding extends ViewDataBinding {

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    public final android.widget.LinearLayout listLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView emailText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView roleText;
    public final android.widget.TextView dobText;
    public final android.widget.TextView genderText;
    public final android.widget.TextView ageText;
    // variables
    protected android.view.View.OnClickListener clickHandler;

    /**
     * Nine of the twelve view parameters are TextViews, so their order against the subclass call
     * is the only thing keeping each field on its intended view; a swap compiles silently.
     */
    protected MemberActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , android.widget.LinearLayout listLayout
        , android.widget.TextView nameText
        , android.widget.TextView emailText
        , android.widget.TextView phoneText
        , android.widget.TextView addressText
        , android.widget.TextView statusText
        , android.widget.TextView roleText
        , android.widget.TextView dobText
        , android.widget.TextView genderText
        , android.widget.TextView ageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContainer = fragmentContainer;
        this.listLayout = listLayout;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.roleText = roleText;
        this.dobText = dobText;
        this.genderText = genderText;
        this.ageText = ageText;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    /**
     * Uses the default component from DataBindingUtil; the returned binding's getRoot gives the
     * view to install.
     */
    public static MemberActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberActivityBinding inflateWithComponent(android.view.LayoutInflater inflater, Object _bindingComponent) {
        return (MemberActivityBinding)ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_member, null, false, _bindingComponent);
    }
}
