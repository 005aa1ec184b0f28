/*
 * Binds the boarding prompt layout: the nine mapped views are either passed to the parent type or
 * kept in fields here. One click listener is pushed onto the title and footer texts, and three
 * texts are filled from resource keys. Pending work is a bit set in dirtyFlags. Bit 1 marks a new
 * listener and bit 2 marks a full refresh. Setters and invalidateAll raise bits and ask for a
 * rebind, and executeBindings later reads and clears them under the same lock. The texts are
 * rewritten only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import com.zalverel.patient.R;

public class BoardingPromptBinding extends BoardingEnumBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps view IDs to slots 5 to 8 of the bindings array; slots 0 to 4 are located through their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.id_text_title, 5);
        viewsWithIds.put(R.id.id_image, 6);
        viewsWithIds.put(R.id.id_parent_yes_no, 7);
        viewsWithIds.put(R.id.id_recycler_view, 8);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final LinearLayout parentLayout;
    @NonNull
    private final TextView subTitleView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 2
     * before any binding pass.
     */
    private long dirtyFlags = -1;

    public BoardingPromptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one slot per mapped view, indices 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private BoardingPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );


        // Only the tagged views have their tags cleared; the views found by ID in slots 5 to 8
        // carry none.
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.parentLayout = (LinearLayout) bindings[1];
        this.parentLayout.setTag(null);
        this.subTitleView = (TextView) bindings[2];
        this.subTitleView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because bit 2 alone passes both masks in executeBindings, so one
            // full refresh covers listeners and texts alike.
            dirtyFlags = 2L;
        }
        requestRebind();
    }



    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {

        this.clickListener = clickListener;
        synchronized (this) {
            // Raises only bit 1: from 0 the flags become 1, so the next pass sets listeners (1 & 3
            // is 1) and skips texts (1 & 2 is 0).
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 2 is accepted; any other ID returns false. A non-null value that is not
        // an OnClickListener fails at the cast.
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
        // Copying and zeroing under the lock means a setter that runs during this pass raises bits
        // for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 3L) != 0) {

            this.titleText.setOnClickListener(clickListener);
            this.footerText.setOnClickListener(clickListener);


        }
        if ((dirtyFlags & 2L) != 0) {

            // The texts depend on no variable, so they are written only on a full refresh.
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_BUTTON_NAME_NO);
            BindingTextUtils.setText(this.footerText, ResourceKey.STRING_BUTTON_NAME_YES);
            BindingTextUtils.setText(this.subTitleView, ResourceKey.STRING_LABEL_BOARDING_SUB_TITLE);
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
        // With no observable fields registered, there is no change to react to.
        return false;
    }

//flag mapping
    // flag 0 = clickListener
    // flag 1 = (null)
}
