/*
 * Exposes a button and an overlay view taken from one layout, and declares setClickListener for a
 * concrete subclass to implement; the protected clickListener field gives that subclass a place to
 * keep the listener, and it starts out null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final View viewOverlay;

    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, View viewOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.viewOverlay = viewOverlay;
    }

    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
