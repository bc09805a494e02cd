/*
 * Keeps the one Application object in a static field so code without a Context of its own can
 * reach it.
 */
package com.belraren.school.planner.appBase;

import android.app.Application;

/**
 * The application class, named in the manifest. getInstance gives code without a Context of its
 * own (the entity models) the application context; it is set in onCreate, before any activity
 * starts.
 */
public class MyApp extends Application {
    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only after super.onCreate returns, so getInstance returns null if it is called
        // before this line runs.
        instance = this;
    }
}
