/*
 * Filters subscription group members by name and server, then prefixes the names that survive.
 * filterNodes runs shouldKeep on each node in input order: it rejects fake entries first, then
 * applies the keep list, then the drop list. Only after that does it add the prefix, so keywords
 * match the unprefixed name. Keyword matching is delegated to NodeFilters.containsAnyKeyword, and
 * instances compare equal on all four fields.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.List;

import app.group.data.GroupMember;

public final class NodeFilter {
    /**
     * Checked against node names only when dropFake is set; the list mixes escaped non-ASCII terms
     * with the ASCII words expire and traffic.
     */
    public static final List fakeNodeKeywords = l4.o_2.S(new String[]{"\u5269\u4f59\u6d41\u91cf", "\u5269\u4f59", "\u5230\u671f",
            "\u8fc7\u671f", "\u6709\u6548\u671f", "\u5957\u9910", "\u91cd\u7f6e", "\u5b98\u7f51", "\u7f51\u5740",
            "\u6700\u65b0\u5730\u5740", "\u53d1\u5e03\u9875", "\u516c\u544a", "\u5ba2\u670d", "expire", "traffic",
            "\u8ddd\u79bb\u4e0b\u6b21", "\u5b98\u65b9"});

    /** 保留关键字：空 = 不白名单，保留所有节点；非空时节点名称必须命中至少一个 */
    public final List keep;
    /** 丢弃关键字：节点名称命中任意一个则过滤掉（黑名单） */
    public final List drop;
    /** 节点名前缀：非空且节点名不以其开头时添加到节点名开头 */
    public final String prefix;
    /** 是否过滤假节点（流量/套餐/官网/客服等信息节点），默认开启 */
    public final boolean dropFake;

    public NodeFilter() {
        // Default filter with an empty prefix, l4.v_2.O for both keyword lists and fake-node
        // filtering on; NodeFilters.parseFilter falls back to it.
        this("", l4.v_2.O, l4.v_2.O, true);
    }

    public NodeFilter(String prefix, List keep, List drop, boolean dropFake) {
        this.keep = keep;
        this.drop = drop;
        this.prefix = prefix;
        this.dropFake = dropFake;
    }

    /** 应用关键字与前缀过滤链式处理，返回保留的节点列表 */
    public final ArrayList filterNodes(List nodes) {
        ArrayList kept = new ArrayList();
        for (Object node : nodes) {
            if (shouldKeep((GroupMember) node)) {
                kept.add(node);
            }
        }
        // The second pass keeps the order of the first; a node passing the H4.p_2.t0 check on its
        // name and the prefix is added as is, otherwise it is replaced by a copy named prefix plus
        // old name.
        ArrayList result = new ArrayList(kept.size());
        for (Object item : kept) {
            GroupMember node = (GroupMember) item;
            if (prefix.length() > 0 && !H4.p_2.t0(node.name, prefix, false)) {
                node = GroupMember.copy$default(node, null, prefix + node.name, null, 0, null, null, null, null, 0L, 0, 2045);
            }
            result.add(node);
        }
        return result;
    }

    /** 单节点是否保留（假节点检测 → keep 白名单 → drop 黑名单，三步顺序判断） */
    public final boolean shouldKeep(GroupMember node) {
        String n = node.name;
        // 0. 假节点过滤（流量耗尽/官网地址/客服等非代理节点）
        if (dropFake) {
            if (NodeFilters.containsAnyKeyword(n, fakeNodeKeywords)) return false;
            // 常见假地址节点
            String addr = H4.i.d1(node.server).toString();
            // The server value from H4.i.d1 is compared with loopback and unspecified addresses,
            // localhost and the empty string, and a match drops the node.
            if (l4.D_2.j0(new String[]{"127.0.0.1", "0.0.0.0", "::1", "::", "localhost", ""}).contains(addr)) return false;
        }
        // 1. keep 白名单：有内容且节点没有命中任何一个，则丢弃
        List keepList = keep;
        // The keep list is active only when at least one entry fails H4.i.G0; otherwise it is
        // ignored and rejects no node.
        boolean hasKeepKeyword = false;
        for (Object keyword : keepList) {
            if (!H4.i.G0((String) keyword)) {
                hasKeepKeyword = true;
                break;
            }
        }
        if (hasKeepKeyword && !NodeFilters.containsAnyKeyword(n, keepList)) return false;
        // 2. drop 黑名单：命中任意一个则丢弃
        if (NodeFilters.containsAnyKeyword(n, drop)) return false;
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeFilter)) {
            return false;
        }
        NodeFilter other = (NodeFilter) o;
        if (!z4.j_2.a(keep, other.keep)) {
            return false;
        }
        if (!z4.j_2.a(drop, other.drop)) {
            return false;
        }
        if (!z4.j_2.a(prefix, other.prefix)) {
            return false;
        }
        return dropFake == other.dropFake;
    }

    @Override
    public final int hashCode() {
        int result = keep.hashCode() * 31;
        result = (drop.hashCode() + result) * 31;
        result = (prefix.hashCode() + result) * 31;
        return Boolean.hashCode(dropFake) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NodeFilter(keep=").append(keep).append(", drop=").append(drop).append(", prefix=")
                .append(prefix).append(", dropFake=").append(dropFake).append(')').toString();
    }
}
