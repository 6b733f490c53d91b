package com.zenderio.photoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Full-size overlay that draws one bitmap through a matrix. The bitmap can be dragged with one
 * finger and scaled and turned with two; in edit mode it gets a border and a delete corner.
 */
public class StickerView extends View {
    private static final float DELETE_RADIUS = 24f;

    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final float[] corners = new float[8];
    private final float[] point = new float[2];
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    private boolean isInEdit;
    private OperationListener operationListener;

    private float lastX, lastY, lastDistance, lastAngle;
    private boolean anchorPending;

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
        // A bitmap set before the first layout could not be placed yet.
        if (oldw == 0 && oldh == 0) {
            placeBitmap();
        }
    }

    /**
     * Centres the bitmap with its width at half the view's width.
     */
    private void placeBitmap() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = getWidth() / 2f / bitmap.getWidth();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (!isInEdit) {
            return;
        }
        mapCorners();
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(corners[i], corners[i + 1],
                    corners[(i + 2) % 8], corners[(i + 3) % 8], borderPaint);
        }
        float cx = corners[0];
        float cy = corners[1];
        float arm = DELETE_RADIUS / 2.5f;
        canvas.drawCircle(cx, cy, DELETE_RADIUS, deletePaint);
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, crossPaint);
        canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, crossPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (bitmap == null) {
                    return false;
                }
                float x = event.getX();
                float y = event.getY();
                if (isInEdit && isOnDeleteCorner(x, y)) {
                    onDeleteClicked();
                } else if (isOnBitmap(x, y)) {
                    onEditTouched();
                } else {
                    // Let the views below get this touch.
                    return false;
                }
                anchor(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                anchor(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The event still holds the lifting finger, so anchor on the next move instead.
                anchorPending = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (anchorPending) {
                    anchor(event);
                } else if (event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                } else {
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    if (lastDistance > 0) {
                        float scale = distance / lastDistance;
                        matrix.postScale(scale, scale, midX, midY);
                    }
                    matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                    invalidate();
                }
                break;
        }
        return true;
    }

    private void anchor(MotionEvent event) {
        anchorPending = false;
        lastX = event.getX();
        lastY = event.getY();
        if (event.getPointerCount() > 1) {
            lastDistance = distance(event);
            lastAngle = angle(event);
        }
    }

    /**
     * Fills corners with the bitmap's top-left, top-right, bottom-right and bottom-left corners
     * as drawn on screen.
     */
    private void mapCorners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        corners[0] = 0;
        corners[1] = 0;
        corners[2] = w;
        corners[3] = 0;
        corners[4] = w;
        corners[5] = h;
        corners[6] = 0;
        corners[7] = h;
        matrix.mapPoints(corners);
    }

    private boolean isOnDeleteCorner(float x, float y) {
        mapCorners();
        return Math.hypot(x - corners[0], y - corners[1]) <= DELETE_RADIUS;
    }

    private boolean isOnBitmap(float x, float y) {
        if (!matrix.invert(inverse)) {
            return false;
        }
        point[0] = x;
        point[1] = y;
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= bitmap.getWidth()
                && point[1] >= 0 && point[1] <= bitmap.getHeight();
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
                event.getX(1) - event.getX(0)));
    }
}
