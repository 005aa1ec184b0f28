package xyz.sangcomz.stickytimelineview.callback;

import xyz.sangcomz.stickytimelineview.model.SectionInfo;

/**
 * Stand-in for StickyTimeLine's section callback: whether an item starts a new section, and the
 * header of an item's section.
 */
public interface SectionCallback {
    boolean isSection(int position);

    SectionInfo getSectionHeader(int position);
}
