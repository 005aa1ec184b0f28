/*
 * Binds a selectable label between two divider views. The label gets the click listener, the left
 * divider is shown when the position field is 0, and the right divider when the position field
 * equals the selectedId field minus one. setSelectedId writes the position field and setPosition
 * writes the selectedId field, and executeBindings reads the fields, so the visibility rules
 * follow field names. Each setter ORs one dirty bit and requests a rebind; invalidateAll sets 0x8,
 * which all three masks include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SideViewsBinding extends SelectionAdapterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_left, 2);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_right, 3);
    }

    /**
     * Bits: 0x1 is setSelectedId, 0x2 the click listener, 0x4 setPosition and 0x8 a full
     * invalidation.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    public SideViewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SideViewsBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.labelText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSelectedId(java.lang.Integer SelectedId) {
        this.position = SelectedId;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
        this.selectedId = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by the ids the setters pass to notifyPropertyChanged. Unknown ids return
        // false.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 7) {
            setSelectedId((java.lang.Integer) variable);
        } else if (variableId == 10) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding marks a new
        // rebind instead of being cleared.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer positionValue = position;
        android.view.View.OnClickListener clickListenerValue = clickListener;
        java.lang.Integer selectedId = this.selectedId;
        boolean selectedIdPositionBoolean = false;
        int selectedIdPositionBoolean1 = 0;
        int positionCount = 0;
        boolean selectedIdCount = false;
        int selectedIdCount1 = 0;
        // Mask 0xd covers both setters and invalidation. safeUnbox maps null to 0, so a position
        // field of 2 and a selectedId field of 3 give 2 == 2 and the right divider is VISIBLE.
        // With both unset, 0 == -1 and the divider is GONE.
        if ((dirtyFlags & 0xdL) != 0) {




            // read (selectedId) - (1)
            positionCount = (ViewDataBinding.safeUnbox(selectedId)) - (1);

            // read (position) == ((selectedId) - (1))
            selectedIdCount = (ViewDataBinding.safeUnbox(positionValue)) == (positionCount);
            if((dirtyFlags & 0xdL) != 0) {
                if(selectedIdCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read (position) == ((selectedId) - (1)) ? android.view.View.VISIBLE : android.view.View.GONE
            selectedIdCount1 = selectedIdCount ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x9 covers only setSelectedId, which writes the position field, and invalidation,
        // since the left divider reads just that field. A null position counts as 0 and shows the
        // divider.
        if ((dirtyFlags & 0x9L) != 0) {



            // read (position) == (0)
            selectedIdPositionBoolean = (ViewDataBinding.safeUnbox(positionValue)) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(selectedIdPositionBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read (position) == (0) ? android.view.View.VISIBLE : android.view.View.GONE
            selectedIdPositionBoolean1 = selectedIdPositionBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The listener goes on the label only, not on the root or the dividers.
            this.labelText.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.leftDivider.setVisibility(selectedIdPositionBoolean1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The right divider reads both fields, so it is rewritten when either setter runs.
            this.rightDivider.setVisibility(selectedIdCount1);
        }
    }
}
