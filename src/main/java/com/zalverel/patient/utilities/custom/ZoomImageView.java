/*
 * Shows a bitmap fitted and centred in the view, then lets the user pinch to zoom between minScale
 * and maxScale and drag the zoomed image through one Matrix. setImageBitmap stores the bitmap size
 * and onMeasure builds the fitted matrix. handleTouch pans within the overflow bounds, and
 * ScaleListener scales the matrix and pulls edges back, sharing currentScale, touchMode and the
 * overflow fields.
 */
package com.zalverel.patient.utilities.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ZoomImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * 0 when idle, 1 for a one-finger drag, 2 once a second pointer goes down or a pinch begins.
     */
    int touchMode = 0;
    ScaleGestureDetector scaleDetector;
    Context context;

    Matrix imageMatrix = new Matrix();
    float[] matrixValues;

    PointF lastTouch = new PointF();
    PointF downTouch = new PointF();

    float currentScale = 1f;    //Fit screen
    float minScale = 1f;        //No zoom-out, use default size
    float maxScale = 4f;        //4 times of original size.

    float viewWidth, viewHeight;
    /**
     * Size of the fitted image at zoom 1, in view pixels; offsetX and offsetY are the centring
     * margins around it.
     */
    float contentWidth, contentHeight;

    float imageWidth, imageHeight;

    /**
     * How far the zoomed image may slide left or up: pans keep the matrix translation between
     * minus these values and 0.
     */
    float horizontalOverflow;
    float verticalOverflow;

    float offsetX, offsetY;

    public ZoomImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setClickable(true);
        this.context = context;

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        imageMatrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(imageMatrix);
        setScaleType(ScaleType.MATRIX);

        // The listener returns true for every event, so taps reach performClick only through the
        // check in handleTouch.
        setOnTouchListener((v, event) -> handleTouch(v, event));
    }

    private boolean handleTouch(View view, MotionEvent event) {
        // The detector runs first so that onScaleBegin can set touchMode to 2 before the switch.
        // Translation is read before this event changes it.
        scaleDetector.onTouchEvent(event);
        imageMatrix.getValues(matrixValues);
        float tranX = matrixValues[Matrix.MTRANS_X];
        float tranY = matrixValues[Matrix.MTRANS_Y];

        PointF curr = new PointF(event.getX(), event.getY());

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(event.getX(), event.getY());
                downTouch.set(lastTouch);
                touchMode = 1;
                break;

            case MotionEvent.ACTION_MOVE:
                // A single finger pans only when zoomed in; in mode 2, moves pan at any scale.
                if (touchMode == 2 || (touchMode == 1 && currentScale > minScale)) {
                    float deltaX = curr.x - lastTouch.x;
                    float deltaY = curr.y - lastTouch.y;
                    float scaledWidth = Math.round(contentWidth * currentScale);
                    float scaledHeight = Math.round(contentHeight * currentScale);

                    //image narrower than view: only vertical movement
                    if (scaledWidth < viewWidth) {
                        deltaX = 0;
                        // The clamps keep the translation in [-overflow, 0]: with tranY -50 and
                        // deltaY 80, deltaY becomes 50 and tranY lands on 0.
                        if (tranY + deltaY > 0)
                            deltaY = -tranY;
                        else if (tranY + deltaY < -verticalOverflow)
                            deltaY = -(tranY + verticalOverflow);
                    } else if (scaledHeight < viewHeight) {
                        // Image shorter than the view: vertical motion is dropped and only the
                        // horizontal pan is clamped.
                        deltaY = 0;
                        if (tranX + deltaX > 0)
                            deltaX = -tranX;
                        else if (tranX + deltaX < -horizontalOverflow)
                            deltaX = -(tranX + horizontalOverflow);
                    } else {
                        if (tranX + deltaX > 0)
                            deltaX = -tranX;
                        else if (tranX + deltaX < -horizontalOverflow)
                            deltaX = -(tranX + horizontalOverflow);

                        if (tranY + deltaY > 0)
                            deltaY = -tranY;
                        else if (tranY + deltaY < -verticalOverflow)
                            deltaY = -(tranY + verticalOverflow);
                    }

                    imageMatrix.postTranslate(deltaX, deltaY);
                    lastTouch.set(curr.x, curr.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                touchMode = 0;
                // Under 3 px on both axes counts as a tap; a 2.9 px drift truncates to 2 and still
                // clicks.
                int xDiff = (int) Math.abs(curr.x - downTouch.x);
                int yDiff = (int) Math.abs(curr.y - downTouch.y);
                if (xDiff < 3 && yDiff < 3)
                    performClick();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of several fingers returns to mode 0, so the remaining finger does
                // not pan until a new ACTION_DOWN.
                touchMode = 0;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // getX without an index reads the first pointer, so later deltas follow that
                // finger.
                lastTouch.set(event.getX(), event.getY());
                downTouch.set(lastTouch);
                touchMode = 2;
                break;
        }

        setImageMatrix(imageMatrix);
        invalidate();

        return true;    //indicate event was handled
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        float scaleX = (viewWidth / imageWidth);
        float scaleY = (viewHeight / imageHeight);
        // The smaller ratio fits the whole bitmap. A 2000x1000 bitmap in a 1000x800 view gets
        // scale 0.5 and is drawn 1000x500, with offsetY 150 and offsetX 0.
        float scale = Math.min(scaleX, scaleY);

        imageMatrix.setScale(scale, scale);
        setImageMatrix(imageMatrix);

        // Each measure pass discards any zoom or pan and starts again from the fitted, centred
        // image.
        currentScale = 1f;
        offsetY = (viewHeight - (scale * imageHeight)) / 2f;
        offsetX = (viewWidth - (scale * imageWidth)) / 2f;

        imageMatrix.postTranslate(offsetX, offsetY);
        contentWidth = viewWidth - 2 * offsetX;
        contentHeight = viewHeight - 2 * offsetY;
        // Same formula as in onScale. For the example above at zoom 2, horizontal is 2000-1000-0 =
        // 1000 and vertical is 1600-800-300 = 500, which is how far the zoomed image extends past
        // the view on each axis.
        horizontalOverflow = (currentScale * viewWidth) - viewWidth - (2 * offsetX * currentScale);
        verticalOverflow = (currentScale * viewHeight) - viewHeight - (2 * offsetY * currentScale);
        setImageMatrix(imageMatrix);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);

        imageWidth = bitmap.getWidth();
        // onMeasure divides by these sizes, so the fit reflects this bitmap only when it is set
        // before a measure pass.
        imageHeight = bitmap.getHeight();
    }

    public void setMaxZoom(float maxZoom) {
        // Takes effect at the next pinch step; the current zoom is not clamped here.
        maxScale = maxZoom;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = 2;

            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float prevScale = currentScale;
            // The clamp also adjusts the factor. With prevScale 3.5 and factor 1.5 the scale
            // reaches 5.25, so currentScale becomes 4 and the factor 4/3.5, about 1.14, and the
            // matrix grows only to the limit.
            currentScale *= scaleFactor;

            if (currentScale > maxScale) {
                currentScale = maxScale;
                scaleFactor = maxScale / prevScale;

            } else if (currentScale < minScale) {
                currentScale = minScale;
                scaleFactor = minScale / prevScale;
            }

            horizontalOverflow = (currentScale * viewWidth) - viewWidth - (2 * offsetX * currentScale);
            verticalOverflow = (currentScale * viewHeight) - viewHeight - (2 * offsetY * currentScale);

            // While either zoomed side still fits in the view, scaling is centred on the view
            // rather than on the pinch focus, so a centred image stays centred.
            if ((contentWidth * currentScale) <= viewWidth || (contentHeight * currentScale) <= viewHeight) {
                imageMatrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);

                if (scaleFactor < 1) {
                    imageMatrix.getValues(matrixValues);

                    float tranX = matrixValues[Matrix.MTRANS_X];
                    float tranY = matrixValues[Matrix.MTRANS_Y];

                    if (scaleFactor < 1) {
                        float scaledWidth = Math.round(contentWidth * currentScale);
                        // Narrower than the view: only vertical edges are pulled back into bounds;
                        // otherwise only horizontal ones.
                        if (scaledWidth < viewWidth) {
                            if (tranY < -verticalOverflow)
                                imageMatrix.postTranslate(0, -(tranY + verticalOverflow));
                            else if (tranY > 0)
                                imageMatrix.postTranslate(0, -tranY);
                        } else {
                            if (tranX < -horizontalOverflow)
                                imageMatrix.postTranslate(-(tranX + horizontalOverflow), 0);
                            else if (tranX > 0)
                                imageMatrix.postTranslate(-tranX, 0);
                        }
                    }
                }

            } else {
                // Zoomed beyond the view on both axes: scale about the pinch focus, and when
                // shrinking, pull any edge that left the view back to its bound.
                imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

                imageMatrix.getValues(matrixValues);
                float tranX = matrixValues[Matrix.MTRANS_X];
                float tranY = matrixValues[Matrix.MTRANS_Y];

                if (scaleFactor < 1) {
                    //adjust edges when view is zoomed out
                    if (tranX < -horizontalOverflow)
                        imageMatrix.postTranslate(-(tranX + horizontalOverflow), 0);
                    else if (tranX > 0)
                        imageMatrix.postTranslate(-tranX, 0);

                    if (tranY < -verticalOverflow)
                        imageMatrix.postTranslate(0, -(tranY + verticalOverflow));
                    else if (tranY > 0)
                        imageMatrix.postTranslate(0, -tranY);
                }
            }

            return true;
        }
    }
}
