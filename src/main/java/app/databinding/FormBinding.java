/*
 * Abstract base for a message-form binding that exposes its button, container, input field, three
 * icon images, four blocks and three labels as public final fields. A subclass constructor casts
 * the mapped views and passes them in a fixed order, and this constructor stores each one under
 * its field name. The click listener lives in a protected field, which the abstract setter, left
 * to a subclass, writes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final android.widget.Button button;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    public final android.widget.EditText messageInput;
    public final androidx.appcompat.widget.AppCompatImageView iconAudio;
    public final androidx.appcompat.widget.AppCompatImageView iconGallery;
    public final androidx.appcompat.widget.AppCompatImageView iconVideo;
    public final android.widget.LinearLayout firstBlock;
    public final android.widget.LinearLayout secondBlock;
    public final android.widget.LinearLayout thirdBlock;
    public final android.widget.LinearLayout fourthBlock;
    public final android.widget.TextView titleLabel;
    public final android.widget.TextView messageLabel;
    public final android.widget.TextView timeLabel;
    protected android.view.View.OnClickListener clickListener;

    /**
     * The parameters are named after their view types, not their roles, so the argument position
     * alone decides which field receives which view; the three image parameters become iconAudio,
     * iconGallery and iconVideo in that order.
     */
    protected FormBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button Button, androidx.coordinatorlayout.widget.CoordinatorLayout CoordinatorLayout, android.widget.EditText EditText, androidx.appcompat.widget.AppCompatImageView ImageView, androidx.appcompat.widget.AppCompatImageView ImageView0, androidx.appcompat.widget.AppCompatImageView ImageView1, android.widget.LinearLayout LinearLayout, android.widget.LinearLayout LinearLayout0, android.widget.LinearLayout LinearLayout1, android.widget.LinearLayout LinearLayout2, android.widget.TextView TextView, android.widget.TextView TextView0, android.widget.TextView TextView1) {
        // localFieldCount is the number of observable fields the subclass tracks, passed on
        // unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.button = Button;
        this.container = CoordinatorLayout;
        this.messageInput = EditText;
        this.iconAudio = ImageView;
        this.iconGallery = ImageView0;
        this.iconVideo = ImageView1;
        this.firstBlock = LinearLayout;
        this.secondBlock = LinearLayout0;
        this.thirdBlock = LinearLayout1;
        this.fourthBlock = LinearLayout2;
        this.titleLabel = TextView;
        this.messageLabel = TextView0;
        this.timeLabel = TextView1;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
