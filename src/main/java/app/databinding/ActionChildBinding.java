/*
 * Holds view references for a layout with a title TextView and a RecyclerView, plus a nullable
 * ActionChildModel variable for subclasses to bind. The constructor hands the root and field count
 * to ViewDataBinding before storing the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.jetpacks.entities.ActionChildModel;

public abstract class ActionChildBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView actionList;
    @NonNull
    public final TextView titleText;
    /**
     * Starts null, and no setter is declared in this class.
     */
    @Nullable
    protected ActionChildModel actionChild;

    @SuppressWarnings("unchecked")
    protected ActionChildBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull RecyclerView actionList
        , @NonNull TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionList = actionList;
        this.titleText = titleText;
    }
}
