/*
 * Abstract binding that holds a CardView, four ImageViews, one LinearLayout and two
 * RelativeLayouts. It has no inflate method and no variables, so a subclass builds it through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout layout1;
    @NonNull
    public final RelativeLayout layout2;

    /**
     * Each argument goes to the field of the same name; the four ImageViews and the two
     * RelativeLayouts share types, so passing them out of order would compile but mislabel views.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, LinearLayout layout, RelativeLayout layout1,
            RelativeLayout layout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
    }
}
