// Stands in for androidx.room.util.DBUtil (made-up name).
package app.camera.lifecycle;

import android.database.Cursor;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryHelper {
    private QueryHelper() {
    }

    public static Cursor query(persistence.RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query((androidx.room.RoomDatabase) database, query, maybeCopy, null);
    }
}
