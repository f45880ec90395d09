// Stand-in for Play services' GoogleSignInAccount (no Google sign-in here): the device's local player.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String name;

    GoogleSignInAccount(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount:" + name;
    }
}
