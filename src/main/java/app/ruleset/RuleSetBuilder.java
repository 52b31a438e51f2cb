package app.ruleset;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the entries of a text rule set by kind: 0 domain, 1 domain suffix, 2 domain keyword,
 * 3 IP CIDR. Each kind keeps its values once, in the order they came.
 */
public final class RuleSetBuilder {
    private static final String[] DOMAIN_KEYS = {"domain", "domain_suffix", "domain_keyword"};

    public final ArrayList sets = new ArrayList();

    public RuleSetBuilder() {
        for (int i = 0; i < 4; i++) {
            sets.add(new LinkedHashSet<String>());
        }
    }

    public void add(int kind, String value) {
        ((Set) sets.get(kind)).add(value);
    }

    public boolean hasDomainRules() {
        for (int i = 0; i < DOMAIN_KEYS.length; i++) {
            if (!((Set) sets.get(i)).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** One rule holding the domain, suffix and keyword values of the kinds that have any. */
    public JSONObject domainRule() throws JSONException {
        JSONObject rule = new JSONObject();
        for (int i = 0; i < DOMAIN_KEYS.length; i++) {
            Set values = (Set) sets.get(i);
            if (!values.isEmpty()) {
                rule.put(DOMAIN_KEYS[i], new JSONArray(values));
            }
        }
        return rule;
    }
}
