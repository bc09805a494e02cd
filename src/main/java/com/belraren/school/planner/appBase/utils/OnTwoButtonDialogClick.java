/*
 * Callback for a two-button dialog: OK or cancel, with no data.
 */
package com.belraren.school.planner.appBase.utils;

public interface OnTwoButtonDialogClick {
    void onOk();
    void onCancel();
}
