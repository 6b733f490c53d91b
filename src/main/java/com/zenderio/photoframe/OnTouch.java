package com.zenderio.photoframe;

/**
 * Lets a screen take every text and sticker out of edit mode, e.g. before the canvas is saved.
 */
public interface OnTouch {
    void removeBorder();
}
