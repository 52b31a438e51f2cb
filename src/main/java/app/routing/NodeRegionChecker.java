/*
 * Asks GeoDatabase, using the app assets, whether a node's trimmed address lies in China, and
 * turns the answer into a RegionResult. A runtime failure during the lookup becomes an undecided
 * result instead of an error.
 */
package app.routing;

import android.content.res.AssetManager;
import android.util.Log;

import java.util.List;

import app.sync.NodeBase;

public final class NodeRegionChecker extends u4.i implements B4.e_2 {
    public final AssetManager assets;
    public final NodeBase node;

    public NodeRegionChecker(AssetManager assets, NodeBase node, s4.c_2 continuation) {
        super(2, continuation);
        this.assets = assets;
        this.node = node;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new NodeRegionChecker(this.assets, this.node, continuation);
    }

    @Override
    public final Object e(Object obj) {
        Boolean inChina;
        RegionResult regionResult;
        B.d_2.V(obj);
        try {
            List regions = GeoDatabase.regions;
            AssetManager assetManager = this.assets;
            // Null assets throw a NullPointerException here, which the catch below turns into an
            // undecided result like any other runtime failure.
            kotlin.jvm.internal.Intrinsics.checkNotNull(assetManager);
            inChina = GeoDatabase.isInChina(assetManager, kotlin.text.StringsKt.trim(this.node.address).toString());
        } catch (RuntimeException e) {
            // Only the exception's class name is logged, not the address or the message.
            Log.w("Whereabouts", "no answer for a node: " + e.getClass().getSimpleName());
            inChina = null;
        }
        // TRUE maps to region code "CN" and FALSE to no code; both carry false as the third field,
        // while a null answer takes the shared UNDECIDED result.
        if (kotlin.jvm.internal.Intrinsics.areEqual(inChina, Boolean.TRUE)) {
            regionResult = new RegionResult(Boolean.TRUE, "CN", false);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(inChina, Boolean.FALSE)) {
            regionResult = new RegionResult(Boolean.FALSE, null, false);
        } else {
            if (inChina != null) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            regionResult = RegionResult.UNDECIDED;
        }
        return regionResult;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((NodeRegionChecker) a((M4.C_2) obj, (s4.c_2) obj2)).e(kotlin.Unit.INSTANCE);
    }
}
