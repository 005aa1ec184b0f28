/*
 * Binds one click handler to three views: a button, the first icon and a layout found by its
 * resource id. The constructor maps 14 views, passes 12 to the superclass, keeps the root and the
 * id-found layout itself, then calls invalidateAll to schedule the first pass. setClickHandler
 * stores the handler and sets bit 1, while invalidateAll sets bit 2. executeBindings reads and
 * clears the bits under the lock and reattaches the handler when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalverel.patient.R;

/**
 * Binds the appointment success screen: one click handler for the submit, home and directions
 * buttons.
 */
public class AppointmentConfirmedBinding extends AppointmentSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 13 is the only view located by resource id; slots 0 to 12 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.id_parent_button_direction, 13);
    }

    private final LinearLayout rootView;
    private final LinearLayout directionButton;
    /**
     * Bit 1 marks a new handler and bit 2 a full rebind. The -1 start value stays until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public AppointmentConfirmedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AppointmentConfirmedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass constructor's parameter order, or
        // construction fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (NestedScrollView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.actionButton.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.summaryContainer.setTag(null);
        this.scrollContent.setTag(null);
        this.detailsContainer.setTag(null);
        this.titleText.setTag(null);
        this.dateText2.setTag(null);
        this.timeText2.setTag(null);
        this.doctorText.setTag(null);
        this.clinicText.setTag(null);
        this.feeText.setTag(null);
        this.directionButton = (LinearLayout) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Value 2 passes the mask 3 in executeBindings, so a full
            // pass also reattaches the handler.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 1 alone passes the mask 3 in executeBindings (1 & 3 = 1).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable. Any other id returns false and changes nothing.
        if (variableId == 2) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A setter call arriving during the pass sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // A null handler is passed through, clearing the listener on all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(clickHandler);
            this.iconFirst.setOnClickListener(clickHandler);
            this.directionButton.setOnClickListener(clickHandler);
        }
    }
}
