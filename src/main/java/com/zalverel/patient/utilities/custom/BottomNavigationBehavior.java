/*
 * Gives a LinearLayout in a CoordinatorLayout a dependency on any FrameLayout sibling and accepts
 * only vertical nested scrolls. Flings go to the default behavior, and each callback stores the
 * latest child in a field.
 */
package com.zalverel.patient.utilities.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<LinearLayout> {
    private LinearLayout child;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
        this.child = child;
        return dependency instanceof FrameLayout;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout child, @NonNull View target, float velocityX, float velocityY) {
        this.child = child;
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, LinearLayout child, View directTargetChild, View target, int axes, int type) {
        this.child = child;
        // Only an exact vertical axis passes, so a value that has both the vertical and horizontal
        // bits fails this check. A refused gesture gets no further nested-scroll callbacks here.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
