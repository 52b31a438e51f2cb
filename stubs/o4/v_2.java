// Stand-in for kotlin.collections.EmptyMap (mapping A name o4.v_2): P is the instance.
package o4;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class v_2 extends AbstractMap implements Serializable {
    public static final v_2 P = new v_2();

    private v_2() {}

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
