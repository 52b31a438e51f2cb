/*
 * Declares the Room database for subscriptions, nodes, rules, proxy groups, rule sets and daily
 * traffic, with one abstract DAO accessor per area and a static lazy holder.
 */
package com.valrilin.android.data;

import androidx.room.RoomDatabase;

import app.config.NodeActionController;
import app.config.PositionDao;
import app.config.ProxyGroupDao;
import app.config.RecordDao;
import app.config.StateHolder;
import app.config.ThemeResources;

import app.support.AppHelpers;
import app.rules.ServiceFactory;

/**
 * Room database for the app's main tables. Each abstract accessor returns a DAO built by
 * ValrilinDatabase_Impl.
 */
public abstract class ValrilinDatabase extends RoomDatabase {

    /**
     * Static field set once when the class loads; what its value holds is decided by the
     * ServiceFactory passed in here, not by this class.
     */
    public static final kotlin.Lazy databaseLazy = AppHelpers.createLazyValue(new ServiceFactory(3));

    public abstract RecordDao subscriptionDao();

    public abstract NodeActionController nodeDao();

    public abstract ProxyGroupDao proxyGroupDao();

    public abstract ThemeResources ruleSetDao();

    public abstract PositionDao ruleDao();

    public abstract StateHolder trafficDao();
}
