// Stand-in for WorkManager's StartStopTokens (obfuscated): a the tokens by work generation; c removes one, d removes
// those of a work spec id, e hands out the token of a generation (a new one the first time).
package N2;

import androidx.work.impl.model.WorkGenerationalId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class A_2 {
    public final Map<WorkGenerationalId, a3.k_2> a = new LinkedHashMap<>();

    public a3.k_2 c(WorkGenerationalId id) {
        return a.remove(id);
    }

    public List<a3.k_2> d(String workSpecId) {
        List<a3.k_2> removed = new ArrayList<>();
        for (Iterator<Map.Entry<WorkGenerationalId, a3.k_2>> it = a.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<WorkGenerationalId, a3.k_2> entry = it.next();
            if (entry.getKey().getWorkSpecId().equals(workSpecId)) {
                removed.add(entry.getValue());
                it.remove();
            }
        }
        return removed;
    }

    public a3.k_2 e(WorkGenerationalId id) {
        a3.k_2 token = a.get(id);
        if (token == null) {
            token = new a3.k_2(id);
            a.put(id, token);
        }
        return token;
    }
}
