/*
 * Runs a cache reset as a coroutine body: it executes the key-value store's shared statement
 * inside a Room transaction, then deletes the rule-sets directory under the app's files directory
 * and the cache.db file in the RalsaVoManager working directory. invoke builds a fresh instance
 * through create and calls invokeSuspend directly with Unit. So all of the database and file work
 * runs on whichever thread calls invoke, and nothing in this class moves it elsewhere.
 */
package app.main;

import app.boxservice.BoxService;
import app.boxservice.RalsaVoManager;
import app.config.SharedStatement;
import app.keyvalue.KeyValueStore;
import app.settings2.AppSettings;
import app.ui.compose.UiUtils;
import com.valrilin.android.Application;
import com.valrilin.android.database.preference.KeyValueDatabase_Impl;
import context.AppContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.FilesKt;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.File;

public final class ClearCacheAction extends SuspendLambda implements B4.Invoke2 {
   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      // The value argument is ignored, and each call returns a new instance with arity 2 bound to
      // the given completion.
      return new ClearCacheAction(2, completion);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      UiUtils.throwOnFailure(result);
      AppSettings.INSTANCE.getClass();
      KeyValueStore keyValueStore = AppSettings.store.dao;
      RoomDatabase database = (KeyValueDatabase_Impl)keyValueStore.owner;
      database.assertNotSuspendingTransaction();
      SharedSQLiteStatement clearStatement = (SharedStatement)keyValueStore.sink;
      SupportSQLiteStatement statement = clearStatement.acquire();

      // The nested finally blocks fix the order: the transaction ends even if the update throws,
      // and then rolls back because it was not marked successful; only after that is the statement
      // handed back to the shared statement.
      try {
         database.beginTransaction();

         try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
         } finally {
            database.endTransaction();
         }
      } finally {
         clearStatement.release(statement);
      }

      Application application = Application.instance;
      File filesDir = AppContext.getContext().getFilesDir();
      Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
      // The deletion results are ignored here and below, so a directory or file that does not
      // exist is not treated as an error.
      FilesKt.deleteRecursively(new File(filesDir, "rule-sets"));
      RalsaVoManager manager = BoxService.lock;
      (new File(RalsaVoManager.workingDir(), "cache.db")).delete();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(final Object scope, final Object completion) {
      ClearCacheAction action = (ClearCacheAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   public ClearCacheAction(final int arity, final Continuation completion) {
      super(arity, completion);
   }
}
