/*
 * Binds the activity_doctor_profile layout for a full-screen activity, exposing each view as a
 * final field: three action buttons, three fragment containers, profile images, rows of text,
 * frames and separators. It also holds the DoctorModel and the click listener that the layout
 * reads. An activity calls inflate with only a LayoutInflater and takes the root view for its
 * content. It then supplies data through setDoctor and setClickListener, whose bodies live in the
 * concrete subclass. Because inflation gets no parent and does not attach, the caller is
 * responsible for placing the root in the window.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.DoctorModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ActivityDoctorProfileBinding extends ViewDataBinding {
  public final Button primaryButton;
  public final Button secondaryButton;
  public final Button tertiaryButton;
  public final FragmentContainerView fragment3;
  public final FragmentContainerView fragment4;
  public final FragmentContainerView fragment5;
  public final CircularImageView imageView14;
  public final AppCompatImageView imageView15;
  public final CircularImageView imageView16;
  public final AppCompatImageView imageView17;
  public final AppCompatImageView imageView18;
  public final AppCompatImageView imageView19;
  public final LinearLayout linearLayout31;
  public final LinearLayout linearLayout33;
  public final LinearLayout linearLayout34;
  public final LinearLayout linearLayout6;
  public final LinearLayout linearLayout7;
  public final FrameLayout topFrame;
  public final View view5;
  public final FrameLayout frameLayout14;
  public final FrameLayout bottomFrame;
  public final LinearLayout linearLayout37;
  public final LinearLayout linearLayout38;
  public final LinearLayout linearLayout39;
  public final LinearLayout linearLayout40;
  public final View separatorOne;
  public final View separatorTwo;
  public final View separatorThree;
  public final TextView textView43;
  public final TextView textView44;
  public final TextView textView47;
  public final TextView textView48;
  public final TextView textView49;
  public final TextView textView50;
  public final TextView textView51;
  public final TextView textView52;
  public final TextView textView56;
  public final TextView textView57;
  public final View view6;
  public final View view7;
  /**
   * Protected so the concrete subclass can store and read it. Nothing in this class assigns it, so
   * it stays null until a subclass sets it.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Doctor shown by the layout. Like the listener it defaults to null, so expressions that read it
   * must tolerate a missing model until setDoctor runs.
   */
  protected DoctorModel mDoctor;

  /**
   * The parameter list is long and positional: buttons, fragment containers, images, layouts,
   * frames, separators, texts, and finally view6 and view7. Any subclass call must match it
   * exactly. Many neighbouring parameters share a type, for example ten TextViews and three
   * separator Views, so a swap would compile but wire up the wrong widget.
   */
  protected ActivityDoctorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button tertiaryButton,
      FragmentContainerView fragment3, FragmentContainerView fragment4,
      FragmentContainerView fragment5, CircularImageView imageView14, AppCompatImageView imageView15,
      CircularImageView imageView16, AppCompatImageView imageView17, AppCompatImageView imageView18,
      AppCompatImageView imageView19, LinearLayout linearLayout31, LinearLayout linearLayout33,
      LinearLayout linearLayout34, LinearLayout linearLayout6, LinearLayout linearLayout7,
      FrameLayout topFrame, View view5, FrameLayout frameLayout14, FrameLayout bottomFrame,
      LinearLayout linearLayout37, LinearLayout linearLayout38, LinearLayout linearLayout39,
      LinearLayout linearLayout40, View separatorOne,
      View separatorTwo, View separatorThree, TextView textView43, TextView textView44,
      TextView textView47, TextView textView48, TextView textView49, TextView textView50,
      TextView textView51, TextView textView52, TextView textView56, TextView textView57,
      View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.fragment3 = fragment3;
    this.fragment4 = fragment4;
    this.fragment5 = fragment5;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.linearLayout31 = linearLayout31;
    this.linearLayout33 = linearLayout33;
    this.linearLayout34 = linearLayout34;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.topFrame = topFrame;
    this.view5 = view5;
    this.frameLayout14 = frameLayout14;
    this.bottomFrame = bottomFrame;
    this.linearLayout37 = linearLayout37;
    this.linearLayout38 = linearLayout38;
    this.linearLayout39 = linearLayout39;
    this.linearLayout40 = linearLayout40;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.view6 = view6;
    this.view7 = view7;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setDoctor(DoctorModel doctor);

  /**
   * Entry point for activities. It uses whatever default binding component DataBindingUtil
   * currently holds, so callers need not pass one.
   */
  public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_doctor_profile with a null parent and attachToRoot false. No parent
   * layout parameters are applied, and the returned binding's root is detached. The component
   * argument goes straight to inflateInternal.
   */
  @Deprecated
  public static ActivityDoctorProfileBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityDoctorProfileBinding>inflateInternal(inflater, R.layout.activity_doctor_profile, null, false, component);
  }
}
