// Stands in for androidx.room.CoroutinesRoom (made-up name).
package persistence;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class QueryRunner {
    private QueryRunner() {
    }

    /**
     * Both methods pass inTransaction as false for every query, where Room's generated callers
     * choose it per query.
     */
    public static <T> Flow<T> observe(androidx.room.RoomDatabase database, String[] tableNames, Callable<T> callable) {
        Flow<T> flow = CoroutinesRoom.Companion.createFlow(database, false, tableNames, callable);
        return flow::collect;
    }

    public static Object runQuery(androidx.room.RoomDatabase database, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.Companion.execute(database, false, signal, callable, continuation);
    }
}
