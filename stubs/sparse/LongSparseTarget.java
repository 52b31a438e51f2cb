// Stand-in for a target of long-keyed values under a readable name (the values put into it).
package sparse;

public class LongSparseTarget {
    public final java.util.Map<Long, Object> values = new java.util.LinkedHashMap<>();
}
