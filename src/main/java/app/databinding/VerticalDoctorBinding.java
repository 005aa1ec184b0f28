/*
 * Exposes the views of a vertical doctor item: an avatar, a name text, favorite and rating icons
 * in their own layouts, and a book button. A concrete subclass implements two bindable values, a
 * click listener and a doctor model. inflate takes a parent and attachToRoot flag and uses the
 * default binding component.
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

public abstract class VerticalDoctorBinding extends ViewDataBinding {
    public final Button bookButton;
    public final CircularImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView favoriteIcon;
    public final androidx.appcompat.widget.AppCompatImageView ratingIcon;
    public final LinearLayout infoLayout;
    public final LinearLayout ratingLayout;
    public final TextView nameText;
    protected View.OnClickListener mClickListener;
    /**
     * Starts as null, the default for object fields. Only the subclass's setDoctor is declared to
     * set it.
     */
    protected com.zalverel.patient.jetpacks.entities.DoctorModel mDoctor;

    protected VerticalDoctorBinding(Object bindingComponent, View root, int localFieldCount
        , Button bookButton
        , CircularImageView avatarImage
        , androidx.appcompat.widget.AppCompatImageView favoriteIcon
        , androidx.appcompat.widget.AppCompatImageView ratingIcon
        , LinearLayout infoLayout
        , LinearLayout ratingLayout
        , TextView nameText
    ) {
        // The view arguments go into final fields, so each binding keeps the same views for its
        // whole life.
        super(bindingComponent, root, localFieldCount);
        this.bookButton = bookButton;
        this.avatarImage = avatarImage;
        this.favoriteIcon = favoriteIcon;
        this.ratingIcon = ratingIcon;
        this.infoLayout = infoLayout;
        this.ratingLayout = ratingLayout;
        this.nameText = nameText;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    /**
     * Abstract, so how the model reaches nameText and the other views is decided by the subclass.
     */
    public abstract void setDoctor(com.zalverel.patient.jetpacks.entities.DoctorModel doctor);
    public static VerticalDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VerticalDoctorBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // In a RecyclerView adapter pass attachToRoot false, because the RecyclerView attaches
        // item views itself.
        return (VerticalDoctorBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_doctor_vertical, root, attachToRoot, bindingComponent);
    }
}
