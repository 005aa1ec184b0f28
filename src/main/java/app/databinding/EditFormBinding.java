/*
 * Holds two buttons, two edit texts and a relative layout from one layout. The constructor passes
 * its first three arguments to ViewDataBinding and stores each view in a final field. There is no
 * inflate factory, listener or variable, so instances come from a concrete subclass, and callers
 * work with the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonFirst;
    @NonNull
    public final Button buttonSecond;
    @NonNull
    public final EditText inputFirst;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final RelativeLayout layoutRoot;

    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, EditText inputFirst,
            EditText inputSecond, RelativeLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.layoutRoot = layoutRoot;
    }
}
