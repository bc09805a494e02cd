/*
 * Three hooks: before, during and after a background task.
 */
package com.belraren.school.planner.appBase.utils;

public interface OnAsyncBackground {
    void onPreExecute();
    void doInBackground();
    void onPostExecute();
}
