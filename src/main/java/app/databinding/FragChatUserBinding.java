/*
 * Holds a button, a linear layout and a RecyclerView from one layout, fixed in final fields by the
 * constructor. It is created through the three-argument inflate, which forwards to the deprecated
 * overload with the default binding component. A concrete subclass implements setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragChatUserBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout layoutList;
    @NonNull
    public final RecyclerView recyclerMessages;

    /**
     * The order of the view parameters must match the fields; the first three go to
     * ViewDataBinding unchanged.
     */
    protected FragChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, LinearLayout layoutList, RecyclerView recyclerMessages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layoutList = layoutList;
        this.recyclerMessages = recyclerMessages;
    }

    /**
     * Starts null; kept for the subclass that implements setClickListener.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Pass a parent with attachToRoot false when the view will be added later, so the layout
     * parameters still come from that parent without attaching twice.
     */
    @NonNull
    public static FragChatUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragChatUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.frag_chat_user, root, attachToRoot, component);
    }
}
