/*
 * Abstract binding for a full-screen layout with a connect button inside a coordinator layout. It
 * inflates the layout through the data binding library and leaves listener wiring to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConnectionBinding extends ViewDataBinding {
	public final Button connectButton;
	public final CoordinatorLayout coordinatorLayout;

	protected ConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
			Button
					connectButton,
			CoordinatorLayout coordinatorLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.connectButton = connectButton;
		this.coordinatorLayout = coordinatorLayout;
	}

	/**
	 * Takes no parent, so the returned root is unattached and must be added to a window or
	 * container by the caller.
	 */
	public static ConnectionBinding inflate(LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ConnectionBinding inflateWithComponent(LayoutInflater
			                                                inflater, Object component) {
		// Passing a null parent with attachToRoot false inflates the layout without parent layout
		// parameters.
		return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_connection, null, false,
				component);
	}

	protected View.OnClickListener clickHandler;

	public abstract void setClickListener(View.OnClickListener clickListener);

}
