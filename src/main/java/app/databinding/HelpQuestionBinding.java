/*
 * Concrete binding for a single clickable row in which a linear layout wraps one text view. A
 * dirty-flag word, guarded by this object's lock, tracks listener changes (0x1) and full rebinds
 * (0x2). executeBindings reads those flags to attach the click listener to the container and to
 * set the row text from a resource key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class HelpQuestionBinding extends SimpleTextBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// With no id table, mapBindings locates both views by their binding tags alone.
		sViewsWithIds = null;
	}

	// 0x1: click listener changed, 0x2: rebind everything
	private long mDirtyFlags;

	public HelpQuestionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private HelpQuestionBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// Slot 1 goes to the parent as the text view and slot 0 as the container layout.
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
				(LinearLayout) bindings[0]);
		this.mDirtyFlags = -1L;
		this.text.setTag(null);
		this.container.setTag(null);
		setRootTag(root);
		// Ensures the first pass sets the text and applies the current, possibly null, listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 alone matches both branches of executeBindings, so no other bit is needed.
			mDirtyFlags = 0x2L;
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags under the lock lets a concurrent setClickListener mark
			// the next pass rather than vanish.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickhandler = this.mClickListener;

		// The listener goes on the whole container, not the text view. A full rebind (0x2) or a
		// listener change (0x1) each reapplies it.
		if ((dirtyFlags & 0x3L) != 0) {
			this.container.setOnClickListener(clickhandler);
		}
		// The text is set only on a full rebind. A listener-only change (flags 0x1) skips it.
		if ((dirtyFlags & 0x2L) != 0) {
			BindingTextUtils.setText(this.text,
					ResourceKey.STRING_BUTTON_NAME_HELP_QUESTION);
		}
	}

	@Override
	public void setClickListener(android.view.View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			// OR preserves a pending full rebind queued earlier.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Variable id 2 is the only one handled; any other id returns false.
		if (variableId == 2) {
			setClickListener((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
