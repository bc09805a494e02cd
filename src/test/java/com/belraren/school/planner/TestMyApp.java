package com.belraren.school.planner;

import com.belraren.school.planner.appBase.MyApp;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;

import java.lang.reflect.Field;

/**
 * The app as each test starts it (robolectric.properties names it). Robolectric keeps static state
 * between tests while it gives each test a fresh data folder, so the database singleton, still open
 * on the last test's file, is closed and dropped here, as a new process would have it.
 */
public class TestMyApp extends MyApp {
    @Override
    public void onCreate() {
        try {
            Field instance = AppDataBase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            if (instance.get(null) != null) {
                ((AppDataBase) instance.get(null)).close();
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
