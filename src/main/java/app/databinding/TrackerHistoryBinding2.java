/*
 * Binds the tracker history screen. It holds eighteen mapped views and two included layouts:
 * inboxLayout and buttonBar. One click listener goes to three buttons, the date text and
 * buttonBar. A full refresh sets five texts and one image description from resource keys.
 * dirtyFlags uses bit 1 for buttonBar field changes, bit 2 for the listener and bit 4 for a full
 * refresh. invalidateAll, executeBindings and hasPendingBindings each reach into both included
 * bindings as well, so the three bindings refresh and report as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class TrackerHistoryBinding2 extends TrackerHistoryBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // 18 slots in total; the two included layouts sit in slots 9 and 10 under the root at
        // index 0, with the names and layout resources listed in matching order.
        includes = new IncludedLayouts(18);
        includes.setIncludes(0
                , new String[] {"include_inbox_layout","include_button_bottom_view"}
                , new int[] {9,10}
                , new int[] {R.layout.include_inbox_layout,R.layout.include_button_bottom_view});
        // Slots 8 and 11 to 17 are located by view ID; the rest, apart from the included layouts,
        // by binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.id_progress_bar_web_view, 8);
        viewsWithIds.put(R.id.id_scroll_view, 11);
        viewsWithIds.put(R.id.id_parent_button, 12);
        viewsWithIds.put(R.id.id_parent_date, 13);
        viewsWithIds.put(R.id.id_text_date, 14);
        viewsWithIds.put(R.id.id_parent_inbox_today, 15);
        viewsWithIds.put(R.id.id_web_view, 16);
        viewsWithIds.put(R.id.id_recycler_view, 17);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final ImageView emptyImageView;

    /**
     * Set to 4 by invalidateAll in the constructor before any pass.
     */
    private long dirtyFlags = -1;
    /**
     * Held here only; unlike buttonBar it is not observed as a field, so its changes never raise a
     * bit on this binding.
     */
    @Nullable
    private final ButtonTextBinding inboxLayout;

    public TrackerHistoryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private TrackerHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field, local ID 0, which onFieldChange maps to buttonBar.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (LinearLayout) bindings[12]
                , (SimpleLayoutBinding) bindings[10]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[15]
                , (View) bindings[8]
                , (RecyclerView) bindings[17]
                , (NestedScrollView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (WebView) bindings[16]
        );


        this.filterButton.setTag(null);
        this.exportButton.setTag(null);
        this.button.setTag(null);
        // Registers buttonBar as contained in this binding, the same step later taken for
        // inboxLayout.
        setContainedBinding(this.buttonBar);
        this.dateText.setTag(null);
        this.unitText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inboxLayout = (ButtonTextBinding) bindings[9];
        setContainedBinding(this.inboxLayout);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.emptyImageView = (ImageView) bindings[5];
        this.emptyImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Raises bit 1 and returns true only for field ID 0; other IDs return false and raise nothing.
     * Bit 1 is outside masks 6 and 4, so on its own it leads to a pass that only runs the included
     * bindings.
     */
    private boolean onButtonBarChanged(SimpleLayoutBinding ButtonBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4, then invalidates both included bindings too, so a single call refreshes
            // all three.
            dirtyFlags = 4L;
        }
        // inboxLayout is used without a null check here and in executeBindings and
        // hasPendingBindings, so it must have been mapped.
        inboxLayout.invalidateAll();
        buttonBar.invalidateAll();
        requestRebind();
    }



    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 2 is the listener here, not bit 1, because bit 1 belongs to buttonBar.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 2, the listener, is accepted; other IDs return false.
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
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock so bits raised during the pass are kept for the
            // next one.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 6 fires on a listener change (2) or a full refresh (4); buttonBar receives the same
        // listener through its own setter.
        if ((dirtyFlags & 6L) != 0) {

            this.filterButton.setOnClickListener(clickListener);
            this.exportButton.setOnClickListener(clickListener);
            this.button.setOnClickListener(clickListener);
            this.buttonBar.setClickListener(clickListener);
            this.dateText.setOnClickListener(clickListener);


        }
        // Texts and the empty-state image description are written only on a full refresh.
        if ((dirtyFlags & 4L) != 0) {

            BindingTextUtils.setText(this.filterButton, ResourceKey.STRING_BUTTON_NAME_MONTH);
            BindingTextUtils.setText(this.exportButton, ResourceKey.STRING_BUTTON_NAME_TODAY);
            BindingTextUtils.setText(this.button, ResourceKey.STRING_BUTTON_NAME_WEEK);
            BindingTextUtils.setText(this.dateText, ResourceKey.STRING_BUTTON_NAME_ADD_DATA);
            BindingTextUtils.setText(this.unitText, ResourceKey.STRING_MESSAGE_INBOX_EMPTY_TRACKER_HISTORY_TODAY);
            BindingTextUtils.setContentDescription(this.emptyImageView, ResourceKey.STRING_INBOX_EMPTY_NOTIFICATION_DESC);
        }
        // Runs after this binding's own updates on every pass, whatever the flags were, so both
        // included bindings get their turn.
        ViewDataBinding.executeBindingsOn(inboxLayout);
        ViewDataBinding.executeBindingsOn(buttonBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each included binding, so pending work in any of
            // the three counts.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (inboxLayout.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is buttonBar; any other ID is declined.
        switch (localFieldId) {
            case 0 :
                return onButtonBarChanged((SimpleLayoutBinding) object, fieldId);
        }
        return false;
    }



//flag mapping
    // flag 0 = buttonBar
    // flag 1 = clickListener
    // flag 2 = (null)
}
