/*
 * Holds the filter settings and applies them to parsed nodes. accepts checks each node in a fixed
 * order: the fake check first, then keep, then drop. filterAndPrefix keeps the accepted nodes in
 * input order and gives them the prefix. Keyword matching is done by
 * FilterParser.containsAnyKeyword. equals and hashCode compare keep, drop, prefix and dropFake but
 * not the shared static fakeKeywords.
 */
package subscription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.config.Node;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 节点过滤配置：keep/drop/prefix/dropFake 四个字段，外加假节点关键词表 fakeKeywords。
 */
public final class NodeFilter {

    /**
     * If the list holds at least one non-blank entry, a node must match one of them to stay. A
     * list that is empty or all blank keeps every node.
     */
    public final List<String> keep;

    /**
     * A match here removes the node even when it also matched keep.
     */
    public final List<String> drop;

    /**
     * An empty prefix means names are left unchanged.
     */
    public final String prefix;

    public final boolean dropFake;

    public NodeFilter(String prefix, List<String> keep, List<String> drop, boolean dropFake) {
        this.keep = keep;
        this.drop = drop;
        this.prefix = prefix;
        this.dropFake = dropFake;
    }

    public NodeFilter() {
        this("", CollectionsKt.emptyList(), CollectionsKt.emptyList(), true);
    }

    /**
     * 过滤 + 加前缀；返回新列表，顺序不变。
     *
     * @param nodes 解析出的节点
     * @return 保留并加前缀后的新列表
     */
    public ArrayList<Node> filterAndPrefix(List<Node> nodes) {
        // First pass: keep the nodes accepted by the filter, in input order.
        List<Node> filtered = new ArrayList<>();
        for (Object item : nodes) {
            Node node = (Node) item;
            if (accepts(node)) {
                filtered.add(node);
            }
        }

        ArrayList<Node> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Object item : filtered) {
            Node node = (Node) item;
            String prefix = this.prefix;
            if (prefix.length() > 0) {
                String name = node.name;
                // The startsWith check is case-sensitive, and a name that already starts with the
                // exact prefix is left alone, so the prefix is never doubled. Example: prefix "A-"
                // turns "HK 01" into "A-HK 01" but leaves "A-HK 01" as it is.
                if (!StringsKt.startsWith(name, prefix, false)) {
                    // Only names without the prefix go through Node.copy. Every other node is
                    // added as the same instance.
                    node = Node.copy(node, null, prefix + name, null, 0, null, null, null, null, 0L, 0, 2045);
                }
            }

            result.add(node);
        }

        return result;
    }

    /** 单节点是否被该过滤保留。 */
    public boolean accepts(Node node) {
        String name = node.name;
        // The fake check runs before keep, so a fake node is dropped even if it matches a keep
        // keyword.
        if (dropFake && isFakeName(node, fakeKeywords)) {
            return false;
        }

        List<String> keep = this.keep;
        if (!keep.isEmpty()) {
            Iterator iterator = keep.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object item = iterator.next();
                String keyword = (String) item;
                // 只要有一个非空白的保留词，就要求名称命中保留词
                if (!StringsKt.isBlank(keyword)) {
                    // containsAnyKeyword checks the whole keep list, so the loop only needs to
                    // find one non-blank entry and then breaks. Example: keep [" ", "HK"] requires
                    // "HK", while keep [" "] keeps every node.
                    if (!FilterParser.containsAnyKeyword(name, keep)) {
                        return false;
                    }

                    break;
                }
            }
        }

        // An empty or all-blank drop list makes containsAnyKeyword return false, so nothing is
        // dropped.
        return !FilterParser.containsAnyKeyword(name, this.drop);
    }

    /** 假节点判定：名称含假节点关键词（大小写不敏感子串），或服务器地址为本机/空。 */
    private static boolean isFakeName(Node node, List<String> fakeKeywords) {
        // Fake keywords are matched as raw, untrimmed substrings of the lower-cased name.
        String lower = node.name.toLowerCase(Locale.ROOT);
        boolean isEmpty = fakeKeywords.isEmpty();
        boolean found = false;
        if (!isEmpty) {
            Iterator iterator = fakeKeywords.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }

                Object item = iterator.next();
                String keyword = (String) item;
                if (StringsKt.contains(lower, keyword, false)) {
                    found = true;
                    break;
                }
            } while (true);
        }
        if (found) {
            return true;
        }

        // The server is trimmed before the set lookup. Example: " localhost " counts as fake.
        String server = StringsKt.trim(node.server).toString();
        return SetsKt.setOf(new String[]{"127.0.0.1", "0.0.0.0", "::1", "::", "localhost", ""}).contains(server);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeFilter)) {
            return false;
        }
        NodeFilter other = (NodeFilter) o;
        if (!Intrinsics.areEqual(this.keep, other.keep)) {
            return false;
        }
        if (!Intrinsics.areEqual(drop, other.drop)) {
            return false;
        }
        if (!Intrinsics.areEqual(prefix, other.prefix)) {
            return false;
        }
        return dropFake == other.dropFake;
    }

    @Override
    public int hashCode() {
        int i1 = keep.hashCode() * 31;
        int i2 = (drop.hashCode() + i1) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        return (prefix.hashCode() + i2) * 31 + (dropFake ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return new StringBuilder("NodeFilter(keep=").append(keep).append(", drop=").append(drop).append(", prefix=")
                .append(prefix).append(", dropFake=").append(dropFake).append(')').toString();
    }

    /**
     * Only the node name is lower-cased before matching, so a keyword containing upper-case
     * letters could never match; the ASCII entries here are all lower case.
     */
    public static final List<String> fakeKeywords = CollectionsKt.listOf(new String[]{"剩余流量", "剩余", "到期", "过期", "有效期", "套餐", "重置", "官网", "网址", "最新地址", "发布页", "公告", "客服", "expire", "traffic", "距离下次", "官方"});
}
