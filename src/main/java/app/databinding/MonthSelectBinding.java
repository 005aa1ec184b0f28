/*
 * Concrete binding for a month-picker sheet: a frame root, a content layout, a title and a
 * recycler view. The constructor maps four views and passes the recycler view to the parent. The
 * dirty-flag word uses only the full-rebind bit, and executeBindings uses it to set the title text
 * from a resource key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class MonthSelectBinding extends SheetSummaryMonthsBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the recycler view has an id-based slot, 3. Slots 0 to 2 are found by binding tag.
		sViewsWithIds.put(com.zalverel.patient.R.id.id_recycler_view, 3);
	}

	// 0x2: rebind everything
	private long mDirtyFlags;
	private final FrameLayout frameRoot;
	private final LinearLayout contentLayout;
	private final TextView titleText;

	public MonthSelectBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private MonthSelectBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// Only slot 3, the recycler view, is handed to the parent.
		super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3]);
		// All bits are set until invalidateAll reduces the flags to 0x2.
		this.mDirtyFlags = -1L;
		this.frameRoot = (FrameLayout) bindings[0];
		this.frameRoot.setTag(null);
		this.contentLayout = (LinearLayout) bindings[1];
		this.contentLayout.setTag(null);
		this.titleText = (TextView) bindings[2];
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the only bit this binding ever tests.
			mDirtyFlags = 0x2L;
		}
		// Schedules the pass that sets the title.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Stays true from invalidateAll until executeBindings clears the flags.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are read and cleared in one locked step, so a later invalidateAll
			// schedules a fresh pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		// The title is written only when the full-rebind bit is set, which covers the first bind
		// after construction.
		if ((dirtyFlags & 0x2L) != 0) {
			BindingTextUtils.setText(this.titleText,
					ResourceKey.STRING_LABEL_DIALOG_TITLE_SELECT_MONTH);
		}
	}

	@Override
	public void setClickListener(android.view.View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 2 is routed to setClickListener and reported as handled; any other id returns false.
		if (variableId == 2) {
			setClickListener((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
