/*
 * Draws a count badge as a filled disc with a contrasting outline and bold centred text, placed
 * near the top-right of its bounds. setBadgeCount installs an instance into one layer of a
 * LayerDrawable, reusing any badge already there. setText stores the string and hides the badge
 * when it is "0". draw re-reads getBounds() on every call, so the badge scales with the size the
 * layer gives it. Text longer than two characters is shown as "99+".
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.zalverel.patient.R;

public class BadgeDrawable extends Drawable {
    private final Paint countPaint;
    private final Paint circlePaint;
    private final Paint strokePaint;
    private final Paint textPaint;
    private final Rect textBounds = new Rect();
    /**
     * Starts false, so a badge draws nothing until setText receives a value other than "0".
     */
    private boolean visible;
    private String text = "";

    /**
     * isLightBackground swaps the palette: true gives a white disc with error-coloured outline and
     * text, false gives an error-coloured disc with white outline and text.
     */
    public BadgeDrawable(Context context, boolean isLightBackground) {
        final float textSize = context.getResources().getDimension(R.dimen.badge_text_size);

        countPaint = new Paint();
        if (isLightBackground) {
            countPaint.setColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            countPaint.setColor(context.getResources().getColor(R.color.colorErrorMessage));
        }

        countPaint.setAntiAlias(true);
        countPaint.setTextSize(textSize + (2.0f));
        countPaint.setStyle(Paint.Style.FILL);

        circlePaint = new Paint();
        if (isLightBackground) {
            circlePaint.setColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            circlePaint.setColor(context.getResources().getColor(R.color.colorErrorMessage));
        }
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setTextSize(textSize);

        strokePaint = new Paint();
        if (isLightBackground) {
            strokePaint.setColor(context.getResources().getColor(R.color.colorErrorMessage));
        } else {
            strokePaint.setColor(context.getResources().getColor(R.color.colorWhite));
        }

        strokePaint.setAntiAlias(true);
        strokePaint.setTextSize(textSize);
        strokePaint.setStrokeWidth(4.0f);
        strokePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        if (isLightBackground) {
            textPaint.setColor(context.getResources().getColor(R.color.colorErrorMessage));

        } else {
            textPaint.setColor(context.getResources().getColor(R.color.colorWhite));
        }
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows {@code count} in a badge on the layer {@code layerId} of {@code icon}, reusing the
     * BadgeDrawable already at that layer or creating a new one.
     *
     * @param context context of the activity containing the icon.
     * @param count   number to display in the badge.
     * @param layerId id of the layer that holds the badge.
     * @param icon    icon to add the badge to.
     */
    public static void setBadgeCount(Context context, int count, int layerId, LayerDrawable icon) {
        // A newly created badge always uses the false (dark-background) palette, whatever the icon
        // sits on.
        BadgeDrawable badge = new BadgeDrawable(context, false);

        // Reuse drawable if possible
        Drawable reuse = icon.findDrawableByLayerId(layerId);
        // instanceof is false for null, so a layer id with no drawable, or with some other
        // drawable, gets the new badge.
        if (reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        }

        badge.setText(String.valueOf(count));
        // mutate() keeps the layer change from reaching other drawables that share this icon's
        // constant state.
        icon.mutate();
        icon.setDrawableByLayerId(layerId, badge);
    }

    public void setText(String text) {
        this.text = text;
        // Only the exact string "0" hides the badge; "00" or "" still draw, and a null text throws
        // here.
        this.visible = !text.equalsIgnoreCase("0");
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        // Radius is a quarter of the larger side: 48x48 bounds give radius 12.
        float radius = Math.max(width, height) / 2.0f / 2.0f;

        // Coordinates are relative to 0, not bounds.left/top; for 48x48 the centre is (36, 7).
        float centerX = (width - radius);
        float centerY = radius - 5;


        if (this.text.length() <= 2) {
            // The outline goes first, then the fill at the same radius covers its inner half,
            // leaving a 2-pixel ring; the int cast truncates, so radius 12 gives 18.5 → 18 and the
            // inner disc 17.
            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), strokePaint);

            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), circlePaint);

            canvas.drawCircle(centerX, centerY, (int) (radius + 5.0f), countPaint);
        } else {
            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), strokePaint);

            canvas.drawCircle(centerX, centerY, (int) (radius + 6.5), circlePaint);

            canvas.drawCircle(centerX, centerY, (int) (radius + 5.0f), countPaint);

        }
        // Draw text
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // Height is measured from the stored text, not from "99+", even when "99+" is drawn.
        float textHeight = textBounds.bottom - textBounds.top;
        // The baseline sits half the glyph height below centre, so digits look vertically centred;
        // CENTER alignment handles the horizontal axis.
        float textY = centerY + (textHeight / 2.0f);
        // Any text of three or more characters, such as "100", is replaced by "99+".
        if (this.text.length() > 2) {
            canvas.drawText("99+", centerX, textY, textPaint);
        } else {
            canvas.drawText(this.text, centerX, textY, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Do nothing
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so callers get no opacity hint.
        return 0;
    }
}
