/*
 * Built from an AssetManager and a Node. i copies the job through a and runs e on the copy. e asks
 * GeoIp.isChinaServer about the node's server and turns the Boolean answer into a NodeWhere.
 */
package app.rules;

import android.content.res.AssetManager;
import android.util.Log;

import app.config.Node;

import java.util.List;

/** Looks up in the bundled GeoIP data whether a node's server is in China. */
public final class NodeCheckJob extends u4.i implements B4.e_2 {
    public final AssetManager assetManager;

    public final Node node;

    public NodeCheckJob(AssetManager assetManager, Node node, s4.c_2 continuation) {
        super(2, continuation);
        this.assetManager = assetManager;
        this.node = node;
    }

    @Override
    public final s4.c_2 a(Object obj, s4.c_2 continuation) {
        return new NodeCheckJob(this.assetManager, this.node, continuation);
    }

    @Override
    public final Object e(Object result) {
        Boolean boolOrNull;
        // A failed incoming result is rethrown here, outside the try, so it escapes instead of
        // becoming an unknown answer.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            List codes = GeoIp.countryCodes;
            AssetManager assetManager = this.assetManager;
            // A null asset manager throws NullPointerException here. That is a RuntimeException,
            // so the catch below handles it and the job ends with NodeWhere.EMPTY.
            kotlin.jvm.internal.Intrinsics.checkNotNull(assetManager);
            // The lookup runs on the node's server after StringsKt.trim. Any RuntimeException is logged
            // by class name only and treated as unknown.
            boolOrNull = GeoIp.isChinaServer(assetManager, kotlin.text.StringsKt.trim(this.node.server).toString());
        } catch (RuntimeException e) {
            Log.w("Whereabouts", "no answer for a node: " + e.getClass().getSimpleName());
            boolOrNull = null;
        }
        // TRUE maps to inChina TRUE with country CN, FALSE maps to inChina FALSE with no country,
        // and a null answer gives EMPTY. onLan is false in every case.
        if (kotlin.jvm.internal.Intrinsics.areEqual(boolOrNull, Boolean.TRUE)) {
            return new NodeWhere(Boolean.TRUE, "CN", false);
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(boolOrNull, Boolean.FALSE)) {
            return new NodeWhere(Boolean.FALSE, null, false);
        }
        if (boolOrNull != null) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return NodeWhere.EMPTY;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((NodeCheckJob) a((M4.C_2) scope, (s4.c_2) continuation)).e(kotlin.Unit.INSTANCE);
    }
}
