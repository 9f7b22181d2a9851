/*
 * Base for Firestore-mapped classes, whose documentId is kept out of stored fields and set by
 * chaining withId.
 */
package com.velvitia.cryptotracker.utils.Firebase;

import com.google.firebase.firestore.Exclude;
import com.google.firebase.firestore.IgnoreExtraProperties;

@IgnoreExtraProperties
public class Model {

    @Exclude
    public String documentId;

    public <T extends Model> T withId(final String id) {
        this.documentId = id;
        // Returns this same instance, cast to whatever subtype the caller expects.
        return (T) this;
    }

}
