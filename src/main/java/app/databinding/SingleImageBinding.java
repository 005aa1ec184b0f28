/*
 * Holds one image view from a layout in a final field; there is no inflate factory, so instances
 * come from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;

    protected SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
