package xyz.sangcomz.stickytimelineview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import decoration.HeaderDecoration;

/**
 * Stand-in for StickyTimeLine's list (not served by the registry): a RecyclerView whose sections get
 * a header, drawn by HeaderDecoration from the callbacks the code gives it.
 */
public class TimeLineRecyclerView extends RecyclerView {
    private HeaderDecoration headerDecoration;

    public TimeLineRecyclerView(Context context) {
        super(context);
    }

    public TimeLineRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderCallbacks(HeaderDecoration.HeaderCallbacks callbacks) {
        if (headerDecoration != null) {
            removeItemDecoration(headerDecoration);
        }
        headerDecoration = new HeaderDecoration(getResources().getDisplayMetrics().density, callbacks);
        addItemDecoration(headerDecoration);
    }
}
