package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one root TextView. Dirty bit 1 tracks the click listener, bit 4 the text, and bit 16 a
 * full refresh.
 */
public class ClickableTextBinding extends TimeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 16.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = null;
    }

    /**
     * @param bindingComponent {@link DataBindingComponent}.
     * @param root             The root view of binding hierarchy.
     */
    public ClickableTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }


    /**
     * This method invalidate all flags that tell binding class
     * whether to update UI for related element or not.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough because executeBindings tests it in both masks: 17 for the
            // listener and 20 for the text.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * This method update text.
     *
     * @param title text for this view
     */
    @Override
    public void setText(String title) {
        text = title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * This method update UI according to updated elements.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock. A setter running during binding then
            // sets its bit afterwards, and that bit is applied on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        String buttonText = text;
        long dirtyFlagTitle = dirtyFlags & 20L;

        if ((dirtyFlags & 17L) != 0L)
            timeText.setOnClickListener(listener);
        if (dirtyFlagTitle != 0)
            TextViewBindingAdapter.setText(timeText, buttonText);
    }

    /**
     * This method check for pending binding changes
     *
     * @return it will return true if new binding change is pending otherwise false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Constructor to initialize {@link ClickableTextBinding}
     */
    private ClickableTextBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // There is a single binding slot: index 0 is the root, which is the TextView itself.
        super(bindingComponent, rootView, 0, (TextView) bindings[0]);
        timeText.setTag(null);
        setRootTag(rootView);
        // Called last so the first binding pass applies both the listener and the text.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int bindingId) {
        return false;
    }

    /**
     * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads minute or hour.
     */
    @Override
    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    @Override
    public void setHour(Integer hour) {
        this.hour = hour;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 3) {
            setHour((Integer) variable);
        } else if (variableId == 4) {
            setText((String) variable);
        } else if (variableId == 8) {
            setMinute((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
