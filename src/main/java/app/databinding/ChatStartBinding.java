/*
 * Exposes the views of the chat-start layout: a title, a recycler view inside a nested scroll
 * view, and an empty-state text. It declares two bindable values, a click listener and a doctor
 * model, each with an abstract setter that a concrete subclass implements. inflate builds a
 * detached instance using the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatStartBinding extends ViewDataBinding {
    public final TextView titleText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView chatRecycler;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final TextView emptyText;
    protected View.OnClickListener mClickListener;
    /**
     * Protected so the subclass's setDoctor can store the model. As an object field it starts as
     * null.
     */
    protected com.zalverel.patient.jetpacks.entities.DoctorModel mDoctor;

    protected ChatStartBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView chatRecycler
        , androidx.core.widget.NestedScrollView scrollView
        , TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.chatRecycler = chatRecycler;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setDoctor(com.zalverel.patient.jetpacks.entities.DoctorModel doctor);
    public static ChatStartBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatStartBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // The root comes back with no parent, because parent is null and attachToRoot is false;
        // the caller attaches it.
        return (ChatStartBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.zalverel.patient.R.layout.activity_chat_start, null, false, bindingComponent);
    }
}
