/*
 * Abstract binding for an onboarding screen: a continue button, a circular profile image and five
 * title views inside a scroll view within a coordinator layout. The static inflate methods load
 * the layout through the data binding library without a parent. A subclass implements
 * setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class StartBoardingBinding extends ViewDataBinding {

	public final Button continueButton;
	public final CoordinatorLayout coordinatorLayout;
	public final CircularImageView profileImage;
	public final LinearLayout contentLayout;
	public final NestedScrollView scrollRoot;
	/**
	 * The five titles are plain public fields assigned in constructor order.
	 */
	public final TextView titleOne, titleTwo, titleThree, titleFour, titleFive;

	/**
	 * Every view is stored in the position order of the arguments. Because several arguments share
	 * the TextView type, the compiler cannot catch a swap among titleOne to titleFive.
	 */
	protected StartBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button continueButton, CoordinatorLayout coordinatorLayout,
			CircularImageView profileImage, LinearLayout contentLayout,
			NestedScrollView scrollRoot,
			TextView titleOne, TextView titleTwo,
			TextView titleThree,
			TextView titleFour, TextView titleFive) {
		super(_bindingComponent, _root, _localFieldCount);
		this.continueButton = continueButton;
		this.coordinatorLayout = coordinatorLayout;
		this.profileImage = profileImage;
		this.contentLayout = contentLayout;
		this.scrollRoot = scrollRoot;
		this.titleOne = titleOne;
		this.titleTwo = titleTwo;
		this.titleThree = titleThree;
		this.titleFour = titleFour;
		this.titleFive = titleFive;
	}

	/**
	 * Uses the default binding component. The returned root is unattached and must be set into a
	 * window or container by the caller.
	 */
	public static StartBoardingBinding inflate(LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static StartBoardingBinding inflateWithComponent(LayoutInflater
			                                                   inflater, Object component) {
		// A null parent and attachToRoot false inflate the layout standalone, so the XML root's
		// layout parameters are not resolved against a parent.
		return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_start_boarding, null, false,
				component);
	}

	protected View.OnClickListener clickHandler;

	public abstract void setClickListener(View.OnClickListener clickListener);

}
