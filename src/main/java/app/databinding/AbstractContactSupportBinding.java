/*
 * Exposes the views of a support-request screen as public final fields and offers static helpers
 * that inflate its layout and return the binding. The inflate overloads chain: the one-argument
 * version fetches the default binding component and passes it to the two-argument version, which
 * inflates with no parent. Subclasses must implement setClickListener. The protected clickListener
 * field is there for their binding code to read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalverel.patient.R;

public abstract class AbstractContactSupportBinding extends ViewDataBinding {

    public final EditText editTextBottom;
    public final EditText editTextDescription;
    public final EditText editTextFirst;
    public final CoordinatorLayout coordinatorLayout;
    public final View viewFirst;
    public final View viewSecond;
    public final View viewThird;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutProblem;
    public final LinearLayout layoutEmptyBottom;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextInputLayout textInputOne;
    public final TextInputLayout textInputTwo;
    /**
     * Protected so subclass binding code can read it. It holds null until something assigns it.
     */
    protected android.view.View.OnClickListener clickListener;

    /**
     * Only stores views that the subclass has already located. Because several parameters share a
     * type, the order the subclass passes them in decides which widget each field ends up holding.
     */
    protected AbstractContactSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText editTextBottom
            , EditText editTextDescription
            , EditText editTextFirst
            , CoordinatorLayout coordinatorLayout
            , View viewFirst
            , View viewSecond
            , View viewThird
            , ImageView imageFirst
            , ImageView imageSecond
            , LinearLayout layoutFirst
            , LinearLayout layoutProblem
            , LinearLayout layoutEmptyBottom
            , TextView textFirst
            , TextView textSecond
            , TextInputLayout textInputOne
            , TextInputLayout textInputTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextBottom = editTextBottom;
        this.editTextDescription = editTextDescription;
        this.editTextFirst = editTextFirst;
        this.coordinatorLayout = coordinatorLayout;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.layoutFirst = layoutFirst;
        this.layoutProblem = layoutProblem;
        this.layoutEmptyBottom = layoutEmptyBottom;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textInputOne = textInputOne;
        this.textInputTwo = textInputTwo;
    }

    /**
     * Lets callers inflate without supplying a binding component.
     */
    public static AbstractContactSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must attach it, for example as an activity's content view. The cast throws
     * ClassCastException if the layout's binding is not an instance of this class.
     */
    @Deprecated
    public static AbstractContactSupportBinding inflate(LayoutInflater inflater, Object component) {
        return (AbstractContactSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_need_help, null, false, component);
    }

    /**
     * Declared abstract so each concrete binding decides how the listener is stored and when it
     * reaches the views.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
