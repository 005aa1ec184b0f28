/*
 * Binds an item layout of 13 slots. An icon and a first layout share a click listener, the icon
 * gets a localized content description, and one text view gets a localized label. The nine views
 * found by ID go to the superclass unbound. The layout accepts no variables, and nothing here sets
 * the listener bit. Its only dirty value is therefore the full-pass value 2 from invalidateAll,
 * and each pass applies whatever mClickListener holds at that moment together with both strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

import com.zalverel.patient.utilities.elements.CircularImageView;

public class ItemRecordBinding extends CardContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_item, 4);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_date, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_month, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_Date, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_Year, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_record, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_doctor_name, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_record_type, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 12);
    }

    // bit 0: click listener, bit 1: static texts
    private long dirtyFlags = -1L;
    private final FrameLayout frameContainer;

    public ItemRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: tagged views take 0 to 3, and the nine views found by ID take 4 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (CircularImageView) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (View) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
        );
        this.icon.setTag(null);
        this.layoutFirst.setTag(null);
        this.textFifth.setTag(null);

        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);

        setRootTag(root);
        // Replaces the -1 set by the field initializer with value 2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 satisfies both masks in executeBindings, so each full pass rewrites the
            // listener and both strings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listener is read once into a local, so both views get the same instance even if the
        // field changes during the pass.
        final View.OnClickListener vm = mClickListener;
        // Bit 0 of mask 3 is set nowhere in this class, so this block runs on full passes only.
        if ((dirtyFlags & 3) != 0) {
            icon.setOnClickListener(vm);
            layoutFirst.setOnClickListener(vm);
        }

        if ((dirtyFlags & 2) != 0) {
            // The content description goes on the icon that also received the listener above,
            // giving the clickable icon an accessibility label.
            BindingTextUtils.setContentDescription(icon, ResourceKey.STRING_LABEL_MENU);
            BindingTextUtils.setText(textFifth, ResourceKey.RECORDS_OF);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
