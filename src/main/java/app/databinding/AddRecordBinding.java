/*
 * Exposes the views of the activity_add_record screen as final fields that the protected
 * constructor sets once: a button, two text inputs, a fragment container, three icon buttons, five
 * option rows, six dividers and four labels. inflate(inflater) forwards to the component overload,
 * which inflates the layout with no parent and returns it typed as this class, so the caller must
 * attach the returned root itself. The single bound variable is a click listener, which an
 * implementing class assigns through the abstract setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;

public abstract class AddRecordBinding extends ViewDataBinding {

    // views
    public final android.widget.Button button;
    public final CoordinatorLayout coordinatorLayout;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText descriptionInput;
    public final FragmentContainerView fragmentContainer;
    public final androidx.appcompat.widget.AppCompatImageView cameraButton;
    public final androidx.appcompat.widget.AppCompatImageView micButton;
    public final androidx.appcompat.widget.AppCompatImageView attachButton;
    public final android.widget.LinearLayout typeLayout;
    public final android.widget.LinearLayout reminderLayout;
    public final android.widget.LinearLayout dateLayout;
    public final android.widget.LinearLayout timeLayout;
    public final android.widget.LinearLayout repeatLayout;
    public final android.view.View dividerOne;
    public final android.view.View dividerTwo;
    public final android.view.View dividerThree;
    public final android.view.View dividerFour;
    public final android.view.View dividerFive;
    public final android.view.View dividerSix;
    public final android.widget.TextView titleText;
    public final android.widget.TextView notesText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    // listeners
    protected View.OnClickListener clickListener;

    /**
     * All 23 views are assigned to fields by argument position alone, and many share a type: five
     * LinearLayouts, six plain Views, four TextViews, three AppCompatImageViews and two EditTexts.
     * Swapping two arguments of the same type compiles but silently exchanges the fields, so the
     * argument order and this parameter list have to change together.
     */
    protected AddRecordBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button button
            , CoordinatorLayout coordinatorLayout
            , android.widget.EditText nameInput
            , android.widget.EditText descriptionInput
            , FragmentContainerView fragmentContainer
            , androidx.appcompat.widget.AppCompatImageView cameraButton
            , androidx.appcompat.widget.AppCompatImageView micButton
            , androidx.appcompat.widget.AppCompatImageView attachButton
            , android.widget.LinearLayout typeLayout
            , android.widget.LinearLayout reminderLayout
            , android.widget.LinearLayout dateLayout
            , android.widget.LinearLayout timeLayout
            , android.widget.LinearLayout repeatLayout
            , android.view.View dividerOne
            , android.view.View dividerTwo
            , android.view.View dividerThree
            , android.view.View dividerFour
            , android.view.View dividerFive
            , android.view.View dividerSix
            , android.widget.TextView titleText
            , android.widget.TextView notesText
            , android.widget.TextView dateText
            , android.widget.TextView timeText
    ) {
        // localFieldCount is the number of observable local fields the base class tracks for this
        // layout; it is passed through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.coordinatorLayout = coordinatorLayout;
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.fragmentContainer = fragmentContainer;
        this.cameraButton = cameraButton;
        this.micButton = micButton;
        this.attachButton = attachButton;
        this.typeLayout = typeLayout;
        this.reminderLayout = reminderLayout;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.repeatLayout = repeatLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.titleText = titleText;
        this.notesText = notesText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent(), which is null unless a default component was
     * registered.
     */
    public static AddRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddRecordBinding inflate(LayoutInflater inflater, Object component) {
        // Root is null and attachToRoot is false, so the layout parameters on the layout's root
        // element are not resolved against any parent, and the returned root stays detached until
        // the caller places it.
        return inflateInternal(inflater, R.layout.activity_add_record, null, false, component);
    }

    /**
     * This is the only variable the binding declares and no model is held, so the text typed into
     * nameInput and descriptionInput is not bound anywhere here and has to be read from those
     * fields.
     */
    public abstract void setClickListener(View.OnClickListener item);
}
