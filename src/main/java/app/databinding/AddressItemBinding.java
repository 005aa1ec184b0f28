/*
 * Binds one address row: an AddressModel fills four text views, an ObservableBoolean handler
 * switches six text colors between white and their normal colors, and one click listener is shared
 * by the edit button, delete button and container. Each setter stores its value, sets its bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and touches
 * only the views whose inputs changed. The handler is also observed, so flipping its value
 * re-colors the row without calling a setter again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.AddressModel;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddressItemBinding extends AddressAdapterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // id_view_bottom takes slot 9, the last of the 10 slots the constructor asks mapBindings for;
    // slots 0 to 8 hold the bound views.
    sViewsWithIds.put(R.id.id_view_bottom, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // bit 0: selected, bit 1: address, bit 2: click listener, bit 3: static texts
  private long mDirtyFlags = -1L;

  public AddressItemBinding(@Nullable DataBindingComponent f, @NonNull View root) {
    this(f, root, mapBindings(f, root, 10, sIncludes, sViewsWithIds));
  }

  private AddressItemBinding(@Nullable DataBindingComponent f, @NonNull View root, @NonNull Object[] bindings) {
    // The 1 is the number of observed fields; setHandler registers the ObservableBoolean as field
    // 0.
    super(f, root, 1
        // views for data bindings
        , (Button) bindings[7], (Button) bindings[8], (AppCompatImageView) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[9]);
    // Each bound view's tag is cleared once mapBindings has found it, so the tag is free for other
    // uses.
    this.editButton.setTag(null);

    this.deleteButton.setTag(null);

    this.icon.setTag(null);

    this.container.setTag(null);

    this.nameText.setTag(null);

    this.lineOneText.setTag(null);

    this.lineTwoText.setTag(null);

    this.cityText.setTag(null);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);

    // Links the root view back to this binding object.
    setRootTag(root);

    // Marks everything dirty, so the first binding pass sets texts, colors and listeners.
    invalidateAll();
  }

  /**
   * Called for changes on observed field 0; only property id 0 sets the selected bit and returns
   * true, and true makes the library schedule a rebind.
   */
  private boolean onChangeViewModel(ObservableBoolean selected, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    switch (localFieldId) {
      case 0 : {
        return onChangeViewModel((ObservableBoolean) object, branch);
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 3 is set, but every mask tested in executeBindings includes 8, so the next pass
      // redoes all views.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    // Id 2 is the same id setVariable maps to the click listener.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setAddress(@Nullable AddressModel address) {
    this.address = address;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable ObservableBoolean selected) {
    // Moves the change listener to the new observable under field 0, dropping any earlier one; a
    // null handler leaves nothing observed.
    updateRegistration(0, selected);
    this.handler = selected;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
    } else if (variableId == 5) {
      setAddress((AddressModel) variable);
    } else if (variableId == 9) {
      setHandler((ObservableBoolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long flags = 0;
    // The flags are copied and cleared under the lock, so a setter that runs during the pass sets
    // fresh bits and schedules another pass.
    synchronized (this) {
      flags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AddressModel address = this.address;
    View.OnClickListener clickListener = this.clickListener;
    ObservableBoolean selected = this.handler;

    String addressType = null;
    String fullAddress;
    String phoneText;
    String addressName;
    // 0xa means the address changed or a full invalidation happened.
    if ((flags & 0xaL) != 0L) {
      String addressLine = null;
      String addressPinCode;
      String addressCity;
      String addressStreet;
      int addressCountryCode;
      String addressMobileNumber;
      String addressState;
      if (address != null) {
        addressLine = address.getAddress();
        addressPinCode = address.getPinCode();
        addressType = address.getType();
        addressCity = address.getCity();
        addressStreet = address.getStreet();
        addressCountryCode = address.getCountryCode();
        addressMobileNumber = address.getMobileNumber();
        addressName = address.getName();
        addressState = address.getState();
      } else {
        addressMobileNumber = null;
        addressState = null;
        addressPinCode = null;
        addressCity = null;
        addressStreet = null;
        addressName = null;
        addressCountryCode = 0;
      }
      // Example: country code 44 and mobile "12345" give "Phone : +44-12345".
      phoneText = "Phone : +" + addressCountryCode + "-" + addressMobileNumber;
      // Example: "Flat 4", "High St", "Leeds", "WY", "100001" give "Flat 4, High St,
      // Leeds,WY(100001)"; there is no space after the third comma.
      fullAddress = addressLine + ", " + addressStreet + ", " + addressCity + "," + addressState + "(" + addressPinCode + ")";
    } else {
      phoneText = null;
      addressName = null;
      fullAddress = null;
    }

    int availableTextColor;
    int deleteButtonTextColor;
    int statusTextColor;
    int totalTextColor;
    int editButtonTextColor;
    int availableDescriptionTextColor;
    // 0x9 means the selected flag or a full invalidation; a null handler counts as not selected.
    if ((flags & 0x9L) != 0L) {
      boolean isSelected = false;
      if (selected != null) {
        isSelected = selected.get();
      }
      if ((flags & 0x9L) != 0L) {
        if (isSelected) {
          flags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
        } else {
          flags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
        }
      }

      // When selected, each text uses colorTextWhite; otherwise the buttons use colorButtonText
      // and the other texts use colorTextPrimary.
      availableTextColor = isSelected ? getColorFromResource(this.lineTwoText, R.color.colorTextWhite) : getColorFromResource(this.lineTwoText, R.color.colorTextPrimary);
      deleteButtonTextColor = isSelected ? getColorFromResource(this.deleteButton, R.color.colorTextWhite) : getColorFromResource(this.deleteButton, R.color.colorButtonText);
      statusTextColor = isSelected ? getColorFromResource(this.nameText, R.color.colorTextWhite) : getColorFromResource(this.nameText, R.color.colorTextPrimary);
      totalTextColor = isSelected ? getColorFromResource(this.cityText, R.color.colorTextWhite) : getColorFromResource(this.cityText, R.color.colorTextPrimary);
      editButtonTextColor = isSelected ? getColorFromResource(this.editButton, R.color.colorTextWhite) : getColorFromResource(this.editButton, R.color.colorButtonText);
      availableDescriptionTextColor = isSelected ? getColorFromResource(this.lineOneText, R.color.colorTextWhite) : getColorFromResource(this.lineOneText, R.color.colorTextPrimary);
    } else {
      deleteButtonTextColor = 0;
      totalTextColor = 0;
      availableDescriptionTextColor = 0;
      statusTextColor = 0;
      editButtonTextColor = 0;
      availableTextColor = 0;
    }
    // 0xc means the listener changed or a full invalidation; the three views share one listener,
    // so the listener must tell them apart by the view it receives.
    if ((flags & 0xcL) != 0L) {
      this.editButton.setOnClickListener(clickListener);
      this.deleteButton.setOnClickListener(clickListener);
      this.container.setOnClickListener(clickListener);
    }
    // These texts depend on no variable, so they are set only when bit 3 is on.
    if ((flags & 0x8L) != 0L) {
      BindingTextUtils.setText(this.editButton, ResourceKey.STRING_BUTTON_NAME_EDIT);
      BindingTextUtils.setText(this.deleteButton, ResourceKey.STRING_BUTTON_NAME_DELETE);
      BindingTextUtils.setContentDescription(this.icon, ResourceKey.STRING_ICON_DESC_OFFICE);
    }
    if ((flags & 0x9L) != 0L) {
      this.editButton.setTextColor(editButtonTextColor);
      this.deleteButton.setTextColor(deleteButtonTextColor);
      this.nameText.setTextColor(statusTextColor);
      this.lineOneText.setTextColor(availableDescriptionTextColor);
      this.lineTwoText.setTextColor(availableTextColor);
      this.cityText.setTextColor(totalTextColor);
    }
    // The composed address goes to nameText, the name to lineOneText, the type to lineTwoText and
    // the phone text to cityText.
    if ((flags & 0xaL) != 0L) {
      TextViewBindingAdapter.setText(this.nameText, fullAddress);
      TextViewBindingAdapter.setText(this.lineOneText, addressName);
      TextViewBindingAdapter.setText(this.lineTwoText, addressType);
      TextViewBindingAdapter.setText(this.cityText, phoneText);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
