/*
 * A single callback, BackScreen, with no arguments and no result.
 */
package com.belraren.school.planner.appBase.utils;

public interface adBackScreenListener {
    void BackScreen();
}
