/*
 * Keeps at most one spinner progress dialog through a lazily created singleton. Showing a new
 * dialog dismisses the held one first, and dismissing clears the reference, so a repeat dismiss
 * does nothing.
 */
package com.velvitia.cryptotracker.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtils {
    private ProgressDialog progressDialog;
    private static ProgressUtils INSTANCE;

    private ProgressUtils() {

    }

    /**
     * Synchronized so two threads calling at the same time cannot each create their own instance.
     */
    public synchronized static ProgressUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ProgressUtils();
        }
        return INSTANCE;
    }

    public void showDialog(Context context, String title, String msg) {
        // Any dialog still held is dismissed before the new one replaces it.
        dismissDialog();
        // The dialog is tied to the given context and stays referenced until dismissDialog or the
        // next showDialog.
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(msg);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
