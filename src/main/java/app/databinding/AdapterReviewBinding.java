/*
 * Holds five images, a circular avatar and three text views from one layout, each set once in a
 * final field by the constructor. The three-argument inflate fills in the default binding
 * component and delegates to the deprecated four-argument overload, which inflates the layout
 * resource through ViewDataBinding.inflateInternal. No variables or listeners are declared, so
 * callers fill the views directly through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class AdapterReviewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatImageView imageThird;
    @NonNull
    public final AppCompatImageView imageFourth;
    @NonNull
    public final AppCompatImageView imageFifth;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;

    /**
     * Stores each view in the order it is passed; since five parameters share a type, a swapped
     * argument would compile but bind the wrong image.
     */
    protected AdapterReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageFirst, AppCompatImageView imageSecond,
            AppCompatImageView imageThird, AppCompatImageView imageFourth, AppCompatImageView imageFifth,
            CircularImageView avatar, TextView textFirst, TextView textSecond,
            TextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.avatar = avatar;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    /**
     * The root supplies layout parameters for the inflated view; the view is added to root only
     * when attachToRoot is true and root is non-null.
     */
    @NonNull
    public static AdapterReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static AdapterReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_review, root, attachToRoot, component);
    }
}
