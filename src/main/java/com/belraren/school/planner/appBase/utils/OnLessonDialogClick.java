package com.belraren.school.planner.appBase.utils;

public interface OnLessonDialogClick {
    /**
     * Receives the teacher name entered when OK is pressed.
     */
    void onOk(String teacherName);
    void onCancel();
}
