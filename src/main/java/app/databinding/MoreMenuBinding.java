/*
 * Binds the navigation menu layout. One click listener goes to fourteen row containers, and
 * fourteen labels get fixed strings through BindingTextUtils: twelve from ResourceKey and two from
 * ActionLabel. The user image, name, version text and sign-out progress view are only mapped by id
 * into superclass fields. setClickHandler sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock, reassigns every listener when either
 * bit is set, and rewrites the labels only when 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

import app.strings.ActionLabel;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class MoreMenuBinding extends NavigationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The four views found by id take slots 30 to 33, after the tagged views at slots 0 to 29.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zalverel.patient.R.id.id_progress_bar_sign_out, 30);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_image_user, 31);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_name, 32);
        sViewsWithIds.put(com.zalverel.patient.R.id.id_text_version, 33);
    }
    // views
    @NonNull
    private final TextView aboutLabel;
    @NonNull
    private final TextView appointmentLabel;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView familyMemberLabel;
    @NonNull
    private final TextView historyLabel;
    @NonNull
    private final TextView languageLabel;
    @NonNull
    private final TextView medicalRecordsLabel;
    @NonNull
    private final TextView myDoctorLabel;
    @NonNull
    private final TextView needHelpLabel;
    @NonNull
    private final TextView privacyLabel;
    @NonNull
    private final TextView referLabel;
    @NonNull
    private final TextView reminderLabel;
    @NonNull
    private final TextView signOutLabel;
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView termsLabel;
    @NonNull
    private final TextView viewEditProfileLabel;

    // state
    private long dirtyFlags = -1L;
    /**
     * Requests 34 slots: the root scroll view at 0, the inner container at 1, the tagged rows and
     * labels at 2 to 29, and the views found by id at 30 to 33.
     */
    public MoreMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes,
                sViewsWithIds));
    }

    private MoreMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // The superclass takes the fourteen row containers from the even slots 2 to 28, plus the
        // user image, progress view, name and version text. The labels at the odd slots 3 to 29
        // stay private here.
        super(bindingComponent, root, 0, (CircularImageView) bindings[31], (LinearLayout) bindings[20],
                (LinearLayout) bindings[8], (LinearLayout) bindings[12], (LinearLayout) bindings[6],
                (LinearLayout) bindings[26], (LinearLayout) bindings[4],
                (LinearLayout) bindings[10], (LinearLayout) bindings[24],
                (LinearLayout) bindings[14], (LinearLayout) bindings[18],
                (LinearLayout) bindings[16], (LinearLayout) bindings[28],
                (LinearLayout) bindings[22], (LinearLayout) bindings[2],
                (View) bindings[30], (TextView) bindings[32],
                (TextView) bindings[33]
                );
        // Clearing the tags drops the markers the layout used to find each view, now that it sits
        // in a field; the same applies to the container and label fields below.
        this.navHome.setTag(null);
        this.navConsult.setTag(null);
        this.navRecords.setTag(null);
        this.navOrders.setTag(null);
        this.navProfile.setTag(null);
        this.navHelp.setTag(null);
        this.navSettings.setTag(null);
        this.navLogout.setTag(null);
        this.navWallet.setTag(null);
        this.navFamily.setTag(null);
        this.navReferral.setTag(null);
        this.navFeedback.setTag(null);
        this.navAbout.setTag(null);
        this.navTerms.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.historyLabel = (TextView) bindings[11];
        this.historyLabel.setTag(null);
        this.myDoctorLabel = (TextView) bindings[13];
        this.myDoctorLabel.setTag(null);
        this.medicalRecordsLabel = (TextView) bindings[15];
        this.medicalRecordsLabel.setTag(null);
        this.reminderLabel = (TextView) bindings[17];
        this.reminderLabel.setTag(null);
        this.referLabel = (TextView) bindings[19];
        this.referLabel.setTag(null);
        this.aboutLabel = (TextView) bindings[21];
        this.aboutLabel.setTag(null);
        this.termsLabel = (TextView) bindings[23];
        this.termsLabel.setTag(null);
        this.privacyLabel = (TextView) bindings[25];
        this.privacyLabel.setTag(null);
        this.needHelpLabel = (TextView) bindings[27];
        this.needHelpLabel.setTag(null);
        this.signOutLabel = (TextView) bindings[29];
        this.signOutLabel.setTag(null);
        this.viewEditProfileLabel = (TextView) bindings[3];
        this.viewEditProfileLabel.setTag(null);
        this.languageLabel = (TextView) bindings[5];
        this.languageLabel.setTag(null);
        this.familyMemberLabel = (TextView) bindings[7];
        this.familyMemberLabel.setTag(null);
        this.appointmentLabel = (TextView) bindings[9];
        this.appointmentLabel.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass sets every listener and every label.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * True from construction until a pass clears the flags, and true again after any setter or
     * invalidateAll call.
     */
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the listener, sets bit 0x1, notifies observers of property id 2 (the id setVariable
     * accepts) and schedules a pass. A null listener clears all fourteen listeners on that pass.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Any id other than 2 returns false and changes nothing; a value of another type fails at the
     * cast with ClassCastException.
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
    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags in one locked step means a setter that runs during
        // the pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // Example: after setClickHandler the flags are 0x1. 0x1 & 0x3 is non-zero, so all fourteen
        // rows get the new listener; 0x1 & 0x2 is zero, so the labels keep their text.
        long dirtyFlagsHit0 = dirtyFlags & 0x3L;
        if (dirtyFlagsHit0 != 0) {
            // Every row shares this one listener, so it has to tell the rows apart by the clicked
            // view.
            this.navHome.setOnClickListener(clickHandler);
            this.navConsult.setOnClickListener(clickHandler);
            this.navRecords.setOnClickListener(clickHandler);
            this.navOrders.setOnClickListener(clickHandler);
            this.navProfile.setOnClickListener(clickHandler);
            this.navHelp.setOnClickListener(clickHandler);
            this.navSettings.setOnClickListener(clickHandler);
            this.navLogout.setOnClickListener(clickHandler);
            this.navWallet.setOnClickListener(clickHandler);
            this.navFamily.setOnClickListener(clickHandler);
            this.navReferral.setOnClickListener(clickHandler);
            this.navFeedback.setOnClickListener(clickHandler);
            this.navAbout.setOnClickListener(clickHandler);
            this.navTerms.setOnClickListener(clickHandler);
        }
        // The labels use fixed keys, so they are written only on the first pass or after
        // invalidateAll, never for a listener change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingTextUtils.setText(this.historyLabel, ResourceKey.STRING_LABEL_HISTORY);
            BindingTextUtils.setText(this.myDoctorLabel, ActionLabel.MY_DOCTOR);
            BindingTextUtils.setText(this.medicalRecordsLabel, ResourceKey.STRING_LABEL_MEDICAL_RECORDS);
            BindingTextUtils.setText(this.reminderLabel, ResourceKey.STRING_LABEL_REMINDER);
            BindingTextUtils.setText(this.referLabel, ResourceKey.STRING_LABEL_REFER);
            BindingTextUtils.setText(this.aboutLabel, ResourceKey.STRING_LABEL_ABOUT);
            BindingTextUtils.setText(this.termsLabel, ResourceKey.STRING_LABEL_TERMS);
            BindingTextUtils.setText(this.privacyLabel, ResourceKey.STRING_LABEL_PRIVACY);
            BindingTextUtils.setText(this.needHelpLabel, ResourceKey.STRING_LABEL_NEED_HELP);
            BindingTextUtils.setText(this.signOutLabel, ResourceKey.STRING_LABEL_SIGN_OUT);
            BindingTextUtils.setText(this.viewEditProfileLabel, ResourceKey.STRING_LABEL_VIEW_AND_EDIT_PROFILE);
            BindingTextUtils.setText(this.languageLabel, ResourceKey.STRING_LABEL_LANGUAGE);
            BindingTextUtils.setText(this.familyMemberLabel, ActionLabel.FAMILY_MEMBER);
            BindingTextUtils.setText(this.appointmentLabel, ResourceKey.STRING_LABEL_APPOINTMENT);
        }
    }

}
