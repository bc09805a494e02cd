/*
 * Wraps a non-cancelable Dialog built from a progress layout with a single message line. Its own
 * isShowing flag makes repeated showDialog calls show it only once.
 */
package com.belraren.school.planner.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.belraren.school.planner.R;

import java.lang.ref.WeakReference;

public class BackupRestoreProgress {
    private Dialog progressDialog = null;
    boolean isShowing = false;
    TextView textView;
    Activity activity;
    WeakReference<Activity> weakReference;

    public BackupRestoreProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        this.activity = activity;
        weakReference = new WeakReference<>(activity);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        textView = progressDialog.findViewById(R.id.message);
        progressDialog.setCancelable(false);
    }

    public void showDialog() {
        // Checks the local flag rather than the Dialog's own state, so a second showDialog before
        // a dismiss does nothing.
        if (progressDialog != null && !isShowing) {
            progressDialog.show();
            isShowing = true;
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismisses only while the weakly held activity still exists; otherwise the dialog and
            // flag stay as they are.
            if (weakReference.get()!=null) {
                progressDialog.dismiss();
                isShowing = false;
            }
        }
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    public boolean isShowing() {
        return isShowing;
    }
}
