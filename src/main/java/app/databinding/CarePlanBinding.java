/*
 * Abstract binding for a list-item layout with two image icons, a content layout and two text
 * views. The static inflate methods load the layout through the data binding library with either
 * the default or a given component. Subclasses implement setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CarePlanBinding extends ViewDataBinding {
	public final AppCompatImageView iconOne;
	public final AppCompatImageView iconTwo;
	public final LinearLayout contentLayout;
	public final TextView titleText;
	public final TextView subtitleText;

	/**
	 * Arguments are stored by position, so the third view argument becomes contentLayout and the
	 * last becomes subtitleText, whatever the parameter names say.
	 */
	protected CarePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView iconOne, AppCompatImageView iconTwo, LinearLayout layoutOne,
			TextView titleText,
			TextView subtitleOne) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.contentLayout = layoutOne;
		this.titleText = titleText;
		this.subtitleText = subtitleOne;
	}

	/**
	 * Uses the library's default binding component. With attachToRoot false, root only provides
	 * layout parameters.
	 */
	public static CarePlanBinding inflate(
			LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CarePlanBinding inflateWithComponent(
			LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// Returns the binding that inflateInternal creates for the inflated root, typed as this
		// class.
		return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_b2c_care_plan, root, attachToRoot,
				component);
	}

	protected View.OnClickListener clickHandler;

	public abstract void setClickListener(View.OnClickListener clickListener);

}
