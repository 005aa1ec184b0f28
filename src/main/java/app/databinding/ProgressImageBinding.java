/*
 * Abstract binding holding an ImageView, an AppCompatImageView and a ProgressBar. It has no
 * inflate method or variables and is built by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView appImage;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The two image arguments differ in declared type, but an AppCompatImageView also fits the
     * ImageView slot, so order still matters.
     */
    protected ProgressImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, AppCompatImageView appImage, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.appImage = appImage;
        this.progressBar = progressBar;
    }
}
