/*
 * Binds one country row. It builds a dialing-code string and a name-with-ISO string from a country
 * model, puts a click listener on the clickable layout, and shows the hint view only when the
 * position field equals the selectedId field minus one. Each of the four setters stores its value,
 * ORs its own dirty bit and requests a rebind; invalidateAll sets 0x10, which every mask includes.
 * executeBindings clears the flags, computes values for the groups whose masks match, then writes
 * views in a second pass with the same masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class CountryItemBinding extends CountryAdapterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 is the country, 0x2 is setSelectedId, 0x4 is the click listener, 0x8 is
     * setPosition and 0x10 is a full invalidation.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;
    private final LinearLayout clickableLayout;
    private final View hintView;

    public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.flagImage.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.hintView = (View) bindings[5];
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCountry(com.zalverel.patient.jetpacks.entities.CountryModel Country) {
        this.country = Country;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSelectedId(Integer SelectedId) {
        // Writes the argument to the position field, while setPosition writes to the selectedId
        // field. executeBindings compares the fields, so the hint rule follows field names, not
        // setter names.
        this.position = SelectedId;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.selectedId = Position;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails its cast with ClassCastException.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 5) {
            setCountry((com.zalverel.patient.jetpacks.entities.CountryModel) variable);
        } else if (variableId == 7) {
            setSelectedId((Integer) variable);
        } else if (variableId == 10) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countryCode = 0;
        java.lang.String countryNameIso = null;
        java.lang.String countrNameCode = null;
        java.lang.String countryName = null;
        boolean selectedIdPositionBoolean = false;
        int selectedIdPositionBoolean1 = 0;
        // Each field is read once into a local, so the compute pass and the write pass below use
        // the same values.
        com.zalverel.patient.jetpacks.entities.CountryModel countryGetValue = country;
        java.lang.Integer positionValue = position;
        android.view.View.OnClickListener clickListenerValue = clickListener;
        java.lang.Integer selectedId = this.selectedId;
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null country, the name and ISO stay null and the code stays 0. Concatenation
            // then gives "null (null)" and "+0" instead of throwing.
            if (countryGetValue != null) {
                // read country.countryName
                countryName = countryGetValue.getCountryName();
                // read country.countryISO
                countryNameIso = countryGetValue.getCountryISO();
                // read country.countryCode
                countryCode = countryGetValue.getCountryCode();
            }


            // For example, name France, ISO FR and code 33 build "France (FR)" here and "+33"
            // below.
            countryName = countryName + " (";


            // read country.countryCode
            countrNameCode = (java.lang.String.valueOf(countryCode));

            // read ("+" + (country.countryCode))
            countrNameCode = ("+" + countrNameCode);

            // read (country.countryName + (" (")) + (country.countryISO)
            countryName = countryName + countryNameIso;

            // read ((country.countryName + (" (")) + (country.countryISO)) + (")")
            countryName = countryName + ")";
        }

        // Runs when either setter changes or on a full invalidation. safeUnbox turns null into 0,
        // so with both unset 0 == -1 is false and the hint is GONE. A position field of 2 and a
        // selectedId field of 3 give 2 == 2, so the hint is VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {



            // read (position) == ((selectedId) - (1))
            selectedIdPositionBoolean = (ViewDataBinding.safeUnbox(positionValue)) == ((ViewDataBinding.safeUnbox(selectedId)) - (1));
            if((dirtyFlags & 0x1aL) != 0) {
                if(selectedIdPositionBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read (position) == ((selectedId) - (1)) ? android.view.View.VISIBLE : android.view.View.GONE
            selectedIdPositionBoolean1 = selectedIdPositionBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The content description depends on no variable, so it is applied only after
            // invalidateAll.
            BindingTextUtils.setContentDescription(this.flagImage, ResourceKey.STRING_ICON_DESC_COUNTRY_IMAGE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // nameText receives the "+code" string and codeText receives the "name (ISO)" string.
            TextViewBindingAdapter.setText(this.nameText, countrNameCode);
            TextViewBindingAdapter.setText(this.codeText, countryName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 means a listener change or a full invalidation. The listener goes on the
            // inner clickable layout, not on the root.
            this.clickableLayout.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.hintView.setVisibility(selectedIdPositionBoolean1);
        }
    }
}
