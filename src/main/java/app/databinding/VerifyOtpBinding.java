/*
 * Concrete binding for a one-time-code verification screen: four code entry fields, resend and
 * help text actions, a label and an included button layout. The constructor maps fourteen slots,
 * gives ten to the parent and keeps the root, label, frame and included button binding.
 * Lock-guarded dirty flags mark listener changes (0x1) and full rebinds (0x2). invalidateAll,
 * hasPendingBindings and executeBindings each also act on the included button binding, so the two
 * stay in step. executeBindings spreads one click listener over both text actions and the included
 * button.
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

public class VerifyOtpBinding extends FragVerificationBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		// The include table is sized for all fourteen slots. The root, slot 0, includes one layout
		// whose binding lands in slot 6.
		sIncludes = new ViewDataBinding.IncludedLayouts(14);
		sIncludes.setIncludes(
				0,
				new String[]{"include_button_without_margin"},
				new int[]{6},
				new int[]{com.zalverel.patient.R.layout.include_button_without_margin});
		sViewsWithIds = new SparseIntArray();
		// Slots 5 and 7 to 13 are matched by id. The rest, except included slot 6, are matched by
		// binding tag.
		sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_resend, 5);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 7);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_code_one, 8);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_code_two, 9);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_code_three, 10);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_code_four, 11);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_view_space, 12);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_text_resend, 13);
	}

	// 0x1: click listener changed, 0x2: rebind everything
	private long mDirtyFlags;
	private final ButtonWithoutMarginBinding includedButton;
	private final TextView labelView;
	private final FrameLayout frameContainer;
	private final LinearLayout mRoot;

	public VerifyOtpBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private VerifyOtpBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// The code fields are passed in slot order 11, 8, 10, 9, while their ids map one to slot
		// 8, two to 9, three to 10 and four to 11. The parent's parameter order, not the id order,
		// therefore decides which field holds which view.
		super(bindingComponent, root, 0, (android.widget.EditText) bindings[11],
				(android.widget.EditText) bindings[8],
				(android.widget.EditText) bindings[10],
				(android.widget.EditText) bindings[9],
				(View) bindings[5],
				(android.widget.TextView) bindings[3],
				(android.widget.TextView) bindings[4],
				(android.widget.TextView) bindings[7],
				(android.widget.TextView) bindings[13],
				(View) bindings[12]);
		// All bits are set until invalidateAll narrows the flags to 0x2.
		this.mDirtyFlags = -1L;
		this.textFirst.setTag(null);
		this.textSecond.setTag(null);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		this.includedButton = (ButtonWithoutMarginBinding) bindings[6];
		// Registers the included binding as a child of this one, tying it to this binding's
		// lifecycle.
		setContainedBinding(this.includedButton);
		this.labelView = (TextView) bindings[1];
		this.labelView.setTag(null);
		this.frameContainer = (FrameLayout) bindings[2];
		this.frameContainer.setTag(null);
		setRootTag(root);
		// Also invalidates the included button, so both are bound on the first pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		// Propagates the invalidation so the included layout is fully rebound along with this one.
		includedButton.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Pending work here or in the included button both count, so this returns true if
			// either still needs a pass.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includedButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false: there are no observed fields to react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a listener set during the pass
			// raises 0x1 for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickhandler = this.mClickListener;

		// One listener serves both text actions and the included button; the handler distinguishes
		// them by the view it receives. Either bit (mask 0x3) reapplies it.
		if ((dirtyFlags & 0x3L) != 0) {
			this.textFirst.setOnClickListener(clickhandler);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.textSecond.setOnClickListener(clickhandler);
		}
		// The included binding receives the listener through its own setter instead of a view
		// call.
		if ((dirtyFlags & 0x3L) != 0) {
			this.includedButton.setClickListener(clickhandler);
		}
		// Full rebind only. With flags 0x1, 0x1 & 0x2 is zero, so the three texts are not looked
		// up again.
		if ((dirtyFlags & 0x2L) != 0) {
			BindingTextUtils.setText(this.textFirst,
					ResourceKey.STRING_BUTTON_NAME_RESEND_OTP);
			BindingTextUtils.setText(this.textSecond,
					ResourceKey.STRING_BUTTON_NAME_HAVING_TROUBLE);
			BindingTextUtils.setText(this.labelView,
					ResourceKey.STRING_LABEL_VERIFICATION);
		}
		// Runs the included binding's pending work last, after it has received the listener in
		// this pass.
		executeBindingsOn(includedButton);
	}

	@Override
	public void setClickListener(android.view.View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			// OR preserves a pending 0x2 so that a full rebind still happens.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 2 is routed to setClickListener; any other id returns false.
		if (variableId == 2) {
			setClickListener((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
