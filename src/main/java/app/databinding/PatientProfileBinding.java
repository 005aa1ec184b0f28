/*
 * Binds a member profile screen whose coordinator root holds an included app bar and an included
 * profile section, each with its own child binding. invalidateAll and hasPendingBindings reach
 * both children. executeBindings runs the children after binding this layout's own views, so one
 * rebind of this object refreshes the whole screen. This binding's own work is fixed label texts
 * from resource keys, applied on a full invalidation (bit 2). It also handles a click handler (bit
 * 1) that is shared by one text view and the profile child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

import app.textbinders.BindingTextUtils;
import app.strings.ActionLabel;
import app.strings.ResourceKey;

public class PatientProfileBinding extends MemberActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized to the 21 view slots. The include at slot 11 sits inside slot 0, the coordinator
        // root, and the include at slot 12 sits inside slot 1, the frame. This is how mapBindings
        // creates the two child bindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(0, new String[]{"include_app_bar_layout"}, new int[]{11}, new int[]{R.layout.include_app_bar_layout});
        includedLayouts.setIncludes(1, new String[]{"include_profile"}, new int[]{12}, new int[]{R.layout.include_profile});
        viewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 13 to 20, after the slots 0 to 12 used by tagged views and
        // the two includes.
        viewsWithIds.put(R.id.id_text_name, 13);
        viewsWithIds.put(R.id.id_text_email, 14);
        viewsWithIds.put(R.id.id_text_dob, 15);
        viewsWithIds.put(R.id.id_text_gender, 16);
        viewsWithIds.put(R.id.id_text_number, 17);
        viewsWithIds.put(R.id.id_text_relation, 18);
        viewsWithIds.put(R.id.id_parent_doctor, 19);
        viewsWithIds.put(R.id.id_frag_doctor, 20);
    }

    private final FrameLayout rootFrame;
    private final AppBarLayoutBinding appBarBinding;
    private final TextView labelBookAppointment;
    private final ProfileBinding3 profileBinding;
    private final LinearLayout infoContainer;
    private final TextView textName;
    private final TextView textEmail;
    private final TextView textDob;
    private final TextView textMobile;
    private long mDirtyFlags = -1;

    public PatientProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }

    private PatientProfileBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) b[0]
                , (androidx.fragment.app.FragmentContainerView) b[20]
                , (android.widget.LinearLayout) b[19]
                , (android.widget.TextView) b[9]
                , (android.widget.TextView) b[2]
                , (android.widget.TextView) b[15]
                , (android.widget.TextView) b[14]
                , (android.widget.TextView) b[16]
                , (android.widget.TextView) b[13]
                , (android.widget.TextView) b[17]
                , (android.widget.TextView) b[18]
                , (android.widget.TextView) b[7]
        );
        // Tags are cleared only on views found through their binding tags. Views looked up by id
        // through viewsWithIds are left as they are.
        this.coordinatorLayout.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.appBarBinding = (AppBarLayoutBinding) b[11];
        // Links the app bar child to this binding, so a rebind the child requests is routed
        // through this binding's executeBindings, which runs it.
        setContainedBinding(this.appBarBinding);
        this.rootFrame = (FrameLayout) b[1];
        this.rootFrame.setTag(null);
        this.labelBookAppointment = (TextView) b[10];
        this.labelBookAppointment.setTag(null);
        this.profileBinding = (ProfileBinding3) b[12];
        // Links the profile child in the same way.
        setContainedBinding(this.profileBinding);
        this.infoContainer = (LinearLayout) b[3];
        this.infoContainer.setTag(null);
        this.textName = (TextView) b[4];
        this.textName.setTag(null);
        this.textEmail = (TextView) b[5];
        this.textEmail.setTag(null);
        this.textDob = (TextView) b[6];
        this.textDob.setTag(null);
        this.textMobile = (TextView) b[8];
        this.textMobile.setTag(null);
        this.ageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit tested in executeBindings. The children are
            // invalidated too, so their own content is redone in the same pass.
            mDirtyFlags = 2;
        }
        appBarBinding.invalidateAll();
        profileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Id 2 is the id that setVariable maps to this handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A value that is not an OnClickListener fails the cast.
        if (variableId == 2) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending as well, because only this
        // binding's executeBindings runs the children.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        if (profileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a handler set during the pass marks
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // The fixed labels depend on no variable, so they are set only on a full invalidation. A
        // handler change (flags 1) skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingTextUtils.setText(this.nameText, ResourceKey.STRING_LABEL_RELATIONSHIP);
            BindingTextUtils.setText(this.emailText, ActionLabel.EDIT_DETAILS);
            BindingTextUtils.setText(this.labelBookAppointment, ResourceKey.STRING_LABEL_BOOK_APPOINTMENT);
            BindingTextUtils.setText(this.textName, ResourceKey.STRING_LABEL_NAME);
            BindingTextUtils.setText(this.textEmail, ResourceKey.STRING_LABEL_EMAIL);
            BindingTextUtils.setText(this.textDob, ResourceKey.STRING_LABEL_DATE_OF_BIRTH);
            BindingTextUtils.setText(this.textMobile, ResourceKey.STRING_LABEL_MOBILE_NUMBER);
            BindingTextUtils.setText(this.ageText, ResourceKey.STRING_LABEL_GENDER);
        }
        // 0x3 covers a new handler or a full invalidation. After construction (flags 2), the held
        // handler, possibly null, goes to the text view and to the profile child.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emailText.setOnClickListener(clickHandler);
            // This is done before the children are executed below, so the profile child has the
            // handler before its own pass.
            this.profileBinding.setClickListener(clickHandler);
        }
        // The children run on every pass, after this binding's own views, even when this binding's
        // flags were clear.
        ViewDataBinding.executeBindingsOn(this.appBarBinding);
        ViewDataBinding.executeBindingsOn(this.profileBinding);
    }
}
