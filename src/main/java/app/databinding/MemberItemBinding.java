/*
 * Binds a member row: a member model supplies the relationship, name and mobile number for three
 * text views, and a click listener goes on the root layout. Bit 1 marks the member, bit 2 the
 * listener and bit 4 a full refresh. Setters OR in their bit and request a rebind, and
 * executeBindings takes and clears the bits under the lock. Texts are set only when the member or
 * full-refresh bit is present, the listener only when its own or the full-refresh bit is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.MemberModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public class MemberItemBinding extends MemberVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, into slot 4; slots 0 to 3 are the root, the two private
        // text views and the inherited nameText, all found by binding tags.
        sViewsWithIds.put(R.id.id_image, 4);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView nameText2;
    @NonNull
    private final TextView mobileText;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    public MemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindingObjects) {
        super(bindingComponent, root, 0
                , (CircularImageView) bindingObjects[4]
                , (TextView) bindingObjects[3]
        );
        this.nameText.setTag(null);
        this.layoutRoot = (LinearLayout) bindingObjects[0];
        this.layoutRoot.setTag(null);
        this.nameText2 = (TextView) bindingObjects[1];
        this.nameText2.setTag(null);
        this.mobileText = (TextView) bindingObjects[2];
        this.mobileText.setTag(null);
        MemberItemBinding.this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone is enough for a full pass because it overlaps both masks used below: 4&5 and
            // 4&6 are non-zero.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MemberModel member = this.mMember;
        android.view.View.OnClickListener clickListener = this.mClickListener;

        String memberName = null;
        String memberRelationShip = null;
        String dataGetMobileNumber = null;

        if ((dirtyFlags & 5L) != 0L) {
            // With a null member all three strings stay null, so the text views are emptied rather
            // than keeping earlier values.
            if (member != null) {
                memberName = member.getName();
                memberRelationShip = member.getRelationShip();
                dataGetMobileNumber = member.getMobileNumber();
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.layoutRoot.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // The relationship, not the name, goes to the inherited nameText, and the name goes to
            // nameText2.
            TextViewBindingAdapter.setText(this.nameText, memberRelationShip);
            TextViewBindingAdapter.setText(this.nameText2, memberName);
            TextViewBindingAdapter.setText(this.mobileText, dataGetMobileNumber);
        }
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {

        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMember(@Nullable MemberModel member) {

        this.mMember = member;
        synchronized (this) {
            // The id 5 given to notifyPropertyChanged is the id setVariable routes to setMember.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 5) {
            setMember((MemberModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
