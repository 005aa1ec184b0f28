/*
 * Holds a button, five images, a circular avatar and a linear layout from one layout. Alongside
 * the views, it keeps a ReviewModel and a click listener in protected fields. It declares no
 * setters or inflate factory, so only subclasses and classes in this package can assign those
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.jetpacks.entities.ReviewModel;
import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class ReviewItemBinding2 extends ViewDataBinding {
    @NonNull
    public final Button button;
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
    public final LinearLayout layoutContent;

    /**
     * Stores each view by position; five AppCompatImageView parameters in a row must stay in field
     * order.
     */
    protected ReviewItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, AppCompatImageView imageFirst, AppCompatImageView imageSecond,
            AppCompatImageView imageThird, AppCompatImageView imageFourth,
            AppCompatImageView imageFifth, CircularImageView avatar,
            LinearLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.avatar = avatar;
        this.layoutContent = layoutContent;
    }

    /**
     * Starts null, as does clickListener, until something with protected access assigns it.
     */
    protected ReviewModel review;

    protected View.OnClickListener clickListener;
}
