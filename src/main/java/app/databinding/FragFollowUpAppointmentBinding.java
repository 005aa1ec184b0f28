/*
 * Holds a circular avatar, three images, a content layout, six text views and a shimmer layout
 * from one layout, each stored once in a final field. The three-argument inflate supplies the
 * default binding component and delegates to the deprecated overload, which inflates the layout
 * resource through ViewDataBinding.inflateInternal. A concrete subclass implements
 * setClickListener and may keep the listener in the protected clickListener field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class FragFollowUpAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Assigns fields in parameter order; six TextView parameters sit side by side, so they must be
     * passed in the order the fields expect, or textFirst through textSixth will point at the
     * wrong views.
     */
    protected FragFollowUpAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularImageView avatar, ImageView imageIcon, AppCompatImageView imageFirst,
            AppCompatImageView imageSecond, LinearLayout layoutContent, TextView textFirst,
            TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
            TextView textSixth, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.imageIcon = imageIcon;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.layoutContent = layoutContent;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Starts null until the subclass's setClickListener stores a value.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Adds the default binding component; the view is attached to root only when attachToRoot is
     * true and root is non-null.
     */
    @NonNull
    public static FragFollowUpAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static FragFollowUpAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast inside inflateInternal requires this layout resource to belong to this binding
        // class.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.frag_follow_up_appointment, root, attachToRoot, component);
    }
}
