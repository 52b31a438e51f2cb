/*
 * Holds a preset's id, rule-set tag, file name and JSON config; with no equals override, presets
 * compare by identity.
 */
package app.rules;

import org.json.JSONObject;

public final class Preset {
    public final String id;
    public final String ruleSetTag;
    public final String fileName;
    public final JSONObject config;

    public Preset(String id, String ruleSetTag, String fileName, JSONObject config) {
        this.id = id;
        this.ruleSetTag = ruleSetTag;
        this.fileName = fileName;
        this.config = config;
    }
}
