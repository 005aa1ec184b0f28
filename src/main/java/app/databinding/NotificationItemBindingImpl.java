/*
 * Binds one notification row: the title and description come from a NotificationModel, and one
 * click listener is put on three parts of the row. setNotification and setClickListener each OR
 * their own bit into mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * reads the model if its bit or the invalidate bit is set, applies the listener, then writes the
 * strings. invalidateAll sets only 0x4, which every mask below contains, so a full invalidate
 * refreshes the whole row.
 */
package app.databinding;

import android.view.View;

import com.zalverel.patient.jetpacks.entities.NotificationModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class NotificationItemBindingImpl extends NotificationItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout has no included layouts.
        sIncludes = null;

        // The user image, type icon and time text are found by id and fill slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_user, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_type, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_time, 8);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout imageContainer;
    private final android.widget.LinearLayout actionLayout;
    private final android.widget.TextView descriptionText;
    // 0x1: notification, 0x2: click listener, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public NotificationItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 binding slots. Slots 0 to 5 come from tagged views and slots 6 to 8 from the ids
        // above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NotificationItemBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The superclass receives the type icon (slot 7), the user image (slot 6), the content
        // layout (slot 1), the title (slot 4) and the time text (slot 8).
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (com.zalverel.patient.utilities.elements.CircularImageView) bindings[6],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[8]);
        // Only views that were found by tag have their tags cleared. Views found by id keep
        // theirs.
        contentLayout.setTag(null);
        titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.imageContainer = (android.widget.FrameLayout) bindings[2];
        this.imageContainer.setTag(null);

        this.actionLayout = (android.widget.LinearLayout) bindings[3];
        this.actionLayout.setTag(null);

        this.descriptionText = (android.widget.TextView) bindings[5];
        this.descriptionText.setTag(null);

        setRootTag(root);

        // Binding, invalidate if variable or view changes

        invalidateAll();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int viewId) {
        return false;
    }

    @Override
    public void invalidateAll() {


        synchronized (this) {
            // Sets only 0x4. The masks 0x5 and 0x6 both contain it, so a full invalidate reads the
            // notification and reapplies the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 selects only the listener branch (mask 0x6). The notification is not read
            // again for a listener change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setNotification(NotificationModel Notification) {
        this.notification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 5 is the id that setVariable routes to setNotification.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 5 are the only accepted ids. Any other id returns false without changing
        // state.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setNotification((NotificationModel) variable);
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
        // These locals stay null when the notification is null or is not read on this pass.
        java.lang.String TitleNotificationTitle = null;
        NotificationModel Notification = this.notification;
        java.lang.String descriptionNotificationDescription = null;
        View.OnClickListener ClickListener = this.clickListener;

        // Runs for a new notification (0x1) or a full invalidate (0x4). Flags 0x2 alone skip the
        // read.
        if ((dirtyFlags & 0x5L) != 0) {

            if (Notification != null) {
                // read Notification.title
                TitleNotificationTitle = Notification.getTitle();
                // read Notification.description
                descriptionNotificationDescription = Notification.getDescription();
            }
        }
        // One listener serves all three views. Its onClick receives whichever view was tapped, so
        // a handler can tell them apart.
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentLayout.setOnClickListener(ClickListener);
            this.imageContainer.setOnClickListener(ClickListener);
            this.actionLayout.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Shares the 0x5 mask with the read above, so exactly the strings read there are
            // written. A null string shows as empty text.
            TextViewBindingAdapter.setText(this.titleText, TitleNotificationTitle);

            TextViewBindingAdapter.setText(this.descriptionText, descriptionNotificationDescription);
        }
    }
}
