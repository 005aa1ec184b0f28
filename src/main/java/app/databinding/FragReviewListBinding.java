/*
 * Holds a RecyclerView and the view in viewEmpty from one layout, both set once in final fields.
 * The three-argument inflate adds the default binding component and forwards to the deprecated
 * overload, which inflates the layout resource through ViewDataBinding.inflateInternal. No
 * listener or variable is declared.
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

public abstract class FragReviewListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View viewEmpty;

    /**
     * Passes the first three arguments to ViewDataBinding and keeps the two views for the life of
     * the binding.
     */
    protected FragReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, View viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Root supplies layout parameters; attachment happens only when attachToRoot is true and root
     * is non-null.
     */
    @NonNull
    public static FragReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragReviewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Returns the binding cast to this type, so the layout resource must match this class.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.frag_review_list, root, attachToRoot, component);
    }
}
