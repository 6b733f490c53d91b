/*
 * Keeps one bitmap at a fixed place in a view that fills its parent, and moves, zooms and turns
 * the whole view. placeBitmap recomputes bounds when the bitmap or the view size changes. onDraw
 * paints into bounds and onTouchEvent tests touches against the same rectangle, so the touch area
 * always matches the drawing. Subclasses such as CustomTextView override the two protected hooks
 * to report to their own listener type.
 */
package com.zenderio.photoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.zenderio.photoframe.MultiTouch.MultiTouchListener;

/**
 * Full-size overlay that draws one bitmap in its middle. Touching the bitmap moves, zooms and
 * turns the whole view as the photo's MultiTouchListener does; in edit mode it gets a border and
 * a delete corner.
 */
public class StickerView extends View {
    /**
     * Radius in view pixels of the drawn delete circle, and also of its touch area, so the
     * tappable region is exactly the circle.
     */
    private static final float DELETE_RADIUS = 24f;

    /**
     * The bitmap's rectangle in the view's own coordinates; only placeBitmap writes it.
     */
    private final RectF bounds = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Called directly from onTouchEvent rather than set as the touch listener, so the hit tests
     * there run before any move or zoom.
     */
    private final MultiTouchListener multiTouchListener = new MultiTouchListener();

    private Bitmap bitmap;
    private boolean isInEdit;
    private OperationListener operationListener;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    public StickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.GRAY);
        deletePaint.setColor(Color.RED);
        crossPaint.setColor(Color.WHITE);
        crossPaint.setStrokeWidth(4f);
        crossPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Before the first layout getWidth() is 0, so bounds collapse to an empty rectangle at the
        // origin; onSizeChanged places the bitmap again once the view has a size.
        placeBitmap();
        invalidate();
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    protected void onDeleteClicked() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    protected void onEditTouched() {
        if (operationListener != null) {
            operationListener.onEdit(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeBitmap();
    }

    /**
     * Centres the bitmap with its width at half the view's width.
     */
    private void placeBitmap() {
        if (bitmap == null) {
            return;
        }
        // For a 1080 by 1920 view and a 400 by 200 bitmap, width is 540 and height 270, giving
        // bounds (270, 825, 810, 1095).
        float width = getWidth() / 2f;
        float height = width * bitmap.getHeight() / bitmap.getWidth();
        bounds.set((getWidth() - width) / 2f, (getHeight() - height) / 2f,
                (getWidth() + width) / 2f, (getHeight() + height) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, bounds, bitmapPaint);
        if (!isInEdit) {
            return;
        }
        canvas.drawRect(bounds, borderPaint);
        // With a radius of 24 each arm reaches 9.6 px from the corner, so the cross stays well
        // inside the circle.
        float arm = DELETE_RADIUS / 2.5f;
        // Centred on the bitmap's top-left corner, so the circle half overlaps the bitmap.
        canvas.drawCircle(bounds.left, bounds.top, DELETE_RADIUS, deletePaint);
        canvas.drawLine(bounds.left - arm, bounds.top - arm, bounds.left + arm, bounds.top + arm, crossPaint);
        canvas.drawLine(bounds.left - arm, bounds.top + arm, bounds.left + arm, bounds.top - arm, crossPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The event comes in this view's own coordinates, whatever its move, zoom and turn.
            float x = event.getX();
            float y = event.getY();
            // Tested before bounds.contains because the circle overlaps the bitmap's corner; a
            // touch in that overlap deletes rather than edits.
            if (bitmap != null && isInEdit && Math.hypot(x - bounds.left, y - bounds.top) <= DELETE_RADIUS) {
                onDeleteClicked();
            } else if (bitmap != null && bounds.contains(x, y)) {
                // This only reports the touch; edit mode changes only when a listener calls
                // setInEdit.
                onEditTouched();
            } else {
                // Let the views below get this touch.
                return false;
            }
        }
        // Returning false on the down means Android sends no later events of that gesture here, so
        // only gestures begun on the bitmap or its delete corner reach the listener, which anchors
        // on this down.
        return multiTouchListener.onTouch(this, event);
    }
}
