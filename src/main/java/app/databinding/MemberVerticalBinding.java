/*
 * Pairs a CircularImageView and a TextView from adapter_member_vertical with two bindable
 * variables, a MemberModel and a click listener. Either inflate method produces an instance
 * through ViewDataBinding.inflateInternal, and the shorter one passes the default binding
 * component. The constructor only stores the two views after base setup. The abstract setters
 * leave it to a concrete subclass to decide how the variables reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;
import com.zalverel.patient.jetpacks.entities.MemberModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class MemberVerticalBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final CircularImageView avatarImage;

    @Bindable
    protected MemberModel mMember;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected MemberVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CircularImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    public abstract void setMember(@Nullable MemberModel member);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static MemberVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // The default component is null when none has been registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Returns the binding already typed as MemberVerticalBinding. With attachToRoot true, the
        // view is first added to root.
        return ViewDataBinding.<MemberVerticalBinding>inflateInternal(inflater, R.layout.adapter_member_vertical, root, attachToRoot, component);
    }
}
