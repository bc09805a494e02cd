/*
 * Settings fragment offering a system-lock toggle, a wipe of all data, the lesson editor, backup
 * and restore, and the ad-consent choice. Navigation actions are forwarded to the host only when
 * it is a MainActivityDrawer and are silently ignored otherwise. Backup runs from the bottom sheet
 * through a storage-permission check (EasyPermissions, which resumes in onPermissionsGranted),
 * then a local-or-Drive choice dialog built once in initMethods, then BackupRestore. Clearing data
 * deletes the image and audio folders beside the database file and empties every DAO table in
 * BackgroundAsync, then asks the host to refresh.
 */
package com.belraren.school.planner.appBase.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.baseClass.BaseFragmentBinding;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.utils.AdConstants;
import com.belraren.school.planner.appBase.utils.AdsTwoButtonDialogListener;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.BackgroundAsync;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.utils.OnAsyncBackground;
import com.belraren.school.planner.appBase.utils.OnTwoButtonDialogClick;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.backupRestore.BackupRestore;
import com.belraren.school.planner.backupRestore.BackupRestoreProgress;
import com.belraren.school.planner.backupRestore.OnBackupRestore;
import com.belraren.school.planner.backupRestore.RestoreRowModel;
import com.belraren.school.planner.databinding.AlertDialogBackupBinding;
import com.belraren.school.planner.databinding.BottomsheetDialogBackupRestoreBinding;
import com.belraren.school.planner.databinding.FragmentSettingBinding;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SettingFragment extends BaseFragmentBinding implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {

    public FragmentSettingBinding binding;

    //BackupRestore..............
    private BackupRestore backupRestore;
    /**
     * A single progress dialog, created with the fragment's binding, that is handed to every
     * backup and sign-in call.
     */
    private BackupRestoreProgress progressDialog;
    /**
     * Built once by setBackupDialog and reused each time the user starts a backup.
     */
    private Dialog dialogBackup;
    /**
     * Set only when request code 1002 returns RESULT_OK in onActivityResult.
     */
    private boolean isResultOk;

    /**
     * Kept as a field so the OK listener can read the radio selection at click time.
     */
    private AlertDialogBackupBinding dialogBackupBinding;

    @Override
    protected View getViewBinding() {
        // Valid only after setBinding has inflated binding; before that this would throw.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        //BackupRestore..............
        backupRestore = new BackupRestore(getActivity());
        progressDialog = new BackupRestoreProgress(getActivity());
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {
        binding.cardSysLock.setOnClickListener(this);
        binding.cardViewClearAllData.setOnClickListener(this);
        binding.cardViewLessonEditor.setOnClickListener(this);
        binding.cardBackupRestore.setOnClickListener(this);
        // The ad-settings card is shown, and its click handler registered, only when the consent
        // SDK reports an EEA or unknown location and the user has not bought the ad-free item.
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() && !AppPref.getIsAdfree(context)) {
            binding.cardAdsSetting.setVisibility(View.VISIBLE);
            binding.cardAdsSetting.setOnClickListener(this);
        } else {
            binding.cardAdsSetting.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cardAdsSetting:
                showDialog();
                break;
            case R.id.cardBackupRestore:
                showBottomSheetDialogBackupRestore();
                break;
            case R.id.cardViewLessonEditor:
                openLessonEditor();
                break;
            case R.id.cardViewClearAllData:
                clearAllData();
                break;
            case R.id.cardSysLock:
                // The lock can only be toggled while isDeviceSecure reports true; otherwise a
                // toast asks the user to set up a system lock first.
                if (AppConstants.isDeviceSecure(context)) {
                    // The stored value is flipped and then re-read to draw the switch, so the
                    // image always matches what was saved.
                    AppPref.setSystemLock(context, !AppPref.isSystemLock(context));
                    setupSwitchImg(binding.imgSysLock, AppPref.isSystemLock(context));
                } else {
                    AppConstants.toastShort(context, getString(R.string.setupSystemlockFirst));
                }
                break;
        }
    }

    private void showDialog() {
        AdConstants.showPersonalizeDialog(false, context, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new AdsTwoButtonDialogListener() {
            @Override
            public void onOk(boolean isPersonalized) {
                // The dialog's choice picks between PERSONALIZED and NON_PERSONALIZED, and setnpa
                // is called after either one is stored.
                if (isPersonalized) {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                }
                AdConstants.setnpa(context);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void openLessonEditor() {
        // The instanceof check makes the action a no-op when the fragment is hosted anywhere other
        // than MainActivityDrawer.
        if (getActivity() instanceof MainActivityDrawer) {
            ((MainActivityDrawer) getActivity()).openLessonEditor();
        }
    }

    private void openLocalBackups() {
        if (getActivity() instanceof MainActivityDrawer) {
            ((MainActivityDrawer) getActivity()).openLocalBackups();
        }
    }

    private void openDriveBackups() {
        if (getActivity() instanceof MainActivityDrawer) {
            ((MainActivityDrawer) getActivity()).openDriveBackups();
        }
    }


    // ==========================================================================
    // initMethod
    // ==========================================================================
    @Override
    protected void initMethods() {
        // The backup dialog is built here, before any click can reach showBackupDialog, which
        // relies on dialogBackup already existing.
        setBackupDialog();
        setupSysLock();
    }

    private void setupSysLock() {
        setupSwitchImg(binding.imgSysLock, AppPref.isSystemLock(context));
    }


    private void setupSwitchImg(ImageView imageview, boolean isOn) {
        // Maps the boolean to the switch_on or switch_off drawable; any state change must go
        // through here to stay visible.
        imageview.setImageResource(isOn ? R.drawable.switch_on : R.drawable.switch_off);
    }

    private void clearAllData() {
        showClearAllDataDialog();
    }

    private void showClearAllDataDialog() {
        // The message contains HTML break and bold tags and is passed to showTwoButtonDialog as
        // built.
        String msg = getString(R.string.clear_msg) + "<br /> <b>" + "All Data" + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), msg, true, true, getString(R.string.clear), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                deleteAllData();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void deleteAllData() {
        // The deletion goes in doInBackground and the toast and refresh go in onPostExecute, so
        // the host reloads only after every table has been emptied.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void doInBackground() {
                clearDataAndImages();
            }

            @Override
            public void onPreExecute() {
            }

            @Override
            public void onPostExecute() {
                AppConstants.toastShort(context, context.getString(R.string.clearedAllDataSuccessfully));
                // updateAllData lets the host refresh its screens once the tables are empty.
                if (getActivity() instanceof MainActivityDrawer) {
                    ((MainActivityDrawer) getActivity()).updateAllData();
                }
            }
        }).execute();
    }

    private void clearDataAndImages() {
        // The folder is the database file's parent directory followed by PATH_IMAGE. For example,
        // a database at .../databases/<name> gives .../databases plus PATH_IMAGE, so PATH_IMAGE
        // needs a leading separator to land inside that directory.
        AppConstants.deleteFolder(context.getDatabasePath(Constants.APP_DB_NAME).getParent() + Constants.PATH_IMAGE);
        AppConstants.deleteFolder(context.getDatabasePath(Constants.APP_DB_NAME).getParent() + Constants.PATH_AUDIO);
        // Tables are emptied one at a time with separate calls. If one call throws, the tables
        // after it keep their rows.
        AppDataBase.getAppDatabase(context).scheduleDao().deleteAll();
        AppDataBase.getAppDatabase(context).lessonDao().deleteAll();
        AppDataBase.getAppDatabase(context).homeworkDao().deleteAll();
        AppDataBase.getAppDatabase(context).imageDao().deleteAll();
        AppDataBase.getAppDatabase(context).bookDao().deleteAll();
        AppDataBase.getAppDatabase(context).teacherDao().deleteAll();
        AppDataBase.getAppDatabase(context).friendDao().deleteAll();
        AppDataBase.getAppDatabase(context).noteDao().deleteAll();
        AppDataBase.getAppDatabase(context).audioDao().deleteAll();
    }

    private void checkPermAndBackup() {
        // Both read and write storage permissions must already be held before the choice dialog
        // opens.
        if (isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            backupData();
        } else {
            // The answer comes back through onRequestPermissionsResult, which EasyPermissions
            // routes to onPermissionsGranted with REQUEST_PERM_FILE, and that resumes the backup.
            requestPermissions(context, getString(R.string.rationale_export), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void backupData() {
        showBackupDialog();
    }

    public void setBackupDialog() {
        dialogBackupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_backup, null, false);
        dialogBackup = new Dialog(context);
        dialogBackup.setContentView(dialogBackupBinding.getRoot());
        // A transparent window background lets the layout's own card shape show; the width is
        // stretched to the screen.
        dialogBackup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogBackup.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBackupBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked local radio button means a device backup; any other selection is
                // passed as false.
                backupData(dialogBackupBinding.radioLocal.isChecked());
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogBackupBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBackup.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showBackupDialog() {
        try {
            // Skips show when the dialog is already open, so repeated taps do not stack it.
            if (dialogBackup != null && !dialogBackup.isShowing()) {
                dialogBackup.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void backupData(boolean isLocalStore) {
        // The outcome is reported only through onSuccess, which shows a toast either way; getList
        // is left empty here.
        backupRestore.backupRestore(progressDialog, isLocalStore, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                } else {
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }

    public void showBottomSheetDialogBackupRestore() {
        // A new sheet is built on every open, so its listeners always capture the current dialog
        // instance.
        BottomSheetDialog dialogBottomBackupRestore = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        dialogBottomBackupRestore.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        BottomsheetDialogBackupRestoreBinding dialogBackupRestoreBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_backup_restore, null, false);
        dialogBottomBackupRestore.setContentView(dialogBackupRestoreBinding.getRoot());
        dialogBackupRestoreBinding.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogBottomBackupRestore.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogBackupRestoreBinding.cardTakeBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check starts before the sheet is dismissed; dismissal failures
                // are only logged.
                checkPermAndBackup();
                try {
                    dialogBottomBackupRestore.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogBackupRestoreBinding.cardLocalRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restore is not done here; the sheet hands off to the host's local-backup screen.
                openLocalBackups();
                try {
                    dialogBottomBackupRestore.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogBackupRestoreBinding.cardDriveRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDriveBackups();
                try {
                    dialogBottomBackupRestore.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialogBottomBackupRestore.show();
    }


    //======================================Permissions============================================

    private boolean isHasPermissions(Context context, String... perms) {
        // True only if every listed permission is already granted.
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int id, String... perms) {
        // The fragment itself is passed to EasyPermissions, so the results return to this
        // fragment's callbacks.
        EasyPermissions.requestPermissions(this, rationale, id, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the raw result is what lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SettingFragment.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request code resumes the backup; grants for any other code are ignored.
        if (requestCode == Constants.REQUEST_PERM_FILE) {
            backupData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // An ordinary denial does nothing. Only a permanent "don't ask again" denial opens the
        // dialog that points the user to app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }


    // ================================BackupRestore Google Drive HandleResult=======================
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultData) {
        // Any result other than RESULT_OK, such as a cancelled sign-in, is ignored for every
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1002: {
                    isResultOk = true;
                }
                break;
                case Constants.REQUEST_CODE_SIGN_IN: {
                    // The Drive sign-in result is passed to BackupRestore along with the shared
                    // progress dialog.
                    handleSignIn(resultData);
                }
                break;
            }
        }
    }

    private void handleSignIn(Intent data) {
        // Both callbacks are empty, so nothing in this fragment reacts to the sign-in outcome.
        backupRestore.handleSignInResult(data, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
    }
}
