/*
 * Turns one entry of a wrapped JSON container into text. The constructor fixes the container and a
 * kind. Each invoke call renders either a quoted key with its stringified value or a stringified
 * array element.
 */
package app.proxy;

import org.json.JSONArray;
import org.json.JSONObject;

import B4.Function1;
import app.model.ProxyLinks;

public final class JsonFieldFormatter implements B4.Invoke1 {
    public final int kind;
    public final Object target;

    public JsonFieldFormatter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 formats a JSONObject entry by key, any other kind a JSONArray element by index.
    @Override // B4.Function1
    public final Object invoke(Object arg) {
        Object source = this.target;
        switch (this.kind) {
            case 0:
                String key = (String) arg;
                String quotedKey = ProxyLinks.quoteJson(key);
                return quotedKey + ":" + TransportMappings.stringify(((JSONObject) source).opt(key));
            default:
                // A non-Integer argument fails this cast with ClassCastException.
                int index = ((Integer) arg).intValue();
                return TransportMappings.stringify(((JSONArray) source).opt(index));
        }
    }
}
