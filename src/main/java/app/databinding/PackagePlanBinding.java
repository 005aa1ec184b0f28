/*
 * Binds one price-plan row from a plan model. The title, description, price and discount
 * percentage go into text views. The best-seller label and two containers are shown or hidden
 * based on the model's flags and amounts. The plan's observable selected flag drives an icon tint
 * and the visibility of two more views. That flag is the one observable this binding watches:
 * executeBindings registers it in local field slot 0. When the flag changes, onFieldChange sets
 * dirty bit 0, so the next pass redoes only the selection-dependent views. Bits 1, 2 and 3 are set
 * by setPackagePlan, setClickListener and invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.PackagePlanModel;

import androidx.databinding.adapters.Converters;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.strings.ResourceKey;

public class PackagePlanBinding extends AdapterOfferPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 30 are views reached only by id. Slots 0 to 13 are the views that carry
        // bound values and get their tags cleared in the constructor.
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_one, 14);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_third, 15);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_last, 16);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent, 17);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_actual_price, 18);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_one, 19);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_one, 20);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_one, 21);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_two, 22);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_two, 23);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_two, 24);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_three, 25);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_third, 26);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_third, 27);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_four, 28);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_forth, 29);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_forth, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout bestSellerContainer;
    @NonNull
    private final android.widget.LinearLayout discountContainer;
    @NonNull
    private final android.widget.LinearLayout planContainer;
    @NonNull
    private final android.widget.TextView planDescription;
    @NonNull
    private final android.widget.TextView planDiscountText;
    @NonNull
    private final android.widget.LinearLayout priceContainer;
    @NonNull
    private final LinearLayout selectContainer;
    @NonNull
    private final TextView discountLabel;
    @NonNull
    private final TextView knowPayingLabel;
    @NonNull
    private final TextView planTitle;
    @NonNull
    private final TextView bestSellerLabel;
    @NonNull
    private final TextView planPrice;

    // bit 0: packagePlan.selected, bit 1: packagePlan, bit 2: click listener, bit 3: static texts
    private long mDirtyFlags = -1L;

    public PackagePlanBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, since the highest index read below is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PackagePlanBinding(final DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The 1 is the number of observable local fields. It matches slot 0, which executeBindings
        // uses for the selected flag.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[29]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[26]
                , (AppCompatImageView) bindings[23]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[18]
                , (TextView) bindings[30]
                , (TextView) bindings[21]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (View) bindings[11]
                , (View) bindings[16]
                , (View) bindings[14]
                , (View) bindings[15]
        );
        this.iconThird.setTag(null);
        this.viewFirst.setTag(null);
        this.planContainer = (android.widget.LinearLayout) bindings[0];
        this.planContainer.setTag(null);
        this.selectContainer = (LinearLayout) bindings[1];
        this.selectContainer.setTag(null);
        this.discountLabel = (android.widget.TextView) bindings[10];
        this.discountLabel.setTag(null);
        this.bestSellerContainer = (android.widget.LinearLayout) bindings[12];
        this.bestSellerContainer.setTag(null);
        this.knowPayingLabel = (android.widget.TextView) bindings[13];
        this.knowPayingLabel.setTag(null);
        this.planTitle = (TextView) bindings[3];
        this.planTitle.setTag(null);
        this.planDescription = (android.widget.TextView) bindings[4];
        this.planDescription.setTag(null);
        this.bestSellerLabel = (TextView) bindings[5];
        this.bestSellerLabel.setTag(null);
        this.planPrice = (android.widget.TextView) bindings[6];
        this.planPrice.setTag(null);
        this.discountContainer = (android.widget.LinearLayout) bindings[7];
        this.discountContainer.setTag(null);
        this.priceContainer = (android.widget.LinearLayout) bindings[8];
        this.priceContainer.setTag(null);
        this.planDiscountText = (android.widget.TextView) bindings[9];
        this.planDiscountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 is part of every mask tested in executeBindings (0xb, 0xa, 0xc, 0x8), so a
            // full refresh recomputes and applies every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot ever registered, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        // ObservableBoolean reports its changes with field id 0. Any toggle therefore sets bit 0,
        // and returning true tells the library a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PackagePlanModel packagePlan = this.mPackagePlan;
        final android.view.View.OnClickListener clickListener = this.mClickListener;
        int selectedTintColor = 0;
        java.lang.String discountText;
        java.lang.String priceText;
        int discountContainerVisibility;
        int priceContainerVisibility;
        java.lang.String title;
        int bestSellerVisibility;
        int selectedVisibility;
        java.lang.String description;
        // 0xb is bits 0, 1 and 3. The inner 0xa test (bits 1 and 3) skips reading the model when
        // only the selection changed. In that case the model-derived values stay unapplied,
        // because the block at the end uses the same 0xa mask.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                boolean packagePlanIsBest;
                int packagePlanActualPrice;
                int packagePlanDiscount;
                int packagePlanPrice;
                // A null plan is treated as zero prices, no discount, not best and null texts. The
                // row then shows empty title and description and hides the best-seller label and
                // both containers.
                if (packagePlan != null) {
                    packagePlanIsBest = packagePlan.isBest();
                    packagePlanActualPrice = packagePlan.getActualPrice();
                    packagePlanDiscount = packagePlan.getDiscount();
                    description = packagePlan.getDescription();
                    packagePlanPrice = packagePlan.getPrice();
                    title = packagePlan.getTitle();
                } else {
                    packagePlanDiscount = 0;
                    packagePlanPrice = 0;
                    packagePlanIsBest = false;
                    packagePlanActualPrice = 0;
                    description = null;
                    title = null;
                }
                dirtyFlags |= packagePlanIsBest ? 0x20L : 0x10L;
                bestSellerVisibility = packagePlanIsBest ? View.VISIBLE : View.GONE;
                // The actual price decides the discount container, and the discount decides the
                // price container. For example, actual price 500 and discount 0 shows the discount
                // container and hides the price container.
                final boolean hasActualPrice = packagePlanActualPrice != 0;
                final boolean hasDiscount = packagePlanDiscount != 0;
                // Plain string concatenation. A discount of 15 gives "15%" and a price of 499
                // gives "499". A null plan gives "0%" and "0".
                discountText = packagePlanDiscount + "%";
                priceText = "" + packagePlanPrice;
                dirtyFlags |= hasActualPrice ? 0x2000L : 0x1000L;
                dirtyFlags |= hasDiscount ? 0x800L : 0x400L;
                discountContainerVisibility = hasActualPrice ? View.VISIBLE : View.GONE;
                priceContainerVisibility = hasDiscount ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never applied, because the 0xa block below also needs bit 1
                // or 3.
                bestSellerVisibility = 0;
                discountContainerVisibility = 0;
                priceContainerVisibility = 0;
                discountText = null;
                priceText = null;
                description = null;
                title = null;
            }
            // Each pass moves the slot-0 listener to the current plan's flag. When the plan or
            // flag is null the registration is dropped, so a replaced plan's flag no longer
            // triggers rebinds.
            final ObservableBoolean selected = packagePlan != null ? packagePlan.getSelected() : null;
            updateRegistration(0, selected);
            // A null plan or null flag counts as not selected, which gives a light icon tint and
            // hides the two selection views.
            final boolean isSelected = selected != null ? selected.get() : false;
            dirtyFlags |= isSelected ? (0x80L | 0x200L) : (0x40L | 0x100L);
            selectedVisibility = isSelected ? View.VISIBLE : View.GONE;
            // The color is resolved through the icon's context: white when selected, the light
            // icon color otherwise.
            selectedTintColor = ViewDataBinding.getColorFromResource(this.iconThird, isSelected
                    ? com.zalverel.patient.R.color.colorWhite
                    : com.zalverel.patient.R.color.colorIconLight);
        } else {
            // Reached only when bit 2 alone is set. Then only the listener block below runs, and
            // none of these defaults reach a view.
            selectedVisibility = 0;
            bestSellerVisibility = 0;
            discountContainerVisibility = 0;
            priceContainerVisibility = 0;
            description = null;
            discountText = null;
            priceText = null;
            title = null;
        }
        // 0xc is bit 2 (listener) plus bit 3 (full refresh). The same listener is attached to both
        // the icon and the select container.
        if((dirtyFlags & 0xcL) != 0) {
            this.iconThird.setOnClickListener(clickListener);
            this.selectContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // image tinting is only available from API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconThird.setImageTintList(Converters.convertColorToColorStateList(selectedTintColor));
            }
            // Both views follow the selection state, not the best-seller flag.
            this.viewFirst.setVisibility(selectedVisibility);
            this.bestSellerContainer.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingTextUtils.setText(this.discountLabel, ResourceKey.STRING_LABEL_DISCOUNT);
            BindingTextUtils.setText(this.knowPayingLabel, ResourceKey.STRING_LABEL_KNOW_ARE_PAYING);
            BindingTextUtils.setText(this.bestSellerLabel, ResourceKey.STRING_LABEL_BEST_SELLER);
        }
        // These values were computed under the same 0xa mask at the top, so they are always filled
        // when this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.planTitle, title);
            TextViewBindingAdapter.setText(this.planDescription, description);
            this.bestSellerLabel.setVisibility(bestSellerVisibility);
            TextViewBindingAdapter.setText(this.planPrice, priceText);
            this.discountContainer.setVisibility(discountContainerVisibility);
            this.priceContainer.setVisibility(priceContainerVisibility);
            TextViewBindingAdapter.setText(this.planDiscountText, discountText);
        }
    }

    @Override
    public void setPackagePlan(@Nullable com.zalverel.patient.jetpacks.entities.PackagePlanModel PackagePlan) {
        // Bit 1 makes the next pass reread the whole model and re-register its selected flag.
        this.mPackagePlan = PackagePlan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 2 is the id that setVariable maps to setClickListener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 2 and 5 are accepted. A value of the wrong type fails its cast with
        // ClassCastException.
        if (variableId == 2) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (variableId == 5) {
            setPackagePlan((com.zalverel.patient.jetpacks.entities.PackagePlanModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
