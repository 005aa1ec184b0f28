/*
 * Holds a single RecyclerView from one layout in a final field. The three-argument inflate adds
 * the default binding component and hands off to the deprecated overload, which inflates the
 * layout resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragTimelineDoneBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Keeps the RecyclerView for the life of the binding.
     */
    protected FragTimelineDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Attaches the view to root only when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static FragTimelineDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragTimelineDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal casts to this type, so the resource must match this class.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.frag_timeline_done, root, attachToRoot, component);
    }
}
