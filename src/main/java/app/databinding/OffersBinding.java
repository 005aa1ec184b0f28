/*
 * Abstract binding for the adapter_offers layout, with an ImageView, a LinearLayout, three divider
 * Views, and a nullable click listener set through an abstract setter. The two inflate overloads
 * accept a parent and an attach flag, and both end in ViewDataBinding.inflateInternal with that
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OffersBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout offersLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    @Nullable
    protected View.OnClickListener clickListener;

    @SuppressWarnings("unchecked")
    protected OffersBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView icon
        , @NonNull LinearLayout offersLayout
        , @NonNull View topDivider
        , @NonNull View middleDivider
        , @NonNull View bottomDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.offersLayout = offersLayout;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static OffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        // If root is null, attachToRoot has no effect and the view is returned without a parent.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_offers, root, attachToRoot
            , bindingComponent);
    }

    /**
     * Only the declaration; the protected clickListener field is where an implementation can keep
     * the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
