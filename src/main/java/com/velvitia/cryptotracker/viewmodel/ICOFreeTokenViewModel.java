/*
 * Holds the state for a free-token referral screen. Construction starts a fetch of program data
 * that fills freeTokenLink. For a signed-in user, getICOData fetches that user's record and then
 * asks Branch for a short link carrying the user id, Telegram id and email. The link and the
 * user's Branch credits reach the screen through BehaviorSubjects, so a late subscriber still
 * receives the last value.
 */
package com.velvitia.cryptotracker.viewmodel;

import android.content.Context;

import com.velvitia.cryptotracker.network.BitService;
import com.velvitia.cryptotracker.utils.ICOUtils;
import com.google.firebase.auth.FirebaseAuth;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ICOFreeTokenViewModel {

    public int REQUEST_LOGIN_FROM_GETFREETOKEN_PROGRAM = 1;
    public int REQUEST_PROFILE = 2;
    /**
     * Empty means there is no link yet, and getICOData only fetches while it is empty. A failed
     * link generation also pushes "", so a later getICOData call tries again.
     */
    public BehaviorSubject<String> referralURL = BehaviorSubject.createDefault("");
    /**
     * Stays 0 until loadRewards publishes the count read from Branch.
     */
    public BehaviorSubject<Integer> credits = BehaviorSubject.createDefault(0);
    public Map<String, Object> icoData;
    private BitService service;
    public String freeTokenLink = "";


    public ICOFreeTokenViewModel(BitService srv) {
        service = srv;
        // The request starts at construction, and freeTokenLink stays "" until the response
        // arrives.
        getICOProgramData();
    }

    public void generateSharedURL(Context context, String uid, String telegramID, String email) {

        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier("token/" + uid)
                .setTitle("The #1 Crypto app");

        LinkProperties lp = new LinkProperties()
                .setChannel("token")
                .setFeature("sharing")
                .setCampaign("Rocket Program")
                .setStage("new user")
                .addControlParameter("$referral_url", "http://www.cryptoapp.example/token/" + uid)
                .addControlParameter("referral", uid)
                .addControlParameter("telegramID", telegramID)
                .addControlParameter("email", email);

        // The callback publishes the short URL on success, or "" when Branch reports an error.
        buo.generateShortUrl(context, lp, (url, error) -> {
            if (error == null)
                referralURL.onNext(url);
            else
                referralURL.onNext("");
        });
    }

    public void getICOProgramData() {
        // The work runs on the io scheduler and results arrive on the main thread, so
        // freeTokenLink is written on the main thread. The empty onError leaves the link unchanged
        // on failure.
        ICOUtils.getInstance().getFreeTokenInformation().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                try {
                    // Reads more_free_tokens.free_tokens_get_more_link. If either key is missing,
                    // the JSONException path resets the link to "".
                    freeTokenLink = jsonObject.getJSONObject("more_free_tokens").getString("free_tokens_get_more_link");
                } catch (JSONException e) {
                    freeTokenLink = "";
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void getICOData(Context context) {
        // Does nothing when no user is signed in.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            String userID = FirebaseAuth.getInstance().getCurrentUser().getUid();
            // Sets the Firebase uid as the Branch identity before any lookup, so later reward
            // calls refer to this user.
            Branch.getInstance().setIdentity(userID);
            // Once a link exists, repeated calls skip the fetch instead of regenerating it.
            if (referralURL.getValue().equals("")) {
                ICOUtils.getInstance().getICOData(userID).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(new Observer<Map<String, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Map<String, Object> data) {
                        icoData = data;
                        if (icoData != null) {
                            // Map.get returns null for an absent key, so telegramID or email may
                            // be null when passed on to the link parameters.
                            String telegramID = (String) data.get("tlg");
                            String email = (String) data.get("email");
                            generateSharedURL(context, userID, telegramID, email);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        }
    }

    public void loadRewards() {
        // The error argument is ignored. The credit count read from Branch is published whether or
        // not the load succeeded.
        Branch.getInstance().loadRewards((b, error) -> {
            credits.onNext(Branch.getInstance().getCredits());
        });
    }

}
