/*
 * Backs up the app's databases folder as a zip and restores it, either from a local zip or from a
 * zip kept in the Drive app-data space. Both kinds of restore end on one path: ZipUnZipAsync
 * unzips into the temp directory, then localRestore attaches the unzipped database and copies its
 * tables into the Room database, after either emptying them or adding only rows whose ids are
 * missing. Drive work needs a signed-in account; without one, only sign-in starts, and
 * handleSignInResult resumes the work using isMergeAfterSignIn. Several fields are written in an
 * AsyncTask's background step and read in its post-execute step, so overlapping operations on one
 * instance share them.
 */
package com.belraren.school.planner.backupRestore;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * One instance keeps the Drive service built by setCredentials, and every later Drive call on that
 * instance uses it.
 */
public class BackupRestore {
    /**
     * Null until setCredentials runs; deleteFromDrive uses it without setting it, so a listing or
     * Drive backup or restore must have set it first on this instance.
     */
    private Drive driveService;
    private Activity activity;
    /**
     * Written by the listing's background step and read afterwards by onPostExecute and
     * getBackupList; null after a failed listing.
     */
    FileList fileList = null;
    /**
     * Used both as the upload's content type and as the listing filter, so the listing shows only
     * files uploaded with this type.
     */
    String METADATA_FILE_TYPE = "application/zip";
    /**
     * Used both as the parent of each upload and as the space searched by the listing.
     */
    String METADATA_FILE_PARENT = "appDataFolder";
    /**
     * Written in the upload's background step and read in its onPostExecute.
     */
    boolean isSuccessCreate = true;
    OutputStream outputStream = null;
    boolean isSuccessDelete = true;
    /**
     * Stores the isMerge of a Drive operation that had to wait for sign-in, so handleSignInResult
     * can use it.
     */
    boolean isMergeAfterSignIn = false;
    /**
     * file, fileMetadata, filePath and mediaContent are set up in the upload's onPreExecute and
     * used by its background step.
     */
    File file;
    File fileMetadata;
    java.io.File filePath;
    FileContent mediaContent;


    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * fileToRestore means a local zip path for a local restore, a Drive file id for a Drive
     * restore, and for a Drive backup either a path to upload as it is or null to zip the
     * databases first; a local backup ignores it.
     */
    public void backupRestore(BackupRestoreProgress dialog, boolean isLocal, boolean isBackup, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {
        if (isLocal) {
            localBackUpAndRestore(dialog, isBackup, fileToRestore, isMerge, onBackupRestore);
        } else {
            driveBackupRestore(dialog, isBackup, fileToRestore, isMerge, onBackupRestore);
        }
    }

    private void localBackUpAndRestore(BackupRestoreProgress dialog, boolean isBackup, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {
        dialog.showDialog();
        // Temp files are cleared before either direction, so leftovers from an earlier run cannot
        // mix with this one.
        AppConstants.deleteTempFile(activity);
        if (isBackup) {
            startLocalBackUp(dialog, onBackupRestore);
        } else {
            startLocalRestore(dialog, fileToRestore, isMerge, onBackupRestore);
        }
    }

    private void startLocalBackUp(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        String zipPath = AppConstants.getLocalZipFilePath();
        // The zip callback goes straight to the caller, so its onSuccess carries the zip result.
        new ZipUnZipAsync(dialog, activity, true, getAllFilesForBackup(AppConstants.getRootPath(activity)), "", zipPath, onBackupRestore).execute();
    }

    /**
     * Lists only the direct children of root/databases, with no recursion; the list is empty when
     * that folder is missing or empty, since listFiles then returns null or nothing.
     */
    private ArrayList<java.io.File> getAllFilesForBackup(String root) {
        ArrayList<java.io.File> files = new ArrayList<>();
        java.io.File file = new java.io.File(root + "/databases");
        java.io.File[] subFile = file.listFiles();
        if (subFile != null && subFile.length > 0) {
            for (int a = 0; a < subFile.length; a++) {
                files.add(subFile[a]);
            }
        }
        return files;
    }

    private void startLocalRestore(BackupRestoreProgress dialog, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {

        // The Images and Audio folders are kept when merging. A full replace moves them aside into
        // the temp directory, and localRestoreAsync moves them back if the restore fails.
        if (!isMerge) {
            // Moves the media folders from the database folder's parent into the temp directory.
            moveMediaFolders(activity.getDatabasePath(Constants.APP_DB_NAME).getParent(), AppConstants.getTempFileDir(activity));
        }
        // Unzips into the temp directory, then copies the tables; the copy runs only if the unzip
        // succeeded.
        new ZipUnZipAsync(dialog, activity, false, null, fileToRestore, "", new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // The unzip result is passed on, and localRestoreAsync skips the table copy when
                // it is false.
                localRestoreAsync(dialog, isMerge, onBackupRestore, isSuccess);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> backupList) {
                onBackupRestore.getList(backupList);
            }
        }).execute();
    }

    /**
     * The table copy runs off the main thread. The caller's onSuccess gets true only when both the
     * unzip and the copy succeeded.
     */
    private void localRestoreAsync(BackupRestoreProgress dialog, boolean isMerge, OnBackupRestore onBackupRestore, boolean isSuccess) {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected void onPreExecute() {
                dialog.setMessage(activity.getString(R.string.importing_data));
                dialog.showDialog();
                super.onPreExecute();
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    if (isSuccess) {
                        localRestore(isMerge);
                    }
                    return isSuccess;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean restored) {
                dialog.dismissDialog();
                // Media moved aside for a full replace is moved back only when the restore failed;
                // a merge never moved it.
                if (!restored && !isMerge) {
                    moveMediaFolders(AppConstants.getTempFileDir(activity), activity.getDatabasePath(Constants.APP_DB_NAME).getParent());
                }
                onBackupRestore.onSuccess(restored);
                super.onPostExecute(restored);
            }
        }.execute();
    }

    private void localRestore(boolean isMerge) {
        // Room's own writable connection, which the backup is attached to below.
        final SupportSQLiteDatabase db = AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();
        // The unzip is expected to leave the backup database under the app's database name in the
        // temp directory.
        String backupPath = AppConstants.getTempFileDir(activity) + java.io.File.separator + Constants.APP_DB_NAME;
        // The backup is checked on a connection of its own first: a damaged database met on the
        // app's connection would make SQLite's corruption handling delete the app's own database.
        SQLiteDatabase backup = SQLiteDatabase.openDatabase(backupPath, null, SQLiteDatabase.OPEN_READWRITE);
        try {
            // quick_check returns a single row reading ok when it finds no problems; any other
            // text stops the restore here, before anything is attached or deleted.
            if (!"ok".equals(DatabaseUtils.stringForQuery(backup, "PRAGMA quick_check", null))) {
                throw new SQLException("The backup database is damaged");
            }
        } finally {
            backup.close();
        }
        // the unzipped backup database is attached so its tables can be copied over
        db.execSQL(String.format("ATTACH DATABASE '%s' AS encrypted;", backupPath));
        // The emptying and the copy run in one transaction: a copy that fails rolls both back and
        // the local tables stay as they were.
        db.beginTransaction();
        try {
            if (!isMerge) {
                deleteAllTableData(db);
            }
            // Any exception while reading the backup's highest dbVersionList version is printed
            // and does not stop the copy.
            try (Cursor cursor = db.query("SELECT MAX(versionNumber) FROM encrypted.dbVersionList")) {
                if (cursor != null) {
                    cursor.moveToFirst();
                    final int versionNumber = cursor.getInt(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            replaceAllTableData(isMerge, db);
            // Without this mark endTransaction rolls back, so an exception from
            // replaceAllTableData undoes the deletes as well.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Runs after the transaction has ended, on success or on an exception, so the backup
            // is always detached from Room's connection.
            db.execSQL("DETACH DATABASE encrypted");
        }
    }

    /**
     * Empties the same nine tables that replaceAllTableData fills; a table added to one list must
     * be added to the other.
     */
    private void deleteAllTableData(SupportSQLiteDatabase db) {
        db.execSQL("DELETE FROM scheduleList");
        db.execSQL("DELETE FROM lessonList");
        db.execSQL("DELETE FROM homeWorkList");
        db.execSQL("DELETE FROM imageList");
        db.execSQL("DELETE FROM bookList");
        db.execSQL("DELETE FROM teacherList");
        db.execSQL("DELETE FROM friendList");
        db.execSQL("DELETE FROM noteList");
        db.execSQL("DELETE FROM audioList");

    }

    /**
     * Moves the Images and Audio folders from one folder into another, replacing what is there.
     */
    private void moveMediaFolders(String from, String to) {
        // The folder names are appended to both paths as they are, with no separator added.
        for (String folder : new String[]{Constants.PATH_IMAGE, Constants.PATH_AUDIO}) {
            // The target is deleted first so the rename meets no existing folder there.
            AppConstants.deleteFolder(to + folder);
            new java.io.File(from + folder).renameTo(new java.io.File(to + folder));
        }
    }

    /**
     * Any table copy that throws ends the sequence, and localRestore's transaction rolls back
     * every copy done before it.
     */
    private void replaceAllTableData(boolean isMerge, SupportSQLiteDatabase db) {
        replaceAll(db, isMerge, "scheduleList", "scheduleId");
        replaceAll(db, isMerge, "lessonList", "lessonId");
        replaceAll(db, isMerge, "homeWorkList", "homeworkId");
        replaceAll(db, isMerge, "imageList", "imageId");
        replaceAll(db, isMerge, "bookList", "bookId");
        replaceAll(db, isMerge, "teacherList", "teacherId");
        replaceAll(db, isMerge, "friendList", "friendId");
        replaceAll(db, isMerge, "noteList", "noteId");
        replaceAll(db, isMerge, "audioList", "audioId");
    }

    /**
     * Copies one table from the attached backup. A failure is logged and thrown on, which ends the
     * restore.
     */
    private void replaceAll(SupportSQLiteDatabase db, boolean isMerge, String tableName, String id) {
        if (isMerge) {
            try {
                // Anti-join: only backup rows whose id has no local match are inserted; with local
                // ids 1 and 2 and backup ids 2 and 3, only row 3 is added, and b.* needs the
                // backup's column order to match the local table.
                db.execSQL("insert into " + tableName + " select b.* from encrypted." + tableName + " b left join " + tableName + " c on c." + id + "=b." + id + " where c." + id + " is null ");
            } catch (SQLException e) {
                e.printStackTrace();
                Log.e("replaceAll", "replaceAll: " + e.toString());
                // Rethrown so localRestore's transaction rolls back and the restore reports false.
                throw e;
            }
        } else {
            try {
                // select * needs the backup table to have the local table's columns in the same
                // order.
                db.execSQL("insert into " + tableName + " select * from encrypted." + tableName);
            } catch (SQLException e) {
                e.printStackTrace();
                Log.e("replaceAll", "replaceAll: " + e.toString());
                throw e;
            }
        }
    }


    //drive operations
    private void driveBackupRestore(BackupRestoreProgress dialog, boolean isBackup, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {
        // With no signed-in account, only the sign-in screen is started. handleSignInResult
        // resumes the operation afterwards, with the isMerge kept here.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            isMergeAfterSignIn = isMerge;
            signIn();
        } else {
            setCredentials(account);
            startDriveOperation(isBackup, fileToRestore, isMerge, dialog, onBackupRestore);

        }

    }

    /**
     * Without an account only sign-in starts; the listing continues only when handleSignInResult
     * is then called with isList true.
     */
    public void driveBackupList(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            signIn();
        } else {
            setCredentials(account);
            listFilesFromAppFolder(dialog, onBackupRestore);

        }
    }

    private void listFilesFromAppFolder(BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                dialog.setMessage("Fetching backups...");
                dialog.showDialog();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // One list call in the app-data space, filtered by the zip type and returning
                    // only id, name, size and both times.
                    fileList = driveService.files().list().setQ("mimeType =" + "'" + METADATA_FILE_TYPE + "'")
                            .setSpaces(METADATA_FILE_PARENT).setFields("files(id, name,size,createdTime,modifiedTime)").execute();

                } catch (IOException e) {
                    fileList = null;
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                // A failed listing reports failure and delivers no list.
                onBackupRestore.onSuccess(fileList != null);
                if (fileList != null) {
                    onBackupRestore.getList(getBackupList());
                }
                super.onPostExecute(aVoid);
            }
        }.execute();


    }

    /**
     * Needs a non-null fileList. Size is whole kilobytes by integer division: 1536 bytes gives 1KB
     * and 500 bytes gives 0KB. The modified time is passed both formatted and as raw milliseconds.
     */
    private ArrayList<RestoreRowModel> getBackupList() {
        ArrayList<RestoreRowModel> backupList = new ArrayList<>();
        for (int a = 0; a < fileList.getFiles().size(); a++) {
            File file = fileList.getFiles().get(a);
            long size = file.getSize() / 1024;
            backupList.add(new RestoreRowModel(file.getName(), file.getId(), AppConstants.getFormattedDate(file.getModifiedTime().getValue(), Constants.FILE_DATE_FORMAT), size + "KB", file.getModifiedTime().getValue()));
        }
        return backupList;
    }

    private void signIn() {
        GoogleSignInClient client = buildGoogleSignInClient();
        // The activity must answer REQUEST_CODE_SIGN_IN by passing the result Intent to
        // handleSignInResult.
        activity.startActivityForResult(client.getSignInIntent(), Constants.REQUEST_CODE_SIGN_IN);
    }

    /**
     * Asks only for the Drive app-data scope, the same scope setCredentials uses, plus email and
     * profile.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                        .requestEmail()
                        .requestProfile()
                        .build();
        return GoogleSignIn.getClient(activity, signInOptions);
    }

    /**
     * For a restore, fileToRestore is the Drive file id and the download goes to the remote zip
     * path.
     */
    private void startDriveOperation(boolean isBackup, String fileToRestore, boolean isMerge, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        AppConstants.deleteTempFile(activity);
        if (isBackup) {
            startDriveBackup(fileToRestore, dialog, onBackupRestore);
        } else {
            downloadRestore(dialog, fileToRestore, AppConstants.getRemoteZipFilePath(activity), isMerge, onBackupRestore);
        }
    }

    public void signOut(ProgressDialog dialog) {
        GoogleSignInClient client = buildGoogleSignInClient();
        // The dialog is dismissed when sign-out completes, whether or not it succeeded.
        client.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                dialog.dismiss();
            }
        });
    }

    /**
     * isList chooses between resuming a backup or restore and resuming a listing. A failed sign-in
     * is only logged: onBackupRestore is not called and the dialog is left as it is.
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isList, String fileToRestore, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        try {
            GoogleSignIn.getSignedInAccountFromIntent(data)
                    .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                        @Override
                        public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                            Log.d("handleSignInResult", "Signed in as " + googleSignInAccount.getEmail());
                            setCredentials(googleSignInAccount);
                            if (!isList) {
                                // After sign-in a restore runs with the isMerge it was started with.
                                startDriveOperation(isBackup, fileToRestore, isMergeAfterSignIn, dialog, onBackupRestore);
                            } else {
                                driveBackupList(dialog, onBackupRestore);
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.e("handleSignInResult", e.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new Drive service on each call, replacing the one before.
     */
    private void setCredentials(GoogleSignInAccount account) {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                activity, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(account.getAccount());

        driveService = new Drive.Builder(
                AndroidHttp.newCompatibleTransport(),
                new GsonFactory(),
                credential)
                .setApplicationName(activity.getString(R.string.app_name))
                .build();
    }

    /**
     * A null fileToUpload zips the databases first and uploads once zipping ends, whatever its
     * result. Otherwise fileToUpload is uploaded as it is.
     */
    private void startDriveBackup(String fileToUpload, BackupRestoreProgress dialog, OnBackupRestore onBackupRestore) {
        dialog.showDialog();
        if (fileToUpload == null) {
            String zipPath = AppConstants.getRemoteZipFilePath(activity);
            new ZipUnZipAsync(dialog, activity, true, getAllFilesForBackup(AppConstants.getRootPath(activity)), "", zipPath, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    createFileInAppFolder(dialog, zipPath, driveService, onBackupRestore);
                }

                @Override
                public void getList(ArrayList<RestoreRowModel> backupList) {

                }
            }).execute();
        } else {
            createFileInAppFolder(dialog, fileToUpload, driveService, onBackupRestore);
        }
    }

    private void createFileInAppFolder(BackupRestoreProgress dialog, String fileToUpload, Drive driveService, OnBackupRestore onBackupRestore) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                dialog.setMessage("Uploading to drive...");
                dialog.showDialog();
                // The metadata and content are built on the main thread before the upload starts,
                // naming the file with getBackupName under the app-data parent.
                fileMetadata = new File();
                fileMetadata.setName(AppConstants.getBackupName());
                fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
                filePath = new java.io.File(fileToUpload);
                mediaContent = new FileContent(METADATA_FILE_TYPE, filePath);
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Only the new file's id is requested back.
                    file = driveService.files().create(fileMetadata, mediaContent).setFields("id").execute();
                    // Set again on each success, since an earlier failed upload may have left it
                    // false.
                    isSuccessCreate = true;
                } catch (IOException e) {
                    isSuccessCreate = false;
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                onBackupRestore.onSuccess(isSuccessCreate);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    private void downloadRestore(BackupRestoreProgress dialog, String fileId, String fileToRestore, boolean isMerge, OnBackupRestore onBackupRestore) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                dialog.showDialog();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    outputStream = new FileOutputStream(fileToRestore);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // Try-with-resources closes the stream once the download ends, whether it
                // succeeded or failed.
                try (OutputStream out = outputStream) {
                    // fileId is the Drive file id, and its content is written to the local path
                    // fileToRestore.
                    driveService.files().get(fileId).executeMediaAndDownloadTo(out);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed or partial download is removed, so no restore starts from it.
                    new java.io.File(fileToRestore).delete();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                java.io.File f = new java.io.File(fileToRestore);
                // Restore starts only when the download finished and its file exists. Otherwise the
                // caller is told it failed.
                if (f.exists()) {
                    // Restores through the local path, which unzips the download and copies its
                    // tables with the isMerge given.
                    startLocalRestore(dialog, fileToRestore, isMerge, onBackupRestore);
                } else {
                    onBackupRestore.onSuccess(false);
                }
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

    public void deleteFromDrive(BackupRestoreProgress dialog, String id, OnBackupRestore onBackupRestore) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                dialog.setMessage("Deleting from Drive...");
                dialog.showDialog();
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    driveService.files().delete(id).execute();
                    // Set again on each success, since an earlier failed delete may have left it
                    // false.
                    isSuccessDelete = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    isSuccessDelete = false;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                dialog.dismissDialog();
                onBackupRestore.onSuccess(isSuccessDelete);
                super.onPostExecute(aVoid);
            }
        }.execute();
    }

}
