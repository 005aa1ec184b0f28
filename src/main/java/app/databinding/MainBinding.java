/*
 * Binds the main screen layout, whose only dynamic work is setting fixed localized text on the
 * add-record button and content descriptions on two image views. There are no variables, so the
 * single dirty bit is set only by invalidateAll, and the strings are written once per full
 * invalidation through BindingTextUtils with ResourceKey constants. Views without binding
 * expressions are located by resource id through VIEW_ID_MAP and passed to the superclass
 * constructor along with the tag-found ones.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalverel.patient.R;
import com.zalverel.patient.utilities.elements.CircularImageView;
import com.zalverel.patient.utilities.elements.CustomTabLayout;

import app.strings.ResourceKey;
import app.textbinders.BindingTextUtils;

public class MainBinding extends MainActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES =  null;
        // Maps view ids to binding slots 6 to 16. Slots 0 to 5 come from binding tags, which makes
        // up the 17 slots requested from mapBindings below.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.id_parent_app_bar, 6);
        VIEW_ID_MAP.put(R.id.id_collapsing_app_bar, 7);
        VIEW_ID_MAP.put(R.id.id_app_bar, 8);
        VIEW_ID_MAP.put(R.id.id_image_user, 9);
        VIEW_ID_MAP.put(R.id.id_text_title, 10);
        VIEW_ID_MAP.put(R.id.id_image_search, 11);
        VIEW_ID_MAP.put(R.id.id_image_notification, 12);
        VIEW_ID_MAP.put(R.id.id_image_menu, 13);
        VIEW_ID_MAP.put(R.id.id_view_pager, 14);
        VIEW_ID_MAP.put(R.id.id_bottom_navigation, 15);
        VIEW_ID_MAP.put(R.id.id_custom_tab_layout, 16);
    }
    private long dirtyFlags = -1;

    public MainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, so every dynamic write waits for a full
            // invalidation.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means an invalidateAll made during this
            // pass schedules a new pass instead of being swallowed.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1) != 0) {
            // These are constant keys, so they need rewriting only after invalidateAll; both image
            // views receive the same description key.
            BindingTextUtils.setText(button, ResourceKey.STRING_BUTTON_NAME_ADD_RECORD);

            BindingTextUtils.setContentDescription(imageView1, ResourceKey.STRING_MENU_BOTTOM_ICON_DESC_DISHA);

            BindingTextUtils.setContentDescription(imageView2, ResourceKey.STRING_MENU_BOTTOM_ICON_DESC_DISHA);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken by slot index, not in order. A slot must hold the view type named
        // in its cast, or the cast fails when the binding is built.
        super(bindingComponent, root, 0
              ,(Toolbar) bindings[8]
              ,(BottomNavigationView) bindings[15]
              ,(Button) bindings[3]
              ,(CollapsingToolbarLayout) bindings[7]
              ,(CoordinatorLayout) bindings[1]
              ,(CustomTabLayout) bindings[16]
              ,(DrawerLayout) bindings[0]
              ,(AppCompatImageView) bindings[4]
              ,(AppCompatImageView) bindings[5]
              ,(AppCompatImageView) bindings[13]
              ,(AppCompatImageView) bindings[12]
              ,(AppCompatImageView) bindings[11]
              ,(CircularImageView) bindings[9]
              ,(AppBarLayout) bindings[6]
              ,(LinearLayout) bindings[2]
              ,(TextView) bindings[10]
              ,(ViewPager) bindings[14]
        );
        // Only the tag-found views carry a binding tag to clear; the id-mapped ones are left as
        // they are.
        this.button.setTag(null);
        this.coordinator.setTag(null);
        this.drawer.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
}
