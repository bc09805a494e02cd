// Stand-in for Google Sign-In's sign-in screen (play-services-auth, not served by any reachable
// registry). No Google account can be chosen on these machines, so it finishes at once with
// RESULT_CANCELED.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
