/*
 * Binds a list item whose two views viewFirst and viewSecond are shown or hidden according to the
 * item count value and the item limit, and whose first inner layout receives a click listener.
 * Three variables (item count, click listener and item limit) each have a setter that stores the
 * value, sets its own dirty bit and schedules a rebind; setVariable routes ids 7, 2 and 10 to
 * them. executeBindings snapshots the bits and recomputes only the visibilities whose inputs
 * changed. It then re-applies the listener and, on a full pass, writes three localized texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.textbinders.BindingTextUtils;
import app.strings.ResourceKey;

public class ItemInfoBinding extends AdapterServicesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_left, 5);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_view_right, 6);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image, 7);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_bottom, 8);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_title, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_description, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_first, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_key_first, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_two, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_parent_three, 14);
    }

    // bit 0: item count, bit 1: click listener, bit 2: item limit, bit 3: static texts
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView textKnowMore;

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: views tagged in the layout take 0 to 4, and the ten ID-mapped views take
        // 5 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (View) bindings[5]
                , (View) bindings[6]
        );
        this.layoutFirst.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.textKnowMore = (TextView) bindings[4];
        this.textKnowMore.setTag(null);

        setRootTag(root);
        // Value 8 marks a full pass. Because 8 is in masks 9, 10 and 13 as well as its own, this
        // one value makes the pass compute both visibilities, apply the listener and write the
        // texts.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItemCount(Integer ItemCount) {
        this.mItemCount = ItemCount;
        // Bit 0 feeds only the visibility blocks, so a count change leaves the listener and the
        // texts untouched.
        synchronized (this) {
            // Indicates this field is changed.
            dirtyFlags |= 1;
        }
        // Notifies the framework.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Indicates this field is changed.
            dirtyFlags |= 2;
        }
        // Notifies the framework.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItemLimit(Integer ItemLimit) {
        this.mItemLimit = ItemLimit;
        // Value 4 is in mask 13 but not in mask 9, so a limit change recomputes only viewSecond.
        synchronized (this) {
            // Indicates this field is changed.
            dirtyFlags |= 4;
        }
        // Notifies the framework.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 7) {
            setItemCount((Integer) variable);
        } else if (variableId == 10) {
            setItemLimit((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean isFirst = false;
        boolean isLast = false;
        int tVposition = 0;
        int tVposition1 = 0;
        int tVlimit = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer ItemCount = mItemCount;
        View.OnClickListener ClickListener = mClickListener;
        Integer ItemLimit = mItemLimit;

        // The left view shows only for the first item, the right view only for the last one.
        if ((dirtyFlags & 13) != 0) {

            // safeUnbox turns a null Integer into 0. An unset count is therefore treated as 0, and
            // an unset limit makes the last-position test compare against -1.
            tVposition = ViewDataBinding.safeUnbox(ItemCount);
            tVlimit = ViewDataBinding.safeUnbox(ItemLimit);

            // Mask 9 (a count change or a full pass) guards viewFirst, whose visibility depends
            // only on the count.
            if ((dirtyFlags & 9) != 0) {
                isFirst = (boolean) (tVposition == 0);
                if ((dirtyFlags & 9) != 0) {
                    if (isFirst) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE; for example, count 0 gives 0 and count 3
                // gives 8.
                if (isFirst) {
                    tVposition1 = 0;
                } else {
                    tVposition1 = 8;
                }
            }
            // tVposition still holds the unboxed count here and is overwritten only below, so this
            // comparison must stay first. With count 4 and limit 5 the test is 4 == 4, so the item
            // counts as last.
            isLast = (boolean) (tVposition == (tVlimit - 1));
            if ((dirtyFlags & 13) != 0) {
                if (isLast) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // tVposition is reused to hold viewSecond's visibility: 0 (visible) when the item is
            // last, and 8 (gone) otherwise.
            if (isLast) {
                tVposition = 0;
            } else {
                tVposition = 8;
            }
        }

        // Mask 10 fires on a listener change (value 2) or a full pass (value 8).
        if ((dirtyFlags & 10) != 0) {
            layoutFirst.setOnClickListener(ClickListener);
        }

        if ((dirtyFlags & 8) != 0) {
            BindingTextUtils.setText(textThird, ResourceKey.STRING_LOREM);
            BindingTextUtils.setText(textFourth, ResourceKey.STRING_LOREM);
            BindingTextUtils.setText(textKnowMore, ResourceKey.STRING_BUTTON_NAME_KNOW_MORE);
        }

        // On a limit-only change tVposition1 keeps its default 0, so this guard is what stops
        // viewFirst from being forced visible.
        if ((dirtyFlags & 9) != 0) {
            viewFirst.setVisibility(tVposition1);
        }

        if ((dirtyFlags & 13) != 0) {
            viewSecond.setVisibility(tVposition);
        }
    }
}
