/*
 * Binds one row of a task list. It sets a title from the task model, shares one click listener
 * between a button and a container, sets a fixed content description on the icon, and shows or
 * hides top and bottom dividers. The top divider is shown when the selected id is 0, and the
 * bottom divider when the selected id equals position minus one. Each setter stores its value in
 * the inherited field, ORs its own dirty bit and requests a rebind; invalidateAll sets 0x10, which
 * every mask includes. executeBindings takes a snapshot of the bits, derives values per mask, then
 * writes only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class OtherTaskAdapterBindingImpl extends OtherTaskAdapterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 is the task, 0x2 the selected id, 0x4 the click listener, 0x8 the position and
     * 0x10 a full invalidation.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final TextView titleText;

    public OtherTaskAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root at 0 and six tagged views at 1 to 6. The casts in the next
        // constructor depend on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OtherTaskAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[6]
        );
        this.button.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTask(com.zalverel.patient.jetpacks.entities.OtherTaskModel Task) {
        this.task = Task;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSelectedId(Integer SelectedId) {
        this.selectedId = SelectedId;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails its cast with ClassCastException.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 5) {
            setTask((com.zalverel.patient.jetpacks.entities.OtherTaskModel) variable);
        } else if (variableId == 7) {
            setSelectedId((Integer) variable);
        } else if (variableId == 10) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zalverel.patient.jetpacks.entities.OtherTaskModel taskGetValue = task;
        java.lang.String titleGetValue = null;
        boolean selectedIdBoolean = false;
        int selectedIdBoolean1 = 0;
        java.lang.Integer selectedIdValue = selectedId;
        android.view.View.OnClickListener clickListenerValue = clickListener;
        java.lang.Integer positionValue = position;
        int positionCount = 0;
        boolean positionCountInt = false;
        int positionCountInt1 = 0;
        if ((dirtyFlags & 0x11L) != 0) {
            // A null task leaves the title null, and that null is what gets passed to the text
            // adapter below.
            if (taskGetValue != null) {
                // read task.title
                titleGetValue = taskGetValue.getTitle();
            }


        }
        // Only a selected-id change or a full invalidation recomputes the top divider. safeUnbox
        // turns a null selected id into 0, so an unset value shows the divider.
        if ((dirtyFlags & 0x12L) != 0) {



            // read (selectedId) == (0)
            selectedIdBoolean = (ViewDataBinding.safeUnbox(selectedIdValue)) == (0);
            if((dirtyFlags & 0x12L) != 0) {
                if(selectedIdBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read (selectedId) == (0) ? android.view.View.VISIBLE : android.view.View.GONE
            selectedIdBoolean1 = selectedIdBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x1a covers the selected id, the position and invalidation. For example, position 5
        // gives positionCount 4, so a selected id of 4 makes the bottom divider VISIBLE and any
        // other value hides it. With both unset, 0 == -1 hides it.
        if ((dirtyFlags & 0x1aL) != 0) {



            // read (position) - (1)
            positionCount = (ViewDataBinding.safeUnbox(positionValue)) - (1);

            // read (selectedId) == ((position) - (1))
            positionCountInt = (ViewDataBinding.safeUnbox(selectedIdValue)) == (positionCount);
            if((dirtyFlags & 0x1aL) != 0) {
                if(positionCountInt) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read (selectedId) == ((position) - (1)) ? android.view.View.VISIBLE : android.view.View.GONE
            positionCountInt1 = positionCountInt ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The button and the container share one listener, so a handler that must tell them
            // apart has to check the view it receives.
            this.button.setOnClickListener(clickListenerValue);
            this.container.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The icon description depends on no variable, so it is set only after invalidateAll.
            BindingTextUtils.setContentDescription(this.icon, ResourceKey.STRING_ICON_DESC_TASK);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.topDivider.setVisibility(selectedIdBoolean1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bottomDivider.setVisibility(positionCountInt1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The title follows only the task, so selected-id, position and listener changes never
            // rewrite it.
            TextViewBindingAdapter.setText(this.titleText, titleGetValue);
        }
    }
}
