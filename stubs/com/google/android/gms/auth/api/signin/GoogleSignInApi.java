// Stand-in for Play services' GoogleSignInApi (no Google sign-in here): a sign-in result is read
// from the returned Intent's account extra.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInApi {

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra("account");
        return new GoogleSignInResult(name == null ? null : new GoogleSignInAccount(name));
    }
}
