/*
 * Gives typed access to the views of the activity_create_appointment screen: a button, two
 * fragment containers, a TabLayout and a ViewPager2, a NestedScrollView, image buttons, detail
 * rows, frames, dividers and text labels. The protected constructor receives 38 views by position
 * and stores each one in a final public field, so callers use them without findViewById.
 * inflate(inflater) supplies the default binding component, and the deprecated overload then
 * inflates the layout with no parent. Two variables, a DoctorModel and a click listener, are
 * declared for an implementing class to bind through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.DoctorModel;

public abstract class CreateAppointmentBinding extends ViewDataBinding {

    // views
    public final android.widget.Button button;
    /**
     * This class puts no fragment into calendarContainer or timeContainer; what each container
     * shows is decided outside these fields.
     */
    public final FragmentContainerView calendarContainer;
    public final FragmentContainerView timeContainer;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final android.widget.ImageView infoImage;
    public final android.widget.ImageView addImage;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatImageView menuImage;
    public final androidx.appcompat.widget.AppCompatImageView favoriteImage;
    public final androidx.appcompat.widget.AppCompatImageView shareImage;
    public final android.widget.LinearLayout dateLayout;
    public final android.widget.LinearLayout timeLayout;
    public final android.widget.LinearLayout durationLayout;
    public final android.widget.LinearLayout notesLayout;
    public final android.widget.FrameLayout patientFrame;
    public final android.widget.FrameLayout doctorFrame;
    public final android.widget.LinearLayout paymentLayout;
    public final android.widget.LinearLayout summaryLayout;
    public final android.widget.LinearLayout confirmLayout;
    public final android.widget.LinearLayout cancelLayout;
    public final android.view.View dividerTop;
    public final android.view.View dividerBottom;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * tabLayout and pager are separate fields and nothing here links them, so the tabs follow the
     * pages only if code that uses the binding connects the two, for example with
     * TabLayoutMediator.
     */
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.view.View dividerOne;
    public final android.view.View dividerTwo;
    public final android.widget.TextView doctorNameText;
    public final android.widget.TextView feeText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView notesText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView totalText;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    // variables
    protected DoctorModel doctor;
    // listeners
    protected View.OnClickListener clickListener;

    /**
     * Fields are filled by argument position alone, and most of the types repeat: ten TextViews,
     * eight LinearLayouts, six AppCompatImageViews and four plain Views, plus pairs of ImageViews,
     * FrameLayouts and FragmentContainerViews. If a view is added to or reordered in this list
     * without the same change to the caller's argument order, fields end up pointing at the wrong
     * widgets and the compiler reports no error.
     */
    protected CreateAppointmentBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button button
            , FragmentContainerView calendarContainer
            , FragmentContainerView timeContainer
            , androidx.appcompat.widget.AppCompatImageView avatarImage
            , androidx.appcompat.widget.AppCompatImageView closeImage
            , android.widget.ImageView infoImage
            , android.widget.ImageView addImage
            , androidx.appcompat.widget.AppCompatImageView backImage
            , androidx.appcompat.widget.AppCompatImageView menuImage
            , androidx.appcompat.widget.AppCompatImageView favoriteImage
            , androidx.appcompat.widget.AppCompatImageView shareImage
            , android.widget.LinearLayout dateLayout
            , android.widget.LinearLayout timeLayout
            , android.widget.LinearLayout durationLayout
            , android.widget.LinearLayout notesLayout
            , android.widget.FrameLayout patientFrame
            , android.widget.FrameLayout doctorFrame
            , android.widget.LinearLayout paymentLayout
            , android.widget.LinearLayout summaryLayout
            , android.widget.LinearLayout confirmLayout
            , android.widget.LinearLayout cancelLayout
            , android.view.View dividerTop
            , android.view.View dividerBottom
            , androidx.core.widget.NestedScrollView scrollView
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , android.view.View dividerOne
            , android.view.View dividerTwo
            , android.widget.TextView doctorNameText
            , android.widget.TextView feeText
            , android.widget.TextView dateText
            , android.widget.TextView timeText
            , android.widget.TextView durationText
            , android.widget.TextView notesText
            , android.widget.TextView priceText
            , android.widget.TextView totalText
            , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.calendarContainer = calendarContainer;
        this.timeContainer = timeContainer;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.infoImage = infoImage;
        this.addImage = addImage;
        this.backImage = backImage;
        this.menuImage = menuImage;
        this.favoriteImage = favoriteImage;
        this.shareImage = shareImage;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.durationLayout = durationLayout;
        this.notesLayout = notesLayout;
        this.patientFrame = patientFrame;
        this.doctorFrame = doctorFrame;
        this.paymentLayout = paymentLayout;
        this.summaryLayout = summaryLayout;
        this.confirmLayout = confirmLayout;
        this.cancelLayout = cancelLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.doctorNameText = doctorNameText;
        this.feeText = feeText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.notesText = notesText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.pager = pager;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent(), which is null unless a default component was
     * registered with setDefaultComponent.
     */
    public static CreateAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreateAppointmentBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root stays detached and the layout parameters on the
        // layout's root element are not applied to any parent.
        return inflateInternal(inflater, R.layout.activity_create_appointment, null, false, component);
    }

    /**
     * Abstract here, so whether a null DoctorModel is accepted, and which labels it fills, depend
     * on the implementing class.
     */
    public abstract void setDoctor(DoctorModel item);

    /**
     * One listener is declared for the whole screen; if several views are routed to it, the
     * handler has to tell them apart by the View it receives.
     */
    public abstract void setClickListener(View.OnClickListener item);
}
