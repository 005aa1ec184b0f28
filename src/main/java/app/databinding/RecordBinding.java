/*
 * Exposes the views of a record list item. They are grouped into header, body and footer layouts,
 * with title, date, status, doctor, type, amount, note, time, price and label texts, an icon and
 * two dividers. A concrete subclass implements setClickListener, the only bindable value. All
 * other views are plain public fields, so callers set each text directly through the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecordBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView doctorText;
    public final TextView typeText;
    public final TextView amountText;
    public final TextView noteText;
    public final TextView timeText;
    public final TextView priceText;
    public final TextView labelText;
    public final View dividerTop;
    public final View dividerBottom;
    /**
     * One listener for the whole item; protected so the subclass can store it.
     */
    protected View.OnClickListener mClickListener;

    protected RecordBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , LinearLayout headerLayout
        , LinearLayout bodyLayout
        , LinearLayout footerLayout
        , TextView titleText
        , TextView dateText
        , TextView statusText
        , TextView doctorText
        , TextView typeText
        , TextView amountText
        , TextView noteText
        , TextView timeText
        , TextView priceText
        , TextView labelText
        , View dividerTop
        , View dividerBottom
    ) {
        // Every parameter maps to the field of the same name, in declaration order.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.doctorText = doctorText;
        this.typeText = typeText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.labelText = labelText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    public static RecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which may be null if
        // none was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecordBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters.
        return (RecordBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_record, root, attachToRoot, bindingComponent);
    }
}
