/*
 * Binds the PCOS summary screen: fixed label texts on many text views, one shared click listener
 * on four views, and an app bar include. The tree maps into 42 slots: the root at 0, views located
 * by binding tags in 1 to 26, the include at 27, and views found by id in 28 to 41. Setting the
 * listener raises dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the
 * flags, applies the listener on either bit, writes the texts only on bit 2, and finally runs the
 * app bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class SummaryPcosBinding extends SummaryBinding {


    /**
     * Sized to the same 42 slots that the constructor passes to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(42);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is placed under root slot 0 at slot 27. Keep this index in step with the
        // AppBarLayoutBinding cast below.
        sIncludes.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{27}, new int[]{R.layout.include_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_scroll_view, 28);
        sViewsWithIds.put(R.id.id_parent, 29);
        sViewsWithIds.put(R.id.id_text_name, 30);
        sViewsWithIds.put(R.id.id_parent_trimester, 31);
        sViewsWithIds.put(R.id.id_text_sub_one, 32);
        sViewsWithIds.put(R.id.id_text_plan_name, 33);
        sViewsWithIds.put(R.id.id_text_percentage, 34);
        sViewsWithIds.put(R.id.id_image_emoji, 35);
        sViewsWithIds.put(R.id.id_progress, 36);
        sViewsWithIds.put(R.id.id_parent_include_pcos, 37);
        sViewsWithIds.put(R.id.id_text_date, 38);
        sViewsWithIds.put(R.id.id_text_month, 39);
        sViewsWithIds.put(R.id.id_image_arrow, 40);
        // The ids fill slots 28 to 41, above the include at 27. Every index here must match a cast
        // in the constructor.
        sViewsWithIds.put(R.id.id_recycler_view, 41);
    }

    /**
     * Kept so that invalidateAll, hasPendingBindings and executeBindings can all reach the app bar
     * include.
     */
    private final AppBarLayoutBinding appBarBinding;

    /**
     * These text views are held by this class, not by SummaryBinding, and each one gets a single
     * fixed string in executeBindings.
     */
    private final TextView testimonialsTitleText;
    private final TextView testimonialsDescText;
    private final TextView healthScoreText;
    private final TextView percentageOneText;
    private final TextView percentageTwoDescText;
    private final TextView percentageTwoText;
    private final TextView percentageOneDescText;
    private final LinearLayout percentageOneLayout;
    private final LinearLayout percentageTwoLayout;
    private final TextView percentageThirdText;
    private final TextView percentageThirdDescText;
    private final TextView shareReportText;

    private final LinearLayout shareLayout;

    private final TextView includesText;
    private final TextView includesOneText;
    private final TextView includesTwoText;


    private final TextView includesPcosThreeText;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with bit 2. Zero
     * means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public SummaryPcosBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private SummaryPcosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views that SummaryBinding keeps, in its parameter order. A wrong slot index
        // either fails a cast at runtime or binds the wrong view.
        super(bindingComponent, root, 0, (TextView) bindings[11], (CoordinatorLayout) bindings[0],
                (CircularImageView) bindings[1], (AppCompatImageView) bindings[40], (AppCompatImageView) bindings[35],
                (LinearLayout) bindings[29], (LinearLayout) bindings[25], (LinearLayout) bindings[12],
                (LinearLayout) bindings[37], (LinearLayout) bindings[3], (LinearLayout) bindings[13],
                (LinearLayout) bindings[31], (ProgressBar) bindings[36], (RecyclerView) bindings[41],
                (NestedScrollView) bindings[28], (TextView) bindings[38], (TextView) bindings[10],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[39], (TextView) bindings[30],
                (TextView) bindings[34], (TextView) bindings[33], (TextView) bindings[32]);
        // Clears the binding tags that mapBindings used to locate these views; views from the id
        // table are not touched.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.profileImage.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFive.setTag(null);
        this.layoutSix.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        // Slot 27 is the include declared in the static block.
        this.appBarBinding = (AppBarLayoutBinding) bindings[27];
        setContainedBinding(this.appBarBinding);
        this.testimonialsTitleText = (TextView) bindings[14];
        this.testimonialsTitleText.setTag(null);
        this.testimonialsDescText = (TextView) bindings[15];
        this.testimonialsDescText.setTag(null);
        this.percentageOneText = (TextView) bindings[16];
        this.percentageOneText.setTag(null);
        this.percentageOneLayout = (LinearLayout) bindings[17];
        this.percentageOneLayout.setTag(null);
        this.percentageOneDescText = (TextView) bindings[18];
        this.percentageOneDescText.setTag(null);
        this.percentageTwoText = (TextView) bindings[19];
        this.percentageTwoText.setTag(null);
        this.healthScoreText = (TextView) bindings[2];
        this.healthScoreText.setTag(null);
        this.percentageTwoLayout = (LinearLayout) bindings[20];
        this.percentageTwoLayout.setTag(null);
        this.percentageTwoDescText = (TextView) bindings[21];
        this.percentageTwoDescText.setTag(null);
        this.percentageThirdText = (TextView) bindings[22];
        this.percentageThirdText.setTag(null);
        this.percentageThirdDescText = (TextView) bindings[23];
        this.percentageThirdDescText.setTag(null);
        this.shareLayout = (LinearLayout) bindings[24];
        this.shareLayout.setTag(null);
        this.shareReportText = (TextView) bindings[26];
        this.shareReportText.setTag(null);
        this.includesText = (TextView) bindings[4];
        this.includesText.setTag(null);
        this.includesOneText = (TextView) bindings[5];
        this.includesOneText.setTag(null);
        this.includesTwoText = (TextView) bindings[6];
        this.includesTwoText.setTag(null);
        this.includesPcosThreeText = (TextView) bindings[9];
        this.includesPcosThreeText.setTag(null);
        setRootTag(root);
        // Must come after appBarBinding is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 1, and nothing is lost: executeBindings tests
            // the listener with mask 3, so bit 2 alone still reapplies it.
            mDirtyFlags = 2;
        }
        // The app bar is invalidated along with this binding, so a full rebind refreshes it too.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending for the whole screen.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 alone makes the next pass reapply the listener without rewriting any text.
            mDirtyFlags |= 1;
        }
        // Id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            // A value that is not a View.OnClickListener fails the cast. Null passes the cast and
            // removes the listeners. Other ids return false so the caller knows nothing was set.
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any flag raised while this pass runs
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 passes on either bit. Example: right after construction the flags are 2, so 2 & 3
        // applies the current listener, possibly null, and 2 & 2 writes the texts. After
        // setClickListener alone the flags are 1 and only this block runs.
        if ((dirtyFlags & 3) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.profileImage.setOnClickListener(clickListener);
            this.layoutTwo.setOnClickListener(clickListener);
            this.layoutSix.setOnClickListener(clickListener);
        }
        // The fixed strings are written only on a full rebind, because none of them depends on the
        // listener.
        if ((dirtyFlags & 2) != 0) {
            BindingTextUtils.setText(this.titleText,ResourceKey.STRING_BUTTON_NAME_KNOW_MORE);
            BindingTextUtils.setText(this.textTwo, ResourceKey.STRING_LABEL_SUMMARY_PCOS_DESC);
            BindingTextUtils.setText(this.textThree, ResourceKey.STRING_LABEL_SUMMARY_INCLUDES_PCOS_ONE);
            BindingTextUtils.setText(this.textFour, ResourceKey.STRING_LABEL_SUMMARY_INCLUDES_PCOS_TWO);
            BindingTextUtils.setText(this.testimonialsTitleText, ResourceKey.STRING_LABEL_SUMMARY_TESTIMONIALS_TITLE);
            BindingTextUtils.setText(this.testimonialsDescText, ResourceKey.STRING_LABEL_SUMMARY_TESTIMONIALS_DESC);
            BindingTextUtils.setText(this.percentageOneText, ResourceKey.STRING_LABEL_SUMMARY_PERCENTAGE_ONE);
            BindingTextUtils.setText(this.percentageOneDescText, ResourceKey.STRING_LABEL_SUMMARY_PERCENTAGE_ONE_DESC);
            BindingTextUtils.setText(this.percentageTwoText,ResourceKey.STRING_LABEL_SUMMARY_PERCENTAGE_TWO);
            BindingTextUtils.setText(this.healthScoreText, ResourceKey.STRING_LABEL_HEATH_SCORE);
            BindingTextUtils.setText(this.percentageTwoDescText,ResourceKey.STRING_LABEL_SUMMARY_PERCENTAGE_TWO_DESC);
            BindingTextUtils.setText(this.percentageThirdText, ResourceKey.STRING_LABEL_SUMMARY_PERCENTAGE_THIRD);
            BindingTextUtils.setText(this.percentageThirdDescText, ResourceKey.STRING_LABEL_SUMMARY_PERCENTAGE_THIRD_DESC);
            BindingTextUtils.setText(this.shareReportText, ResourceKey.STRING_BUTTON_NAME_SHARE_YOUR_REPORT);
            BindingTextUtils.setText(this.includesText, ResourceKey.STRING_LABEL_INCLUDES);
            BindingTextUtils.setText(this.includesOneText, ResourceKey.STRING_LABEL_SUMMARY_INCLUDES_ONE);
            BindingTextUtils.setText(this.includesTwoText, ResourceKey.STRING_LABEL_SUMMARY_INCLUDES_TWO);
            BindingTextUtils.setText(this.includesPcosThreeText, ResourceKey.STRING_LABEL_SUMMARY_INCLUDES_PCOS_THREE);
        }
        // Runs last, so the app bar's own pending work is flushed in the same pass.
        executeBindingsOn(appBarBinding);
    }


}
