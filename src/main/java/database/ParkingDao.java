package database;

import androidx.room.Dao;
import androidx.room.Query;

/** The parking table; emptied at logout. */
@Dao
public interface ParkingDao {
    @Query("DELETE FROM parking")
    void deleteAll();
}
