// Stands in for the Kotlin data-class hash step (made-up name): (hash + value's hash) * factor.
package app.util;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(String value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static org.json.JSONObject buildObject(String firstKey, Object firstValue, String secondKey, Object secondValue) throws org.json.JSONException {
        return new org.json.JSONObject().put(firstKey, firstValue).put(secondKey, secondValue);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** A data-class hash step: the running hash times factor plus the value's hash (0 for null). */
    public static int mixHash(String value, int hash, int factor) {
        return (value == null ? 0 : value.hashCode()) + hash * factor;
    }

    /**
     * An outlined stringResource in its own replaceable group: starts group key on composer, reads string
     * res from LocalContext's resources (as Compose's stringResource does), ends the group with isNode.
     */
    public static String stringResource(app.composition.UiComposer composer, int key, int res, app.composition.UiComposer scope, boolean isNode) {
        composer.startReplaceableGroup(key);
        scope.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        android.content.Context context = (android.content.Context) scope.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        String value = context.getResources().getString(res);
        composer.endReplaceableGroup(isNode);
        return value;
    }
}
