/*
 * Resets process-wide state that Robolectric carries from one test to the next, before the app's
 * own startup runs.
 */
package com.belraren.school.planner;

import androidx.core.content.FileProvider;

import com.belraren.school.planner.appBase.MyApp;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as each test starts it (robolectric.properties names it). Robolectric keeps static state
 * between tests while it gives each test a fresh data folder, so the database singleton, still open
 * on the last test's file, is closed and dropped here, and FileProvider forgets the last test's
 * folders, as a new process would have it.
 */
public class TestMyApp extends MyApp {
    @Override
    public void onCreate() {
        try {
            Field instance = AppDataBase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // Only an instance left by an earlier test is closed; on the first test the field is
            // still null.
            if (instance.get(null) != null) {
                ((AppDataBase) instance.get(null)).close();
                instance.set(null, null);
            }
            // Clearing FileProvider's cached path roots makes it read its paths again against this
            // test's folders.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The reset comes before the app's own startup, so any database or provider use there sees
        // fresh state.
        super.onCreate();
    }
}
