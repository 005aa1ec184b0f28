/*
 * Abstract binding for a layout holding one button and three linear layouts. The static inflate
 * methods load that layout through the data binding library and return the concrete binding for
 * it. A subclass supplies setClickListener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActionAdBinding extends ViewDataBinding {
	public final Button actionButton;
	public final LinearLayout layoutOne;
	public final LinearLayout layoutTwo;
	public final LinearLayout layoutThree;

	protected ActionAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button actionButton, LinearLayout layoutOne, LinearLayout layoutTwo,
			LinearLayout layoutThree) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionButton = actionButton;
		this.layoutOne = layoutOne;
		this.layoutTwo = layoutTwo;
		this.layoutThree = layoutThree;
	}

	/**
	 * Delegates with the library's default binding component. When attachToRoot is false, root
	 * only supplies layout parameters and the inflated view is left unattached.
	 */
	public static ActionAdBinding inflate(LayoutInflater inflater,
			                              ViewGroup root, boolean attachToRoot) {
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActionAdBinding inflateWithComponent(LayoutInflater inflater,
			                                      ViewGroup root, boolean attachToRoot,
			                                      Object component) {
		// inflateInternal inflates the layout resource and returns the binding created for its
		// root view, typed as this class.
		return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_action_ad_view, root, attachToRoot,
				component);
	}

	protected View.OnClickListener clickHandler;

	/**
	 * Each concrete subclass decides which views receive the listener and when it is applied.
	 */
	public abstract void setClickListener(View.OnClickListener clickListener);

}
