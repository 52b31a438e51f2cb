// Stand-in for activity's EdgeToEdge (obfuscated): a() is enable.
package b;

import androidx.activity.ComponentActivity;

import edgetoedge.EdgeToEdgeSupport;

public final class p_2 {
    public static void a(ComponentActivity activity, O_2 statusBarStyle, O_2 navigationBarStyle) {
        EdgeToEdgeSupport.enable(activity, statusBarStyle, navigationBarStyle);
    }
}
