/*
 * Holds the views of an error-state layout (an action button, its RelativeLayout container and a
 * message text). With no inflate helper and no variables, instances come only from a concrete
 * subclass calling this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ErrorStateBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RelativeLayout containerLayout;
    public final TextView messageText;

    protected ErrorStateBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , RelativeLayout containerLayout
        , TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.messageText = messageText;
    }
}
