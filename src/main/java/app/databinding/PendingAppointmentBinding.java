/*
 * Exposes the views of a pending-appointment list item: an avatar, name and specialty texts, date,
 * time, fee and status rows, two icons, two dividers and an action button. A concrete subclass
 * receives two bindable values, a click listener and an appointment model, each through an
 * abstract setter. The static inflate takes a parent and an attachToRoot flag, so an adapter can
 * create one binding per row with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class PendingAppointmentBinding extends ViewDataBinding {
    public final Button actionButton;
    public final CircularImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView iconStart;
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;
    public final LinearLayout infoLayout;
    public final LinearLayout timeLayout;
    public final LinearLayout statusLayout;
    public final TextView nameText;
    public final TextView specialtyText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView feeText;
    public final TextView statusText;
    public final View dividerTop;
    public final View dividerBottom;
    protected View.OnClickListener mClickListener;
    /**
     * As an object field it starts as null. Only a subclass's setAppointment is declared to supply
     * it.
     */
    protected com.zalverel.patient.jetpacks.entities.AppointmentModel mAppointment;

    protected PendingAppointmentBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , CircularImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView iconStart
        , androidx.appcompat.widget.AppCompatImageView iconEnd
        , LinearLayout infoLayout
        , LinearLayout timeLayout
        , LinearLayout statusLayout
        , TextView nameText
        , TextView specialtyText
        , TextView dateText
        , TextView timeText
        , TextView feeText
        , TextView statusText
        , View dividerTop
        , View dividerBottom
    ) {
        // The view arguments are stored unchanged in final fields, so they cannot be swapped for
        // the life of this binding.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.infoLayout = infoLayout;
        this.timeLayout = timeLayout;
        this.statusLayout = statusLayout;
        this.nameText = nameText;
        this.specialtyText = specialtyText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.feeText = feeText;
        this.statusText = statusText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    /**
     * Abstract, so the subclass decides how the model reaches the name, date, time, fee and status
     * views.
     */
    public abstract void setAppointment(com.zalverel.patient.jetpacks.entities.AppointmentModel appointment);
    public static PendingAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PendingAppointmentBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Pass attachToRoot false when the root goes into a RecyclerView.ViewHolder, because the
        // RecyclerView attaches item views itself; passing true there would add the view twice.
        return (PendingAppointmentBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_appointment_pending, root, attachToRoot, bindingComponent);
    }
}
