/*
 * Binds one history row. It copies the model's data string into the subtitle, puts one click
 * listener on both the container and the title, and hides the divider when the row's position is
 * the last one within the count. Each setter stores its value in the inherited field, ORs its own
 * bit into dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed. invalidateAll sets a separate
 * bit that every update branch also tests, so a full invalidation refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.HistoryModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HistoryItemBinding extends HistoryAdapterBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES =  null;
        VIEW_ID_MAP =  null;
    }
    /**
     * Bit layout: 1 history, 2 selected position, 4 click listener, 8 count, 16 full invalidation.
     * The -1 start value is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public HistoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a five-slot array from binding tags alone, since there are no includes
        // and no id map; the private constructor picks the views out by slot index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops any pending per-variable bits, which is
            // harmless because bit 16 already makes every branch of executeBindings run.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        // The number passed here is the same variable id that setVariable maps back to this
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHistory(HistoryModel history) {
        this.mHistory = history;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSelectedPosition(Integer selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.mCount = count;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setHistory((HistoryModel) variable);
        } else if (variableId == 7) {
            setSelectedPosition((Integer) variable);
        } else if (variableId == 10) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isLastItem = false;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter that runs during this pass
            // then sets its bit on the cleared field and triggers another pass, so the change is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HistoryModel history = this.mHistory;
        Integer selectedPosition = this.mSelectedPosition;
        View.OnClickListener clickListener = this.mClickListener;
        Integer count = this.mCount;
        int dividerVisibility = 0;

        String data = null;

        // 0x11 is the history bit or the invalidate bit. A null history leaves data null, so the
        // subtitle text is cleared.
        long dirtyFlagsOrCond = dirtyFlags & 0x11;
        if (dirtyFlagsOrCond != 0) {
            if (history != null) {
                data = history.getData();
            }
        }

        long dirtyFlagsOrCond_2 = dirtyFlags & 0x1A;
        if (dirtyFlagsOrCond_2 != 0) {
            // safeUnbox turns a null Integer into 0. Example: position 4 and count 5 give 4 == 4,
            // so the row is last. With count unset, total is -1, no position matches, and the
            // divider stays shown.
            int position = ViewDataBinding.safeUnbox(selectedPosition);
            int total = ViewDataBinding.safeUnbox(count);
            // The divider is hidden below the last item
            isLastItem = position == (total - 1);
            if ((dirtyFlags & 0x1A) != 0) {
                if (isLastItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (isLastItem) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            dividerVisibility = 8;
            } else {
            dividerVisibility = 0;
            }
        }
        if ((dirtyFlags & 0x14) != 0) {
            // Runs on bit 4 or the invalidate bit. The same listener, possibly null, goes on both
            // views.
            container.setOnClickListener(clickListener);

            title.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11) != 0) {
            TextViewBindingAdapter.setText(subtitle, data);
        }
        if ((dirtyFlags & 0x1A) != 0) {
            divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              ,(LinearLayout) bindings[1]
              ,(TextView) bindings[3]
              ,(TextView) bindings[2]
        );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The root layout and divider are held here because the superclass constructor receives only
     * the container and the two text views.
     */
    private final LinearLayout rootLayout;
    private final View divider;
}
