/*
 * Binds a diet-tracking screen whose views get click handling plus text and an image description
 * from resource keys. The constructor maps a 27-slot view array and passes fifteen slots to the
 * parent binding. It keeps eleven views as private fields and one included bottom binding.
 * setClickHandler or setVariable raises a dirty bit, and executeBindings applies the listener to
 * many of the views and to the bottom binding. Fixed text is set only on a full invalidation, and
 * the bottom binding is invalidated, checked and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class NutritionBinding extends app.databinding.DietFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_INDEX;
    static {
        // Slots 0 to 26 exist; the root at slot 0 contains the bottom include at slot 26.
        BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(27);
        BINDING_INCLUDES.setIncludes(0, new String[]{"include_button_bottom_view"}, new int[]{26}, new int[]{R.layout.include_button_bottom_view});
        VIEW_ID_INDEX = new SparseIntArray();
        // The date view has no binding tag, so it is found by id and stored in slot 25. It reaches
        // the parent constructor as a plain View, the tenth view argument.
        VIEW_ID_INDEX.put(R.id.id_view_date, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.widget.TextView vegetableLabel;
    @NonNull
    private final android.widget.TextView milkLabel;
    @NonNull
    private final android.widget.TextView fruitRecommendedLabel;
    @NonNull
    private final android.widget.TextView fruitsLabel;
    @NonNull
    private final android.widget.TextView fruitRecommendedUnit;
    @NonNull
    private final android.widget.LinearLayout milkCard;
    @NonNull
    private final android.widget.LinearLayout vegetableCard;
    @NonNull
    private final android.widget.TextView milkRecommendedLabel;
    @NonNull
    private final android.widget.LinearLayout fruitCard;
    @Nullable
    private final app.databinding.SimpleLayoutBinding bottom;

    /**
     * Builds the slot array in the this(...) argument so it exists before the private constructor
     * runs.
     */
    public NutritionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, BINDING_INCLUDES, VIEW_ID_INDEX));
    }
    /**
     * The casts must match the parent constructor's parameter order; a slot of another view type
     * throws ClassCastException. Private fields are assigned after super returns, and
     * invalidateAll queues the first bind.
     */
    private NutritionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag mapBindings used to find each view so the tag is free for other code.
        this.dietTitle.setTag(null);
        this.dietSubtitle.setTag(null);
        this.calorieText.setTag(null);
        this.proteinText.setTag(null);
        this.dietImage.setTag(null);
        this.carbText.setTag(null);
        this.fatText.setTag(null);
        this.fiberText.setTag(null);
        this.waterText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottom = (app.databinding.SimpleLayoutBinding) bindings[26];
        // Registers the included bottom binding with this binding as its container rather than
        // clearing a tag, since it is a binding and not a view.
        setContainedBinding(this.bottom);
        this.vegetableCard = (android.widget.LinearLayout) bindings[13];
        this.vegetableCard.setTag(null);
        this.vegetableLabel = (android.widget.TextView) bindings[14];
        this.vegetableLabel.setTag(null);
        this.fruitRecommendedLabel = (android.widget.TextView) bindings[15];
        this.fruitRecommendedLabel.setTag(null);
        this.milkCard = (android.widget.LinearLayout) bindings[19];
        this.milkCard.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.milkLabel = (android.widget.TextView) bindings[20];
        this.milkLabel.setTag(null);
        this.milkRecommendedLabel = (android.widget.TextView) bindings[21];
        this.milkRecommendedLabel.setTag(null);
        this.fruitCard = (android.widget.LinearLayout) bindings[7];
        this.fruitCard.setTag(null);
        this.fruitsLabel = (android.widget.TextView) bindings[8];
        this.fruitsLabel.setTag(null);
        this.fruitRecommendedUnit = (android.widget.TextView) bindings[9];
        this.fruitRecommendedUnit.setTag(null);
        this.summaryText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2, which the 0x3 mask in executeBindings also counts as a listener
     * change. The bottom binding is invalidated with this one, and requestRebind only schedules
     * the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottom.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's flags are non-zero or the bottom binding still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The handler is stored before bit 0x1 is raised, so a pass that sees the bit also reads the
     * new handler. Example: from flags 0 this yields 0x1, which re-applies listeners but skips the
     * text block. Null clears click handling the same way.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only id 2 is handled; other ids return false. For id 2, a value that is not an
     * OnClickListener throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * With no observable fields watched, this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and zeroed under one lock, so a handler set during the pass raises its
     * bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickHandler;
        // proteinText, waterText, summaryText, endText and the private card and label fields get
        // no listener here. The bottom binding only stores the listener until it executes below.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dietTitle.setOnClickListener(clickListener);
            this.dietSubtitle.setOnClickListener(clickListener);
            this.calorieText.setOnClickListener(clickListener);
            this.dietImage.setOnClickListener(clickListener);
            this.carbText.setOnClickListener(clickListener);
            this.fatText.setOnClickListener(clickListener);
            this.fiberText.setOnClickListener(clickListener);
            this.bottom.setClickListener(clickListener);
            this.noteText.setOnClickListener(clickListener);
            this.footerText.setOnClickListener(clickListener);
            this.startText.setOnClickListener(clickListener);
        }
        // carbText and fiberText get listeners above but no text here. Every value comes from a
        // fixed key, so this block runs only after invalidateAll, including the one at
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.dietTitle, ResourceKey.STRING_LABEL_PLUS);
            BindingTextUtils.setText(this.dietSubtitle, ResourceKey.STRING_LABEL_PLUS);
            BindingTextUtils.setText(this.calorieText, ResourceKey.STRING_LABEL_PLUS);
            BindingTextUtils.setText(this.proteinText, ResourceKey.STRING_LABEL_ZERO);
            BindingTextUtils.setContentDescription(this.dietImage, ResourceKey.STRING_MENU_ICON_DESC_EDIT);
            BindingTextUtils.setText(this.fatText, ResourceKey.STRING_BUTTON_NAME_EDIT);
            BindingTextUtils.setText(this.waterText, ResourceKey.STRING_LABEL_TRACKER_DIET_INTAKE);
            BindingTextUtils.setText(this.vegetableLabel, ResourceKey.VEGETABLE);
            // Slot 15 is the vegetable card's recommendation (the fruit card's is slot 9).
            BindingTextUtils.setText(this.fruitRecommendedLabel, ResourceKey.VEGETABLE_RECOMMENDED);
            BindingTextUtils.setText(this.milkLabel, ResourceKey.MILK);
            BindingTextUtils.setText(this.milkRecommendedLabel, ResourceKey.MILK_RECOMMENDED);
            BindingTextUtils.setText(this.fruitsLabel, ResourceKey.FRUITS);
            BindingTextUtils.setText(this.fruitRecommendedUnit, ResourceKey.FRUIT_RECOMMENDED);
            BindingTextUtils.setText(this.summaryText, ResourceKey.STRING_LABEL_ZERO);
            BindingTextUtils.setText(this.noteText, ResourceKey.STRING_LABEL_HYPHEN);
            BindingTextUtils.setText(this.footerText, ResourceKey.STRING_LABEL_HYPHEN);
            BindingTextUtils.setText(this.startText, ResourceKey.STRING_LABEL_HYPHEN);
            BindingTextUtils.setText(this.endText, ResourceKey.STRING_LABEL_ZERO);
        }
        // The bottom binding runs last so it applies the listener passed to it in this pass.
        ViewDataBinding.executeBindingsOn(this.bottom);
    }
    // dirty flag: 0x1 click listener changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
