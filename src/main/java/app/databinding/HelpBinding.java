/*
 * Abstract binding for a screen layout pairing a coordinator layout with a fragment container. It
 * inflates the layout through the data binding library and declares no variables or listener
 * setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class HelpBinding extends ViewDataBinding {

	public final CoordinatorLayout coordinatorLayout;
	public final FragmentContainerView fragmentContainer;

	protected HelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
			CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinatorLayout = coordinatorLayout;
		this.fragmentContainer = fragmentContainer;
	}

	/**
	 * Takes no parent, so the caller is responsible for attaching the returned root view.
	 */
	public static HelpBinding inflate(LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static HelpBinding inflateWithComponent(LayoutInflater
			                                          inflater, Object component) {
		// A null parent with attachToRoot false inflates the layout standalone.
		return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_help, null, false,
				component);
	}
}
