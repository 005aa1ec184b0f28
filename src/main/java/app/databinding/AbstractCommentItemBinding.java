/*
 * Holds direct references to the five views of a comment row (an avatar, three texts and a
 * divider) so callers can set them without looking views up by id. It has no inflate helpers and
 * no bindable variables, and its constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalverel.patient.utilities.elements.CircularImageView;

public abstract class AbstractCommentItemBinding extends ViewDataBinding {

    public final CircularImageView imageAvatar;
    public final TextView textMessage;
    public final TextView textName;
    public final TextView textTiming;
    public final View viewDivider;

    protected AbstractCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircularImageView imageAvatar
            , TextView textMessage
            , TextView textName
            , TextView textTiming
            , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.textMessage = textMessage;
        this.textName = textName;
        this.textTiming = textTiming;
        this.viewDivider = viewDivider;
    }

}
