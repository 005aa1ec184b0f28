/*
 * Binds the search screen: a coordinator root with a search field, two clickable images, an intro
 * section, a list of five popular-search entries and a fragment container. The only variable is a
 * click handler, which goes on the two images. Everything else is static localized text, hints and
 * content descriptions looked up by resource key through BindingTextUtils. Setters mark dirty bits
 * and request a rebind, and executeBindings copies and clears the bits under the lock before
 * applying only the parts they select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public class SearchBinding extends AbstractSearchBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static  {
        INCLUDES = null;
        // Slots 15 to 18 are found by id; slots 0 to 14 are not in this table.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_app_bar, 15);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_parent_intro, 16);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_image_intro, 17);
        VIEWS_WITH_IDS.put(com.zalverel.patient.R.id.id_frag_care, 18);
    }
    // Bit 0: click handler changed; bit 1: all bindings invalidated.
    private long dirtyFlags = -1L;
    private final TextView popularTwoText;
    private final TextView popularThreeText;
    private final TextView popularFourText;
    private final TextView popularFiveText;
    private final AppCompatImageView searchIcon;
    private final LinearLayout popularLayout;
    private final TextView popularLabel;
    private final LinearLayout popularOneLayout;
    private final TextView popularOneText;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // There are 19 slots, numbered 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives ten views in its constructor's parameter order, not slot order,
        // starting with the root in slot 0 and then slot 3.
        super(bindingComponent, root, 0, (CoordinatorLayout)bindings[0], (EditText)bindings[3], (FragmentContainerView)bindings[18], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[5], (LottieAnimationView)bindings[17], (AppBarLayout)bindings[15], (LinearLayout)bindings[16], (TextView)bindings[14], (TextView)bindings[4]);
        this.coordinatorLayout.setTag(null);
        this.editText.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.popularTwoText = (TextView)bindings[10];
        this.popularTwoText.setTag(null);
        this.popularThreeText = (TextView)bindings[11];
        this.popularThreeText.setTag(null);
        this.popularFourText = (TextView)bindings[12];
        this.popularFourText.setTag(null);
        this.popularFiveText = (TextView)bindings[13];
        this.popularFiveText.setTag(null);
        // The search icon only gets a content description; no listener is set on it.
        this.searchIcon = (AppCompatImageView)bindings[2];
        this.searchIcon.setTag(null);
        this.popularLayout = (LinearLayout)bindings[6];
        this.popularLayout.setTag(null);
        this.popularLabel = (TextView)bindings[7];
        this.popularLabel.setTag(null);
        this.popularOneLayout = (LinearLayout)bindings[8];
        this.popularOneLayout.setTag(null);
        this.popularOneText = (TextView)bindings[9];
        this.popularOneText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 1 alone already triggers both blocks in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener listener) {
        // The field is written before the bit is set, so a pass that sees bit 0 also reads the new
        // handler.
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property id 2 matches the id setVariable accepts for this handler.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 2) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener clickListener;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        clickListener = this.clickListener;
        // Either bit re-applies the handler to both images, such as flags 1 after setClickListener
        // alone or flags 2 after invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            this.imageOne.setOnClickListener(clickListener);
            this.imageTwo.setOnClickListener(clickListener);
        }
        // Only a full refresh runs these twelve text, hint and description calls; a handler change
        // (flags 1) leaves them as they are.
        if ((dirtyFlags & 2) != 0) {
            BindingTextUtils.setHint(this.editText, ResourceKey.STRING_EDIT_HINT_SEARCH);
            BindingTextUtils.setContentDescription(this.imageOne, ResourceKey.STRING_ICON_DESC_SEARCH);
            BindingTextUtils.setContentDescription(this.imageTwo, ResourceKey.STRING_ICON_DESC_SEARCH);
            BindingTextUtils.setText(this.textOne, ResourceKey.STRING_LABEL_SEARCH_INTRO);
            BindingTextUtils.setText(this.textTwo, ResourceKey.STRING_ICON_DESC_SEARCH);
            BindingTextUtils.setText(this.popularTwoText, ResourceKey.STRING_LABEL_SEARCH_POPULAR_TWO);
            BindingTextUtils.setText(this.popularThreeText, ResourceKey.STRING_LABEL_SEARCH_POPULAR_THREE);
            BindingTextUtils.setText(this.popularFourText, ResourceKey.STRING_LABEL_SEARCH_POPULAR_FOUR);
            BindingTextUtils.setText(this.popularFiveText, ResourceKey.STRING_LABEL_SEARCH_POPULAR_FIVE);
            BindingTextUtils.setContentDescription(this.searchIcon, ResourceKey.STRING_ICON_DESC_SEARCH);
            BindingTextUtils.setText(this.popularLabel, ResourceKey.STRING_LABEL_SEARCH_POPULAR);
            BindingTextUtils.setText(this.popularOneText, ResourceKey.STRING_LABEL_SEARCH_POPULAR_ONE);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // There are no includes here, so this binding's own flags alone decide the answer.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
