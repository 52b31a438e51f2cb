package com.valrilin.android.data;

import androidx.room.RoomDatabase;

import app.config.NodeActionController;
import dao.PositionDao;
import app.config.ProxyGroupDao;
import app.config.RecordDao;
import app.config.ThemeResources;
import dao.TrafficDao;

import kotlin.Lazy;

import app.rules.ServiceFactory;

import support.AppHelpers;

/**
 * Room database for the app's main tables. Each abstract accessor returns a DAO built by
 * ValrilinDatabase_Impl.
 */
public abstract class ValrilinDatabase extends RoomDatabase {

    /**
     * Created lazily through ServiceFactory(3), so the database is only built on first access.
     */
    public static final Lazy databaseLazy = AppHelpers.createLazyValue(new ServiceFactory(3));

    public abstract NodeActionController subscriptionDao();

    public abstract ProxyGroupDao nodeDao();

    public abstract PositionDao proxyGroupDao();

    public abstract ThemeResources ruleSetDao();

    public abstract RecordDao ruleDao();

    public abstract TrafficDao trafficDao();
}
