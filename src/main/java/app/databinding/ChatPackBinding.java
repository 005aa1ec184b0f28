/*
 * Abstract binding for the adapter_chat_pack layout. It holds a button, a circular image, a
 * LinearLayout and two TextViews, plus nullable DoctorModel and click-listener variables that a
 * concrete subclass binds through the abstract setters. Callers get an instance through inflate,
 * which passes that layout resource to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ChatPackBinding extends ViewDataBinding {

    @NonNull
    public final Button chatButton;
    @NonNull
    public final CircularImageView doctorImage;
    @NonNull
    public final LinearLayout doctorLayout;
    @NonNull
    public final TextView doctorName;
    @NonNull
    public final TextView doctorSpecialty;
    /**
     * Both variables stay null until a subclass's setter assigns them.
     */
    @Nullable
    protected DoctorModel doctor;
    @Nullable
    protected View.OnClickListener clickListener;

    @SuppressWarnings("unchecked")
    protected ChatPackBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Button chatButton
        , @NonNull CircularImageView doctorImage
        , @NonNull LinearLayout doctorLayout
        , @NonNull TextView doctorName
        , @NonNull TextView doctorSpecialty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chatButton = chatButton;
        this.doctorImage = doctorImage;
        this.doctorLayout = doctorLayout;
        this.doctorName = doctorName;
        this.doctorSpecialty = doctorSpecialty;
    }

    @NonNull
    public static ChatPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters and the caller adds the view.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_chat_pack, root, attachToRoot
            , bindingComponent);
    }

    public abstract void setDoctor(@Nullable DoctorModel Doctor);

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
