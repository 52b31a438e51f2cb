/*
 * Holds a fixed set of line icons as static VectorImage constants. Each one is built once, when
 * the class is first initialized, by passing a name and one or more SVG-style path-data strings to
 * buildIcon. buildIcon parses each string into path nodes and adds them as separate paths to a 24
 * by 24 image builder. Every path gets a black brush and the same numeric settings, so all icons
 * share one look. tabIcon maps bottom-bar tabs onto a few of these constants.
 */
package app.main;

import app.dispatch.MultiRoleHandler;
import app.graphics.Color2;
import app.graphics.SolidBrush;
import app.vector.ImageVectorBuilder;
import app.vector.PathDefaults;
import app.vector.VectorImage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Declared abstract and holds only static members, so it is never instantiated; callers read the
 * constants or call the two static methods directly.
 */
public abstract class Icons {
    /**
     * Static initializers run in declaration order the first time Icons is touched, so every icon
     * below is parsed and built at that moment, not on first use. An exception thrown while
     * building any one of them would surface as a failure to initialize the whole class.
     */
    public static final VectorImage clipboardIcon = buildIcon("clipboard", "M8 4.5H7.5A1.5 1.5 0 0 0 6 6v13A1.5 1.5 0 0 0 7.5 20.5h9A1.5 1.5 0 0 0 18 19V6a1.5 1.5 0 0 0-1.5-1.5H16", "M9 3.5h6v3H9z", "M9 11h6M9 14.5h4");
    public static final VectorImage scanIcon = buildIcon("scan", "M4 8V5.5A1.5 1.5 0 0 1 5.5 4H8M16 4h2.5A1.5 1.5 0 0 1 20 5.5V8M20 16v2.5a1.5 1.5 0 0 1-1.5 1.5H16M8 20H5.5A1.5 1.5 0 0 1 4 18.5V16", "M4 12h16");
    public static final VectorImage imageIcon = buildIcon("image", "M6 5h12a2.5 2.5 0 0 1 2.5 2.5v9A2.5 2.5 0 0 1 18 19H6a2.5 2.5 0 0 1-2.5-2.5v-9A2.5 2.5 0 0 1 6 5z", "M10.6 10a1.6 1.6 0 1 1-3.2 0a1.6 1.6 0 1 1 3.2 0z", "M20.5 15.5l-5-5-8 8.5");
    public static final VectorImage fileIcon = buildIcon("file", "M14 3.5H7A1.5 1.5 0 0 0 5.5 5v14A1.5 1.5 0 0 0 7 20.5h10a1.5 1.5 0 0 0 1.5-1.5V8z", "M14 3.5V8h4.5");
    public static final VectorImage pencilIcon = buildIcon("pencil", "M4 20h4L19 9l-4-4L4 16z", "M13.5 6.5l4 4");
    /**
     * Uses exactly the same path data as refreshIcon further down; the two are separate
     * VectorImage objects that draw the same.
     */
    public static final VectorImage subscriptionIcon = buildIcon("subscription", "M19.5 11A7.5 7.5 0 0 0 6 6.3L4 8.5M4 4v4.5h4.5M4.5 13A7.5 7.5 0 0 0 18 17.7l2-2.2m0 4.5v-4.5h-4.5");
    public static final VectorImage shareIcon = buildIcon("share", "M12 15V4M8 7.5L12 3.5l4 4", "M6 11H5.5A1.5 1.5 0 0 0 4 12.5v6A1.5 1.5 0 0 0 5.5 20h13a1.5 1.5 0 0 0 1.5-1.5v-6a1.5 1.5 0 0 0-1.5-1.5H18");
    /**
     * Each extra string becomes its own path, added in the order given. A single string can still
     * hold several subpaths started by separate M commands, as the last string here does.
     */
    public static final VectorImage qrIcon = buildIcon("qr", "M5 4h4a1 1 0 0 1 1 1v4a1 1 0 0 1-1 1H5a1 1 0 0 1-1-1V5a1 1 0 0 1 1-1z", "M15 4h4a1 1 0 0 1 1 1v4a1 1 0 0 1-1 1h-4a1 1 0 0 1-1-1V5a1 1 0 0 1 1-1z", "M5 14h4a1 1 0 0 1 1 1v4a1 1 0 0 1-1 1H5a1 1 0 0 1-1-1v-4a1 1 0 0 1 1-1z", "M14 14h2v2h-2zM18 14h2M14 18v2h2M18 18h2v2");
    public static final VectorImage linkIcon = buildIcon("link", "M10 14a4 4 0 0 0 5.7 0l3-3a4 4 0 0 0-5.7-5.7l-1 1", "M14 10a4 4 0 0 0-5.7 0l-3 3a4 4 0 0 0 5.7 5.7l1-1");
    public static final VectorImage saveIcon = buildIcon("save", "M12 4v11M7.5 10.5L12 15l4.5-4.5", "M4.5 16v2.5A1.5 1.5 0 0 0 6 20h12a1.5 1.5 0 0 0 1.5-1.5V16");
    public static final VectorImage trashIcon = buildIcon("trash", "M4.5 7h15M9.5 7V4.5h5V7M6.5 7l1 13h9l1-13");
    public static final VectorImage chevronIcon = buildIcon("chevron", "M6 9l6 6 6-6");
    public static final VectorImage warningIcon = buildIcon("warning", "M12 4l9 16H3z", "M12 10v4.5M12 17.2v.3");
    public static final VectorImage chevronRightIcon = buildIcon("chevron-right", "M9 6l6 6-6 6");
    public static final VectorImage powerIcon = buildIcon("power", "M12 4v8M7.5 6.8a7 7 0 1 0 9 0");
    public static final VectorImage appsIcon = buildIcon("apps", "M5.8 4h2.9a1.8 1.8 0 0 1 1.8 1.8v2.9a1.8 1.8 0 0 1-1.8 1.8H5.8A1.8 1.8 0 0 1 4 8.7V5.8A1.8 1.8 0 0 1 5.8 4z", "M15.3 4h2.9a1.8 1.8 0 0 1 1.8 1.8v2.9a1.8 1.8 0 0 1-1.8 1.8h-2.9a1.8 1.8 0 0 1-1.8-1.8V5.8A1.8 1.8 0 0 1 15.3 4z", "M5.8 13.5h2.9a1.8 1.8 0 0 1 1.8 1.8v2.9a1.8 1.8 0 0 1-1.8 1.8H5.8A1.8 1.8 0 0 1 4 18.2v-2.9a1.8 1.8 0 0 1 1.8-1.8z", "M15.3 13.5h2.9a1.8 1.8 0 0 1 1.8 1.8v2.9a1.8 1.8 0 0 1-1.8 1.8h-2.9a1.8 1.8 0 0 1-1.8-1.8v-2.9a1.8 1.8 0 0 1 1.8-1.8z");
    public static final VectorImage speedIcon = buildIcon("speed", "M4 16a8 8 0 1 1 16 0", "M12 16l3.5-5");
    public static final VectorImage terminalIcon = buildIcon("terminal", "M6 4.5h12a2.5 2.5 0 0 1 2.5 2.5v10a2.5 2.5 0 0 1-2.5 2.5H6A2.5 2.5 0 0 1 3.5 17V7A2.5 2.5 0 0 1 6 4.5z", "M7.5 9.5l3 2.5-3 2.5M12.5 15h4");
    /**
     * infoIcon, helpIcon and globeIcon pass the identical first string and differ only in the
     * strings that follow it.
     */
    public static final VectorImage infoIcon = buildIcon("info", "M20.5 12a8.5 8.5 0 1 1-17 0a8.5 8.5 0 1 1 17 0z", "M12 11v5.5M12 7.8v.2");
    public static final VectorImage helpIcon = buildIcon("help", "M20.5 12a8.5 8.5 0 1 1-17 0a8.5 8.5 0 1 1 17 0z", "M9.6 9.5a2.5 2.5 0 1 1 3.4 2.3c-.6.3-1 .8-1 1.5v.6M12 16.8v.2");
    public static final VectorImage shieldIcon = buildIcon("shield", "M12 3.5l7 2.8v5.2c0 4.3-3 7.7-7 9-4-1.3-7-4.7-7-9V6.3z");
    public static final VectorImage copyIcon = buildIcon("copy", "M10 8h8a2 2 0 0 1 2 2v8a2 2 0 0 1-2 2h-8a2 2 0 0 1-2-2v-8a2 2 0 0 1 2-2z", "M16 8V5.5A1.5 1.5 0 0 0 14.5 4h-9A1.5 1.5 0 0 0 4 5.5v9A1.5 1.5 0 0 0 5.5 16H8");
    public static final VectorImage searchIcon = buildIcon("search", "M17.5 11a6.5 6.5 0 1 1-13 0a6.5 6.5 0 1 1 13 0z", "M16 16l4 4");
    public static final VectorImage groupIcon = buildIcon("group", "M6 4.5h12a2 2 0 0 1 2 2v1a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2v-1a2 2 0 0 1 2-2z", "M6 14.5h12a2 2 0 0 1 2 2v1a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2v-1a2 2 0 0 1 2-2z", "M12 9.5v5");
    public static final VectorImage closeIcon = buildIcon("close", "M6.5 6.5l11 11M17.5 6.5l-11 11");
    public static final VectorImage swapIcon = buildIcon("swap", "M4 8.5h14M14.5 5L18 8.5 14.5 12", "M20 15.5H6M9.5 12L6 15.5 9.5 19");
    public static final VectorImage archiveIcon = buildIcon("archive", "M5 4.5h14a1 1 0 0 1 1 1V8a1 1 0 0 1-1 1H5a1 1 0 0 1-1-1V5.5a1 1 0 0 1 1-1z", "M5.5 9v9.5A1.5 1.5 0 0 0 7 20h10a1.5 1.5 0 0 0 1.5-1.5V9", "M10 13h4");
    public static final VectorImage sortIcon = buildIcon("sort", "M4.5 7h15M7 12h10M9.5 17h5");
    public static final VectorImage gripIcon = buildIcon("grip", "M10 6a1 1 0 1 1-2 0a1 1 0 1 1 2 0zM10 12a1 1 0 1 1-2 0a1 1 0 1 1 2 0zM10 18a1 1 0 1 1-2 0a1 1 0 1 1 2 0z", "M16 6a1 1 0 1 1-2 0a1 1 0 1 1 2 0zM16 12a1 1 0 1 1-2 0a1 1 0 1 1 2 0zM16 18a1 1 0 1 1-2 0a1 1 0 1 1 2 0z");
    public static final VectorImage lanIcon = buildIcon("lan", "M5 4.5h14a1.5 1.5 0 0 1 1.5 1.5v8a1.5 1.5 0 0 1-1.5 1.5H5A1.5 1.5 0 0 1 3.5 14V6A1.5 1.5 0 0 1 5 4.5z", "M8 20h8M12 15.5V20");
    public static final VectorImage refreshIcon = buildIcon("refresh", "M19.5 11A7.5 7.5 0 0 0 6 6.3L4 8.5M4 4v4.5h4.5M4.5 13A7.5 7.5 0 0 0 18 17.7l2-2.2m0 4.5v-4.5h-4.5");
    public static final VectorImage filterIcon = buildIcon("filter", "M4 6h16l-6 7v5l-4 2v-7z");
    public static final VectorImage boltIcon = buildIcon("bolt", "M13 3L5 13.5h6L10 21l8-10.5h-6z");
    public static final VectorImage pulseIcon = buildIcon("pulse", "M3 12h4l2.5-6 5 12 2.5-6h4");
    public static final VectorImage moonIcon = buildIcon("moon", "M19.5 14.5A8 8 0 1 1 9.5 4.5a6.3 6.3 0 0 0 10 10z");
    public static final VectorImage globeIcon = buildIcon("globe", "M20.5 12a8.5 8.5 0 1 1-17 0a8.5 8.5 0 1 1 17 0z", "M3.5 12h17", "M12 3.5c2.2 2.3 3.4 5.2 3.4 8.5s-1.2 6.2-3.4 8.5c-2.2-2.3-3.4-5.2-3.4-8.5s1.2-6.2 3.4-8.5z");
    public static final VectorImage tvIcon = buildIcon("tv", "M5 5h14a1.5 1.5 0 0 1 1.5 1.5v9A1.5 1.5 0 0 1 19 17H5a1.5 1.5 0 0 1-1.5-1.5v-9A1.5 1.5 0 0 1 5 5z", "M8 20.5l1.2-3.5M16 20.5l-1.2-3.5");
    public static final VectorImage moreIcon = buildIcon("more", "M12 5v.5", "M12 11.75v.5", "M12 18.5v.5");
    public static final VectorImage cloudIcon = buildIcon("cloud", "M7 18.5h10.5a4 4 0 0 0 .5-7.97A6 6 0 0 0 6.4 9.4 4.6 4.6 0 0 0 7 18.5z");

    /** The icon of a bottom-bar tab. */
    public static VectorImage tabIcon(MainTab tab) {
        // Home, Nodes, Subscriptions and Routing each get a dedicated icon, and every other
        // MainTab value falls to appsIcon instead of failing. A null tab throws, because a Java
        // switch on a null enum does.
        switch (tab) {
            case Home: return powerIcon;
            case Nodes: return globeIcon;
            case Subscriptions: return subscriptionIcon;
            case Routing: return swapIcon;
            default: return appsIcon;
        }
    }

    // Builds a 24x24 stroked icon, one path per path-data string.
    public static VectorImage buildIcon(String name, String... paths) {
        // The builder gets 24 for its first four size arguments, matching the 24 by 24 grid the
        // path strings are written in. The remaining constructor arguments are fixed, so every
        // icon is configured alike.
        float f = 24;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(name, f, f, 24.0f, 24.0f, 0L, 0, false, 224);
        // Paths are added in argument order; calling with no strings yields an image with no
        // paths.
        for (String path : paths) {
            int fillType = PathDefaults.fill;
            // Fallback for a null string: that entry still adds a path, just one with no nodes.
            List list = EmptyList.INSTANCE;
            if (path != null) {
                // A new parser per string keeps nodes from one string out of the next path.
                MultiRoleHandler pathParser = new MultiRoleHandler(6);
                ArrayList arrayList = (ArrayList) pathParser.first;
                // The parser's first slot is the output list: create it when absent, otherwise
                // clear it, so parsing always appends to an empty list.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    pathParser.first = arrayList;
                } else {
                    arrayList.clear();
                }
                pathParser.parsePathNodes(path, arrayList);
                // Takes whatever list the parser's slot holds after parsing and falls back to the
                // empty list on null, so addPath never receives null nodes.
                list = (List) pathParser.first;
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
            }
            // Every path gets a new black SolidBrush and the same fixed numbers, among them 1.8f.
            // Following the Kotlin default-argument convention, the trailing mask tells
            // addPath$default which of the null or zero arguments to replace with its own
            // defaults.
            ImageVectorBuilder.addPath$default(imageVectorBuilder, list, null, null, 0.0f, new SolidBrush(Color2.Black), 0.0f, 1.8f, 1, 1, 0.0f, 15454);
        }
        // Runs once, after every path string has been added, and yields the image stored in the
        // calling field.
        return imageVectorBuilder.build();
    }
}
