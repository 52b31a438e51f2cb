/*
 * Holds process-wide static state: three d0_2 values, each with a K_2 built from it, and a HashSet
 * of hosts. It also has a helper that reduces a connection target to its host part.
 */
package app.geo.places;

import java.util.HashSet;

public abstract class ConnectionStats
{
    public static final M4.d0_2 startTimeState = M4.P_2.b(l4.v_2.O);

    public static final M4.K_2 startTimeFlow = new M4.K_2(startTimeState);

    /**
     * Starts at 0L, so byte totals are held as a long, while countState below starts from the int
     * 0.
     */
    public static final M4.d0_2 byteCountState = M4.P_2.b(0L);

    public static final M4.K_2 byteCountFlow = new M4.K_2(byteCountState);

    public static final HashSet seenHosts = new HashSet();

    public static final M4.d0_2 countState = M4.P_2.b(0);

    public static final M4.K_2 countFlow = new M4.K_2(countState);

    public static String hostOf(String target)
    {
        // a bracketed address ([::1]:443) keeps what lies inside the brackets, anything else the part before ':'
        return !H4.i.U0(target, '[') ?
                   H4.i.a1(target, ':') :
                   H4.i.Y0(H4.i.V0(target, '[', target), ']', H4.i.V0(target, '[', target));
    }
}
