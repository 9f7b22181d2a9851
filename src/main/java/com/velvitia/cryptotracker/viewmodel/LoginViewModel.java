/*
 * Holds sign-in request codes and two free-token program flags in a ViewModel, which survives
 * configuration changes.
 */
package com.velvitia.cryptotracker.viewmodel;

import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel {
    public int RC_SIGN_IN = 0;
    public int RC_SIGN_IN_EMAIL = 1;
    public int RC_REGISTER_EMAIL = 2;
    public Boolean isRequestFromGetFreeTokenProgram = false;
    public Boolean isReceivedFromFreeTokenProgram = false;
}
