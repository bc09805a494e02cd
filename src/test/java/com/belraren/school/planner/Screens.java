/*
 * Wraps Robolectric calls so tests can move through the app as a user would: launch or open
 * screens, let time pass, tap rows and dialog fields, hand back activity results and save
 * screenshots. Everything runs on the paused main looper, so each action is followed by settle,
 * which advances looper time in small steps while real background threads get a chance to run.
 * Robolectric does not run started activities on its own; next() takes the next intent the app
 * queued and builds that activity, so tests call it after each step that opens a screen.
 */
package com.belraren.school.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/** Drives the app under Robolectric as a device would: starts activities, runs timers, saves PNGs. */
public final class Screens {
    /**
     * Counts saved pictures across calls so file names carry the order they were taken in; for
     * example, the third shot named main becomes 03-main.png.
     */
    private static int shots;

    private Screens() {
    }

    /** Starts the activity the intent names and lets it settle. */
    public static Activity start(Intent intent) {
        try {
            // The intent must name an explicit component; the class is loaded by that name and
            // must be an Activity subclass.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible;
            // the intent given becomes what getIntent() returns.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            settle(Duration.ofSeconds(1));
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity that the manifest declares. */
    public static Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * Starts the app from the launcher as a returning user (terms accepted, set up done, ad consent
     * given) and returns the main screen that the splash opens after its wait.
     */
    public static Activity openMain() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        com.belraren.school.planner.appBase.appPref.AppPref.setIsTermsAccept(context, true);
        com.belraren.school.planner.appBase.appPref.AppPref.setFirstLaunch(context, false);
        com.google.ads.consent.ConsentInformation.getInstance(context)
                .setConsentStatus(com.google.ads.consent.ConsentStatus.NON_PERSONALIZED);
        launch();
        // Sixteen seconds of looper time covers the splash wait. The splash itself is not
        // returned, only the screen it queued.
        settle(Duration.ofSeconds(16));
        Activity main = next();
        settle(Duration.ofSeconds(1));
        return main;
    }

    /** Lets time pass on the main looper while background tasks finish. */
    public static void settle(Duration time) {
        // Time is cut into 100 ms steps, with at least one: 20 seconds gives 200 steps, 250 ms
        // gives 2 (rounded down) and 50 ms still gives one.
        long steps = Math.max(1, time.toMillis() / 100);
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // idleFor only moves the paused looper's clock, so the short real sleep lets
                // background threads started by the app make progress.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A final idle runs whatever the last step posted for the current time, such as results
        // handed back from background threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the app's background tasks (BackgroundAsync) are done. */
    public static void settleUntilBackgroundDone() {
        // The app's background tasks run on AsyncTask's shared pool; an active count of zero and
        // an empty queue show they are done.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // At most 200 rounds of 300 ms looper time each; if the pool never empties, the method
        // returns without failing.
        for (int i = 0; i < 200; i++) {
            settle(Duration.ofMillis(300));
            if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
                // One more settle after the pool empties delivers the results those tasks posted
                // back to the main thread.
                settle(Duration.ofMillis(300));
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Taps the drawer row that shows the title and lets the screen it opens settle. */
    public static void openDrawerRow(MainActivityDrawer main, String title) {
        // A short settle first lets the drawer lay out its rows, so getChildCount sees them.
        settle(Duration.ofMillis(300));
        RecyclerView drawer = main.findViewById(R.id.recyclerDrawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            // A row matches when the title is any one of the visible texts it shows, so rows with
            // several labels are still found.
            if (texts(drawer.getChildAt(i)).contains(title)) {
                drawer.getChildAt(i).performClick();
                settle(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no drawer row " + title);
    }

    /** Taps the first row on screen that shows the text (any case, as part of a text). */
    public static void clickRowWithText(RecyclerView recycler, String text) {
        // Only rows the RecyclerView has laid out are searched; the list gathers matches, and the
        // first row that adds one is tapped.
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            recycler.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                recycler.getChildAt(i).performClick();
                // Rows start background work, so the wait lasts until the pool is idle rather than
                // for a fixed time.
                settleUntilBackgroundDone();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The texts the user sees under the view, depth first; views that are not VISIBLE are left out with all they hold. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            // TextView subclasses such as buttons and edit fields count too.
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first view of the type, depth first: bound views carry no id. */
    public static <T extends View> T first(View view, Class<T> type) {
        // The view itself counts, so a root of the type is returned; null means no view under it
        // matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the dialog's view and lets what it starts settle. */
    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle(Duration.ofMillis(500));
    }

    /** Types the text into the dialog's field that shows the hint. */
    public static void fill(Dialog sheet, String hint, String text) {
        field(sheet, hint).setText(text);
        // setText fires the field's text watchers; the short settle lets any work they post run
        // before the next step.
        settle(Duration.ofMillis(100));
    }

    /** The dialog's field that shows the hint: bound fields carry no id. */
    public static TextView field(Dialog sheet, String hint) {
        // The search starts at the dialog window's decor view, so any field the sheet shows is
        // reached.
        TextView found = withHint(sheet.getWindow().getDecorView(), hint);
        if (found == null) throw new AssertionError(hint);
        return found;
    }

    private static TextView withHint(View view, String hint) {
        // String.valueOf turns a missing hint into text, so contentEquals can compare without a
        // null check.
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        // The loop condition doubles as the ViewGroup check, so a leaf view ends the search at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Answers the cropper stand-in the main screen started with the photo and hands its result back. */
    public static void cropPhoto(Activity main, File photo) {
        Activity cropper = next();
        // The cropper's first act is to ask for content; that request is read from the shadow and
        // checked before it is answered.
        Intent ask = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        // The answer carries a file Uri to the photo, as a picker would return it.
        shadowOf(cropper).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Once the cropper has its photo it finishes, and its own result is passed on to the main
        // screen.
        deliverResult(main, cropper);
    }

    /** Hands the result of a finished activity back to the main screen that started it. */
    public static void deliverResult(Activity main, Activity started) {
        // A started activity that has not finished has no final result to pass on, so the test
        // fails here first.
        assertTrue(started.isFinishing());
        // receiveResult matches the result to the request by the intent that started the activity,
        // which is why the started activity's own intent is passed.
        shadowOf(main).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        settle(Duration.ofMillis(500));
    }

    /** Starts the next activity that the app asked for, or returns null. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent is taken off the queue, so each one is started only once; a null return ends
        // loops such as the one in AppStartTest.
        return intent == null ? null : start(intent);
    }

    /** Saves the activity, and the dialog on top of it if one shows, as PNGs under target/screens. */
    public static void shot(Activity activity, String name) {
        save(activity.getWindow().getDecorView(), name);
        // getLatestDialog can return a dialog that has already closed, so the dialog is saved only
        // while it shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            save(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private static void save(View view, String name) {
        // A view that was never laid out falls back to 720 by 1280 pixels.
        int width = view.getWidth() > 0 ? view.getWidth() : 720;
        int height = view.getHeight() > 0 ? view.getHeight() : 1280;
        // With a known height, the view is measured to exactly its size; otherwise AT_MOST lets it
        // take only the height its content needs.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, view.getHeight() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, Math.max(1, view.getMeasuredHeight()));
        // The height is kept at one or more because Bitmap.createBitmap refuses a zero size.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The folder path is relative to the working directory of the test run.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
