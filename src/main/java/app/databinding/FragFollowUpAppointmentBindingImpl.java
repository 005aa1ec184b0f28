/*
 * Binds a follow-up appointment layout. The constructor maps sixteen slots, passes most views to
 * FragFollowUpAppointmentBinding, and keeps the root, a fee text, the follow-up row and its text
 * itself. Two dirty bits keep a click-listener change apart from a full rebind. setClickListener,
 * or setVariable with id 2, stores the listener and sets bit 0, while invalidateAll sets bit 1.
 * executeBindings attaches the listener to the follow-up row when either bit is set, and writes
 * the three ResourceKey texts only on a full rebind, so replacing the listener does not rewrite
 * any text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class FragFollowUpAppointmentBindingImpl extends FragFollowUpAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Id-mapped views take slots 5 through 15. Slots 0 through 4 hold the tagged views that
        // this binding writes to or keeps.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalverel.patient.R.id.id_view_shimmer, 5);
        viewsWithIds.put(com.zalverel.patient.R.id.id_parent, 6);
        viewsWithIds.put(com.zalverel.patient.R.id.id_image, 7);
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_name, 8);
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_about, 9);
        viewsWithIds.put(com.zalverel.patient.R.id.id_image_type, 10);
        viewsWithIds.put(com.zalverel.patient.R.id.id_image_fee, 11);
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_fees, 12);
        viewsWithIds.put(com.zalverel.patient.R.id.id_image_cross, 13);
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_follow_fee, 14);
        viewsWithIds.put(com.zalverel.patient.R.id.id_text_time, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView feeText;
    @NonNull
    private final android.widget.LinearLayout followUpLayout;
    @NonNull
    private final android.widget.TextView followUpText;
    // bit 0: click listener changed, bit 1: rebind everything
    private long dirtyFlags = -1L;

    public FragFollowUpAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private FragFollowUpAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each cast must
        // match the parent field at that position.
        super(bindingComponent, root, 0
                , (com.zalverel.patient.utilities.elements.CircularImageView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
        );
        // This is slot 4, the only parent-held view whose tag is cleared here, because it also
        // receives text below.
        this.textSecond.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.feeText = (android.widget.TextView) bindings[1];
        this.feeText.setTag(null);
        this.followUpLayout = (android.widget.LinearLayout) bindings[2];
        this.followUpLayout.setTag(null);
        this.followUpText = (android.widget.TextView) bindings[3];
        this.followUpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending listener bit with the full-rebind bit. Nothing is lost, because
            // 0x2 also passes the 0x3 mask, so the listener is still applied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the bit is set. executeBindings reads the field only after
        // taking the flags, so it sees this value or a newer one.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under the same id that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A non-null value of another type makes the cast throw, while null
        // is stored and later handed to setOnClickListener.
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setter running during the pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Trace: after setClickListener on an already bound layout, the flags are 0x1. 0x1 & 0x3
        // is non-zero, so the listener is set, and 0x1 & 0x2 is zero, so the texts are skipped. On
        // the first bind the flags are 0x2, which passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {
            this.followUpLayout.setOnClickListener(clickListener);
        }
        // Texts depend only on constant keys, so they are written only when everything was
        // invalidated.
        if ((dirtyFlags & 0x2L) != 0) {
            // read ResourceKey.STRING_LABEL_FOLLOW_UP_FEES
            app.strings.ResourceKey followUpFeesCharSequence = app.strings.ResourceKey.STRING_LABEL_FOLLOW_UP_FEES;
            // read ResourceKey.STRING_LABEL_MAIN_FOLLOW_UP_APPOINTMENT
            app.strings.ResourceKey mainFollowUpAppointmentCharSequence = app.strings.ResourceKey.STRING_LABEL_MAIN_FOLLOW_UP_APPOINTMENT;
            // read ResourceKey.STRING_LABEL_FOLLOW_UP_TITLE
            app.strings.ResourceKey followUpTitleCharSequence = app.strings.ResourceKey.STRING_LABEL_FOLLOW_UP_TITLE;

            BindingTextUtils.setText(this.textSecond, followUpFeesCharSequence);
            BindingTextUtils.setText(this.feeText, mainFollowUpAppointmentCharSequence);
            BindingTextUtils.setText(this.followUpText, followUpTitleCharSequence);
        }
    }

}
