/*
 * Binds a task list row to an OtherTaskModel and a click listener, showing the item's title and
 * tinting a status icon by the item's completed value. Four dirty bits are used: 1 from
 * onChangeTask, 2 from setItem, 4 from setClickListener and 8 from invalidateAll, which the
 * constructor calls. When bit 2 or 8 is set, executeBindings reads the title and completed value,
 * picks a colour from them, and applies the tint and title. When bit 4 or 8 is set, it attaches
 * the listener to three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.OtherTaskModel;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OtherTaskItemBinding2 extends OtherTaskItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_bottom, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_up, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_week, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_duration, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_duration, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_space_child, 11);
    }

    // views
    private final LinearLayout parentLayout;
    private final TextView titleText2;

    private long mDirtyFlags = -1L;

    public OtherTaskItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OtherTaskItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the parent reserves one observed-field slot, which onFieldChange handles
        // as local field 0.
        super(bindingComponent, root, 1,
                (Button) bindings[4],
                (ImageView) bindings[7],
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (View) bindings[5],
                (View) bindings[11],
                (View) bindings[6]);
        this.actionButton.setTag(null);
        this.statusIcon.setTag(null);
        this.leftContainer.setTag(null);
        this.parentLayout = (LinearLayout) bindings[0];
        this.parentLayout.setTag(null);
        this.titleText2 = (TextView) bindings[3];
        this.titleText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies both the item mask 10 and the listener mask 12, so a full
            // refresh reruns every part of executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is treated as an ObservableBoolean; any other local field id falls
                // through and returns false.
                return onChangeTask((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTask(androidx.databinding.ObservableBoolean observable, int fieldId) {
        // Only field id 0 marks bit 1 and returns true, which reports to the base class that the
        // binding changed; other field ids ask for nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(OtherTaskModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Property id 5 is the same id setVariable uses to route to setItem.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 5 select the listener and the item; any other id returns false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setItem((OtherTaskModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtherTaskModel value2 = this.mItem;
        View.OnClickListener clickListener = this.mClickListener;

        // item.completed == 0
        boolean ItemCompleted = false;
        // item.completed
        int ItemCompleted1 = 0;
        // tint color resolved from the completion state
        int colorColorIconLightColorColorWhite = 0;
        // item.title
        String itemTitle1 = null;

        // Mask 10 is bits 2 and 8, so this block runs when the item was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 10) != 0) {

            // With a null item the title stays null and completed stays 0, so the row shows no
            // title and takes the colour chosen for completed == 0.
            if (value2 != null) {
                // read item.title
                itemTitle1 = value2.getTitle();
                // read item.completed
                ItemCompleted1 = value2.getCompleted();
            }

            // read item.completed == 0
            ItemCompleted = (ItemCompleted1) == (0);
            // Bit 32 marks the completed == 0 branch and bit 16 the other; they change only this
            // local copy of the flags.
            if ((dirtyFlags & 10) != 0) {
                if (ItemCompleted) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            // For example, completed 0 picks colorIconLight, and 1 or any other nonzero value
            // picks colorWhite; getColorFromResource resolves the resource through the status
            // icon's context.
            colorColorIconLightColorColorWhite = ViewDataBinding.getColorFromResource(this.statusIcon,
                    ItemCompleted ? com.zalverel.patient.R.color.colorIconLight : com.zalverel.patient.R.color.colorWhite);
        }

        if ((dirtyFlags & 12) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            this.statusIcon.setOnClickListener(clickListener);
            this.leftContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 10) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the icon without a
            // tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.statusIcon.setImageTintList(Converters.convertColorToColorStateList(colorColorIconLightColorColorWhite));
            }

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged title is not written again.
            TextViewBindingAdapter.setText(this.titleText2, itemTitle1);
        }
    }
}
