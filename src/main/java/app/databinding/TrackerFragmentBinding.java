/*
 * Gathers the views of the tracker fragment layout into final fields. These include three
 * navigation images, seven panels, a history list, two ruler views, value, unit, date and label
 * texts, two editable inputs, six divider views and a fragment container, plus a click-listener
 * variable. Callers inflate it with a parent and an attach flag and then read the fields. This
 * class only stores views and holds no logic linking rulers, inputs and texts. Several fields have
 * names that differ from the constructor parameters that fill them, so match them by the
 * assignments, not by name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.custom.SimpleRulerView;

public abstract class TrackerFragmentBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final ImageView prevImage;

  public final ImageView nextImage;

  public final ImageView closeImage;

  public final LinearLayout weightPanel;

  public final LinearLayout heightPanel;

  public final LinearLayout bmiPanel;

  public final LinearLayout goalPanel;

  public final LinearLayout reminderPanel;

  public final LinearLayout notesPanel;

  public final LinearLayout summaryPanel;

  public final RecyclerView historyList;

  /**
   * Receives the constructor's weightRuler argument, while idRulerTwo below receives heightRuler.
   */
  public final SimpleRulerView idRulerOne;

  public final SimpleRulerView idRulerTwo;

  public final TextView weightValueText;

  public final TextView heightValueText;

  public final TextView bmiValueText;

  public final TextView goalValueText;

  public final TextView reminderValueText;

  public final View dividerOne;

  public final TextView weightUnitText;

  public final TextView heightUnitText;

  public final TextView dateText;

  public final TextView timeText;

  /**
   * Assigned from weekLabelText, the parameter that sits just before monthLabelText and
   * yearLabelText.
   */
  public final TextView idTextReadingOne;

  public final TextView monthLabelText;

  public final TextView yearLabelText;

  public final TextView statusText;

  /**
   * Assigned from the summaryText parameter.
   */
  public final TextView idTextTitle;

  public final TextView noteText;

  /**
   * Assigned from weightInput, while idTextValueTwo receives heightInput.
   */
  public final EditText idTextValueOne;

  public final TextView saveText;

  public final EditText idTextValueTwo;

  public final TextView cancelText;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  public final View dividerFive;

  public final View dividerSix;

  /**
   * Slot for the subclass's listener. This class never assigns it.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Takes thirty-nine views after the three base arguments. Argument order must match this
   * parameter list exactly, because views of the same type, such as the many TextViews, can be
   * swapped without any compile error.
   */
  protected TrackerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ImageView prevImage, ImageView nextImage,
      ImageView closeImage, LinearLayout weightPanel, LinearLayout heightPanel,
      LinearLayout bmiPanel, LinearLayout goalPanel, LinearLayout reminderPanel,
      LinearLayout notesPanel, LinearLayout summaryPanel, RecyclerView historyList,
      SimpleRulerView weightRuler, SimpleRulerView heightRuler, TextView weightValueText,
      TextView heightValueText, TextView bmiValueText, TextView goalValueText,
      TextView reminderValueText, View dividerOne, TextView weightUnitText, TextView heightUnitText,
      TextView dateText, TextView timeText, TextView weekLabelText, TextView monthLabelText,
      TextView yearLabelText, TextView statusText, TextView summaryText, TextView noteText,
      EditText weightInput, TextView saveText, EditText heightInput, TextView cancelText,
      View dividerTwo, View dividerThree, View dividerFour, View dividerFive, View dividerSix) {
    // Runs before any field is set. After it, every parameter is stored as-is, so a null view
    // stays null.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.prevImage = prevImage;
    this.nextImage = nextImage;
    this.closeImage = closeImage;
    this.weightPanel = weightPanel;
    this.heightPanel = heightPanel;
    this.bmiPanel = bmiPanel;
    this.goalPanel = goalPanel;
    this.reminderPanel = reminderPanel;
    this.notesPanel = notesPanel;
    this.summaryPanel = summaryPanel;
    this.historyList = historyList;
    this.idRulerOne = weightRuler;
    this.idRulerTwo = heightRuler;
    this.weightValueText = weightValueText;
    this.heightValueText = heightValueText;
    this.bmiValueText = bmiValueText;
    this.goalValueText = goalValueText;
    this.reminderValueText = reminderValueText;
    this.dividerOne = dividerOne;
    this.weightUnitText = weightUnitText;
    this.heightUnitText = heightUnitText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.idTextReadingOne = weekLabelText;
    this.monthLabelText = monthLabelText;
    this.yearLabelText = yearLabelText;
    this.statusText = statusText;
    this.idTextTitle = summaryText;
    this.noteText = noteText;
    this.idTextValueOne = weightInput;
    this.saveText = saveText;
    this.idTextValueTwo = heightInput;
    this.cancelText = cancelText;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
  }

  /**
   * Abstract, so how the listener reaches the panels and images is up to the concrete subclass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  public static TrackerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.frag_tracker under root. With attachToRoot false, root only supplies
    // layout params.
    return (TrackerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_tracker, root, attachToRoot, component);
  }
}
