/*
 * Holds a set of loosely typed references that three constructors fill in different ways, plus
 * static helpers that keep text-action menu items in step with whether an action callback exists.
 * addMenuItem maps a menu type through MenuItemIds.idFor to one of four platform strings (copy,
 * paste, cut, select all) and adds the item, using that id as both item id and order. syncMenuItem
 * adds or removes that item depending on the callback. observeNodes builds a flow over the nodes
 * table from a NodeQueryCallable.
 */
package app.group.data;

import config.InitConfig;
import holder.DatabaseHolder;
import callback.CallbackHolder;
import callback.ExecutorHolder;
import defaults.EmptyDao;
import sql.SqlQuery;
import flow.ResultFlow;
import coroutine.CoroutineRoom;
import android.os.Handler;
import android.view.Menu;
import app.dispatch2.InsertAdapter;
import app.dispatch2.QueryAdapter;
import app.dispatch2.StatementPool;
import com.valrilin.android.data.ValrilinDatabase_Impl;
import errors.IllegalNodeException;
import support.MenuItemIds;
import support.ObserverHolder;
import kotlin.jvm.functions.Function0;

public final class NodeMenuDao {
    public Object onClick;
    public Object onLongClick;
    public final Object view;
    public Object itemView;
    public Object viewHolder;
    public Object LOC_INVALID_STRING_INDEX;

    /**
     * With only a holder, onLongClick gets EmptyDao.EMPTY and the other mutable references stay
     * null.
     */
    public NodeMenuDao(DatabaseHolder view) {
        EmptyDao empty = EmptyDao.EMPTY;
        this.view = view;
        this.onLongClick = empty;
        this.viewHolder = null;
        this.LOC_INVALID_STRING_INDEX = null;
        this.itemView = null;
        this.onClick = null;
    }

    public NodeMenuDao(InitConfig view, InitConfig listener, CallbackHolder listenerHolder, ExecutorHolder activityHolder, Handler itemView, ObserverHolder viewObserver) {
        this.view = activityHolder;
        this.onClick = listener;
        this.onLongClick = listenerHolder;
        this.itemView = view;
        this.viewHolder = itemView;
        this.LOC_INVALID_STRING_INDEX = viewObserver;
    }

    public static void addMenuItem(int menuType,Menu menu) {
        int stringRes;
        // idFor is evaluated separately for the switch and for the add call. A result outside 0 to
        // 3 throws IllegalNodeException before anything is added to the menu.
        switch (MenuItemIds.idFor(menuType)) {
            case 0 -> stringRes = android.R.string.copy;
            case 1-> stringRes = android.R.string.paste;
            case 2 -> stringRes = android.R.string.cut;
            case 3 -> stringRes = android.R.string.selectAll;
            default -> throw new IllegalNodeException(0); 
        }
        (menu.add(0, MenuItemIds.idFor(menuType), MenuItemIds.idFor(menuType), stringRes))
                .setShowAsAction(1); 
    }

    public static void syncMenuItem(Menu destinationMenu,int menuType, Function0 aciton) {
        // The item is added only when an action is given and the item is missing, and removed only
        // when the action is null and the item is present. Repeating a call with the same state
        // therefore changes nothing.
        if(aciton !=null && destinationMenu.findItem(MenuItemIds.idFor(menuType)) == null) {
            addMenuItem(menuType,destinationMenu);
        } else {
            if(aciton == null && destinationMenu.findItem(MenuItemIds.idFor(menuType)) !=null) {
                destinationMenu.removeItem(MenuItemIds.idFor(menuType));
            }
        }
    }


    public ResultFlow observeNodes() {
        // rowid is the last sort key, so it breaks ties when both position and created_at are
        // equal, which keeps the emitted order stable.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM nodes ORDER BY position ASC, created_at ASC, rowid ASC");
        String[] tableNames = {"nodes"};
        NodeQueryCallable callable = new NodeQueryCallable(this, query, 0);
        // view is cast, so this works only when view holds an ValrilinDatabase_Impl. Any other type
        // throws ClassCastException.
        return CoroutineRoom.createFlow((ValrilinDatabase_Impl) this.view, tableNames, callable);
    }

    /**
     * onLongClick, viewHolder, LOC_INVALID_STRING_INDEX, itemView and onClick each receive an
     * adapter or pool built on the same database, each with its own numeric key.
     */
    public NodeMenuDao(ValrilinDatabase_Impl view) {
        this.view = view;
        this.onLongClick = new InsertAdapter(view, 7);
        this.viewHolder = new QueryAdapter(view, 1);
        this.LOC_INVALID_STRING_INDEX = new StatementPool(view, 20);
        this.itemView = new StatementPool(view, 21);
        new StatementPool(view, 22);
        this.onClick = new StatementPool(view, 23);
    }

}
