/*
 * Holds typed references to the views of the adapter_task layout and declares two bindable inputs,
 * a TaskModel and a click listener. A concrete subclass implements the abstract setters and pushes
 * those values into the views. Callers get an instance from inflate(), which forwards to
 * inflateWithComponent() with the default binding component, and then set the task and the
 * listener. The view fields are fixed in the constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.TaskModel;

public abstract class AdapterTaskBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  /**
   * Unlike most of the views here this one is marked nullable, so callers must null-check it
   * before use; the constructor stores whatever it is given.
   */
  @Nullable
  public final AppCompatImageView rightIcon;

  @Nullable
  public final TextView statusText;

  /**
   * Bindable input for setTask(); it is protected so the concrete subclass can read it while
   * binding.
   */
  @Bindable
  protected TaskModel task;

  @Bindable
  protected View.OnClickListener clickListener;

  protected AdapterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      FrameLayout progressContainer, ProgressBar progressBar, TextView titleText,
      TextView subtitleText, TextView dateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  public abstract void setTask(@Nullable TaskModel task);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static AdapterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil was configured with, which is null when none was
    // set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTaskBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_task, root, attachToRoot, component);
  }
}
