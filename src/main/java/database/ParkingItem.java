package database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A vehicle kept in parking mode on this device. */
@Entity(tableName = "parking")
public class ParkingItem {
    @PrimaryKey
    public int id;
    public String name;
}
