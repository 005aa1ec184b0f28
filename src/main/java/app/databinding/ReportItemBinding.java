/*
 * Binds one report row. A single click listener goes to a header layout and three text views, and
 * those three text views get fixed delete, edit and share labels from resource keys. The row has
 * no data variable; its other views are only mapped into the superclass fields. Setters mark dirty
 * bits and request a rebind, and executeBindings clears the mask and updates the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ReportItemBinding extends RecordBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots and no includes. Slots 7 to 17 hold views known only by their ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_view_action, 7);
        sViewsWithIds.put(R.id.id_parent_date, 8);
        sViewsWithIds.put(R.id.id_text_view_date, 9);
        sViewsWithIds.put(R.id.id_text_day, 10);
        sViewsWithIds.put(R.id.id_text_date, 11);
        sViewsWithIds.put(R.id.id_image, 12);
        sViewsWithIds.put(R.id.id_text_title, 13);
        sViewsWithIds.put(R.id.id_text_file, 14);
        sViewsWithIds.put(R.id.id_text_user_name, 15);
        sViewsWithIds.put(R.id.id_text_doctor_name, 16);
        sViewsWithIds.put(R.id.id_view_bottom, 17);
    }

    // views
    private final LinearLayout dateLayout;
    private final LinearLayout detailsLayout;

    public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (View) bindings[7]
            , (View) bindings[17]
            );
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.dateLayout = (LinearLayout) bindings[0];
        this.dateLayout.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[1];
        this.detailsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is inside both masks checked, 0x3 and 0x2, so a full refresh sets
                // listeners and labels.
                dirtyFlags = 0x2L;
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
    public void setClickListener(View.OnClickListener value) {
        this.mClickListener = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted. Other ids return false.
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear under the lock, so a concurrent setter's bit survives for the next
            // pass.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // 0x3 means the listener changed or a full refresh is due, and all four views share the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.dateText.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // titleText, dateText and statusText receive the delete, edit and share labels as they
            // stand. Only a full refresh (0x2) writes them.
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_BUTTON_NAME_DELETE);
            BindingTextUtils.setText(this.dateText, ResourceKey.STRING_BUTTON_NAME_EDIT);
            BindingTextUtils.setText(this.statusText, ResourceKey.STRING_BUTTON_NAME_SHARE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
