/*
 * Holds one adapter_reminder row, made of an icon, a container, a SwitchCompat and two text
 * labels, plus a ReminderModel variable and a click listener for an implementing class to bind.
 * inflate supplies the default binding component and inflates the row using the parent's layout
 * parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.ReminderModel;

public abstract class ReminderItemBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.LinearLayout container;
    /**
     * switchButton is exposed directly and no checked-change listener variable is declared here,
     * so a toggle is seen only by code that registers a listener on this field.
     */
    public final androidx.appcompat.widget.SwitchCompat switchButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView timeText;
    // variables
    protected ReminderModel reminder;
    // listeners
    protected View.OnClickListener clickListener;

    protected ReminderItemBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , android.widget.LinearLayout container
            , androidx.appcompat.widget.SwitchCompat switchButton
            , android.widget.TextView titleText
            , android.widget.TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.switchButton = switchButton;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    public static ReminderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReminderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.adapter_reminder, root, attachToRoot, component);
    }

    /**
     * Abstract here, so whether a null ReminderModel is tolerated depends on the implementing
     * binding.
     */
    public abstract void setReminder(ReminderModel item);

    public abstract void setClickListener(View.OnClickListener item);
}
