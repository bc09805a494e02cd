/*
 * Drive version of the restore list. It reuses RestoreListActivity's adapter, restore dialog,
 * empty-state and result helpers, and passes the Drive-specific calls to BackupRestore. Two
 * callbacks split the work: listCallback fills the list, and restoreCallback reports a restore.
 * pendingRestoreId records which of the two a Google sign-in was started for, so onActivityResult
 * can resume the right operation.
 */
package com.belraren.school.planner.backupRestore;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.baseClass.BaseActivityBinding;
import com.belraren.school.planner.appBase.models.toolbar.ToolbarModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.databinding.ActivityRestoreListBinding;

import java.util.ArrayList;

/**
 * Lists the backups in the app's Drive folder through BackupRestore.driveBackupList. Without a
 * signed-in account BackupRestore starts the sign-in screen (REQUEST_CODE_SIGN_IN), and the list or the
 * pending restore resumes from its result. A tap asks replace or merge and restores; a long press
 * deletes the Drive file after a confirmation. A successful restore finishes with RESULT_OK.
 */
public class RestoreDriveListActivity extends BaseActivityBinding {

    private ActivityRestoreListBinding binding;
    private ToolbarModel toolbarModel;
    /**
     * The adapter keeps this same list object, so it is refilled and trimmed in place rather than
     * replaced.
     */
    private ArrayList<RestoreRowModel> backupList = new ArrayList<>();
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Drive file id of the restore that started a sign-in; null when the sign-in came from listing.
     */
    private String pendingRestoreId;

    /**
     * Only getList matters here; the list replaces the current rows, and an empty list shows the
     * empty state.
     */
    private OnBackupRestore listCallback = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean isSuccess) {

        }

        @Override
        public void getList(ArrayList<RestoreRowModel> list) {
            backupList.clear();
            backupList.addAll(list);
            RestoreListActivity.notifyAdapter(binding, backupList);
        }
    };

    /**
     * Only onSuccess matters here; success closes the screen with RESULT_OK, and failure keeps the
     * list open with a toast.
     */
    private OnBackupRestore restoreCallback = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean isSuccess) {
            RestoreListActivity.onRestoreResult(RestoreDriveListActivity.this, isSuccess);
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> list) {

        }
    };

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Drive Backups");
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RestoreListActivity.RestoreAdapter(context, backupList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int clickType) {
                // 1 is a tap (restore), 2 a long press (delete)
                if (clickType == 1) {
                    RestoreListActivity.showRestoreDialog(context, backupList.get(pos), new RestoreListActivity.OnRestoreChoice() {
                        @Override
                        public void onRestore(RestoreRowModel row, boolean isMerge) {
                            restore(row, isMerge);
                        }
                    });
                } else {
                    deleteBackup(pos);
                }
            }
        }));
        // Shows the empty state until the Drive list arrives.
        RestoreListActivity.notifyAdapter(binding, backupList);
        fillData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack: {
                onBackPressed();
                break;
            }
        }
    }

    private void fillData() {
        // Clearing it marks any sign-in started now as coming from listing, so a stale id from an
        // earlier restore is not reused.
        pendingRestoreId = null;
        backupRestore.driveBackupList(progressDialog, listCallback);
    }

    private void restore(RestoreRowModel row, boolean isMerge) {
        pendingRestoreId = row.getId();
        // The true/false pair here must match the one passed to handleSignInResult for a pending
        // restore, so that a restore resumed after sign-in behaves the same.
        backupRestore.backupRestore(progressDialog, false, false, row.getId(), isMerge, restoreCallback);
    }

    private void deleteBackup(int position) {
        // The message carries HTML tags; the bold part names the item in the confirmation dialog.
        String msg = getString(R.string.delete_msg) + "<br /> <b>This Backup</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                // position is the index from the long press; the Drive file id is read from that
                // row when the user confirms.
                backupRestore.deleteFromDrive(progressDialog, backupList.get(position).getId(), new OnBackupRestore() {
                    @Override
                    public void onSuccess(boolean isSuccess) {
                        if (isSuccess) {
                            // The row is removed only after Drive reports success, so a failed
                            // delete leaves the list unchanged.
                            backupList.remove(position);
                            RestoreListActivity.notifyAdapter(binding, backupList);
                        } else {
                            AppConstants.toastShort(context, "Could not delete the backup.");
                        }
                    }

                    @Override
                    public void getList(ArrayList<RestoreRowModel> list) {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
            if (resultCode == RESULT_OK) {
                if (pendingRestoreId == null) {
                    // Sign-in started from listing: there is no file id, and the Drive list is
                    // requested again through listCallback.
                    backupRestore.handleSignInResult(data, false, true, null, progressDialog, listCallback);
                } else {
                    // BackupRestore restores with the isMerge chosen before the sign-in.
                    backupRestore.handleSignInResult(data, false, false, pendingRestoreId, progressDialog, restoreCallback);
                }
            } else {
                // pendingRestoreId is left as it was; the next fillData or restore overwrites it.
                AppConstants.toastShort(context, "Google sign-in failed. Please try again.");
            }
        }
    }
}
