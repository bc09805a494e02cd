/*
 * Callback for a file copy: the copied path, or an error message.
 */
package com.belraren.school.planner.appBase.utils;

public interface CopyFileListener {
    void onCopied(String copiedFilePath);
    void onError(String errorMessage);
}
