package app.main;

/**
 * The phone's bottom tabs, in bar order (app/settings/ContentLambda picks the page by ordinal:
 * home, node list, subscriptions, routing, settings).
 */
public enum MainTab {
    Home,
    Nodes,
    Subscriptions,
    Routing,
    Settings;
}
