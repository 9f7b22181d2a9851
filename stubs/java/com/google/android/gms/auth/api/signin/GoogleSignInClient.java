// Stand-in for Google Sign-In's GoogleSignInClient: a client type only; Google sign-in is unavailable here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;

public class GoogleSignInClient {
    public GoogleSignInClient(Activity activity) {
    }
}
