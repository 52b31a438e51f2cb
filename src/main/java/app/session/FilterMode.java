package app.session;

/** The TV per-app page's choice: proxy only the listed apps, all but them, or all apps. */
public enum FilterMode {
    Only,
    AllBut,
    All
}
