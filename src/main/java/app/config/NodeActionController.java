/*
 * Holds four optional actions and drives an Android ActionMode menu from them, and also serves the
 * nodes list as an observable query. onCreateActionMode adds a menu entry for each non-null
 * handler. onPrepareActionMode adds or removes entries so the menu follows whether each handler is
 * currently null. onActionItemClicked maps the clicked item id back to a handler, invokes it
 * through Function0 and finishes the mode. Each of the three constructors fills the same six
 * fields with different object types, so the constructor used decides which handlers are present
 * and whether owner suits observeNodes.
 */
package app.config;

import layout.Bounds;
import util.DialogState;
import ruleset.RuleSetBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import persistence.QueryRunner;
import kotlinx.coroutines.flow.Flow;
import kotlin.NoWhenBranchMatchedException;
import androidx.room.RoomSQLiteQuery;
import app.dispatch.InsertionAdapter;
import statements.UpdateStatementFactory;
import ui.CameraSession;
import ui.MenuItemIds;
import widgets.WidgetHolder;
import widgets.WidgetHost;

import android.os.Handler;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.List;

public final class NodeActionController {
    /**
     * Set once, to a ValrilinDatabase_Impl, a DialogState or a WidgetHolder depending on the
     * constructor.
     */
    public final Object owner;

    /**
     * The four handler fields are public and mutable. The menu callbacks cast each one to
     * Function0 at use, and null means no menu entry and no action.
     */
    public Object cutHandler;

    public Object selectAllHandler;
    /**
     * Holds an InsertionAdapter, Bounds.EMPTY or a WidgetHost depending on the constructor; no
     * method in this class reads it.
     */
    public Object state;

    public Object copyHandler;

    public Object pasteHandler;

    /**
     * observeNodes casts owner to ValrilinDatabase_Impl, so it works only when owner holds that
     * type, as it does with this constructor.
     */
    public NodeActionController(ValrilinDatabase_Impl database) {
        this.owner = database;
        this.state = new InsertionAdapter(database, 7);
        this.copyHandler = new UpdateStatementFactory(database, 1);
        this.pasteHandler = new SharedStatement(database, 20);
        this.cutHandler = new SharedStatement(database, 21);
        // this instance is not kept
        new SharedStatement(database, 22);
        this.selectAllHandler = new SharedStatement(database, 23);
    }

    /**
     * Leaves all four handlers null, so onCreateActionMode adds nothing and a click on ids 0 to 3
     * only finishes the mode and returns true.
     */
    public NodeActionController(DialogState dialogState) {
        Bounds redirectHandler = Bounds.EMPTY;
        this.owner = dialogState;
        this.state = redirectHandler;
        this.copyHandler = null;
        this.pasteHandler = null;
        this.cutHandler = null;
        this.selectAllHandler = null;
    }

    /**
     * Maps idFor(kind) 0, 1, 2 and 3 to copy, paste, cut and select all. Any other value throws
     * NoWhenBranchMatchedException. The same idFor value is used as the item id and as the menu order.
     */
    public static void addMenuItem(int kind, Menu menu) {
        int titleRes;
        int itemId = MenuItemIds.idFor(kind);
        int slot = MenuItemIds.idFor(kind);
        if (slot != 0) {
            if (slot != 1) {
                if (slot != 2) {
                    if (slot != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    titleRes = android.R.string.selectAll;
                } else {
                    titleRes = android.R.string.cut;
                }
            } else {
                titleRes = android.R.string.paste;
            }
        } else {
            titleRes = android.R.string.copy;
        }
        // Every item goes in group 0; show-as-action 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
        menu.add(0, itemId, MenuItemIds.idFor(kind), titleRes).setShowAsAction(1);
    }

    /**
     * Reconciles one entry with its handler. It adds the entry when the handler exists and the id
     * is absent, and removes it when the handler is null and the id is present. Otherwise the menu
     * is left unchanged, so repeated calls add no duplicates.
     */
    public static void updateMenuItem(Menu menu, int kind, Function0 action) {
        if (action != null && menu.findItem(MenuItemIds.idFor(kind)) == null) {
            addMenuItem(kind, menu);
        } else if (action == null && menu.findItem(MenuItemIds.idFor(kind)) != null) {
            menu.removeItem(MenuItemIds.idFor(kind));
        }
    }

    public Flow<List<Node>> observeNodes() {
        // No bind arguments. rowid breaks ties between rows with equal position and created_at, so
        // the order is total.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM nodes ORDER BY position ASC, created_at ASC, rowid ASC", 0);
        return QueryRunner.observe((ValrilinDatabase_Impl) this.owner, new String[]{"nodes"}, new NodeQueryCallable(this, query, 0));
    }

    /**
     * Only ids 0 to 3 are handled; any other id returns false and leaves the mode open. For a
     * handled id the mode is finished and true is returned, even if that handler is null.
     */
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // A null item throws here, before any handler runs.
        Intrinsics.checkNotNull(item);
        int itemId = item.getItemId();
        if (itemId == 0) {
            Function0 copy = (Function0) this.copyHandler;
            if (copy != null) {
                copy.invoke();
            }
        } else if (itemId == 1) {
            Function0 paste = (Function0) this.pasteHandler;
            if (paste != null) {
                paste.invoke();
            }
        } else if (itemId == 2) {
            Function0 cut = (Function0) this.cutHandler;
            if (cut != null) {
                cut.invoke();
            }
        } else {
            if (itemId != 3) {
                return false;
            }
            Function0 selectAll = (Function0) this.selectAllHandler;
            if (selectAll != null) {
                selectAll.invoke();
            }
        }
        if (mode != null) {
            mode.finish();
        }
        return true;
    }

    /**
     * Menu is checked before mode, so when both are null the menu message is thrown. Kinds 1 to 4
     * are passed in copy, paste, cut, select-all order.
     */
    public void onCreateActionMode(ActionMode mode, Menu menu) {
        if (menu == null) {
            throw new IllegalArgumentException("onCreateActionMode requires a non-null menu");
        }
        if (mode == null) {
            throw new IllegalArgumentException("onCreateActionMode requires a non-null mode");
        }
        if (((Function0) this.copyHandler) != null) {
            addMenuItem(1, menu);
        }
        if (((Function0) this.pasteHandler) != null) {
            addMenuItem(2, menu);
        }
        if (((Function0) this.cutHandler) != null) {
            addMenuItem(3, menu);
        }
        if (((Function0) this.selectAllHandler) != null) {
            addMenuItem(4, menu);
        }
    }

    /**
     * A null mode or menu returns false without touching the menu. Otherwise every handler is
     * reconciled through updateMenuItem, using the same kinds 1 to 4 as onCreateActionMode.
     */
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        if (mode == null || menu == null) {
            return false;
        }
        updateMenuItem(menu, 1, (Function0) this.copyHandler);
        updateMenuItem(menu, 2, (Function0) this.pasteHandler);
        updateMenuItem(menu, 3, (Function0) this.cutHandler);
        Object selectAll = this.selectAllHandler;
        updateMenuItem(menu, 4, (Function0) selectAll);
        return true;
    }

    /**
     * Assigns owner from grafika and state from mainLoop. holder, override, redirectCompat and
     * extendedRedirectCompat fill the copy, paste, cut and select-all slots in that order.
     */
    public NodeActionController(RuleSetBuilder redirectCompat, RuleSetBuilder extendedRedirectCompat, WidgetHost mainLoop, WidgetHolder grafika, Handler holder, CameraSession override) {
        this.owner = grafika;
        this.state = mainLoop;
        this.copyHandler = holder;
        this.pasteHandler = override;
        this.cutHandler = redirectCompat;
        this.selectAllHandler = extendedRedirectCompat;
    }
}
