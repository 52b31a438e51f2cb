/*
 * Binds eight positional parameters from its fields into a statement borrowed from the DAO's
 * groupQuery pool, then executes it inside a transaction on the DAO's database and returns the
 * statement's Integer result. The four nullable fields (flagUrl, activityId, view, taskId) go
 * through a null check and are bound as SQL NULL when absent. codepoints, templateName, groupId
 * and id are bound directly. The statement is returned to the pool in an outer finally, so it is
 * released whether execution, commit or ending the transaction throws.
 */
package app.group.data;

import sql.DbTransaction;
import statement.SqlStatement;

import java.util.concurrent.Callable;

public final class InsertNodeCallable implements Callable {

    public final ProxyGroupDao dao;
    public final String codepoints;
    public final String templateName;
    public final String flagUrl;
    public final Long activityId;
    public final Long view;
    public final String taskId;
    public final long groupId;
    public final String id;

    public InsertNodeCallable(final ProxyGroupDao dao, final String codepoints,
                              final String templateName, final String flagUrl, final Long activityId,
                              final Long view, final String taskId, final long groupId,
                              final String id) {
        this.dao = dao;
        this.codepoints = codepoints;
        this.templateName = templateName;
        this.flagUrl = flagUrl;
        this.activityId = activityId;
        this.view = view;
        this.taskId = taskId;
        this.groupId = groupId;
        this.id = id;
    }

    @Override
    public final Object call() {
        ProxyGroupDao groupDao = this.dao;
        SqlStatement stmt = groupDao.groupQuery.acquire();
        stmt.bindString(1, this.codepoints);
        stmt.bindString(2, this.templateName);
        String url = this.flagUrl;
        // Parameter 3 gets bindNull when flagUrl is absent and its text otherwise; parameters 4 to
        // 6 follow the same pattern for their fields.
        if (url == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, url);
        }
        Long cache = this.activityId;
        if (cache == null) {
            stmt.bindNull(4);
        } else {
            // Passing the Long here unboxes it, so the null check just above is what keeps this
            // line from throwing NullPointerException.
            stmt.bindLong(4, cache);
        }
        Long prefs = this.view;
        if (prefs == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindLong(5, prefs);
        }
        String style = this.taskId;
        if (style == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, style);
        }
        stmt.bindLong(7, this.groupId);
        stmt.bindString(8, this.id);
        try {
            DbTransaction database = groupDao.database;
            database.beginTransaction();
            try {
                Integer result = stmt.execute();
                // This line is reached only after execute returns, so if execute throws,
                // endTransaction runs without the successful mark being set.
                database.setTransactionSuccessful();
                return result;
            } finally {
                database.endTransaction();
            }
        } finally {
            groupDao.groupQuery.release(stmt);
        }
    }
}
