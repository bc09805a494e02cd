/*
 * Shows a splash screen, seeds default data on first run, may load an interstitial ad after
 * working out ad consent, and then routes the user to the next screen. The Ad_Show flag is a guard
 * shared by the timeout runnables, the ad callbacks and the consent dialog. openMainActivity
 * clears it, so once one path has opened a screen, the guarded paths do nothing. Ad-free users are
 * routed after 3 seconds. Otherwise a 15-second timeout races the consent lookup and the ad load.
 * Routing goes to the disclosure screen, the first-user screen, or the main screen, optionally
 * behind the device credential prompt.
 */
package com.belraren.school.planner.appBase.view;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.roomsDB.AppDataBase;
import com.belraren.school.planner.appBase.roomsDB.dbVerson.DbVersionRowModel;
import com.belraren.school.planner.appBase.roomsDB.lesson.LessonEntityModel;
import com.belraren.school.planner.appBase.utils.AdConstants;
import com.belraren.school.planner.appBase.utils.AdsTwoButtonDialogListener;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.BackgroundAsync;
import com.belraren.school.planner.appBase.utils.OnAsyncBackground;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.appBase.view.user.AddEditUserActivity;
import com.belraren.school.planner.dailyAlarm.AlarmUtil;

import java.lang.ref.WeakReference;

public class SplashActivity extends AppCompatActivity {
    /**
     * Tags the credential-confirmation request so onActivityResult can pick out its result from
     * any other.
     */
    private static final int LOCK_REQUEST_CODE = 221;
    /**
     * Starts true, and the timeout and load-failure runnables only navigate while it is still
     * true; openMainActivity, onAdLoaded and the unknown-consent branch set it to false.
     */
    boolean Ad_Show= true;
    private InterstitialAd interstitialAd;
    SplashActivity splash_activity;
    /**
     * Checked before the consent dialog is shown, so the dialog is only raised while this activity
     * still exists and is not finishing.
     */
    private WeakReference<SplashActivity> splash_activityWeakReference;

    {
        // Runs for every new splash instance before onCreate, resetting the shared static counter
        // in AdConstants to zero.
        AdConstants.adCount = 0;
    }

    private Context context;
    private AppDataBase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;

        // Kept in a field because addDefaultLesson inserts through it during seeding.
        db = AppDataBase.getAppDatabase(context);
        // Layout and version-label setup failures are only logged, so seeding and routing still
        // run.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);

            TextView versionApp = findViewById(R.id.versionApp);
            versionApp.setText(AppConstants.getVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Seeding runs until the preference is set, and that happens only in onPostExecute after
        // all inserts. A launch that ends before then repeats the seeding next time.
        if (!AppPref.isDefaultInserted(context)) {
            insertDefaultDataList();
        }

        if (!AppPref.getIsAdfree(context)) {
            // Ensures routing even if consent or the ad never answers; it is a no-op if Ad_Show
            // was already cleared.
            new Handler().postDelayed(new TimeoutRunnable(), 15000L);
            // The initialization listener is empty, so the consent request below starts without
            // waiting for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            splash_activity = SplashActivity.this;
            splash_activityWeakReference = new WeakReference<>(splash_activity);
            fornpa();
        } else {
            new Handler().postDelayed(new TimeoutRunnable(), 3000L);

        }
    }

    private void insertDefaultDataList() {
        // The inserts run in doInBackground. onPostExecute then sets the alarms and marks seeding
        // as done, in that order, so alarms are set only after the lessons exist.
        BackgroundAsync backgroundAsync = new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void doInBackground() {
                insertDefaultList();
            }

            @Override
            public void onPostExecute() {
                AlarmUtil.setAllAlarm(context);
                AppPref.setDefaultInserted(context, true);
            }
        });
        backgroundAsync.execute();
    }

    private void insertDefaultList() {
        insertDBVersion();

        addLessonList();
    }


    private void insertDBVersion() {
        // Has its own preference flag, so a repeated seeding run does not add a second version
        // row.
        if (!AppPref.IsDbVersionInserted(context)) {
            AppDataBase.getAppDatabase(context).dbVersionDao().insert(new DbVersionRowModel(1, "First Install"));
            AppPref.setIsDbVersionInserted(context, true);
        }
    }

    /**
     * Positions run from 1 to 25. addDefaultLesson catches its own errors, so one failed insert
     * does not stop the remaining positions.
     */
    private void addLessonList() {
        try {
            addDefaultLesson(1);
            addDefaultLesson(2);
            addDefaultLesson(3);
            addDefaultLesson(4);
            addDefaultLesson(5);
            addDefaultLesson(6);
            addDefaultLesson(7);
            addDefaultLesson(8);
            addDefaultLesson(9);
            addDefaultLesson(10);
            addDefaultLesson(11);
            addDefaultLesson(12);
            addDefaultLesson(13);
            addDefaultLesson(14);
            addDefaultLesson(15);
            addDefaultLesson(16);
            addDefaultLesson(17);
            addDefaultLesson(18);
            addDefaultLesson(19);
            addDefaultLesson(20);
            addDefaultLesson(21);
            addDefaultLesson(22);
            addDefaultLesson(23);
            addDefaultLesson(24);
            addDefaultLesson(25);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addDefaultLesson(int lesson_position) {
        try {
            // Id and name both come from the position; for example, position 3 becomes a lesson
            // with getDefaultLessonId(3), order 3, getDefaultLessonName(3) and true.
            LessonEntityModel lessonEntityModel = new LessonEntityModel(AppConstants.getDefaultLessonId(lesson_position), lesson_position, AppConstants.getDefaultLessonName(lesson_position), true);
            db.lessonDao().insert(lessonEntityModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class TimeoutRunnable implements Runnable {
        public void run() {
            // A no-op once any path has already opened a screen or the guard was cleared for the
            // consent dialog.
            if (Ad_Show) {
                openMainActivity();
            }
        }

    }

    private void openMainActivity() {
        try {
            // Cleared before navigating so pending timeouts and a late onAdLoaded do not open a
            // second screen.
            Ad_Show=false;
            if (AppPref.IsTermsAccept(context)) {
                if (AppPref.isFirstLaunch(context)) {
                    addUser();
                } else {
                    checkSysLock();

                }
            } else {

                // Until the terms are accepted, the splash always hands over to the disclosure
                // screen and closes itself.
                Intent intent = new Intent(this, DisclosureActivity.class);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addUser() {
        openItemDetail();
    }

    private void openItemDetail() {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any instance of the user screen, and activities above
        // it, from the back stack before opening it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void checkSysLock() {
        // The credential prompt is used only when the device has a secure lock and the user
        // enabled the lock preference; otherwise the main screen opens directly.
        if (AppConstants.isDeviceSecure(context) && AppPref.isSystemLock(context)) {
            authenticateApp();
        } else {
            openMainScreen();
        }
    }

    private void openMainScreen() {
        Intent intent = new Intent(context, MainActivityDrawer.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCK_REQUEST_CODE) {
            // Any result other than OK, such as the user backing out of the prompt, closes the
            // splash without opening the app.
            if (resultCode == Activity.RESULT_OK) {
                openMainScreen();
            } else {
                finish();
            }
        }
    }

    private void authenticateApp() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // createConfirmDeviceCredentialIntent exists only from API 21, so the prompt is launched
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(
                    getResources().getString(R.string.unlock), getResources().getString(R.string.confirm_pattern)),
                    LOCK_REQUEST_CODE);
        }

    }

    public void fornpa() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        // Resolves which kind of ad to request. Outside the EEA, or with personalized consent,
        // npaflag is false. With non-personalized consent it is true. Unknown consent asks the
        // user first. A failed lookup leaves the choice to AdConstants.setnpa. Every path except
        // the dialog's cancel then reaches afternpa.
        consentInformation.requestConsentInfoUpdate(AdConstants.publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d("consentStatus", consentStatus.toString());

                Log.d("conse", "" + ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown());
                if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
                        AdConstants.npaflag = false;
                        afternpa();
                    }
                    if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                        AdConstants.npaflag = true;
                        afternpa();
                    }
                    if (ConsentInformation.getInstance(context)
                            .getConsentStatus() == ConsentStatus.UNKNOWN) {
                        // Cleared so the 15-second timeout does not navigate away while the user
                        // is still deciding in the dialog.
                        Ad_Show =false;
                        try {
                            if ((splash_activityWeakReference.get() != null)
                                    && !splash_activityWeakReference.get().isFinishing()) {

                                showDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                } else {
                    AdConstants.npaflag = false;
                    afternpa();

                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String error) {
                // User's consent status failed to update.
                AdConstants.setnpa(SplashActivity.this);
                afternpa();

            }
        });
    }

    public void afternpa() {
        try {

            AdRequest adRequest = null;
            // The "npa" = "1" extras bundle for AdMobAdapter asks AdMob for non-personalized ads;
            // otherwise a plain request is built.
            if (AdConstants.npaflag) {
                Log.d("NPA", "" + AdConstants.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                Log.d("NPA", "" + AdConstants.npaflag);

                adRequest = new AdRequest.Builder().build();

            }
            /*************************************interstitial**************************************/
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AdConstants.AD_Full);
            interstitialAd.loadAd(adRequest);
            // Load results arrive in AdStateListener, which either shows the ad or routes onward.
            interstitialAd.setAdListener(new AdStateListener());
        } catch (Exception e) {
            // Any failure while building or loading the request routes at once, without checking
            // Ad_Show.
            openMainActivity();

        }


    }

    private void showDialog() {
        // The user's choice is stored in ConsentInformation before AdConstants.setnpa runs, then
        // the ad is requested again.
        AdConstants.showPersonalizeDialog(true,this, getString(R.string.app_name), getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new AdsTwoButtonDialogListener() {

            @Override
            public void onOk(boolean isPersonalized) {
                if (isPersonalized) {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                } else {
                    ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);

                }
                AdConstants.setnpa(SplashActivity.this);
                // Re-arms the guard that was cleared for the dialog, so the load callbacks can
                // move on; on other paths it stays cleared once a screen has been opened.
                Ad_Show=true;
                afternpa();
            }

            @Override
            public void onCancel() {

// Cancelling closes the splash without opening any other screen.
finish();
            }

        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash (e.g. with Back) clears the guard, so the pending timeout and the ad
        // callbacks open no screen afterwards.
        Ad_Show = false;
    }

    class AdStateListener extends AdListener {

        class FailedLoadRunnable implements Runnable {

            public void run() {
                if (Ad_Show) {
                    openMainActivity();

                }
            }

        }

        @Override
        public void onAdLoaded() {
            // Shows the ad only while the guard is still set. Clearing the guard keeps the timeout
            // from navigating over the ad, and onAdClosed does the routing instead.
            if (interstitialAd.isLoaded() && Ad_Show) {
                Ad_Show=false;
                try {
                    interstitialAd.show();

                } catch (Exception e) {
                    openMainActivity();
                }
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // After a failed load, waits 3 seconds and then routes, unless another path has
            // already cleared the guard.
            new Handler().postDelayed(new SplashActivity.AdStateListener.FailedLoadRunnable(), 3000L);
        }

        @Override
        public void onAdClosed() {
            // Not guarded, so closing the ad always calls openMainActivity.
            openMainActivity();

        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }
    }

}
