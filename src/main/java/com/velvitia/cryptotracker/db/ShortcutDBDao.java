/*
 * Declares the Room access methods for ShortcutDB rows, with the implementation supplying the SQL.
 * Rows are addressed either by their own id or by firebaseID. The LiveData methods push new lists
 * when the table changes, while getListShortcutNormal returns a single snapshot on the calling
 * thread.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;

import com.velvitia.cryptotracker.entity.ShortcutDB;

import java.util.List;

/**
 * Access to ShortcutDB rows. Lists come ordered by sort; firebaseID is the config's shortcut id.
 */
public abstract class ShortcutDBDao {
    public abstract void insert(ShortcutDB shortcutDB);

    public abstract void insert(List<ShortcutDB> shortcutDBList);

    public abstract void updateTitleAndStatusByID(String title, Long firebaseID, String status);

    public abstract void updateTitleAndStatusAndVisibleByID(String title, Long firebaseID, String status, int visible);

    public abstract void deleteByFirebaseID(long firebaseID);

    public abstract void updateStatus(long id, int status);

    public abstract void clearData();

    public abstract ShortcutDB getShortcutByIDFirebase(long firebaseID);

    public abstract LiveData<List<ShortcutDB>> getShortcutLiveDataVisible();

    public abstract LiveData<List<ShortcutDB>> getListShortcut();

    public abstract List<ShortcutDB> getListShortcutNormal();
}
