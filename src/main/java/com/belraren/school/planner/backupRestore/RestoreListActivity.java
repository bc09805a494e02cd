/*
 * Local version of the restore list. initMethods builds the adapter over backupList and then, once
 * the storage permission is held, scans the backup folder in fillData. Restore goes through
 * BackupRestore with the absolute path as the row id. Delete removes the zip file directly. The
 * static helpers (notifyAdapter, onRestoreResult, showRestoreDialog and RestoreAdapter) are shared
 * with RestoreDriveListActivity, so a change to them affects both screens.
 */
package com.belraren.school.planner.backupRestore;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.baseClass.BaseActivityBinding;
import com.belraren.school.planner.appBase.models.toolbar.ToolbarModel;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnRecyclerItemClick;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.databinding.ActivityRestoreListBinding;
import com.belraren.school.planner.databinding.AlertDialogRestoreBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Lists the backup zips in the local backup folder (the folder of AppConstants.getLocalZipFilePath),
 * newest first. A tap asks whether to replace or merge and restores; a long press deletes the zip
 * after a confirmation. A successful restore finishes with RESULT_OK so the caller reloads its
 * screens.
 */
public class RestoreListActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks {

    private ActivityRestoreListBinding binding;
    private ToolbarModel toolbarModel;
    /**
     * The adapter keeps this same list object; fillData clears and refills it rather than
     * replacing it.
     */
    private ArrayList<RestoreRowModel> backupList = new ArrayList<>();
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Local Backups");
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
        binding.recycler.setAdapter(new RestoreAdapter(context, backupList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int clickType) {
                // 1 is a tap (restore), 2 a long press (delete)
                if (clickType == 1) {
                    showRestoreDialog(context, backupList.get(pos), new OnRestoreChoice() {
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
        // The backups sit in shared storage, which needs the storage permission after a reinstall.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillData();
        } else {
            // Shows the empty state while waiting; the list is filled in onPermissionsGranted.
            notifyAdapter(binding, backupList);
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_export), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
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

    /**
     * Rebuilds backupList from disk: it keeps only regular files ending in ".zip", sorts them
     * newest first, and turns each into a row.
     */
    private void fillData() {
        backupList.clear();
        // The backup folder is taken as the parent of the path the local backup zip is written to,
        // so every zip saved there is listed.
        File folder = new File(AppConstants.getLocalZipFilePath()).getParentFile();
        // listFiles returns null when the folder is missing or cannot be read; the list then stays
        // empty and the empty state shows.
        File[] files = folder.listFiles();
        if (files != null) {
            List<File> zips = new ArrayList<>();
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".zip")) {
                    zips.add(file);
                }
            }
            Collections.sort(zips, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // Arguments are swapped for descending order: a zip modified at 2000 ms sorts
                    // before one modified at 1000 ms, because Long.compare(2000, 1000) is positive
                    // when a is the older file.
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File zip : zips) {
                // Whole KB, rounded down, like the Drive list.
                backupList.add(new RestoreRowModel(zip.getName(), zip.getAbsolutePath(), AppConstants.getFormattedDate(zip.lastModified(), Constants.FILE_DATE_FORMAT), (zip.length() / 1024) + "KB", zip.lastModified()));
            }
        }
        notifyAdapter(binding, backupList);
    }

    private void restore(RestoreRowModel row, boolean isMerge) {
        // The second argument is true here and false in the Drive screen; it is the only flag that
        // differs between the two restore calls.
        backupRestore.backupRestore(progressDialog, true, false, row.getId(), isMerge, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                onRestoreResult(RestoreListActivity.this, isSuccess);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }

    private void deleteBackup(int position) {
        String msg = getString(R.string.delete_msg) + "<br /> <b>This Backup</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.delete), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                // File.delete returns false on failure, and the row then stays.
                if (new File(backupList.get(position).getId()).delete()) {
                    backupList.remove(position);
                    notifyAdapter(binding, backupList);
                } else {
                    AppConstants.toastShort(context, "Could not delete the backup.");
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shows the list or the empty state and refreshes the rows.
     */
    static void notifyAdapter(ActivityRestoreListBinding binding, ArrayList<RestoreRowModel> list) {
        binding.linData.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.linNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * A successful restore closes the list with RESULT_OK, so every screen reloads; a failure
     * keeps the list open.
     */
    static void onRestoreResult(Activity activity, boolean isSuccess) {
        if (isSuccess) {
            AppConstants.toastShort(activity, "Data restored successfully.");
            // Callers started this screen for a result; RESULT_OK is their signal that the data
            // changed.
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            AppConstants.toastShort(activity, "Restore failed. Please try again.");
        }
    }

    interface OnRestoreChoice {
        /**
         * isMerge is true when the user picked merge and false for replace.
         */
        void onRestore(RestoreRowModel row, boolean isMerge);
    }

    /**
     * Asks whether the backup replaces the current data (the default) or is merged into it.
     */
    static void showRestoreDialog(Context context, RestoreRowModel row, OnRestoreChoice onRestoreChoice) {
        // Inflated without a parent, because the Dialog's window becomes its parent when
        // setContentView is called.
        AlertDialogRestoreBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_restore, null, false);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(dialogBinding.getRoot());
        // The transparent window background lets the layout draw its own shape, and MATCH_PARENT
        // makes the dialog as wide as the window.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Repeats the row's name, date and size so the user can confirm which backup will be
        // restored.
        dialogBinding.txtMsg.setText(row.getName() + "\n" + row.getDate() + "  " + row.getSize());

        dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio state is read before dismissing, while the view still holds the user's
                // choice.
                boolean isMerge = dialogBinding.radioMerge.isChecked();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the dismiss attempt, even if dismiss threw, so the restore always
                // starts on OK.
                onRestoreChoice.onRestore(row, isMerge);
            }
        });
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            // Shown inside a try, so a failed show only logs and no restore starts.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //permissions manager
    //-----------------------
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the results and calls onPermissionsGranted or onPermissionsDenied
        // on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            // Only the file-permission request leads to a scan; other request codes are ignored.
            fillData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // If the user chose "don't ask again", only the system settings can grant the permission,
        // so the settings dialog is offered. A plain denial leaves the empty list.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * One row per backup on android.R.layout.simple_list_item_2: the file name, then its date and
     * size. A tap reports click type 1, a long press click type 2.
     */
    static class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.RowHolder> {
        /**
         * Holds the caller's list by reference; callers change that list and then call
         * notifyAdapter.
         */
        private Context context;
        private ArrayList<RestoreRowModel> arrayList;
        private OnRecyclerItemClick recyclerItemClick;

        RestoreAdapter(Context context, ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick recyclerItemClick) {
            this.context = context;
            this.arrayList = arrayList;
            this.recyclerItemClick = recyclerItemClick;
        }

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The built-in two-line row layout provides text1 and text2, which RowHolder binds.
            View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RowHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            RestoreRowModel row = arrayList.get(position);
            holder.txtName.setText(row.getName());
            holder.txtDetail.setText(row.getDate() + "  " + row.getSize());
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        class RowHolder extends RecyclerView.ViewHolder {
            TextView txtName;
            TextView txtDetail;

            RowHolder(@NonNull View itemView) {
                super(itemView);
                txtName = itemView.findViewById(android.R.id.text1);
                txtDetail = itemView.findViewById(android.R.id.text2);
                // Gives the row the platform's pressed and focused highlight.
                itemView.setBackgroundResource(android.R.drawable.list_selector_background);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION means the row is no longer bound, for example after a
                        // removal before layout; reporting it would index the wrong row or fail.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        recyclerItemClick.onClick(getAdapterPosition(), 1);
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
                        recyclerItemClick.onClick(getAdapterPosition(), 2);
                        // Returning true consumes the long press, so no tap is reported after it.
                        return true;
                    }
                });
            }
        }
    }
}
