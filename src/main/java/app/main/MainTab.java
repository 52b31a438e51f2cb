/*
 * Five tabs, each tied to the string resource of its bar label. Since pages are picked by ordinal,
 * reordering or inserting constants changes which page each tab opens.
 */
package app.main;

/**
 * The phone's bottom tabs, in bar order (app/settings/ContentLambda picks the page by ordinal:
 * home, node list, subscriptions, routing, settings).
 */
public enum MainTab {
    Home(com.valrilin.android.R.string.tab_home),
    Nodes(com.valrilin.android.R.string.tab_nodes),
    Subscriptions(com.valrilin.android.R.string.tab_subscriptions),
    Routing(com.valrilin.android.R.string.tab_routing),
    Settings(com.valrilin.android.R.string.tab_settings);

    /** The tab's label in the bottom bar. */
    public final int resId;

    MainTab(int resId) {
        this.resId = resId;
    }
}
