/*
 * Abstract binding holding six AppCompatImageViews and a bindable click listener, with no inflate
 * method or setter declared. Instances arise only through a subclass calling the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final AppCompatImageView imageView3;
    @NonNull
    public final AppCompatImageView imageView4;
    @NonNull
    public final AppCompatImageView imageView5;
    @NonNull
    public final AppCompatImageView imageView6;
    /**
     * Protected for a subclass to store; this class declares no setter for it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * All six images share a type, so only the argument order decides which field holds which
     * view.
     */
    protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView1, AppCompatImageView imageView2,
            AppCompatImageView imageView3, AppCompatImageView imageView4,
            AppCompatImageView imageView5, AppCompatImageView imageView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
    }
}
