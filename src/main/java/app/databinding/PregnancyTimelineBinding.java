/*
 * Concrete binding for a timeline row: a root relative layout holding an inner relative layout, a
 * text view and an image view. It binds no data. The dirty flag exists only so that
 * hasPendingBindings reports true between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PregnancyTimelineBinding extends ImageTextBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// All three child views have id-based slots, 1 to 3. Only the root, slot 0, is found by
		// its binding tag.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.zalverel.patient.R.id.rlPregnancyTimeline, 1);
		sViewsWithIds.put(com.zalverel.patient.R.id.txtTestName, 2);
		sViewsWithIds.put(com.zalverel.patient.R.id.imgPregnancyTick, 3);
	}

	// 0x1: rebind everything
	private long mDirtyFlags;
	private final RelativeLayout rootLayout;

	public PregnancyTimelineBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private PregnancyTimelineBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// The parent receives the image view from slot 3, the inner layout from slot 1 and the
		// text view from slot 2, in that argument order.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3],
				(RelativeLayout) bindings[1], (android.widget.TextView) bindings[2]);
		this.mDirtyFlags = -1L;
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the dirty flag so the library runs one pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit suffices, because nothing in this binding depends on which change
			// occurred.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Reports pending work until executeBindings has run.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so changes never trigger a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// There are no views to update, so the pass only clears the flag, making
		// hasPendingBindings return false afterwards.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// This layout declares no variables.
		return false;
	}
}
