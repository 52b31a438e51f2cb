/*
 * Decides for one group member whether its server is in China. It passes the app's assets and
 * node.server, run through H4.i.d1, to GeoIpChecker.isChinaServer. TRUE becomes a RegionVerdict
 * with code "CN", FALSE becomes a verdict with no code, and a lookup that throws becomes
 * RegionVerdict.NO_ANSWER. i() builds a fresh copy through a() and runs e().
 */
package app.geo.places;

import android.content.res.AssetManager;
import android.util.Log;

import java.util.Objects;

import app.group.data.GroupMember;

public final class NodeRegionChecker extends r4.i implements y4.e_2 {

    public final AssetManager assets;

    public final GroupMember node;

    public NodeRegionChecker(AssetManager assets, GroupMember node, p4.c_2 continuation) {
        super(2, continuation);
        this.assets = assets;
        this.node = node;
    }

    @Override
    public final p4.c_2 a(Object obj, p4.c_2 continuation) {
        return new NodeRegionChecker(assets, node, continuation);
    }

    @Override
    public final Object e(Object obj) {
        Boolean judged;
        l4.o_2.j0(obj);
        try {
            // A null AssetManager throws NullPointerException here, which the catch below turns
            // into NO_ANSWER like any other lookup failure.
            Objects.requireNonNull(assets);
            judged = GeoIpChecker.isChinaServer(assets, H4.i.d1(node.server).toString());
        } catch (RuntimeException ignored) {
            // Only the exception class name is logged, so the node's server text stays out of the
            // log.
            Log.w("Whereabouts", "no answer for a node: " +
                    ignored.getClass().getSimpleName());
            judged = null;
        }

        if (z4.j_2.a(judged, Boolean.TRUE)) {
            return new RegionVerdict(Boolean.TRUE, "CN", false);
        }
        if (z4.j_2.a(judged, Boolean.FALSE)) {
            return new RegionVerdict(Boolean.FALSE, null, false);
        }

        if (judged != null) {
            throw new J4.u_2(0);
        }
        // A null judgement, from the catch above, is the only way to reach NO_ANSWER.
        return RegionVerdict.NO_ANSWER;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((NodeRegionChecker) a((J4.C_2) p1, (p4.c_2) p2)).e(k4.p_2.a);
    }
}
