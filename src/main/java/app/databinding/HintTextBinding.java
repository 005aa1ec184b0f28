/*
 * Binds one tag chip: a label with a click listener and a tag name, and two side views whose
 * visibility depends on the selected id and the position. The leading view is shown only when the
 * selected id is 0, and the trailing view only when the selected id equals position minus one.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * takes a snapshot of the bits, works out both visibilities in one block, then updates only the
 * views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HintTextBinding extends TagAdapterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 is the selected id, 0x2 the tag name, 0x4 the click listener, 0x8 the position,
     * and 0x10 a full invalidation set by invalidateAll.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final View firstView;
    private final View secondView;

    public HintTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HintTextBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
        );
        this.labelText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView = (View) bindings[1];
        this.firstView.setTag(null);
        this.secondView = (View) bindings[3];
        this.secondView.setTag(null);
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
    public void setTagName(java.lang.String TagName) {
        this.tagName = TagName;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSelectedId(java.lang.Integer SelectedId) {
        this.selectedId = SelectedId;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(java.lang.Integer Position) {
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
        // Ids match those passed to notifyPropertyChanged in each setter. Unknown ids return
        // false, and a wrong type throws ClassCastException at the cast.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 6) {
            setTagName((java.lang.String) variable);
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
        java.lang.Integer positionValue = position;
        java.lang.Integer selectedId = this.selectedId;
        android.view.View.OnClickListener clickListenerValue = clickListener;
        java.lang.String tagNameValue = tagName;
        boolean selectedIdBoolean = false;
        int selectedIdBoolean1 = 0;
        boolean positionCountInt = false;
        int positionCountInt1 = 0;
        int positionCount = 0;
        // Mask 0x19 covers the selected id, the position and invalidation, so both visibilities
        // are computed even when only the position changed. safeUnbox maps a null selected id to
        // 0, so leaving it unset shows firstView.
        if ((dirtyFlags & 0x19L) != 0) {


            // read (selectedId) == (0)
            selectedIdBoolean = (ViewDataBinding.safeUnbox(selectedId)) == (0);
            if((dirtyFlags & 0x11L) != 0) {
                if(selectedIdBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read (selectedId) == (0) ? android.view.View.VISIBLE : android.view.View.GONE
            selectedIdBoolean1 = selectedIdBoolean ? android.view.View.VISIBLE : android.view.View.GONE;


            // read (position) - (1)
            positionCount = (ViewDataBinding.safeUnbox(positionValue)) - (1);

            // read (selectedId) == ((position) - (1))
            positionCountInt = (ViewDataBinding.safeUnbox(selectedId)) == (positionCount);
            // For example, position 4 and selected id 3 give 3 == 3, so secondView is VISIBLE.
            // With both unset, 0 == -1 hides it.
            if((dirtyFlags & 0x19L) != 0) {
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

        // Only a listener change or a full invalidation reattaches the listener to the label.
        if ((dirtyFlags & 0x14L) != 0) {
            this.labelText.setOnClickListener(clickListenerValue);
        }
        // The label text follows only the tag name, so selected-id or position changes leave it
        // alone.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, tagNameValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // firstView reads only the selected id, which is why its mask is the narrower 0x11 and
            // leaves out position.
            this.firstView.setVisibility(selectedIdBoolean1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // secondView reads both the selected id and the position, so it is rewritten when
            // either changes.
            this.secondView.setVisibility(positionCountInt1);
        }
    }
}
