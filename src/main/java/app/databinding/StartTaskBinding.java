/*
 * Binds the intro card for starting a task. It sets localized text on the start button and the
 * title, sets a content description on the icon, and attaches the inherited click listener to the
 * button and the container. The layout declares no variables, and this class sets only bit 4, in
 * invalidateAll, so both the texts and the listener are written on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class StartTaskBinding extends ActionTaskIntroBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES =  null;
        VIEW_ID_MAP =  null;
    }
    private long dirtyFlags = -1;

    public StartTaskBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, all found from binding tags, since there is no id map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit this class ever sets.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // Of mask 0x6, only bit 4 is set anywhere in this class, so the same listener, possibly
        // null, goes on both views after invalidateAll.
        long dirtyFlagsOrCond = dirtyFlags & 0x6;
        if (dirtyFlagsOrCond != 0) {
            button.setOnClickListener(clickListener);
            container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4) != 0) {
            // These are constant keys, rewritten only on full invalidation.
            BindingTextUtils.setText(button, ResourceKey.STRING_BUTTON_NAME_START);

            BindingTextUtils.setContentDescription(icon, ResourceKey.STRING_ICON_DESC_TASK);

            BindingTextUtils.setText(titleText, ResourceKey.STRING_LABEL_START_INTRO_ACTION_TASK);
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

    private StartTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              ,(Button) bindings[4]
              ,(ImageView) bindings[2]
              ,(LinearLayout) bindings[1]
        );
        this.button.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        // The root layout and the title text are stored here rather than passed to the superclass
        // constructor.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private final LinearLayout containerLayout;
    private final TextView titleText;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
