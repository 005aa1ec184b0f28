/*
 * Abstract binding holding a button, an image, a LinearLayout and two TextViews. It declares no
 * inflate method and no bindable variable, so instances arise only through a subclass calling the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;

    /**
     * Views are stored as passed; the two TextViews share a type, so their order matters.
     */
    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, ImageView imageView, LinearLayout layout, TextView textView1,
            TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.layout = layout;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
