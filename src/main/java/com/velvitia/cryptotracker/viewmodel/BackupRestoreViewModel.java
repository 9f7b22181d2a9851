package com.velvitia.cryptotracker.viewmodel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velvitia.cryptotracker.network.BitExecutors;
import com.velvitia.cryptotracker.network.BitService;

/**
 * Account state for the backup and restore screen: who is signed in, and signing out.
 */
public class BackupRestoreViewModel {

    public BackupRestoreViewModel(BitService bitService, BitExecutors bitExecutors) {
    }

    /**
     * The signed-in user's email; "" when nobody is signed in or the account has none.
     */
    public String getUserName() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null || user.getEmail() == null ? "" : user.getEmail();
    }

    public void logout() {
        FirebaseAuth.getInstance().signOut();
    }
}
