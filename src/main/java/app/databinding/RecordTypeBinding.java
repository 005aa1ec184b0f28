/*
 * Binds the record type chooser sheet: seventeen mapped views cover a checkbox, two radio buttons,
 * three option rows and three icon and label pairs. A single click listener is shared by the three
 * option rows. The checkbox, the radios, the title and each icon's description and label get texts
 * from resource keys. dirtyFlags uses bit 1 for a listener change and bit 2 for a full refresh,
 * and executeBindings clears both under a lock before applying them. The icons and their labels
 * share a key pairwise, so each row speaks and shows the same words.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class RecordTypeBinding extends ChooserSheetBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 14 to 16, the radio group, the button container and one plain view, are located by
        // ID; slots 0 to 13 by binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.id_radio_record_type, 14);
        viewsWithIds.put(R.id.id_parent_button, 15);
        viewsWithIds.put(R.id.id_view_manager, 16);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final AppCompatImageView pdfIconView;
    @NonNull
    private final TextView pdfLabel;
    @NonNull
    private final AppCompatImageView cameraIconView;
    @NonNull
    private final TextView cameraLabel;
    @NonNull
    private final AppCompatImageView galleryIconView;
    @NonNull
    private final TextView galleryLabel;

    /**
     * The constructor's invalidateAll sets this to 2, so the first pass performs a full refresh.
     */
    private long dirtyFlags = -1;

    public RecordTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, matching the highest ID slot 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private RecordTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments follows the parent type's constructor, so each slot index
        // must match the view type cast at that position or the cast fails.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[14]
                , (TextView) bindings[1]
                , (View) bindings[16]
        );


        // Tags are cleared only for the tag-located views; the radio group, button container and
        // the plain view in slots 14 to 16 are skipped.
        this.checkBox.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pdfIconView = (AppCompatImageView) bindings[11];
        this.pdfIconView.setTag(null);
        this.pdfLabel = (TextView) bindings[12];
        this.pdfLabel.setTag(null);
        this.cameraIconView = (AppCompatImageView) bindings[5];
        this.cameraIconView.setTag(null);
        this.cameraLabel = (TextView) bindings[6];
        this.cameraLabel.setTag(null);
        this.galleryIconView = (AppCompatImageView) bindings[8];
        this.galleryIconView.setTag(null);
        this.galleryLabel = (TextView) bindings[9];
        this.galleryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh is bit 2 alone, which satisfies both branch masks.
            dirtyFlags = 2L;
        }
        requestRebind();
    }



    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized (this) {
            // Only bit 1 is added, so the texts are not rewritten for a listener change.
            dirtyFlags |= 1L;
        }
        // Notifies observers of variable ID 2, the listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The listener is the only variable this binding accepts; other IDs return false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The branches below act on this snapshot, while the field starts fresh for the next
            // request.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 3L) != 0) {

            // All three rows share one listener, so that listener must tell the rows apart, for
            // example by view ID.
            this.firstLayout.setOnClickListener(clickListener);
            this.secondLayout.setOnClickListener(clickListener);
            this.thirdLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 2L) != 0) {

            // Reached only on a full refresh; the checkbox and both radios get their labels here.
            BindingTextUtils.setText(this.checkBox, ResourceKey.STRING_LABEL_CHOOSER_TERM);
            BindingTextUtils.setText(this.firstRadio, ResourceKey.STRING_TAB_LAB_REPORT);
            BindingTextUtils.setText(this.secondRadio, ResourceKey.STRING_TAB_PRESCRIPTION);
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_CHOOSE_OPTION);
            // Each icon gets the same key as a description that its label shows as text, for the
            // PDF, camera and gallery rows in turn.
            BindingTextUtils.setContentDescription(this.pdfIconView, ResourceKey.STRING_ICON_DESC_PDF);
            BindingTextUtils.setText(this.pdfLabel, ResourceKey.STRING_ICON_DESC_PDF);
            BindingTextUtils.setContentDescription(this.cameraIconView, ResourceKey.STRING_ICON_DESC_CAMERA);
            BindingTextUtils.setText(this.cameraLabel, ResourceKey.STRING_ICON_DESC_CAMERA);
            BindingTextUtils.setContentDescription(this.galleryIconView, ResourceKey.STRING_ICON_DESC_GALLERY);
            BindingTextUtils.setText(this.galleryLabel, ResourceKey.STRING_ICON_DESC_GALLERY);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending as long as any bit remains set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never marks anything dirty.
        return false;
    }

//flag mapping
    // flag 0 = clickListener
    // flag 1 = (null)
}
