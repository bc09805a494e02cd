/*
 * Robolectric tests check that saving a book from the main screen's books sheet leads to another
 * interstitial ad request, and that a reached adLimit stops further requests. Requests are counted
 * as log lines under the tag "Loadad", so each check compares that count before and after a save.
 * openBookSheet reaches the books fragment directly or through the drawer, and saveBook fills in
 * the name and taps save.
 */
package com.belraren.school.planner.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.books.BookEntityModel;
import com.belraren.school.planner.appBase.utils.AdConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class InAppAdsTest {
    /**
     * Position in the drawer list of the row that opens the books fragment.
     */
    private static final int BOOKS_ROW = 2;

    @Test
    public void afterASaveTheMainScreenAsksForAnInterstitialAndGoesOn() {
        Activity main = Screens.openMain();
        // Opening the main screen alone logs one request.
        assertEquals("the main screen preloads one", 1, adRequests());
        Dialog sheet = openBookSheet(main);
        RecyclerView list = books(main).findViewById(R.id.recycler);
        // The item count before the save, so the checks below can expect exactly one more row per
        // save.
        int shown = list.getAdapter().getItemCount();
        saveBook(sheet, "Physics workbook");

        assertFalse(sheet.isShowing());
        assertEquals(2, adRequests());
        assertTrue(bookNames(main).contains("Physics workbook"));
        assertEquals(shown + 1, list.getAdapter().getItemCount());
        // The failed ad leaves the screen usable: the next save goes through as well.
        saveBook(openBookSheet(main), "Chemistry notes");
        assertEquals(shown + 2, list.getAdapter().getItemCount());
        // Each of the two saves adds one request to the one logged at start, for a total of 3.
        assertEquals(3, adRequests());
    }

    @Test
    public void adLimitStopsFurtherRequestsUntilTheNextLaunch() {
        Activity main = Screens.openMain();
        assertEquals(0, AdConstants.adCount);
        // Setting the counter straight to the limit makes the next save skip the request while the
        // book is still saved.
        AdConstants.adCount = AdConstants.adLimit;
        int before = adRequests();
        saveBook(openBookSheet(main), "Atlas");
        assertEquals(before, adRequests());
        assertTrue(bookNames(main).contains("Atlas"));

        Screens.launch();
        // A fresh launch resets the counter to 0.
        assertEquals(0, AdConstants.adCount);
    }

    private static int adRequests() {
        return ShadowLog.getLogsForTag("Loadad").size();
    }

    private static View books(Activity main) {
        // Looks up the books fragment by tag "4" and returns its view.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("4").getView();
    }

    private static Dialog openBookSheet(Activity main) {
        // If the books list is not on screen, the test opens the drawer and taps BOOKS_ROW before
        // using the add button.
        if (books(main).isShown()) {
            books(main).findViewById(R.id.fabAdd).performClick();
        } else {
            main.findViewById(R.id.imgDrawer).performClick();
            Screens.settle(Duration.ofSeconds(1));
            RecyclerView drawer = main.findViewById(R.id.recyclerDrawer);
            drawer.findViewHolderForAdapterPosition(BOOKS_ROW).itemView.performClick();
            Screens.settle(Duration.ofSeconds(1));
            books(main).findViewById(R.id.fabAdd).performClick();
        }
        Screens.settle(Duration.ofSeconds(1));
        return ShadowDialog.getLatestDialog();
    }

    private static void saveBook(Dialog sheet, String name) {
        Screens.field(sheet, "Book name").setText(name);
        sheet.findViewById(R.id.btnSave).performClick();
        Screens.settle(Duration.ofSeconds(1));
    }

    private static java.util.List<String> bookNames(Activity main) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // Reads the names from the database rather than the list, so the check does not depend on
        // the rows being laid out.
        for (BookEntityModel book : AppDataBase.getAppDatabase(main).bookDao().getAll()) {
            names.add(book.getName());
        }
        return names;
    }
}
