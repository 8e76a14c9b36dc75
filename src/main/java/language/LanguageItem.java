package language;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A language the server offers, as it sends it and as the database keeps it. */
@Entity(tableName = "language")
public class LanguageItem {
    @PrimaryKey
    public int id;
    public String code;
    public String key;
    public String name;
}
