package model;

import android.graphics.drawable.Drawable;

/** Stand-in for StickyTimeLine's section header (see decoration.HeaderDecoration): what a header shows. */
public class HeaderItem {
    private final String title;
    private final String subTitle;
    private final Drawable image;

    public HeaderItem(String title, String subTitle, Drawable image) {
        this.title = title;
        this.subTitle = subTitle;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Drawable getImage() {
        return image;
    }
}
