/*
 * Holds title, subtitle and dot drawable, each fixed at construction.
 */
package xyz.sangcomz.stickytimelineview.model;

import android.graphics.drawable.Drawable;

/** Stand-in for StickyTimeLine's section header (see its decoration.VerticalSectionItemDecoration): what a header shows. */
public class SectionInfo {
    private final String title;
    private final String subTitle;
    private final Drawable dotDrawable;

    public SectionInfo(String title, String subTitle, Drawable dotDrawable) {
        this.title = title;
        this.subTitle = subTitle;
        this.dotDrawable = dotDrawable;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Drawable getDotDrawable() {
        return dotDrawable;
    }
}
