/*
 * Moves a LinearLayout inside a CoordinatorLayout into and out of view on vertical flings and
 * tells an ActionListener which way it went. The layout callbacks record the child as sheet, and
 * slideIn and slideOut animate only after one has been recorded.
 */
package com.zalverel.patient.utilities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import listeners.ActionListener;

public class LinearBehavior
    extends CoordinatorLayout.Behavior<LinearLayout> {

private final ActionListener callback;
/**
 * Null until a CoordinatorLayout callback runs, so earlier slide calls do nothing.
 */
private LinearLayout sheet;

@Override
public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
sheet = child;
return dependency instanceof FrameLayout;
}

@Override
public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, LinearLayout child, View directTargetChild,
View target, int axes, int type) {
sheet = child;
// Accepting only vertical nested scrolls is what lets vertical flings reach onNestedPreFling.
return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
}
public LinearBehavior(ActionListener callback) {
this.callback = callback;
}

public void slideIn() {
if (sheet != null) {
sheet.animate().translationY(0);

// The listener gets true after slideIn and false after slideOut, and may be null.
if (callback != null)
callback.onAction(true);
}
}

public void slideOut() {
if (sheet != null) {
// Offsetting by the sheet's own height, e.g. 120 px, moves it just past its laid-out bottom edge.
sheet.animate().translationY(sheet.getHeight());

if (callback != null)
callback.onAction(false);
}
}


@Override
public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout child,
@NonNull View target, float velocityX, float velocityY) {

sheet = child;

// Zero vertical velocity changes nothing; the fling result is left to the base Behavior.
if (velocityY < 0) {
slideIn();
} else if (velocityY > 0) {
slideOut();
}

return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
}

}
