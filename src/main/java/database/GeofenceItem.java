package database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A geofence kept on this device. */
@Entity(tableName = "geofence")
public class GeofenceItem {
    @PrimaryKey
    public int id;
    public String name;
}
