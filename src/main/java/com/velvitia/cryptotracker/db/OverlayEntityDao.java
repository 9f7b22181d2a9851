/*
 * Declares the queries on the OverlayEntity table for Room, with the SQL in each annotation. They
 * cover reads of all rows, by id, by type, or by type and params; a count per type; a replacing
 * insert; a delete by id; and single-column updates by id.
 */
package com.velvitia.cryptotracker.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velvitia.cryptotracker.entity.OverlayEntity;

import java.util.List;

@Dao
public abstract class OverlayEntityDao {

    @Query("SELECT * FROM OverlayEntity")
    public abstract List<OverlayEntity> getAllOverlayEntities();

    /**
     * Same rows as getAllOverlayEntities, wrapped in LiveData so observers receive new results
     * when the table changes.
     */
    @Query("SELECT * FROM OverlayEntity")
    public abstract LiveData<List<OverlayEntity>> getAllOverlayEntitiesLiveData();

    @Query("SELECT COUNT(*) FROM OverlayEntity WHERE type = :type")
    public abstract Integer getCountByType(int type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(OverlayEntity overlayEntity);

    /**
     * getOverlayByID and getOverlayEntityByID run the same query.
     */
    @Query("SELECT * FROM OverlayEntity WHERE id = :id")
    public abstract OverlayEntity getOverlayByID(long id);

    @Query("SELECT * FROM OverlayEntity WHERE id = :id")
    public abstract OverlayEntity getOverlayEntityByID(long id);

    @Query("SELECT * FROM OverlayEntity WHERE type = :type")
    public abstract List<OverlayEntity> getOverlayByType(int type);

    @Query("SELECT * FROM OverlayEntity WHERE type = :type AND params = :params")
    public abstract OverlayEntity getOverlayEntityByTypeAndParams(int type, String params);

    @Query("DELETE FROM OverlayEntity WHERE id = :id")
    public abstract void deleteOverlayByID(long id);

    @Query("UPDATE OverlayEntity SET color = :color  WHERE id = :id")
    public abstract void updateColor(long id, int color);

    /**
     * id is a boxed Long; a null id matches no row, since id = NULL is never true in SQL.
     */
    @Query("UPDATE OverlayEntity SET params = :params  WHERE id = :id")
    public abstract void updateParamsForID(Long id, String params);

    @Query("UPDATE OverlayEntity SET more = :more  WHERE id = :id")
    public abstract void updateOverlayEntity(long id, String more);
}
