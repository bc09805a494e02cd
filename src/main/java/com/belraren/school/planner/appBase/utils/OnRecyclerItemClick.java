/*
 * Reports a click as an item position plus an int click type.
 */
package com.belraren.school.planner.appBase.utils;

public interface OnRecyclerItemClick {
    void onClick(int pos, int clickType);
}
