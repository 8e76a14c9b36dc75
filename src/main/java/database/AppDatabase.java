/*
 * Keeps one Room database file, app.db, holding the language, parking and geofence tables, and
 * gives out a DAO for each.
 */
package database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import language.LanguageItem;

/** The app's local database: languages, parking and geofences. */
@Database(entities = {LanguageItem.class, ParkingItem.class, GeofenceItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract LanguageDao languageDao();

    public abstract ParkingDao parkingDao();

    public abstract GeofenceDao geofenceDao();

    // Synchronized so that concurrent first calls build only one instance, and the application
    // context keeps that instance from holding an activity.
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db").build();
        }
        return instance;
    }
}
