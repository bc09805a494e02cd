/*
 * Wraps an OnAsyncBackground callback in an AsyncTask. onPreExecute shows the optional dialog and
 * then calls the callback's onPreExecute. doInBackground runs the callback's work on a worker
 * thread. onPostExecute dismisses the dialog and then calls the callback's onPostExecute, so the
 * callback's three steps always run in that order around the dialog.
 */
package com.belraren.school.planner.appBase.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs OnAsyncBackground.doInBackground off the main thread, with onPreExecute before it and
 * onPostExecute after it on the main thread. With showProgress, a progress dialog that cannot be
 * cancelled is shown for the whole run; an empty message shows the spinner alone.
 */
public class BackgroundAsync extends AsyncTask<Void, Void, Void> {
    private Context context;
    private boolean showProgress;
    private String msg;
    private OnAsyncBackground onAsyncBackground;
    /**
     * Stays null when showProgress is false or the ProgressDialog constructor threw, which is why
     * onPostExecute checks it before dismissing.
     */
    private ProgressDialog progressDialog;

    public BackgroundAsync(Context context, boolean showProgress, String msg, OnAsyncBackground onAsyncBackground) {
        this.context = context;
        this.showProgress = showProgress;
        this.msg = msg;
        this.onAsyncBackground = onAsyncBackground;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (showProgress) {
            try {
                // Showing on a finishing activity throws; the task still runs without the dialog.
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(msg);
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when the dialog could not be shown, so the callback's work never depends on
        // the dialog.
        onAsyncBackground.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        onAsyncBackground.doInBackground();
        // The task has no result; onPostExecute always receives null.
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (progressDialog != null) {
            try {
                // The activity may have gone while the task ran (e.g. the splash times out).
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called even if dismissing failed, so the callback's completion step is not lost with the
        // dialog.
        onAsyncBackground.onPostExecute();
    }
}
