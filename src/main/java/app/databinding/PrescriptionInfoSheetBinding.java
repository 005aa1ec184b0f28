/*
 * Abstract base binding for the sheet_prescription_info layout. It holds two frame containers and
 * a protected click listener, and offers static inflate helpers that return the concrete binding
 * through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class PrescriptionInfoSheetBinding extends ViewDataBinding {

  protected PrescriptionInfoSheetBinding(Object object, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2) {
      super(object, view, i);
      this.leftContainer = frameLayout;
      this.rightContainer = frameLayout2;
  }

  public static PrescriptionInfoSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
      // Supplies DataBindingUtil's default component, so callers do not need one of their own.
      return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionInfoSheetBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
      // The cast succeeds only if the binding inflated for sheet_prescription_info extends this
      // class; otherwise it throws ClassCastException.
      return (PrescriptionInfoSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sheet_prescription_info, viewGroup, z, obj);
  }

  /**
   * Abstract, so the concrete binding decides how the listener reaches the views.
   */
  public abstract void setClickListener(View.OnClickListener onClickListener);
  public final FrameLayout leftContainer;
  public final FrameLayout rightContainer;
  /**
   * Protected storage for the listener, readable by the concrete binding.
   */
  protected View.OnClickListener clickListener;
}
