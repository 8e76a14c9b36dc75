/*
 * Reads and writes the language table through a name-sorted live list, a bulk insert and a full
 * clear.
 */
package database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import language.LanguageItem;

/** The languages last fetched from the server. */
@Dao
public interface LanguageDao {
    @Query("SELECT * FROM language ORDER BY name")
    LiveData<List<LanguageItem>> getAllLanguages();

    /**
     * REPLACE overwrites a stored row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<LanguageItem> languages);

    @Query("DELETE FROM language")
    void deleteAll();
}
