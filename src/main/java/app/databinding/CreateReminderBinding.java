/*
 * Holds typed references to the views of the activity_create_reminder layout and one nullable
 * click-listener variable. The views are an input field, row layouts, three NumberPickers, a
 * spinner, a switch, a RecyclerView, and several TextViews and plain Views. The constructor only
 * stores what it receives, and a concrete subclass implements setClickListener and any binding
 * logic. inflate builds the layout with no parent and returns it unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class CreateReminderBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TextInputLayout titleInputLayout;
    @NonNull
    public final EditText idEditTitle;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final LinearLayout repeatLayout;
    @NonNull
    public final LinearLayout durationLayout;
    @NonNull
    public final LinearLayout frequencyLayout;
    @NonNull
    public final LinearLayout notesLayout;
    @NonNull
    public final LinearLayout alarmLayout;
    @NonNull
    public final NumberPicker hourPicker;
    @NonNull
    public final NumberPicker minutePicker;
    @NonNull
    public final NumberPicker idPickerMorning;
    @NonNull
    public final View topDivider;
    @NonNull
    public final RecyclerView reminderList;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final AppCompatSpinner repeatSpinner;
    @NonNull
    public final SwitchCompat repeatSwitch;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View idTextErrorFrequency;
    @NonNull
    public final View idTextErrorFrom;
    @NonNull
    public final View separatorBottom;
    @NonNull
    public final View separatorExtra;
    @NonNull
    public final View dividerA;
    @NonNull
    public final View dividerB;
    @NonNull
    public final View idTextErrorTo;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView repeatText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView frequencyText;
    @NonNull
    public final TextView notesText;
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Stores each received view in a final field after the base ViewDataBinding setup. Many
     * neighbouring parameters share a type, so a subclass that passes two of them in swapped order
     * still compiles and leaves the fields pointing at the wrong views.
     */
    @SuppressWarnings("unchecked")
    protected CreateReminderBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull CoordinatorLayout rootLayout
        , @NonNull TextInputLayout titleInputLayout
        , @NonNull EditText titleEditText
        , @NonNull LinearLayout dateLayout
        , @NonNull LinearLayout timeLayout
        , @NonNull LinearLayout repeatLayout
        , @NonNull LinearLayout durationLayout
        , @NonNull LinearLayout frequencyLayout
        , @NonNull LinearLayout notesLayout
        , @NonNull LinearLayout alarmLayout
        , @NonNull NumberPicker hourPicker
        , @NonNull NumberPicker minutePicker
        , @NonNull NumberPicker amPmPicker
        , @NonNull View topDivider
        , @NonNull RecyclerView reminderList
        , @NonNull NestedScrollView scrollRoot
        , @NonNull AppCompatSpinner repeatSpinner
        , @NonNull SwitchCompat repeatSwitch
        , @NonNull TextView labelText
        , @NonNull View separatorTop
        , @NonNull View separatorMiddle
        , @NonNull View separatorBottom
        , @NonNull View separatorExtra
        , @NonNull View dividerA
        , @NonNull View dividerB
        , @NonNull View dividerC
        , @NonNull TextView dateText
        , @NonNull TextView timeText
        , @NonNull TextView repeatText
        , @NonNull TextView durationText
        , @NonNull TextView frequencyText
        , @NonNull TextView notesText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleInputLayout = titleInputLayout;
        // The field is named idEditTitle but receives the titleEditText parameter.
        this.idEditTitle = titleEditText;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.repeatLayout = repeatLayout;
        this.durationLayout = durationLayout;
        this.frequencyLayout = frequencyLayout;
        this.notesLayout = notesLayout;
        this.alarmLayout = alarmLayout;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        // idPickerMorning holds the picker passed as amPmPicker.
        this.idPickerMorning = amPmPicker;
        this.topDivider = topDivider;
        this.reminderList = reminderList;
        this.scrollRoot = scrollRoot;
        this.repeatSpinner = repeatSpinner;
        this.repeatSwitch = repeatSwitch;
        this.labelText = labelText;
        // idTextErrorFrequency and idTextErrorFrom are typed as plain View and take the
        // separatorTop and separatorMiddle arguments.
        this.idTextErrorFrequency = separatorTop;
        this.idTextErrorFrom = separatorMiddle;
        this.separatorBottom = separatorBottom;
        this.separatorExtra = separatorExtra;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        // idTextErrorTo takes the dividerC argument, so code reading the field gets whichever view
        // the subclass passed in that position.
        this.idTextErrorTo = dividerC;
        this.dateText = dateText;
        this.timeText = timeText;
        this.repeatText = repeatText;
        this.durationText = durationText;
        this.frequencyText = frequencyText;
        this.notesText = notesText;
    }

    @NonNull
    public static CreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default DataBindingComponent, which is null unless one was installed
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateReminderBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the root view unattached. The inflater
        // then does not apply the layout parameters declared on the layout's root element.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_create_reminder, null, false
            , bindingComponent);
    }

    /**
     * Only declared here; the protected clickListener field above is the storage a subclass can
     * use.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
