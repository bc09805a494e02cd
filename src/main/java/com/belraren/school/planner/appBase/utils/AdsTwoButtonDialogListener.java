/*
 * Receives the consent dialog's outcome: chosen personalization, or cancel.
 */
package com.belraren.school.planner.appBase.utils;

public interface AdsTwoButtonDialogListener {
    void onOk(boolean isPersonalized);
    void onCancel();
}
