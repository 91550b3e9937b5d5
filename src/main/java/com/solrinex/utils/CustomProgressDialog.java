package com.solrinex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.solrinex.R;

/**
 * A non-cancelable spinner (layout custom_progress_dialog) shown while a request runs.
 */
public class CustomProgressDialog {
    private final Context context;
    private final Dialog dialog;

    public CustomProgressDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_progress_dialog);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showProgressDialog() {
        dialog.show();
    }

    /** Safe to call when the dialog is not showing or its activity is finishing. */
    public void dismiss() {
        if (dialog.isShowing() && (!(context instanceof Activity) || !((Activity) context).isDestroyed())) {
            dialog.dismiss();
        }
    }
}
