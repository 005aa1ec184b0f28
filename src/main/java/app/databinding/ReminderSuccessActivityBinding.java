/*
 * Declares the binding for a confirmation screen with an icon, a title and a message inside a
 * coordinator layout. It holds no variables and so has no setters. The static inflate methods
 * build it from the activity_reminder_success layout with no parent, leaving the caller to attach
 * the returned root, for example through setContentView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReminderSuccessActivityBinding extends ViewDataBinding {

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;

    /**
     * Each view is stored as passed, without checks. titleText and messageText share a type, so
     * swapping them at the call site would still compile.
     */
    protected ReminderSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static ReminderSuccessActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReminderSuccessActivityBinding inflateWithComponent(android.view.LayoutInflater inflater, Object _bindingComponent) {
        return (ReminderSuccessActivityBinding)ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_reminder_success, null, false, _bindingComponent);
    }
}
