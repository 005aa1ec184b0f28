/*
 * Abstract binding holding two buttons, an image, a plain view and a text view, plus a bindable
 * click listener. No inflate method or setter is declared, so a subclass builds it and handles the
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button button1;
    @NonNull
    public final Button button2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View view;
    @NonNull
    public final TextView textView;
    /**
     * Protected for the subclass to store; this class never reads or assigns it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * button1 and button2 share a type, so swapping them in a subclass call compiles but exchanges
     * their roles.
     */
    protected TwoButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button1, Button button2, ImageView imageView, View view, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.imageView = imageView;
        this.view = view;
        this.textView = textView;
    }
}
