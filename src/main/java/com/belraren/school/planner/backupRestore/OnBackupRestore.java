/*
 * Callbacks through which backups, restores, listings and deletions report results.
 */
package com.belraren.school.planner.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);
    void getList(ArrayList<RestoreRowModel> backupList);

}
