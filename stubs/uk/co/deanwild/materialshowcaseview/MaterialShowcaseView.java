package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for MaterialShowcaseView (not served by the registry), the overlay that points out a view
 * once. Which showcases were already shown is kept in the stand-in's preferences; resetAll forgets
 * them, so each shows again.
 */
public class MaterialShowcaseView extends FrameLayout {
    private static final String SHOWN_SHOWCASES = "material_showcaseview_prefs";

    public MaterialShowcaseView(Context context) {
        super(context);
    }

    public static void resetAll(Context context) {
        context.getSharedPreferences(SHOWN_SHOWCASES, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
