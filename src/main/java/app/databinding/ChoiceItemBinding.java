/*
 * Binds one choice row: a label that takes the click listener, and two side views whose visibility
 * is computed from two integer fields. optionOne is shown only when mMaxValue unboxes to 0.
 * optionTwo is shown only when mMaxValue is one less than mSelectedValue, and otherwise each view
 * is GONE. Setters mark dirty bits and request a rebind, and executeBindings recomputes only the
 * outputs whose inputs changed. There are no includes or observed fields, so there is no child
 * binding and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public class ChoiceItemBinding extends SemiSelectionBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Four slots: root at 0, labelText at 1, and the two side views at
        // 2 and 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_view_left, 2);
        sViewsWithIds.put(R.id.id_view_right, 3);
    }

    // views

    private final LinearLayout rootLayout;

    public ChoiceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            );

        this.labelText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is the refresh bit and falls inside every mask checked (0xd, 0x9
                // and 0xa), so the first pass sets the listener and both visibilities.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectedValue(Integer value) {
        this.mMaxValue = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 7, the id that setVariable dispatches to this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener value) {
        this.mClickListener = value;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMaxValue(java.lang.Integer MaxValue) {
        this.mSelectedValue = MaxValue;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Property id 10, paired with the id 10 branch of setVariable.
        notifyPropertyChanged(10);

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2, 7 and 10 are accepted and any other id returns false. A value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 7) {
            setSelectedValue((Integer) variable);
        } else if (variableId == 10) {
            setMaxValue((java.lang.Integer) variable);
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
        // The mask is read and cleared atomically, so a setter running mid-pass leaves its bit for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer maxValue = this.mMaxValue;
        View.OnClickListener clickListener = this.mClickListener;
        java.lang.Integer selectedValue = this.mSelectedValue;

        int optionOneVisibility = 0;
        int safeUnboxSelectedValue = 0;
        int optionTwoVisibility = 0;
        int safeUnboxMaxValue = 0;
        boolean optionOneVisible = false;
        boolean optionTwoVisible = false;

        // 0xd covers both integer flags plus refresh, which are all the inputs of the two
        // visibilities. safeUnbox turns a null Integer into 0, so a null mMaxValue makes optionOne
        // visible.
        if ((dirtyFlags & 0xdL) != 0) {


                // read safeUnbox(maxValue)
                safeUnboxMaxValue = ViewDataBinding.safeUnbox(maxValue);
                // read safeUnbox(selectedValue)
                safeUnboxSelectedValue = ViewDataBinding.safeUnbox(selectedValue);
            // optionOne depends only on mMaxValue (0x1) and refresh (0x8), so a change to
            // mSelectedValue alone skips this block and leaves that view untouched.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read safeUnbox(maxValue) == 0
                    optionOneVisible = (safeUnboxMaxValue) == (0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(optionOneVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    optionOneVisibility = optionOneVisible ? 0 : 8;
            }

                // read safeUnbox(maxValue) == safeUnbox(selectedValue) - 1
                optionTwoVisible = (safeUnboxMaxValue) == ((safeUnboxSelectedValue) - 1);
            if((dirtyFlags & 0xdL) != 0) {
                if(optionTwoVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, mMaxValue 2 and mSelectedValue 3 give 2 == 3 - 1, so optionTwo gets
                // 0 (VISIBLE). With both null, 0 == -1 is false, giving 8 (GONE).
                optionTwoVisibility = optionTwoVisible ? 0 : 8;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only labelText receives the listener. 0xa means the listener changed or a full
            // refresh is due.
            this.labelText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Each visibility is written under the same mask it was computed under, so the default
            // 0 is never applied without being computed first.
            this.optionOne.setVisibility(optionOneVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.optionTwo.setVisibility(optionTwoVisibility);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxValue
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): selectedValue
        flag 3 (0x8L): null
        flag 4 (0x10L): optionTwoVisible false
        flag 5 (0x20L): optionTwoVisible true
        flag 6 (0x40L): optionOneVisible false
        flag 7 (0x80L): optionOneVisible true
    flag mapping end*/
}
