/*
 * Abstract binding for an order-confirmation screen: a coordinator layout, five image icons and a
 * content layout. The static inflate methods load the screen layout through the data binding
 * library without a parent. A subclass implements setClickListener to decide which views receive
 * clicks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrderPlacedBinding extends ViewDataBinding {
	public final CoordinatorLayout coordinatorLayout;
	public final AppCompatImageView iconOne;
	public final AppCompatImageView iconTwo;
	public final AppCompatImageView iconThree;
	public final AppCompatImageView iconFour;
	public final AppCompatImageView iconFive;
	public final LinearLayout contentLayout;

	/**
	 * The five icons are stored in argument order as iconOne through iconFive. Swapping arguments
	 * at the call site silently swaps which field holds which view.
	 */
	protected OrderPlacedBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CoordinatorLayout
					coordinatorLayout,
			AppCompatImageView iconOne,
			AppCompatImageView iconTwo,
			AppCompatImageView iconThree,
			AppCompatImageView iconFour,
			AppCompatImageView iconFive,
			LinearLayout contentLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinatorLayout = coordinatorLayout;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.iconFour = iconFour;
		this.iconFive = iconFive;
		this.contentLayout = contentLayout;
	}

	/**
	 * Uses the default binding component and returns an unattached root for the caller to place.
	 */
	public static OrderPlacedBinding inflate(LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static OrderPlacedBinding inflateWithComponent(LayoutInflater
			                                                 inflater, Object component) {
		// With a null parent and attachToRoot false, no parent layout parameters are applied.
		return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_order_placed, null, false,
				component);
	}

	protected View.OnClickListener clickHandler;

	public abstract void setClickListener(View.OnClickListener clickListener);

}
