package xyz.sangcomz.stickytimelineview.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import xyz.sangcomz.stickytimelineview.callback.SectionCallback;
import xyz.sangcomz.stickytimelineview.model.SectionInfo;

/**
 * Stand-in for StickyTimeLine's section decoration (see xyz.sangcomz.stickytimelineview.TimeLineRecyclerView):
 * the first item, and each item that the callbacks say starts a new section, gets room above it for
 * its section's header (image, title, subtitle), and the header of the section at the top of the list
 * stays pinned there until the next one pushes it up.
 */
public class VerticalSectionItemDecoration extends RecyclerView.ItemDecoration {

    private final SectionCallback callbacks;
    private final int height;
    private final int padding;
    private final Paint background = new Paint();
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint subTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalSectionItemDecoration(float density, SectionCallback callbacks) {
        this.callbacks = callbacks;
        height = Math.round(48 * density);
        padding = Math.round(16 * density);
        // This stub fixes the colours and text sizes, whereas the library takes them from the
        // list's XML attributes.
        background.setColor(Color.rgb(0xEE, 0xEE, 0xEE));
        titlePaint.setColor(Color.rgb(0x21, 0x21, 0x21));
        titlePaint.setTextSize(16 * density);
        titlePaint.setFakeBoldText(true);
        subTitlePaint.setColor(Color.rgb(0x61, 0x61, 0x61));
        subTitlePaint.setTextSize(12 * density);
    }

    private boolean startsSection(int position) {
        return position == 0 || callbacks.isSection(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsSection(position)) {
            outRect.top = height;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int pinnedPosition = RecyclerView.NO_POSITION;
        int pinnedTop = 0;
        boolean firstHeaderShown = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean headerShown = startsSection(position) && child.getTop() - height > 0;
            if (pinnedPosition == RecyclerView.NO_POSITION) {
                pinnedPosition = position;
                firstHeaderShown = headerShown;
            } else if (startsSection(position)) {
                // The next section's header pushes the pinned one up as it reaches the top.
                pinnedTop = Math.min(pinnedTop, child.getTop() - 2 * height);
            }
            if (headerShown) {
                draw(canvas, parent, callbacks.getSectionHeader(position), child.getTop() - height);
            }
        }
        if (pinnedPosition != RecyclerView.NO_POSITION && !firstHeaderShown) {
            draw(canvas, parent, callbacks.getSectionHeader(pinnedPosition), pinnedTop);
        }
    }

    /**
     * This stub draws only the header's box, image and texts, whereas the library also draws the
     * timeline's vertical line and section dots beside the items.
     */
    private void draw(Canvas canvas, RecyclerView parent, SectionInfo header, int top) {
        canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, background);
        int left = parent.getPaddingLeft() + padding;
        Drawable image = header.getDotDrawable();
        if (image != null) {
            int size = height - padding;
            image.setBounds(left, top + padding / 2, left + size, top + padding / 2 + size);
            image.draw(canvas);
            left += size + padding / 2;
        }
        boolean hasSubTitle = header.getSubTitle() != null && !header.getSubTitle().isEmpty();
        float titleBaseline = top + (hasSubTitle ? height / 2f : (height + titlePaint.getTextSize()) / 2f - titlePaint.descent());
        canvas.drawText(header.getTitle() == null ? "" : header.getTitle(), left, titleBaseline, titlePaint);
        if (hasSubTitle) {
            canvas.drawText(header.getSubTitle(), left, titleBaseline + subTitlePaint.getTextSize() + padding / 4f, subTitlePaint);
        }
    }
}
