/*
 * Compares node indices by chain depth, counted by following chainIndices from an index until a
 * null entry. For example, chainIndices [null, 0, 1] gives depths 0, 1 and 2 for indices 0, 1 and
 * 2, so a sort puts each node after the one it points at.
 */
package support;

import java.util.Comparator;
import java.util.List;

/**
 * Orders node indices so that a node comes after the node its via names: by the length of its
 * chain inside the imported text (a node with no such chain first). kind is not stored.
 */
public final class IndexMapper implements Comparator<Integer> {
    public final List nodes;
    public final List<Integer> chainIndices;

    public IndexMapper(List nodes, int kind, List<Integer> chainIndices) {
        this.nodes = nodes;
        this.chainIndices = chainIndices;
    }

    /**
     * Depth is recomputed on every comparison, and each computation takes up to nodes.size()
     * steps.
     */
    private int depth(int index) {
        int depth = 0;
        Integer next = chainIndices.get(index);
        // A chain that loops stops counting once it is longer than the list.
        while (next != null && depth < nodes.size()) {
            depth++;
            next = chainIndices.get(next);
        }
        return depth;
    }

    @Override
    public int compare(Integer a, Integer b) {
        // Equal depths compare as 0, so a stable sort keeps their original order.
        return Integer.compare(depth(a), depth(b));
    }
}
