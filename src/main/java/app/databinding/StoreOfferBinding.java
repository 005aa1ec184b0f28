/*
 * Abstract binding for a store-offer screen with a coordinator root, an image and a content
 * layout, carrying an offer model and a click listener that subclasses set through the abstract
 * setters. The static inflate methods create an instance from the layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.OfferModel;

public abstract class StoreOfferBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout contentLayout;
    protected OfferModel offer;
    protected android.view.View.OnClickListener clickListener;

    protected StoreOfferBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout, android.widget.ImageView ImageView, android.widget.LinearLayout LinearLayout) {
        super(bindingComponent, root, localFieldCount);
        // The root field holds the coordinator layout argument, while the root parameter of the
        // same name goes to ViewDataBinding instead.
        this.root = rootLayout;
        this.imageView = ImageView;
        this.contentLayout = LinearLayout;
    }
    //setters
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setOffer(OfferModel offer);
    public static StoreOfferBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreOfferBinding inflateWithComponent(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, then casts the result, so the caller must
        // add the root view to a hierarchy itself.
        return (StoreOfferBinding) ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.activity_explore_store_offer, null, false, bindingComponent);
    }
}
