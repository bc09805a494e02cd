/*
 * Shows the disclosure text with Accept and Decline buttons. Accept stores the acceptance, then
 * either opens user setup on first launch or checks the device lock. The lock is asked through the
 * keyguard confirm-credential screen, and its result arrives in onActivityResult under
 * LOCK_REQUEST_CODE. Every forward path finishes this activity so it does not stay on the back
 * stack.
 */
package com.belraren.school.planner.appBase.view;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.belraren.school.planner.R;
import com.belraren.school.planner.appBase.appPref.AppPref;
import com.belraren.school.planner.appBase.utils.AppConstants;
import com.belraren.school.planner.appBase.utils.Constants;
import com.belraren.school.planner.appBase.view.main.MainActivityDrawer;
import com.belraren.school.planner.appBase.view.user.AddEditUserActivity;

/**
 * Shown by the splash while the data disclosure has not been accepted. Accept records it and goes
 * on the way the splash does after acceptance: first launch to the user setup, otherwise through
 * the system lock check to the main screen. Decline closes the app.
 */
public class DisclosureActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Matched in onActivityResult to recognise the result of the credential screen.
     */
    private static final int LOCK_REQUEST_CODE = 221;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_disclosure);

        TextView txtDesc = findViewById(R.id.txtDesc);
        txtDesc.setText(Constants.DISCLOSURE_DIALOG_DESC);
        findViewById(R.id.btnAccept).setOnClickListener(this);
        findViewById(R.id.btnDecline).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAccept:
                // Stored before any navigation, so the acceptance is kept even if the next screen
                // is left at once.
                AppPref.setIsTermsAccept(context, true);
                if (AppPref.isFirstLaunch(context)) {
                    openUserSetup();
                } else {
                    checkSysLock();
                }
                break;
            case R.id.btnDecline:
                finish();
                break;
        }
    }

    private void openUserSetup() {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        // CLEAR_TOP removes any activities above an existing AddEditUserActivity instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void checkSysLock() {
        // Both must hold: the device has a secure lock and the user has turned on the app's system
        // lock setting; otherwise the main screen opens directly.
        if (AppConstants.isDeviceSecure(context) && AppPref.isSystemLock(context)) {
            authenticateApp();
        } else {
            openMainScreen();
        }
    }

    private void authenticateApp() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The unlock and confirm_pattern strings become the title and description of the
            // system credential screen; its result comes back with LOCK_REQUEST_CODE.
            startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(
                    getResources().getString(R.string.unlock), getResources().getString(R.string.confirm_pattern)),
                    LOCK_REQUEST_CODE);
        }
    }

    private void openMainScreen() {
        startActivity(new Intent(context, MainActivityDrawer.class));
        // Finishing means Back from the main screen does not return to the disclosure.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCK_REQUEST_CODE) {
            // As in the splash, anything but OK closes the app.
            if (resultCode == Activity.RESULT_OK) {
                openMainScreen();
            } else {
                finish();
            }
        }
    }
}
