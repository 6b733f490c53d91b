package com.zenderio.photoframe.MultiTouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves, zooms and turns the view it is set on: one finger drags it, two fingers scale and
 * rotate it.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastRawX, lastRawY;
    private float startDistance, startAngle, startScale, startRotation;
    private boolean anchorPending;
    private final float[] points = new float[4];

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                anchor(view, event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The event still holds the lifting finger, so anchor on the next move instead.
                anchorPending = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (anchorPending) {
                    anchor(view, event);
                } else if (event.getPointerCount() == 1) {
                    // Raw screen coordinates are not affected by the view's own transformation.
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    view.setTranslationX(view.getTranslationX() + rawX - lastRawX);
                    view.setTranslationY(view.getTranslationY() + rawY - lastRawY);
                    lastRawX = rawX;
                    lastRawY = rawY;
                } else if (startDistance > 0) {
                    mapFingers(view, event);
                    float scale = startScale * distance() / startDistance;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + angle() - startAngle);
                }
                break;
        }
        return true;
    }

    private void anchor(View view, MotionEvent event) {
        anchorPending = false;
        lastRawX = event.getRawX();
        lastRawY = event.getRawY();
        if (event.getPointerCount() > 1) {
            mapFingers(view, event);
            startDistance = distance();
            startAngle = angle();
            startScale = view.getScaleX();
            startRotation = view.getRotation();
        }
    }

    /**
     * Event coordinates are local to the transformed view; mapping them through the view's matrix
     * gives positions whose distance and angle do not change as the view scales or turns.
     */
    private void mapFingers(View view, MotionEvent event) {
        points[0] = event.getX(0);
        points[1] = event.getY(0);
        points[2] = event.getX(1);
        points[3] = event.getY(1);
        view.getMatrix().mapPoints(points);
    }

    private float distance() {
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    private float angle() {
        return (float) Math.toDegrees(Math.atan2(points[3] - points[1], points[2] - points[0]));
    }
}
