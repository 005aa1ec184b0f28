/*
 * Keeps references to a doctor card's book button and circular image, plus a DoctorModel and a
 * click listener for concrete subclasses to bind. It declares no inflate or setter methods, and
 * being abstract, its instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class DoctorCardBinding extends ViewDataBinding {
  public final Button bookButton;

  public final CircularImageView doctorImage;

  protected DoctorModel doctor;

  protected View.OnClickListener clickListener;

  protected DoctorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bookButton, CircularImageView doctorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookButton = bookButton;
    this.doctorImage = doctorImage;
  }
}
