// Stand-in for Compose (ui), mapping A: the restart block of a popup (composition here runs from
// the root again, so the block has nothing to do).
package D0;

import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2 {
    public final Object onDismissRequest, properties, content;
    public final int changed, kind;

    public b_2(Object onDismissRequest, Object properties, Object content, int changed, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
