/*
 * Binds a doctor detail screen: five section layouts share one click listener, and six text views
 * get fixed strings from resource keys. The two constructors map the tree into a 26-slot array and
 * schedule a first pass. A dirty bit field, guarded by the binding's lock, tells executeBindings
 * whether to reapply the listener, the texts or both. There are no included layouts, so pending
 * state and execution concern this binding alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.zalverel.patient.R;

/**
 * Keeps the root and the five section labels that the base class does not expose.
 */
public class DoctorProfileBinding extends FragDoctorDetailsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids for the arrow images, recycler views and other views that are reached by id, each given
     * a slot from 12 to 25.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    private final LinearLayout rootLayout;

    private final TextView plansText;
    private final TextView galleryText;
    private final TextView educationText;
    private final TextView experienceText;
    private final TextView awardsText;
    // bit 0: click listener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.id_image_arrow_gallery, 12);
        VIEWS_WITH_IDS.put(R.id.id_image_arrow_education, 13);
        VIEWS_WITH_IDS.put(R.id.id_image_arrow_experiences, 14);
        VIEWS_WITH_IDS.put(R.id.id_image_arrow_awards, 15);
        VIEWS_WITH_IDS.put(R.id.id_image_arrow_disha, 16);
        VIEWS_WITH_IDS.put(R.id.id_recycler_view_gallery, 17);

        VIEWS_WITH_IDS.put(R.id.id_view_gallery, 18);
        VIEWS_WITH_IDS.put(R.id.id_recycler_view_education, 19);

        VIEWS_WITH_IDS.put(R.id.id_view_education, 20);
        VIEWS_WITH_IDS.put(R.id.id_recycler_view_experience, 21);

        VIEWS_WITH_IDS.put(R.id.id_view_experience, 22);
        VIEWS_WITH_IDS.put(R.id.id_recycler_view_award, 23);
        VIEWS_WITH_IDS.put(R.id.id_view_award, 24);
        VIEWS_WITH_IDS.put(R.id.id_recycler_view_disha, 25);

    }

    /**
     * The count of 26 covers tagged slots 0 to 11 plus the id slots 12 to 25.
     */
    public DoctorProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
    }
    private DoctorProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor; the five arrow views come from slots 12
        // to 16 and are typed only as View.
        super(bindingComponent, root, 0, (View) bindings[15], (View) bindings[16], (View) bindings[13], (View) bindings[14], (View) bindings[12], (FrameLayout) bindings[7], (TextView) bindings[11], (FrameLayout) bindings[9], (FrameLayout) bindings[3], (FrameLayout) bindings[5], (FrameLayout) bindings[1], (RecyclerView) bindings[23], (RecyclerView) bindings[25], (RecyclerView) bindings[19], (RecyclerView) bindings[21], (RecyclerView) bindings[17], (View) bindings[24], (View) bindings[20], (View) bindings[22], (View) bindings[18]);
        // Clears the binding tags on the section layouts and the title text now that they are
        // mapped.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutFifth.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plansText = (TextView) bindings[10];
        this.plansText.setTag(null);
        this.galleryText = (TextView) bindings[2];
        this.galleryText.setTag(null);
        this.educationText = (TextView) bindings[4];
        this.educationText.setTag(null);
        this.experienceText = (TextView) bindings[6];
        this.experienceText.setTag(null);
        this.awardsText = (TextView) bindings[8];
        this.awardsText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the texts and the listener are applied.
        invalidateAll();
    }
    /**
     * Sets the flags to 2 alone; the listener mask 3 in executeBindings includes that bit, so one
     * full pass covers both groups.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * With no observed objects, a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0 alone marks a listener change, so the next pass rewires the five layouts without
     * resetting the labels.
     */
    @Override
    public void setClickListener (View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Id 2 is the only variable; other ids return false and leave state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * For example, after setClickListener alone the captured flags are 1: 1 & 3 is nonzero, so the
     * listener is set, and 1 & 2 is zero, so the texts are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // The flags are swapped to zero under the lock, so a listener set during a pass marks a
        // new bit and gets its own pass.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        if ((3 & dirtyFlag) != 0) {
            this.layoutFirst.setOnClickListener(clickListener);
            this.layoutSecond.setOnClickListener(clickListener);
            this.layoutThird.setOnClickListener(clickListener);
            this.layoutFourth.setOnClickListener(clickListener);
            this.layoutFifth.setOnClickListener(clickListener);
        }
        // Only a full pass sets the six texts; the title text receives the plans description key,
        // and the plans text receives the plans label.
        if ((dirtyFlag & 2) != 0) {
            BindingTextUtils.setText(this.titleText, ResourceKey.STRING_LABEL_DISHA_PLANS_DESCRIPTION);
            BindingTextUtils.setText(this.plansText, ResourceKey.STRING_LABEL_DISHA_PLANS);
            BindingTextUtils.setText(this.galleryText, ResourceKey.STRING_LABEL_GALLERY);
            BindingTextUtils.setText(this.educationText, ResourceKey.STRING_LABEL_EDUCATION);
            BindingTextUtils.setText(this.experienceText, ResourceKey.STRING_LABEL_EXPERIENCE);
            BindingTextUtils.setText(this.awardsText, ResourceKey.STRING_LABEL_AWARDS);
        }
    }
}
