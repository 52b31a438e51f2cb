// Stands in for a WorkManager DAO lambda (made-up name) that holds its WorkDatabase.
package app.dispatch;

import androidx.work.impl.WorkDatabase_Impl;

public final class CallbackLambda {
    public final WorkDatabase_Impl database;

    public CallbackLambda(WorkDatabase_Impl database) {
        this.database = database;
    }
}
