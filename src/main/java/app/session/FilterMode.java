package app.session;

/**
 * Which apps the per-app proxy applies to, in the order the picker shows them: only the selected
 * apps, all apps but the selected ones, or all apps (per-app filtering off). ScreenTask kind 8
 * maps Only to per-app mode 2 and AllBut to mode 1; All keeps the saved mode and turns the filter
 * off.
 */
public enum FilterMode {
    Only,
    AllBut,
    All
}
