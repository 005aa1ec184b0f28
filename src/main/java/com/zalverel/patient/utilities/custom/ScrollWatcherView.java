/*
 * A horizontal scroll view that reports every scroll change to its listener and then reports one
 * stop after more than 100 ms without changes. The first change of a burst posts a checker, and
 * the checker reposts itself while changes keep arriving. A lastScrollTime of -1 means no checker
 * is pending.
 */
package com.zalverel.patient.utilities.custom;

import android.content.Context;
import android.widget.HorizontalScrollView;

final class ScrollWatcherView extends HorizontalScrollView {
    private final ScrollListener listener;

    private long lastScrollTime = -1L;

    // Reports the end of scrolling once no scroll happened for 100 ms
    private final Runnable scrollChecker = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() - lastScrollTime > 100) {
                lastScrollTime = -1L;
                listener.onScrollStopped();
            } else {
                postDelayed(this, 100);
            }
        }
    };

    public ScrollWatcherView(Context context, ScrollListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (listener == null) {
            return;
        }

        listener.onScrolled();

        // Only the first change of a burst posts the checker, so only one check is ever queued.
        if (lastScrollTime == -1L) {
            postDelayed(scrollChecker, 100);
        }

        lastScrollTime = System.currentTimeMillis();
    }

    interface ScrollListener {
        void onScrollStopped();

        void onScrolled();
    }
}
