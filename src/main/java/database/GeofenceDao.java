package database;

import androidx.room.Dao;
import androidx.room.Query;

/** The geofence table; emptied at logout. */
@Dao
public interface GeofenceDao {
    @Query("DELETE FROM geofence")
    void deleteAll();
}
