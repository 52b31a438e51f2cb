// Stand-in for WorkManager's WorkSpecDao (obfuscated): a its database, j the spec of an id (null when unknown).
package i3;

public class t_2 {
    public androidx.room.RoomDatabase a;
    public final java.util.Map<String, p_2> specs = new java.util.LinkedHashMap<>();

    public p_2 j(String id) {
        // This stub reads only the map, whereas WorkManager queries the database.
        return specs.get(id);
    }
}
