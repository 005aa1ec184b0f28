/*
 * Abstract binding for the adapter_health_coach layout. It stores an image, a FrameLayout, a
 * TextView and two divider Views, and declares three nullable variables, a title String and two
 * Integer values, that a concrete subclass sets and binds. inflate takes a parent and an attach
 * flag and forwards them to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HealthCoachBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View divider;
    @NonNull
    public final View bottomDivider;
    @Nullable
    protected String title;
    /**
     * These are boxed Integers rather than int, so null can mean no value; unboxing a null one
     * would throw NullPointerException.
     */
    @Nullable
    protected Integer iconRes;
    @Nullable
    protected Integer labelRes;

    @SuppressWarnings("unchecked")
    protected HealthCoachBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull AppCompatImageView iconImage
        , @NonNull FrameLayout container
        , @NonNull TextView labelText
        , @NonNull View divider
        , @NonNull View bottomDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static HealthCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        // Supplies the default component through DataBindingUtil before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HealthCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_health_coach, root, attachToRoot
            , bindingComponent);
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setIconRes(@Nullable Integer IconRes);

    public abstract void setLabelRes(@Nullable Integer LabelRes);
}
