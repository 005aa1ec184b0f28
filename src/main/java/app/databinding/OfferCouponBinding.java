/*
 * Binds an offer's coupon screen. It fills the title, description and coupon-code labels from the
 * OfferModel, wires the click listener into the image and the included action button, and writes
 * fixed texts. Three dirty bits drive executeBindings: one for the offer, one for the listener and
 * one for a full refresh from invalidateAll. Each block checks a mask that includes the refresh
 * bit. The constructor maps 10 slots, links the two included bindings, then invalidates so the
 * first pass writes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.OfferModel;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OfferCouponBinding extends StoreOfferBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final AppBarLayoutBinding mboundView7;

  private final LinearLayout mboundView1;

  private final ActionButtonBinding mboundView8;

  private final TextView mboundView2;

  private final TextView mboundView4;

  private final TextView mboundView5;

  private final TextView mboundView6;

  // dirty flag
  private  long mDirtyFlags = -1L;

  static {
    // The 10 slots are: root at 0, views 1 to 6, the included bindings at 7 and 8, and one view
    // found by id at 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        0,
        new String[] {"include_app_bar_layout"},
        new int[] {7},
        new int[] {R.layout.include_app_bar_layout});
    sIncludes.setIncludes(
        1,
        new String[] {"include_button"},
        new int[] {8},
        new int[] {R.layout.include_button});
    sViewsWithIds = new SparseIntArray();
    // This container is found by its view id and stored at slot 9.
    sViewsWithIds.put(R.id.id_parent_coupon_code, 9);
  }

  public OfferCouponBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private OfferCouponBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        );
    this.root.setTag(null);
    this.imageView.setTag(null);
    this.mboundView7 = (AppBarLayoutBinding) bindings[7];
    setContainedBinding(this.mboundView7);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView8 = (ActionButtonBinding) bindings[8];
    setContainedBinding(this.mboundView8);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 2; masks 5 and 6 both include it, so a full refresh also rewrites the
        // offer texts and the listeners.
        mDirtyFlags = 0x4L;
    }
    mboundView7.invalidateAll();
    mboundView8.invalidateAll();
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 2 is the listener's variable id, the same id setVariable accepts.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setOffer(OfferModel offer) {
    this.offer = offer;
    synchronized(this) {
      // Bit 0 marks the offer, so the next pass reads its getters again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 2 and 5 match the ids the two setters pass to notifyPropertyChanged; any other id
    // returns false.
    if (variableId == 2) {
      setClickListener((View.OnClickListener) variable);
    } else if (variableId == 5) {
      setOffer((OfferModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals are read after the snapshot, so the whole pass uses one offer and one listener.
    OfferModel offer = this.offer;
    View.OnClickListener clickListener = this.clickListener;

    String offerTitle = null;
    String offerDescription = null;
    String offerCouponCode = null;
    // Mask 5 covers the offer bit (0) and the refresh bit (2). With a null offer, the three
    // strings stay null and are still passed to the labels below.
    if ((dirtyFlags & 5) != 0) {
      if (offer != null) {
        offerTitle = offer.getTitle();
        offerDescription = offer.getDescription();
        offerCouponCode = offer.getCouponCode();
      }
    }

    // Only a full refresh (0x4) writes the fixed content description and the coupon-code caption.
    if ((dirtyFlags & 4) != 0) {
      BindingTextUtils.setContentDescription(this.imageView, ResourceKey.APP_NAME);
      BindingTextUtils.setText(this.mboundView5, ResourceKey.STRING_LABEL_COUPON_CODE);
    }
    // Mask 6 covers the listener bit (1) and the refresh bit (2). For example, setClickListener
    // alone gives 0x2: 0x2 & 6 is nonzero, so listeners are rewired, while 0x2 & 5 is 0, so the
    // offer texts are left alone.
    if ((dirtyFlags & 6) != 0) {
      this.imageView.setOnClickListener(clickListener);
      this.mboundView8.setClickListener(clickListener);
    }
    if ((dirtyFlags & 5) != 0) {
      // TextViewBindingAdapter.setText skips the write when the text has not changed.
      TextViewBindingAdapter.setText(this.mboundView2, offerTitle);
      TextViewBindingAdapter.setText(this.mboundView4, offerDescription);
      TextViewBindingAdapter.setText(this.mboundView6, offerCouponCode);
    }
    // Flushed last, after mboundView8 received the listener, so the nested button applies it in
    // this same pass.
    ViewDataBinding.executeBindingsOn(mboundView7);
    ViewDataBinding.executeBindingsOn(mboundView8);
  }
  /* flag mapping
      flag 0 (0x1L): offer
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
