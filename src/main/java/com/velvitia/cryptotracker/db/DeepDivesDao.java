/*
 * Declares the DeepDives storage calls: an insert returning a long, and lookup by slug either as
 * observable LiveData or as a direct result.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.DeepDives;

public abstract class DeepDivesDao {
    public abstract long insert(final DeepDives deepDives);

    public abstract LiveData<DeepDives> loadDeepDivesBySlug(final String slug);

    public abstract DeepDives loadDeepDivesBySlugNormal(final String slug);

}
