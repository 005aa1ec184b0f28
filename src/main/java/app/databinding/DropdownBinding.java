/*
 * Abstract binding for a dropdown row layout with one text view. It loads the layout through the
 * data binding library and declares setters for a click listener and a SelectionModel, which
 * subclasses implement to push values into the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.SelectionModel;

public abstract class DropdownBinding extends ViewDataBinding {
	public final TextView text;

	protected DropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView text) {
		super(_bindingComponent, _root, _localFieldCount);
		this.text = text;
	}

	public static DropdownBinding inflate(
			LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component. If attachToRoot is false, root only contributes
		// layout parameters.
		return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DropdownBinding inflateWithComponent(
			LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// Returns the binding that inflateInternal creates for the inflated root.
		return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_dropdown, root, attachToRoot,
				component);
	}

	protected View.OnClickListener clickHandler;
	protected SelectionModel model;

	public abstract void setClickListener(View.OnClickListener clickListener);

	/**
	 * Subclasses receive the row's SelectionModel here.
	 */
	public abstract void setModel(SelectionModel model);

}
