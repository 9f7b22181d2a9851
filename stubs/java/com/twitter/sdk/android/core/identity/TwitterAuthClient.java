// Stand-in for Twitter Kit's TwitterAuthClient: a client type only; Twitter sign-in is unavailable here.
package com.twitter.sdk.android.core.identity;

public class TwitterAuthClient {
}
