/*
 * Abstract binding for the activity_prescription_list layout: a button, a CoordinatorLayout, a
 * LinearLayout, a RecyclerView and a TextView, plus a nullable click listener that a concrete
 * subclass binds. inflate builds the layout without a parent and returns it unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PrescriptionListBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView prescriptionList;
    @NonNull
    public final TextView emptyText;
    /**
     * Starts null; because setClickListener is abstract, the subclass's implementation decides how
     * the listener is stored and applied.
     */
    @Nullable
    protected View.OnClickListener clickListener;

    @SuppressWarnings("unchecked")
    protected PrescriptionListBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull Button actionButton
        , @NonNull CoordinatorLayout rootLayout
        , @NonNull LinearLayout contentLayout
        , @NonNull RecyclerView prescriptionList
        , @NonNull TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.prescriptionList = prescriptionList;
        this.emptyText = emptyText;
    }

    @NonNull
    public static PrescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrescriptionListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // The null parent means the inflater does not resolve layout parameters on the layout's
        // root element.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_prescription_list, null, false
            , bindingComponent);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
