package com.zenderio.photoframe;

import android.content.Context;

/**
 * Shows a text rendered to a bitmap (by AddTextActivity) over the canvas. Drawing, moving and the
 * delete corner come from StickerView; only the listener type differs.
 */
public class CustomTextView extends StickerView {
    private OperationListener operationListener;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(CustomTextView customTextView);

        void onTop(CustomTextView customTextView);
    }

    public CustomTextView(Context context) {
        super(context);
    }

    public void setOperationListener(CustomTextView.OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onDeleteClicked() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    @Override
    protected void onEditTouched() {
        if (operationListener != null) {
            operationListener.onEdit(this);
        }
    }
}
