// Stand-in for Play services' GoogleSignInClient (no Google sign-in here): the device's local
// player is always there, so a silent sign-in signs it in; sign-out forgets it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("account", GoogleSignIn.LOCAL_PLAYER);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignIn.prefs(context).edit().putString("account", GoogleSignIn.LOCAL_PLAYER).apply();
        return new Task<>(true, new GoogleSignInAccount(GoogleSignIn.LOCAL_PLAYER));
    }

    public Task<Void> signOut() {
        GoogleSignIn.prefs(context).edit().remove("account").apply();
        return new Task<>(true, null);
    }
}
