/*
 * Holds a button, three images, four linear layouts, a progress bar, a RecyclerView and six text
 * views from one layout, each fixed in a final field by the constructor. Creation goes through the
 * three-argument inflate, which adds the default binding component and forwards to the deprecated
 * overload that calls ViewDataBinding.inflateInternal on the layout resource. Click handling is
 * left to a concrete subclass through setClickListener, with clickListener ready to hold the
 * value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterSummaryRateBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView imageThird;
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

    /**
     * Parameters map to fields by position, not by type; with four LinearLayouts and six TextViews
     * in the list, swapping two of the same type would still compile but point a field at the
     * wrong view.
     */
    protected AdapterSummaryRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, AppCompatImageView imageFirst, LinearLayout layoutFirst,
            LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
            ProgressBar progressBar, AppCompatImageView imageSecond, TextView textFirst,
            RecyclerView recyclerView, AppCompatImageView imageThird, TextView textSecond,
            TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageFirst = imageFirst;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.progressBar = progressBar;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.recyclerView = recyclerView;
        this.imageThird = imageThird;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }

    /**
     * Starts null; readable by the subclass that implements setClickListener.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Uses DataBindingUtil.getDefaultComponent(), so any component set app-wide is applied, and
     * null passes through when none is set.
     */
    @NonNull
    public static AdapterSummaryRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated.
     */
    @Deprecated
    @NonNull
    public static AdapterSummaryRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal casts its result to this type, so the layout resource named here must
        // match this binding class or the call fails at runtime.
        return ViewDataBinding.inflateInternal(inflater, com.zalverel.patient.R.layout.adapter_summary_rate, root, attachToRoot, component);
    }
}
