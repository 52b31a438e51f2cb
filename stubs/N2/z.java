// Stands in for androidx.room.RoomDatabase.Builder (obfuscated name): the fields the app sets, b() builds.
package N2;

import android.content.Context;
import android.content.Intent;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import java.util.concurrent.Executor;

public final class z {
    public final Context a;
    public final Class klass;
    public final String c;
    /** allowMainThreadQueries */
    public boolean j;
    /** requireMigration; false falls back to a destructive migration */
    public boolean m = true;
    /** allowDestructiveMigrationOnDowngrade */
    public boolean n_3;
    /** multi-instance invalidation service intent */
    public Intent l;
    /** query executor */
    public Executor g;

    public z(Context context, Class klass, String name) {
        this.a = context;
        this.klass = klass;
        this.c = name;
    }

    public RoomDatabase b() {
        RoomDatabase.Builder builder = Room.databaseBuilder(a, klass, c);
        if (j) {
            builder.allowMainThreadQueries();
        }
        if (n_3) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        if (!m) {
            builder.fallbackToDestructiveMigration();
        }
        if (l != null) {
            builder.setMultiInstanceInvalidationServiceIntent(l);
        }
        if (g != null) {
            builder.setQueryExecutor(g);
        }
        return builder.build();
    }
}
