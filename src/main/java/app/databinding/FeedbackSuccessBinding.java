/*
 * Exposes the views of the feedback-success screen: back, check and close images, a scrollable
 * content area, title, subtitle, detail and action texts, and a done button in a footer. A
 * concrete subclass implements setClickListener, which is the screen's only bindable value.
 * inflate creates an instance with no parent, using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackSuccessBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatImageView checkImage;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final LinearLayout contentLayout;
    public final Button doneButton;
    public final LinearLayout footerLayout;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final LinearLayout messageLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView actionText;
    /**
     * A single listener slot for the whole screen, protected so a subclass's setClickListener can
     * store what it receives.
     */
    protected View.OnClickListener mClickListener;

    protected FeedbackSuccessBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImage
        , androidx.appcompat.widget.AppCompatImageView checkImage
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , LinearLayout contentLayout
        , Button doneButton
        , LinearLayout footerLayout
        , androidx.core.widget.NestedScrollView scrollView
        , LinearLayout messageLayout
        , TextView titleText
        , TextView subtitleText
        , TextView detailText
        , TextView actionText
    ) {
        // Each view argument is assigned as given, with no checks. A missing view passed as null
        // surfaces only when it is used.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.checkImage = checkImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.doneButton = doneButton;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.messageLayout = messageLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    public static FeedbackSuccessBinding inflate(LayoutInflater inflater) {
        // Delegates to the deprecated overload, so both entry points inflate the same layout in
        // the same way.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedbackSuccessBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Returns a root with no parent, because attachToRoot is false; the caller decides where
        // to attach it.
        return (FeedbackSuccessBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.activity_feedback_success, null, false, bindingComponent);
    }
}
