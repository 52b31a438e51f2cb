/*
 * Maps the rows of a query on the rule DAO's database into a result chosen by kind. Kinds 0 and 1
 * and the default branch build RoutingRule lists from the id, rule_type, pattern, action, priority
 * and enabled columns. Kind 2 returns a single long from the first column of the first row. The
 * DAO's database field is cast to ValrilinDatabase_Impl before each query, so any other type fails
 * with ClassCastException. Kind 1 leaves the query release to finalize; the other kinds release it
 * in finally, alongside closing the cursor.
 */
package app.group.data;

import android.database.Cursor;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import sql.SqlQuery;
import app.geo.places.CursorUtil;
import storage.DbUtil;

public final class RuleQueryCallable implements Callable {

    public final int kind;
    public final RuleDao dao;
    public final SqlQuery query;


    public RuleQueryCallable(final RuleDao listPool, final SqlQuery containerClassNames,
                             final int deviceMode) {
        this.kind = deviceMode;
        this.dao = listPool;
        this.query = containerClassNames;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0 -> {
                Cursor cursor = DbUtil.query((ValrilinDatabase_Impl) this.dao.database, this.query, false);
                try {
                    // The index variables are named differently from their columns: appPackageIdx
                    // holds "id", styleIdIdx holds "rule_type", fontSizeIdx holds "pattern",
                    // fontColorIdx holds "action", backgroundColorIdx holds "priority" and
                    // marginTopIdx holds "enabled". The same holds in the other list branches, so
                    // go by the string passed, not the variable name.
                    int appPackageIdx = CursorUtil.columnIndex(cursor, "id");
                    int styleIdIdx = CursorUtil.columnIndex(cursor, "rule_type");
                    int fontSizeIdx = CursorUtil.columnIndex(cursor, "pattern");
                    int fontColorIdx = CursorUtil.columnIndex(cursor, "action");
                    int backgroundColorIdx = CursorUtil.columnIndex(cursor, "priority");
                    int marginTopIdx = CursorUtil.columnIndex(cursor, "enabled");
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appPackage = cursor.getString(appPackageIdx);
                        String styleId = cursor.getString(styleIdIdx);
                        String fontSize = cursor.getString(fontSizeIdx);
                        String fontColor = cursor.getString(fontColorIdx);
                        // enabled is read as an int and turned into a boolean by comparing it with
                        // zero; for example, 1 or 5 gives true and 0 gives false. priority is
                        // passed as a long.
                        result.add(new RoutingRule(appPackage, styleId, fontSize, fontColor,
                                cursor.getLong(backgroundColorIdx), cursor.getInt(marginTopIdx) != 0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 1 -> {
                // The query is released in finalize() for this kind
                Cursor cursor = DbUtil.query((ValrilinDatabase_Impl) this.dao.database, this.query, false);
                try {
                    int appPackageIdx = CursorUtil.columnIndex(cursor, "id");
                    int styleIdIdx = CursorUtil.columnIndex(cursor, "rule_type");
                    int fontSizeIdx = CursorUtil.columnIndex(cursor, "pattern");
                    int fontColorIdx = CursorUtil.columnIndex(cursor, "action");
                    int backgroundColorIdx = CursorUtil.columnIndex(cursor, "priority");
                    int marginTopIdx = CursorUtil.columnIndex(cursor, "enabled");
                    // Uses the same mapping as kind 0. Because the query is not released in this
                    // branch, the finalize override must keep handling kind 1.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appPackage = cursor.getString(appPackageIdx);
                        String styleId = cursor.getString(styleIdIdx);
                        String fontSize = cursor.getString(fontSizeIdx);
                        String fontColor = cursor.getString(fontColorIdx);
                        result.add(new RoutingRule(appPackage, styleId, fontSize, fontColor,
                                cursor.getLong(backgroundColorIdx), cursor.getInt(marginTopIdx) != 0));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            case 2 -> {
                Cursor cursor = DbUtil.query((ValrilinDatabase_Impl) this.dao.database, this.query, false);
                try {
                    Object result;
                    // A query that returns no rows yields 0L rather than null. In both cases the
                    // value is boxed to a Long through the Object result.
                    if (cursor.moveToFirst()) {
                        result = cursor.getLong(0);
                    } else {
                        result = 0L;
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            // Identical to kind 0, including the release in finally. Any kind other than 0, 1 or 2
            // lands here; for example, kind 3 does.
            default -> {
                Cursor cursor = DbUtil.query((ValrilinDatabase_Impl) this.dao.database, this.query, false);
                try {
                    int appPackageIdx = CursorUtil.columnIndex(cursor, "id");
                    int styleIdIdx = CursorUtil.columnIndex(cursor, "rule_type");
                    int fontSizeIdx = CursorUtil.columnIndex(cursor, "pattern");
                    int fontColorIdx = CursorUtil.columnIndex(cursor, "action");
                    int backgroundColorIdx = CursorUtil.columnIndex(cursor, "priority");
                    int marginTopIdx = CursorUtil.columnIndex(cursor, "enabled");
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String appPackage = cursor.getString(appPackageIdx);
                        String styleId = cursor.getString(styleIdIdx);
                        String fontSize = cursor.getString(fontSizeIdx);
                        String fontColor = cursor.getString(fontColorIdx);
                        result.add(new RoutingRule(appPackage, styleId, fontSize, fontColor,
                                cursor.getLong(backgroundColorIdx), cursor.getInt(marginTopIdx) != 0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    /**
     * Only kind 1 releases its query here, because its call branch leaves the query held. Every
     * other kind defers to the superclass finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1 -> this.query.release();
            default -> super.finalize();
        }
    }
}
