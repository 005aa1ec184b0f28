/*
 * Binds a chat layout with no included layouts to one click listener and to hints, content
 * descriptions and texts looked up by resource key. The constructor casts the 31-slot array from
 * mapBindings into inherited and local view fields, clears their tags and calls invalidateAll.
 * setClickListener and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits, then applies whichever of the text group and the
 * listener group they select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

public class ChatBinding extends ProfileBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new click listener and bit 2 a full rebind. The starting value of -1 sets
     * every bit until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * These views are held only here, not passed to the base class. executeBindings sets their
     * texts and content descriptions.
     */
    private final TextView galleryText;
    private final TextView audioText;
    private final TextView pdfText;
    private final AppCompatImageView galleryImage;
    private final AppCompatImageView cameraImage;
    private final AppCompatImageView audioImage;
    private final LinearLayout attachmentLayout;
    private final FrameLayout frameLayout;
    static {
        // With no included layouts, neither hasPendingBindings nor executeBindings has child
        // bindings to visit.
        sIncludes = null;
        // Maps view ids to fixed indices 22 to 30 of the 31-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_progress_bar_status, 22);
        sViewsWithIds.put(R.id.id_image_doctor, 23);
        sViewsWithIds.put(R.id.id_text_name, 24);
        sViewsWithIds.put(R.id.id_text_timing, 25);
        sViewsWithIds.put(R.id.id_recycler_view, 26);
        sViewsWithIds.put(R.id.id_parent_message, 27);
        sViewsWithIds.put(R.id.id_text_typing, 28);
        sViewsWithIds.put(R.id.llSendMessage, 29);
        sViewsWithIds.put(R.id.id_parent_picker, 30);
    }
    public ChatBinding(DataBindingComponent component, View root) {
        // mapBindings returns the 31-element array that the private constructor reads by position.
        this(component, root, ViewDataBinding.mapBindings(component, root, 31, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 2 clears bit 1, but the listeners still rebind because their mask of 3
            // includes bit 2.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Only bit 1 is marked, so the next pass skips the text group.
            mDirtyFlags |= 1L;
        }

        // Property id 2 matches the variable id handled in setVariable.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller learns this binding does not take them.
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.clickListener;
        // Index 0 holds mask 3 for the listener group, and index 1 holds mask 2 for the text
        // group.
        long[] flagArray = new long[]{3L, 2L};
        // Runs only on full invalidation. With flags 1, 1 & 2 = 0, so a listener change leaves
        // every text untouched.
        if ((dirtyFlags & flagArray[1]) != 0L) {
            BindingTextUtils.setHint(this.editText, ResourceKey.TYPE_MESSAGE);
            BindingTextUtils.setContentDescription(this.cameraIcon, ResourceKey.STRING_ICON_DESC_CAMERA);
            BindingTextUtils.setContentDescription(this.icon, ResourceKey.STRING_ICON_DESC_GALLERY);
            BindingTextUtils.setContentDescription(this.badge, ResourceKey.STRING_ICON_DESC_SUBMIT);

            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_INBOX_MESSAGE_DESCRIPTION);
            BindingTextUtils.setText(this.nameText, ResourceKey.STRING_LABEL_OFFLINE);


            // Some labels take their text from the same keys used as content descriptions, such as
            // the gallery key used for both galleryImage and galleryText.
            BindingTextUtils.setContentDescription(this.galleryImage, ResourceKey.STRING_ICON_DESC_GALLERY);
            BindingTextUtils.setText(this.galleryText, ResourceKey.STRING_ICON_DESC_GALLERY);
            BindingTextUtils.setContentDescription(this.cameraImage, ResourceKey.STRING_ICON_DESC_CAMERA);
            BindingTextUtils.setText(this.pdfText, ResourceKey.STRING_ICON_DESC_PDF);
            BindingTextUtils.setContentDescription(this.audioImage, ResourceKey.STRING_ICON_DESC_AUDIO);
            BindingTextUtils.setText(this.audioText, ResourceKey.STRING_ICON_DESC_AUDIO);
            BindingTextUtils.setText(this.labelText, ResourceKey.STRING_LABEL_CHAT_NOT_AVAILABLE);
            BindingTextUtils.setText(this.valueText, ResourceKey.CANNOT_SEND_MSG_TO_DOCTOR);
            // statusText gets a text here and the click listener below, so both groups touch it.
            BindingTextUtils.setText(this.statusText, ResourceKey.PAY_TO_CHAT);
        }


        // Fires on flags 1 or 2. With flags 3, both groups run, texts first and listeners second.
        if ((dirtyFlags & flagArray[0]) != 0L) {
            this.imageButton.setOnClickListener(clickListener);
            this.cameraIcon.setOnClickListener(clickListener);
            this.icon.setOnClickListener(clickListener);
            this.badge.setOnClickListener(clickListener);
            this.infoLayout.setOnClickListener(clickListener);
            this.detailsLayout.setOnClickListener(clickListener);
            this.contactLayout.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since it has no included bindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor receives a local field count of 0, so no observed field exists and
        // nothing is reported.
        return false;

    }

    private ChatBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each index must match the layout. A view of the wrong type at an index makes the cast
        // throw ClassCastException.
        super(component, root, 0, (CoordinatorLayout)bindings[0], (EditText)bindings[6],
                (AppCompatImageView)bindings[1], (ImageView)bindings[8],
                (CircularImageView)bindings[23], (ImageView)bindings[7],
                (ImageView)bindings[9], (LinearLayout)bindings[19],
                (LinearLayout)bindings[16], (LinearLayout)bindings[13],
                (LinearLayout)bindings[27], (CardView)bindings[30],
                (View)bindings[22], (RecyclerView)bindings[26],
                (TextView)bindings[5], (TextView)bindings[24]
                , (TextView)bindings[2], (TextView)bindings[25],
                (TextView)bindings[28], (LinearLayout)bindings[29],
                (TextView)bindings[12], (TextView)bindings[11],
                (TextView)bindings[10]);

        // Tags are reset to null after the views are captured.
        coordinatorLayout.setTag((Object)null);
        editText.setTag((Object)null);
        imageButton.setTag((Object)null);
        cameraIcon.setTag((Object)null);
        icon.setTag((Object)null);
        badge.setTag((Object)null);
        infoLayout.setTag((Object)null);
        detailsLayout.setTag((Object)null);
        contactLayout.setTag((Object)null);
        titleText.setTag((Object)null);
        nameText.setTag((Object)null);

        this.galleryImage = (AppCompatImageView)bindings[14];
        this.galleryImage.setTag((Object)null);
        this.galleryText = (TextView)bindings[15];
        this.galleryText.setTag((Object)null);
        this.cameraImage = (AppCompatImageView)bindings[17];
        this.cameraImage.setTag((Object)null);
        this.pdfText = (TextView)bindings[18];
        this.pdfText.setTag((Object)null);
        this.audioImage = (AppCompatImageView)bindings[20];
        this.audioImage.setTag((Object)null);
        this.audioText = (TextView)bindings[21];
        this.audioText.setTag((Object)null);
        this.attachmentLayout = (LinearLayout)bindings[3];
        this.attachmentLayout.setTag((Object)null);
        this.frameLayout = (FrameLayout)bindings[4];
        this.frameLayout.setTag((Object)null);
        labelText.setTag((Object)null);
        valueText.setTag((Object)null);
        statusText.setTag((Object)null);
        // Links this binding to root, then invalidateAll schedules the first full bind with flags
        // 2.
        setRootTag(root);
        this.invalidateAll();
    }

    }
