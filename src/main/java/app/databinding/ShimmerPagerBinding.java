/*
 * Concrete binding for a store screen: a shimmer placeholder, a banner card, tabs and an
 * auto-sizing view pager under a linear root. The constructor maps eight views, passes six to the
 * parent, and keeps the root and a banner image. Lock-guarded dirty flags mark listener changes
 * (0x1) and full rebinds (0x2). executeBindings attaches one shared click listener to two images
 * and sets the title and content descriptions from resource keys.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ShimmerPagerBinding extends FragStoreBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 4 to 7 are matched by id. Slots 0 to 3 are matched by binding tag.
		sViewsWithIds.put(com.zalverel.patient.R.id.id_view_shimmer, 4);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_banner, 5);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_tab_layout, 6);
		sViewsWithIds.put(com.zalverel.patient.R.id.id_view_pager, 7);
	}

	// 0x1: click listener changed, 0x2: rebind everything
	private long mDirtyFlags;
	private final ImageView bannerImage;
	private final LinearLayout mRoot;

	public ShimmerPagerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private ShimmerPagerBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings) {
		// The parent's argument order differs from slot order: slot 3 comes first, then 5, 6, 1, 7
		// and 4.
		super(bindingComponent, root, 0, (ImageView) bindings[3],
				(androidx.cardview.widget.CardView) bindings[5],
				(com.google.android.material.tabs.TabLayout) bindings[6],
				(android.widget.TextView) bindings[1],
				(com.zalverel.patient.utilities.elements.AutoSizeViewPager) bindings[7],
				(com.facebook.shimmer.ShimmerFrameLayout) bindings[4]);
		// All bits are set until invalidateAll narrows the flags to 0x2.
		this.mDirtyFlags = -1L;
		this.icon.setTag(null);
		this.title.setTag(null);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		this.bannerImage = (ImageView) bindings[2];
		this.bannerImage.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		// Triggers the first pass, which sets both content descriptions, the title and the current
		// listener.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any remaining bit means another pass is still due.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false: nothing is observed, so field changes never cause a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshotting and clearing under the lock means a listener set mid-pass raises 0x1
			// again for the following pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickhandler = this.mClickListener;

		// Both images share one listener, so the handler has to tell them apart by the view it is
		// given. Either bit (mask 0x3) reapplies the listener.
		if ((dirtyFlags & 0x3L) != 0) {
			this.icon.setOnClickListener(clickhandler);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.bannerImage.setOnClickListener(clickhandler);
		}
		// Runs on a full rebind only. With flags 0x1, 0x1 & 0x2 is zero, so the texts are left as
		// they are.
		if ((dirtyFlags & 0x2L) != 0) {
			BindingTextUtils.setContentDescription(this.icon,
					ResourceKey.APP_NAME);
			BindingTextUtils.setText(this.title,
					ResourceKey.STRING_LABEL_STORE_TITLE);
			BindingTextUtils.setContentDescription(this.bannerImage,
					ResourceKey.APP_NAME);
		}
	}

	@Override
	public void setClickListener(android.view.View.OnClickListener clickListener) {
		this.mClickListener = clickListener;
		synchronized (this) {
			// OR keeps any pending 0x2 so that a full rebind is not downgraded.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 2 is handled; other ids return false.
		if (variableId == 2) {
			setClickListener((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

}
