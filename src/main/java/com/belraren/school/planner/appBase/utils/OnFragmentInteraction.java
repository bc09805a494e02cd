/*
 * A single callback that passes a Uri to its implementer.
 */
package com.belraren.school.planner.appBase.utils;

import android.net.Uri;

public interface OnFragmentInteraction {
    void onFragmentInteraction(Uri uri);
}
