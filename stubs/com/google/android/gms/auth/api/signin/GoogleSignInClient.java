// Stand-in for Google Sign-In (play-services-auth, not served by any reachable registry): the
// client of GoogleSignIn.getClient. Its sign-in intent opens the stand-in SignInHubActivity, and
// signing out has no account to forget, so it completes at once.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
