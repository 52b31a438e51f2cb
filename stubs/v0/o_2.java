// Stand-in for Compose (runtime), mapping A: the Composer (the class a composition creates; its
// members are in Composer and UiComposer, the same composer under readable names).
package v0;

import java.util.Map;

public class o_2 extends UiComposer {
    public o_2(Group root, Map<Object, Object> provided) {
        super(root, provided);
    }
}
