package com.marcoscg.dialogsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the DialogSheet library, which is not served: a dialog at the bottom of the screen
 * that shows an inflated layout. It has only the members that the app calls.
 */
public class DialogSheet {

    private final Dialog dialog;
    private View inflatedView;

    public DialogSheet(Context context) {
        // A plain Dialog whose window is moved to the bottom takes the place of the library's
        // bottom sheet.
        dialog = new Dialog(context);
    }

    public DialogSheet setView(int layoutRes) {
        inflatedView = LayoutInflater.from(dialog.getContext()).inflate(layoutRes, null);
        dialog.setContentView(inflatedView);
        return this;
    }

    public View getInflatedView() {
        return inflatedView;
    }

    public void show() {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
