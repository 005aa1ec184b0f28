/*
 * Holds one adapter_gallery cell, made of an ImageView between two divider views, plus variables
 * for a selected position, a total count and a click listener that an implementing class binds.
 * inflate supplies the default binding component and inflates the cell using the given parent's
 * layout parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.R;

public abstract class GalleryItemBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;
    public final android.view.View leftDivider;
    public final android.view.View rightDivider;
    // variables
    protected Integer selectedPosition;
    protected Integer totalCount;
    // listeners
    protected View.OnClickListener clickListener;

    protected GalleryItemBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView imageView
            , android.view.View leftDivider
            , android.view.View rightDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    public static GalleryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GalleryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.adapter_gallery, root, attachToRoot, component);
    }

    /**
     * Takes a boxed Integer, so null is a possible value separate from every real position; how
     * that null is handled is left to the implementing binding.
     */
    public abstract void setSelectedPosition(Integer item);

    /**
     * Also boxed, so a null count can reach the implementing class, which has to handle it before
     * doing any arithmetic or comparison.
     */
    public abstract void setTotalCount(Integer item);

    public abstract void setClickListener(View.OnClickListener item);
}
