/*
 * Binds the share-media screen's views. The constructor walks the inflated tree once into a
 * 19-slot array, passes each slot to the base class as a typed view field, then marks everything
 * dirty and schedules a rebind. The only binding work is writing four fixed texts from ResourceKey
 * entries in executeBindings, which happens whenever dirty bit 0 is set, and only invalidateAll
 * sets it. After construction, mDirtyFlags is only touched inside synchronized blocks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ActivityShareMediaBindingImpl extends ActivityShareMediaBinding {
  /**
   * No layouts are included, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots 5 to 18; slots 0 to 4 (the root and four labels) are filled
   * without this table.
   */
  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private  long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlHeader, 5);
    sViewsWithIds.put(R.id.imgBack, 6);
    sViewsWithIds.put(R.id.rlMedia, 7);
    sViewsWithIds.put(R.id.imgMedia, 8);
    sViewsWithIds.put(R.id.rlVideo, 9);
    sViewsWithIds.put(R.id.vvMedia, 10);
    sViewsWithIds.put(R.id.imgPlayView, 11);
    sViewsWithIds.put(R.id.rlAudio, 12);
    sViewsWithIds.put(R.id.imgPlayAudio, 13);
    sViewsWithIds.put(R.id.sbAudio, 14);
    sViewsWithIds.put(R.id.imgSpeaker, 15);
    sViewsWithIds.put(R.id.rlPdf, 16);
    sViewsWithIds.put(R.id.imgPdf, 17);
    sViewsWithIds.put(R.id.txtPdfName, 18);
  }

  public ActivityShareMediaBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root) {
    // 19 is the slot count, one past the highest index (18) used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityShareMediaBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange always
    // returns false. The casts follow the base constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.SeekBar) bindings[14]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (android.widget.TextView) bindings[18]
        , (TextView) bindings[4]
        , (android.widget.VideoView) bindings[10]
        );
    this.root.setTag(null);
    this.currentTimeLabel.setTag(null);
    this.totalTimeLabel.setTag(null);
    this.titleLabel.setTag(null);
    this.statusLabel.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Sets bit 0 so the first executeBindings writes the label texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because bit 0 is the only flag this binding has.
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so an invalidateAll arriving during
      // the writes below sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }


    // Bit 0 comes only from invalidateAll, so these fixed texts are written at creation and again
    // after each invalidateAll.
    if ((dirtyFlags & 1) != 0) {
      BindingTextUtils.setText(this.currentTimeLabel, ResourceKey.STRING_LABEL_ONE_O_CLOCK);
      BindingTextUtils.setText(this.totalTimeLabel, ResourceKey.SHARE_MEDIA);
      BindingTextUtils.setText(this.titleLabel, ResourceKey.STRING_LABEL_THREE_O_CLOCK);
      BindingTextUtils.setText(this.statusLabel, ResourceKey.SHARE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables.
    return false;
  }
}
