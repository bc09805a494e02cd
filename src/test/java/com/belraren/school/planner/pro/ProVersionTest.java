/*
 * Robolectric tests drive the pro-version screen, opened from the drawer, with the billing
 * catalogue and purchase result set per test through addProduct and setPurchaseResult. Each test
 * checks the ad-free flag in AppPref, the price and description shown, the buy card and the
 * dialogs raised. The last test relaunches the app to check that an ad-free app logs no ad or
 * consent work and hides the ads card in settings. The @After method resets the billing fields, so
 * the next test starts with an empty catalogue and no result set.
 */
package com.belraren.school.planner.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.belraren.school.planner.R;
import com.belraren.school.planner.Screens;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.view.ProVersionActivity;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProVersionTest {
    /**
     * Drawer positions of the rows that open the pro-version screen and the settings fragment.
     */
    private static final int PRO_ROW = 6;
    private static final int SETTINGS_ROW = 5;
    private final Context context = RuntimeEnvironment.getApplication();

    /** The billing stand-in keeps its catalogue and purchase result in static fields. */
    @After
    public void resetBillingStandIn() throws Exception {
        // The fields are read by reflection: the catalogue map is emptied and the stored response
        // code is set to null.
        Field catalogue = BillingClient.class.getDeclaredField("catalogue");
        catalogue.setAccessible(true);
        ((Map<?, ?>) catalogue.get(null)).clear();
        Field result = BillingClient.class.getDeclaredField("purchaseResponseCode");
        result.setAccessible(true);
        result.set(null, null);
    }

    @Test
    public void unpaidStandInFindsNoProductAndBuyShowsServerError() {
        Activity pro = openProVersion(Screens.openMain());
        // With no product in the catalogue the price shows "-". Buying fails with a toast, leaves
        // the app not ad-free and keeps the buy card visible.
        assertEquals("-", ((TextView) pro.findViewById(R.id.textPrice)).getText().toString());
        pro.findViewById(R.id.cardBuyPlan).performClick();
        Screens.settle(Duration.ofSeconds(1));
        assertEquals("Server Error try once again..", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree(context));
        assertEquals(View.VISIBLE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
    }

    @Test
    public void buyingTheUpgradeMakesTheAppAdFree() {
        BillingClient.addProduct("school_adsfree", "$2.99");
        // A response of OK with true completes the purchase. The test below uses false with OK for
        // a pending purchase.
        BillingClient.setPurchaseResult(BillingClient.BillingResponseCode.OK, true);
        Activity pro = openProVersion(Screens.openMain());
        assertEquals("$2.99", ((TextView) pro.findViewById(R.id.textPrice)).getText().toString());
        assertFalse(AppPref.getIsAdfree(context));
        Screens.shot(pro, "pro-version");

        pro.findViewById(R.id.cardBuyPlan).performClick();
        Screens.settle(Duration.ofSeconds(1));

        assertTrue(AppPref.getIsAdfree(context));
        assertEquals("The item is purchased. (Ads Free)", ((TextView) pro.findViewById(R.id.textDesc)).getText().toString());
        assertEquals(View.GONE, pro.findViewById(R.id.cardBuyPlan).getVisibility());
        // After the purchase both the buy card and the price card are hidden, and a dialog asks
        // for a restart.
        assertEquals(View.GONE, pro.findViewById(R.id.cardPrice).getVisibility());
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(restart.isShowing());
        assertEquals("Purchased Successfully Done. Restart Application for Pro Version!",
                shadowOf(restart).getMessage().toString());
        Screens.shot(pro, "pro-version-bought");
    }

    @Test
    public void onlyACompletedOrAlreadyOwnedPurchaseSetsAdFree() {
        BillingClient.addProduct("school_adsfree", "$2.99");
        Activity main = Screens.openMain();
        Activity pro = openProVersion(main);
        // The dialog count before any purchase, used to prove that neither the pending nor the
        // cancelled attempt raised a dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();

        BillingClient.setPurchaseResult(BillingClient.BillingResponseCode.OK, false);
        pro.findViewById(R.id.cardBuyPlan).performClick();
        Screens.settle(Duration.ofSeconds(1));
        assertFalse("a pending purchase", AppPref.getIsAdfree(context));

        BillingClient.setPurchaseResult(BillingClient.BillingResponseCode.USER_CANCELED, false);
        pro.findViewById(R.id.cardBuyPlan).performClick();
        Screens.settle(Duration.ofSeconds(1));
        assertFalse("a cancelled purchase", AppPref.getIsAdfree(context));
        assertEquals("no restart dialog", dialogs, ShadowDialog.getShownDialogs().size());

        // An already-owned response also sets the flag and shows its own restart message.
        BillingClient.setPurchaseResult(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, false);
        pro.findViewById(R.id.cardBuyPlan).performClick();
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(AppPref.getIsAdfree(context));
        assertEquals("The item already purchased. Restart Application for Pro Version!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Once ad-free, the screen shows the item as owned without asking the billing service.
        Activity again = openProVersion(main);
        assertEquals("The item is purchased. (Ads Free)", ((TextView) again.findViewById(R.id.textDesc)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.cardBuyPlan).getVisibility());
    }

    @Test
    public void adFreeAppSkipsConsentAndAdsAndHidesTheAdsSetting() {
        Activity main = Screens.openMain();
        openRow(main, SETTINGS_ROW);
        // Before any purchase the ads card in settings is shown.
        assertEquals(View.VISIBLE, settingsAdsCard(main).getVisibility());
        BillingClient.addProduct("school_adsfree", "$2.99");
        BillingClient.setPurchaseResult(BillingClient.BillingResponseCode.OK, true);
        openProVersion(main).findViewById(R.id.cardBuyPlan).performClick();
        Screens.settle(Duration.ofSeconds(1));
        assertTrue(AppPref.getIsAdfree(context));

        // The next launch, with the consent unknown: a consent step would hold the splash at its
        // dialog; instead it makes no ad request and goes on after its short wait.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.UNKNOWN);
        // Sums the log lines under "NPA" and "Loadad", so any ad or consent work during the
        // relaunch would raise the total.
        int adLogs = ShadowLog.getLogsForTag("NPA").size() + ShadowLog.getLogsForTag("Loadad").size();
        Screens.launch();
        Screens.settle(Duration.ofMillis(1500));
        // At 1.5 s after launch no activity has started yet. One more second later the main drawer
        // activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Screens.settle(Duration.ofSeconds(1));
        Activity next = Screens.next();
        assertEquals(MainActivityDrawer.class, next.getClass());
        openRow(next, SETTINGS_ROW);
        assertEquals(View.GONE, settingsAdsCard(next).getVisibility());
        // The totals are unchanged, so the ad-free launch logged nothing under either tag.
        assertEquals(adLogs, ShadowLog.getLogsForTag("NPA").size() + ShadowLog.getLogsForTag("Loadad").size());
    }

    private static View settingsAdsCard(Activity main) {
        // The settings fragment is found by tag "7".
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("7").getView()
                .findViewById(R.id.cardAdsSetting);
    }

    private static Activity openProVersion(Activity main) {
        // Opening the pro row must start ProVersionActivity, and the test fails otherwise.
        openRow(main, PRO_ROW);
        Activity pro = Screens.next();
        assertEquals(ProVersionActivity.class, pro.getClass());
        return pro;
    }

    /** Opens the drawer from the toolbar and taps a row, as a user would. */
    private static void openRow(Activity main, int row) {
        main.findViewById(R.id.imgDrawer).performClick();
        Screens.settle(Duration.ofSeconds(1));
        RecyclerView list = main.findViewById(R.id.recyclerDrawer);
        // Scrolls first so that the row has a view holder. For a row that is not laid out,
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(row);
        Screens.settle(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Screens.settle(Duration.ofSeconds(1));
    }
}
