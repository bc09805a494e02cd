package com.belraren.school.planner.appBase.utils;

public interface OnLessonDialogClick {
    /**
     * Receives the lesson name picked when OK is pressed.
     */
    void onOk(String lessonName);
    void onCancel();
}
