/*
 * Abstract binding for a vertical offer row with an icon and dividers above and below it. It loads
 * the layout through the data binding library and declares setClickListener for subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OfferVerticalBinding extends ViewDataBinding {
	public final ImageView icon;
	public final View dividerTop;
	public final View dividerBottom;

	/**
	 * The divider argument is stored as dividerTop. Arguments map by position.
	 */
	protected OfferVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ImageView icon, View divider, View dividerBottom) {
		super(_bindingComponent, _root, _localFieldCount);
		this.icon = icon;
		this.dividerTop = divider;
		this.dividerBottom = dividerBottom;
	}

	public static OfferVerticalBinding inflate(
			LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component; root only lends layout parameters when not
		// attaching.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static OfferVerticalBinding inflateWithComponent(
			LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// Returns the binding inflateInternal creates for the inflated root.
		return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_offer_vertical, root, attachToRoot,
				component);
	}

	protected View.OnClickListener clickHandler;

	public abstract void setClickListener(View.OnClickListener clickListener);

}
