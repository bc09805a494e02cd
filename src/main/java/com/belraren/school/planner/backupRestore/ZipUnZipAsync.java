/*
 * Runs in two modes chosen by isZip. doInBackground calls zip or unZip, and both pass their
 * streams through copy. addToZip recurses through folders so that entry names keep the path
 * relative to each top-level file. unZip decides for each entry whether it is media or database
 * data from the first component of its name, then sends it to the databases folder or the temp
 * folder. onPreExecute and onPostExecute frame the work with the shared progress dialog.
 */
package com.belraren.school.planner.backupRestore;

import android.app.Activity;
import android.os.AsyncTask;

import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zips the backup files or unzips a backup off the main thread, showing the progress dialog
 * meanwhile. The result goes to onBackupRestore.onSuccess on the main thread, after the dialog is
 * dismissed; getList is never called.
 * <p>
 * Zip: each entry of files is stored under its own name, and a folder (Images, Audio) with
 * everything below it, so the zip mirrors the databases folder. zipPath is the zip file to write.
 * <p>
 * Unzip: fileToRestore is the zip to read. Database files go to AppConstants.getTempFileDir, where
 * BackupRestore attaches school.db; the Images and Audio folders go back into the databases folder,
 * which BackupRestore has cleared beforehand as needed. It succeeds only when the zip held the
 * database file. zipPath is not used (BackupRestore passes "").
 */
public class ZipUnZipAsync extends AsyncTask<Void, Void, Boolean> {
    /**
     * Number of bytes moved per read in copy.
     */
    private static final int BUFFER_SIZE = 8192;

    private BackupRestoreProgress dialog;
    private Activity activity;
    private boolean isZip;
    private ArrayList<File> files;
    private String fileToRestore;
    private String zipPath;
    private OnBackupRestore onBackupRestore;

    public ZipUnZipAsync(BackupRestoreProgress dialog, Activity activity, boolean isZip, ArrayList<File> files, String fileToRestore, String zipPath, OnBackupRestore onBackupRestore) {
        this.dialog = dialog;
        this.activity = activity;
        this.isZip = isZip;
        this.files = files;
        this.fileToRestore = fileToRestore;
        this.zipPath = zipPath;
        this.onBackupRestore = onBackupRestore;
    }

    @Override
    protected void onPreExecute() {
        dialog.setMessage(isZip ? "Creating backup..." : "Reading backup...");
        dialog.showDialog();
        super.onPreExecute();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (isZip) {
            return zip();
        }
        return unZip();
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        dialog.dismissDialog();
        // The dialog is dismissed before the callback, so the callback can start its own dialog or
        // close the activity without this one left on screen.
        onBackupRestore.onSuccess(isSuccess);
        super.onPostExecute(isSuccess);
    }

    private boolean zip() {
        File zipFile = new File(zipPath);
        // try-with-resources closes the zip, and so writes its central directory, before zip
        // returns true.
        try (ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)))) {
            for (File file : files) {
                // Top-level entries are named after the file itself, e.g. files [db, Images] give
                // "db" and "Images/p.jpg".
                addToZip(out, file, file.getName());
            }
        } catch (IOException e) {
            // A half-written zip would show up as a backup, so it is removed. An empty files list
            // also lands here: a zip needs at least one entry.
            e.printStackTrace();
            zipFile.delete();
            return false;
        }
        return true;
    }

    private void addToZip(ZipOutputStream out, File file, String entryName) throws IOException {
        // Folders get no entry of their own, only their files do, so an empty folder is left out
        // of the zip.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Entry names always use "/", whatever the platform separator, as the zip
                    // format expects and as unZip splits on.
                    addToZip(out, child, entryName + "/" + child.getName());
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(entryName));
        // Only the file stream is closed here; the zip stream stays open for the next entry.
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            copy(in, out);
        }
        out.closeEntry();
    }

    private boolean unZip() {
        File tempDir = new File(AppConstants.getTempFileDir(activity));
        File databasesDir = activity.getDatabasePath(Constants.APP_DB_NAME).getParentFile();
        // A zip without the database file is not a backup of this app, so it counts as a failure.
        boolean hasDatabase = false;
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new FileInputStream(fileToRestore)))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                String name = entry.getName();
                int slash = name.indexOf('/');
                // Only the first path component is used, with a leading slash added before it is
                // compared to Constants.PATH_IMAGE and PATH_AUDIO. For example "Images/a.jpg"
                // gives "/Images", and a top-level "db" gives "/db".
                String topFolder = "/" + (slash == -1 ? name : name.substring(0, slash));
                // An entry with no slash is never media, so top-level files always go to the temp
                // folder.
                boolean isMedia = slash != -1 && (topFolder.equals(Constants.PATH_IMAGE) || topFolder.equals(Constants.PATH_AUDIO));
                File baseDir = isMedia ? databasesDir : tempDir;
                File target = new File(baseDir, name);
                // An entry name with ".." could point outside the target folder; such a zip is
                // refused.
                if (!target.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry outside the target folder: " + name);
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // Creates the parent folders, since a zip may list a file before, or without,
                    // its folder entry.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                        // On a ZipInputStream, read returns -1 at the end of the current entry, so
                        // copy writes exactly one entry.
                        copy(in, out);
                    }
                    // Only a top-level entry whose name equals the database name counts; a
                    // same-named file inside a folder does not.
                    if (name.equals(Constants.APP_DB_NAME)) {
                        hasDatabase = true;
                    }
                }
                in.closeEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return hasDatabase;
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        // read may return fewer bytes than the buffer holds; only the count read is written.
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
