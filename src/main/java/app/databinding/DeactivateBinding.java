/*
 * Concrete binding for a bottom-sheet layout that asks the user to confirm a removal. The
 * constructor maps eight views and hands four of them to the parent binding. A dirty-flag word,
 * guarded by this object's lock, records whether the listener changed or everything must be
 * rebound. executeBindings consumes those flags to attach the listener and to set three texts
 * looked up by resource key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class DeactivateBinding extends SheetDeleteDoctorBinding {

	/**
	 * This layout includes no other layouts, so no include table is needed.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Views with an id get fixed slots 6 and 7. mapBindings finds the other slots, 0 to 5,
		// through their binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_deactivate, 6);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 7);
	}

	// 0x1: click listener changed, 0x2: rebind everything
	private long mDirtyFlags;
	private final androidx.core.widget.NestedScrollView scrollRoot;
	private final LinearLayout contentLayout;
	private final android.widget.TextView titleText;
	private final FrameLayout progressFrame;

	public DeactivateBinding(DataBindingComponent bindingComponent, View root) {
		// Eight is the size of the bindings array, covering slots 0 through 7.
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private DeactivateBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// The parent receives slots 5, 6, 7 and 2. It exposes the button and title that this class
		// tags and binds below.
		super(bindingComponent, root, 0, (Button) bindings[5],
				(View) bindings[6],
				(androidx.recyclerview.widget.RecyclerView) bindings[7],
				(android.widget.TextView) bindings[2]);
		// All bits are set until invalidateAll, at the end of the constructor, narrows the flags
		// to the full-rebind bit.
		this.mDirtyFlags = -1L;
		this.button.setTag(null);
		this.title.setTag(null);
		this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
		this.scrollRoot.setTag(null);
		this.contentLayout = (LinearLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.titleText = (TextView) bindings[3];
		this.titleText.setTag(null);
		this.progressFrame = (FrameLayout) bindings[4];
		this.progressFrame.setTag(null);
		setRootTag(root);
		// Schedules the first bind, so the texts and the current, possibly null, listener reach
		// the views.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing is enough, because 0x2 alone already triggers every
			// branch in executeBindings.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit means a rebind is still owed.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because the binding observes no fields, so no field change ever triggers a
		// rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a setClickListener call that
			// arrives during this pass marks the flags again for the next pass instead of being
			// lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickhandler = this.mClickListener;

		// The mask 0x3 matches either bit. After setClickListener alone, the flags are 0x1, and
		// 0x1 & 0x3 is nonzero, so the listener is reapplied.
		if ((dirtyFlags & 0x3L) != 0) {
			this.button.setOnClickListener(clickhandler);
		}
		// After a listener change alone, 0x1 & 0x2 is zero, so the texts are not looked up again.
		if ((dirtyFlags & 0x2L) != 0) {
			BindingTextUtils.setText(this.button,
					ResourceKey.STRING_BUTTON_NAME_YES_I_WANT);
			BindingTextUtils.setText(this.title,
					ResourceKey.STRING_LABEL_DOCTOR_REMOVE);
			BindingTextUtils.setText(this.titleText,
					ResourceKey.STRING_LABEL_SHEET_DOCTOR_DELETE_DESC);
		}
	}

	@Override
	public void setClickListener(android.view.View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			// OR keeps a pending full rebind (0x2) intact when the listener changes in the same
			// frame.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 2 is accepted. It is the same id reported to notifyPropertyChanged.
		// Other ids return false so the caller knows the variable was not set.
		if (variableId == 2) {
			setClickListener((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
