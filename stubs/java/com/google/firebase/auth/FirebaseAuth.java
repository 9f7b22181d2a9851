// Stand-in for Firebase Auth's FirebaseAuth: email/password accounts kept in memory, with the signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    /**
     * These accounts exist only in this map and are lost when the process ends, unlike Firebase,
     * which keeps them on its servers.
     */
    private final Map<String, String[]> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * Every task here is already complete when returned, whereas Firebase completes it later after
     * reaching its servers.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return Tasks.forException(new Exception("The email address is badly formatted."));
        if (accounts.containsKey(email.toLowerCase()))
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        if (password.length() < 6)
            return Tasks.forException(new Exception("The given password is invalid. [ Password should be at least 6 characters ]"));
        String[] account = {UUID.randomUUID().toString().replace("-", "").substring(0, 28), email, password};
        accounts.put(email.toLowerCase(), account);
        return signedIn(account);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String[] account = accounts.get(email.toLowerCase());
        if (account == null) return Tasks.forException(noUser());
        if (!account[2].equals(password))
            return Tasks.forException(new Exception("The password is invalid or the user does not have a password."));
        return signedIn(account);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        return accounts.containsKey(email.toLowerCase()) ? Tasks.forResult(null) : Tasks.forException(noUser());
    }

    private Task<AuthResult> signedIn(String[] account) {
        FirebaseUser user = new FirebaseUser(account[0], account[1]);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    private static Exception noUser() {
        return new Exception("There is no user record corresponding to this identifier. The user may have been deleted.");
    }
}
