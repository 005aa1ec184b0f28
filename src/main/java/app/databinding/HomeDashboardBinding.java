/*
 * Binds a LinearLayout root and seventeen views onto the fields declared by DoctorHomeBinding, and
 * routes one clickHandler variable to five of them. setClickHandler, or setVariable with id 2,
 * stores the handler and marks bit 0x1, while invalidateAll sets bit 0x2, and both ask for a
 * rebind. executeBindings copies and clears the flags under the lock. Whenever either bit is set,
 * it then puts the same handler on the three buttons and the first two containers. The other views
 * only have their tags cleared here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalverel.patient.utilities.elements.CircularImageView;

/**
 * Binds the doctors section of the home screen: one click handler for the two doctors, their
 * buttons and the view-all button.
 */
public class HomeDashboardBinding extends DoctorHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootView;
    /**
     * Bit 0x1 marks a new handler and bit 0x2 marks a full rebind. The value -1 holds only until
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public HomeDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots are used: the root at 0 and the seventeen views at 1 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HomeDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in slot order 1 to 17, so this list must follow both the
        // superclass parameters and the slot numbers.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (CircularImageView) bindings[7]
                , (CircularImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]);
        this.rootView = (LinearLayout) bindings[0];
        // Each tag that mapBindings read is cleared once the view is held.
        this.rootView.setTag(null);
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.buttonTertiary.setTag(null);
        this.titleText.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        this.avatarFirst.setTag(null);
        this.avatarSecond.setTag(null);
        this.containerFirst.setTag(null);
        this.containerSecond.setTag(null);
        this.containerThird.setTag(null);
        this.containerFourth.setTag(null);
        this.containerFifth.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so the first pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets 0x2 without keeping 0x1. The handler is still applied because
            // executeBindings tests 0x3.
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
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable checks for the handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout does not hold that variable.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Example: a new handler alone gives 0x1 & 0x3 = 0x1, which is nonzero, so all five views
        // get it. A pass with flags at 0 changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler is passed as is to all five views.
            this.buttonPrimary.setOnClickListener(clickHandler);
            this.buttonSecondary.setOnClickListener(clickHandler);
            this.buttonTertiary.setOnClickListener(clickHandler);
            this.containerFirst.setOnClickListener(clickHandler);
            this.containerSecond.setOnClickListener(clickHandler);
        }
    }
}
