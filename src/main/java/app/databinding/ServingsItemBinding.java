/*
 * Binds a fifteen-slot item layout with no includes. It gives three views one shared click
 * listener and fills four labels from fixed resource keys. The superclass receives ten of the
 * mapped views, and this class keeps five more. Setting the listener sets bit 0x1 and
 * invalidateAll() sets 0x2. executeBindings() takes and clears the bits, attaches the listener
 * when either bit is set, and writes the labels only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class ServingsItemBinding extends DietHistoryItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 14 hold views that have ids but no binding expression. Together with slots 0
        // to 8, they make up the 15 passed to mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_delete, 9);
        sViewsWithIds.put(com.zalverel.patient.R.id.fruit_count, 10);
        sViewsWithIds.put(com.zalverel.patient.R.id.veges_count, 11);
        sViewsWithIds.put(com.zalverel.patient.R.id.milk_count, 12);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_time, 13);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_date, 14);
    }
    // views
    private final android.widget.LinearLayout containerSummary;
    private final android.widget.LinearLayout containerCount;
    private final android.widget.TextView fruitsLabel;
    private final android.widget.TextView vegesLabel;
    private final android.widget.TextView milkLabel;

    private long dirtyFlags = -1;
    public ServingsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ServingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten slots go to the superclass in its parameter order, not slot order: 10, 4, 3, 0, 9,
        // 14, 1, 13, 12 and 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.valueText.setTag(null);
        // This class keeps slots 2 and 5 to 8. The four superclass views above and these five all
        // have their tags cleared.
        this.containerSummary = (android.widget.LinearLayout) bindings[2];
        this.containerSummary.setTag(null);
        this.containerCount = (android.widget.LinearLayout) bindings[5];
        this.containerCount.setTag(null);
        this.fruitsLabel = (android.widget.TextView) bindings[6];
        this.fruitsLabel.setTag(null);
        this.vegesLabel = (android.widget.TextView) bindings[7];
        this.vegesLabel.setTag(null);
        this.milkLabel = (android.widget.TextView) bindings[8];
        this.milkLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone runs both branches of executeBindings(), since it passes both the 0x3 mask
            // and the 0x2 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, after only setClickListener() the flags are 0x1. Since 0x1 & 0x3 is 1, the
        // listener is attached, but since 0x1 & 0x2 is 0, the labels are not rewritten.
        long dirtyFlagsOrClickListener = dirtyFlags & 0x3L;
        if ((dirtyFlagsOrClickListener) != 0) {
            // The same listener object goes to all three views, so a handler that must act
            // differently has to check the View it receives. A null listener is set on all three.
            this.leftIcon.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
        // The label text comes from fixed keys, so it is written only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.valueText, ResourceKey.TEXT_SERVINGS);
            BindingTextUtils.setText(this.fruitsLabel, ResourceKey.FRUITS);
            BindingTextUtils.setText(this.vegesLabel, ResourceKey.VEGETABLE);
            BindingTextUtils.setText(this.milkLabel, ResourceKey.MILK);
        }
    }

    // Setters
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // This notifies variable id 2, the id setVariable() accepts, while the dirty bit is 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException, and any other id returns false.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
