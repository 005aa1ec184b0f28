/*
 * Abstract binding for the adapter_record_share layout, exposing its two image views, a
 * LinearLayout container and a title TextView. It also carries a bindable click listener that the
 * subclass stores and applies. Views are created through inflate, which forwards the parent and
 * attach flag to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterRecordShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView appImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    /**
     * Stored and applied by the subclass through setClickListener; this class only declares it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected AdapterRecordShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, AppCompatImageView appImage, LinearLayout container, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.appImage = appImage;
        this.container = container;
        this.title = title;
    }

    /**
     * Where the listener ends up is decided by the subclass.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static AdapterRecordShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root only supplies layout params when attachToRoot is false; the returned
        // view is then left for the caller, such as an adapter, to add.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterRecordShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true with a null root has no parent to attach to, so the view comes
        // back unattached.
        return ViewDataBinding.<AdapterRecordShareBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_record_share, root, attachToRoot, component);
    }
}
