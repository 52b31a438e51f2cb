// Stand-in for Compose (ui semantics), mapping A: SemanticsConfiguration (P its properties).
package n1;

import java.util.LinkedHashMap;

public class j_2 implements SemanticsPropertyReceiver, semantics.SemanticsScope {
    public final LinkedHashMap P = new LinkedHashMap();
}
