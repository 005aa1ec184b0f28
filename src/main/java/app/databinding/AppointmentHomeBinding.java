/*
 * Holds typed references to the views of the adapter_appointment_home layout, plus two bindable
 * variables: an AppointmentModel and a click listener. Callers get an instance through either
 * inflate overload, and both end in ViewDataBinding.inflateInternal with this layout id. The
 * constructor only stores the view references it is given, after the base class is set up. The two
 * abstract setters leave it to a concrete subclass to decide how the variables reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.AppointmentModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class AppointmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    protected AppointmentModel mAppointment;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Views are matched by position, not by name. Three TextViews and two AppCompatImageViews sit
     * next to each other in the list, so swapping arguments still compiles but binds the wrong
     * views.
     */
    protected AppointmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CircularImageView avatarImage, AppCompatImageView closeIcon, AppCompatImageView editIcon,
                                     LinearLayout leftContainer, LinearLayout rightContainer, TextView dateText,
                                     TextView timeText, TextView statusText, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.dateText = dateText;
        this.timeText = timeText;
        this.leftContainer = leftContainer;
        this.avatarImage = avatarImage;
        this.rightContainer = rightContainer;
        this.editIcon = editIcon;
        this.statusText = statusText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so a concrete subclass decides how the model is kept and shown. The annotation
     * allows null.
     */
    public abstract void setAppointment(@Nullable AppointmentModel appointment);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static AppointmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Forwards the default component, which is null unless one was registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppointmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout and returns its binding, typed through the generic
        // argument. When attachToRoot is true, the view is added to root before returning.
        return ViewDataBinding.<AppointmentHomeBinding>inflateInternal(inflater, R.layout.adapter_appointment_home, root, attachToRoot, component);
    }
}
