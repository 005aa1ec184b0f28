/*
 * Binds the main dashboard screen: a drawer layout root wrapping a coordinator with an included
 * app bar and an included health-help section, plus progress, pregnancy, tip, promotion and date
 * areas and several fragment containers. One click handler is spread over the navigation image,
 * two layout rows, the submit button and the health-help include, and five labels get localized
 * text through BindingTextUtils. Setters mark bits in dirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the lock, applies only the selected parts and
 * then runs both includes, and invalidateAll and hasPendingBindings also cover both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.zalverel.patient.utilities.elements.CircularImageView;

public class DashboardBinding extends AbstractDashboardBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        // There are 40 slots. The two includes sit inside the view in slot 1 and become the app
        // bar binding in slot 16 and the health-help binding in slot 17, in the listed order.
        INCLUDES = new IncludedLayouts(40);
        INCLUDES.setIncludes(1, new String[] {"include_app_bar_layout", "include_health_help"},
                new int[] {16, 17},
                new int[] {com.zalverel.patient.R.layout.include_app_bar_layout,
                com.zalverel.patient.R.layout.include_health_help});
        // Slots 13 to 15 and 18 to 39 are found by id; slots 0 to 12 and the include slots 16 and
        // 17 are not in this table.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_progress_bar_share, 13);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_view_tip_title, 14);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_view_promotion_offer, 15);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_scroll_view, 18);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_spinner, 19);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_spinner_bar, 20);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_start, 21);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_end, 22);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_button_summary, 23);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_week, 24);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_picker, 25);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_frag_date, 26);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_combined_progress, 27);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_progress_bar_combine, 28);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_pregnancy, 29);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_pregnancy_title, 30);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_image, 31);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_pregnancy_due, 32);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_due, 33);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_tip_title, 34);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_frag_tip, 35);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_text_title, 36);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_frag, 37);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_frag_promotion_offer, 38);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_progress_bar_full, 39);
    }
    // Bit 0: click handler changed; bit 1: all bindings invalidated.
    private long dirtyFlags = -1L;
    private final AppBarLayoutBinding appBar;
    private final TextView shareIcon;
    private final SimpleTextBinding healthHelp;
    private final LinearLayout tipsLayout;
    private final LinearLayout pregnancyLayout;
    private final TextView combinedProgressLabel;
    private final TextView daysLeftLabel;
    private final FrameLayout fragmentFrame;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, INCLUDES, VIEWS_WITH_IDS));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 32 named views. The casts follow its constructor's parameter order,
        // so slot 1, the coordinator, is passed before slot 0, the drawer root.
        super(bindingComponent, root, 0, (CoordinatorLayout)bindings[1], (DrawerLayout)bindings[0], (FragmentContainerView)bindings[37], (FragmentContainerView)bindings[26], (FragmentContainerView)bindings[38], (FragmentContainerView)bindings[35], (CircularImageView)bindings[31], (AppCompatImageView)bindings[5], (LinearLayout)bindings[10], (LinearLayout)bindings[23], (CardView)bindings[27], (LinearLayout)bindings[6], (LinearLayout)bindings[29], (LinearLayout)bindings[32], (FrameLayout)bindings[39], (LinearLayout)bindings[19], (FrameLayout)bindings[34], (ProgressBar)bindings[28], (View)bindings[13], (NestedScrollView)bindings[18], (Spinner)bindings[20], (Button)bindings[4], (TextView)bindings[33], (TextView)bindings[22], (TextView)bindings[25], (TextView)bindings[30], (TextView)bindings[21], (TextView)bindings[12], (TextView)bindings[36], (TextView)bindings[24], (View)bindings[15], (View)bindings[14]);
        this.coordinatorLayout.setTag(null);
        this.drawerLayout.setTag(null);
        this.imageNavigation.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutThird.setTag(null);
        this.buttonSubmit.setTag(null);
        this.textEleventh.setTag(null);
        this.appBar = (AppBarLayoutBinding)bindings[16];
        // Registering the include as a child ties it to this binding's invalidate, execute and
        // pending checks below.
        this.setContainedBinding(this.appBar);
        // Held as a TextView; executeBindings sets its text from the share icon description key.
        this.shareIcon = (TextView)bindings[11];
        this.shareIcon.setTag(null);
        this.healthHelp = (SimpleTextBinding)bindings[17];
        this.setContainedBinding(this.healthHelp);
        this.tipsLayout = (LinearLayout)bindings[2];
        this.tipsLayout.setTag(null);
        this.pregnancyLayout = (LinearLayout)bindings[3];
        this.pregnancyLayout.setTag(null);
        this.combinedProgressLabel = (TextView)bindings[7];
        this.combinedProgressLabel.setTag(null);
        this.daysLeftLabel = (TextView)bindings[8];
        this.daysLeftLabel.setTag(null);
        this.fragmentFrame = (FrameLayout)bindings[9];
        this.fragmentFrame.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Children are invalidated as well, so a full refresh of the dashboard also resets the app
        // bar and health-help bindings.
        this.appBar.invalidateAll();
        this.healthHelp.invalidateAll();
        this.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted, and its value is cast to a click handler. A value of
        // another type under id 2 throws ClassCastException, while any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener clickListener;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.clickListener;
        // Mask 3 catches a changed handler (flags 1) and a full refresh (flags 2). With flags 0
        // the five targets keep their current listeners.
        if ((dirtyFlags & 3) != 0) {
            this.imageNavigation.setOnClickListener(clickListener);
            this.layoutFirst.setOnClickListener(clickListener);
            this.layoutThird.setOnClickListener(clickListener);
            this.buttonSubmit.setOnClickListener(clickListener);
            // The health-help include receives the handler as its own variable instead of this
            // binding setting it on one of its views.
            this.healthHelp.setClickListener(clickListener);
        }
        // Texts are applied only when bit 1 is set, which only invalidateAll does, including the
        // call at construction. Changing the handler therefore never resets these labels.
        if ((dirtyFlags & 2) != 0) {
            // buttonSubmit gets both the listener above and its caption here; the two blocks are
            // checked independently.
            BindingTextUtils.setText(this.buttonSubmit, ResourceKey.STRING_BUTTON_NAME_DISHA_SUMMARY);
            BindingTextUtils.setText(this.textEleventh, ResourceKey.STRING_LABEL_TIPS_OF_DAY);
            BindingTextUtils.setText(this.shareIcon, ResourceKey.STRING_ICON_DESC_SHARE);
            BindingTextUtils.setText(this.combinedProgressLabel, ResourceKey.STRING_LABEL_COMBINED_PROGRESS);
            BindingTextUtils.setText(this.daysLeftLabel, ResourceKey.STRING_LABEL_DISHA_DAY_LEFT);
        }
        // The includes run after this binding's own updates, app bar first.
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.healthHelp);
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this binding's flags; the includes are queried outside it, each
        // with its own state.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        if (this.healthHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
