package xyz.sangcomz.stickytimelineview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import xyz.sangcomz.stickytimelineview.callback.SectionCallback;
import xyz.sangcomz.stickytimelineview.decoration.VerticalSectionItemDecoration;

/**
 * Stand-in for StickyTimeLine's list (not served by the registry): a RecyclerView whose sections get
 * a header, drawn by VerticalSectionItemDecoration from the callback the code gives it.
 */
public class TimeLineRecyclerView extends RecyclerView {
    private VerticalSectionItemDecoration headerDecoration;

    public TimeLineRecyclerView(Context context) {
        super(context);
    }

    public TimeLineRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItemDecoration(SectionCallback callback) {
        if (headerDecoration != null) {
            removeItemDecoration(headerDecoration);
        }
        headerDecoration = new VerticalSectionItemDecoration(getResources().getDisplayMetrics().density, callback);
        addItemDecoration(headerDecoration);
    }
}
