/*
 * Builds list rows for nodes and for plain items, works out per-node warning text, and offers
 * small helpers for grouping nodes by subscription, reading a whole text stream and packing
 * text-unit values into longs. simpleItem and nodeItem fold their arguments into three-bit fields
 * of flag words, decide from those flags and the composer whether to run their body, and then pass
 * a summary line, an optional state text and a content lambda to ListCard.render. nodeItem builds
 * its summary with joinSummary. Whether or not the body runs, the arguments end up in field d of
 * the object composer.t() returns. rememberNodeProblems and parts of nodeItem keep computed values
 * through composer.K and composer.g0, and recompute them only when an input check reports true.
 */
package app.nodes;

import app.group.screens.ContentLambda;

import app.discovery.ProtocolContent;

import X2.u_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l4.w_2;
import l4.z_2;

import app.geo.places.NodeProbe;
import app.geo.places.NodeQueryCallable;
import app.geo.places.NodeDao;
import app.geo.places.ProbeTarget;
import app.geo.places.ProbeProblem;
import app.geo.places.RuleNameFilter;
import app.geo.places.NodeIdTarget;
import app.geo.places.RouteTarget;
import app.geo.places.ProbeOptions;

import app.group.data.GroupEntry;
import app.group.data.GroupMember;
import app.group.data.GroupWrapper;
import app.group.data.ProxyGroupEntity;

import org.json.JSONException;
import org.json.JSONObject;

import s0.O_2;
import s0.i0_2;
import s0.o_2;

import app.proxy.ProxyJsonUtil;

import app.main.ListExtra;
import app.main.ListCard;
import app.main.Alignment;

import app.places.NodeRecord;
import app.places.CircleDrawer;

import x2.p_2;
import x2.q_2;

import app.scan.GroupNodes;
import app.scan.DefaultNetworkState;

import app.scan.ProtocolItemUpdate;

import app.scan.DefaultContentRenderer;

/**
 * Holds only static functions and keeps no instance state.
 */
public abstract class NodeUtils {
    /**
     * Each argument owns a three-bit field in changed: name starts at bit 1, and every later
     * argument sits three bits higher (summary at 4, value at 7, up to emphasized at 25). A zero
     * field is filled from composer.f, g or h. A false answer writes the lower value (2, 16, 128
     * …) and a true answer writes the upper one (4, 32, 256 …).
     */
    public static final void simpleItem(final String name, final String summary, final Integer value, final boolean selectable, final boolean selected, final y4.a_2 onSelect, final Alignment alignment, final ListExtra[] extras, boolean emphasized, final o_2 composer, final int changed, final int defaults) {
        z4.j_2.e(name, "name");
        z4.j_2.e(summary, "summary");
        z4.j_2.e(onSelect, "onSelect");
        composer.Y(-1239062219);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.f(name) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.f(summary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.f(value) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.g(selectable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= composer.g(selected) ? 16384 : 8192;
        }
        // onSelect is checked like the others. Then 0x180000 sets both bits of the alignment field
        // (19–20) whatever the caller passed, so alignment on its own never makes the body run.
        dirty = ((0x30000 & changed) == 0x0 ? dirty | (composer.h(onSelect) ? 131072 : 65536) : dirty) | 0x180000;
        ListExtra[] currentExtras = extras;
        if ((0xC00000 & changed) == 0x0) {
            // For extras (bits 22–23), when defaults bit 0x80 is set the array is not checked and
            // the lower value 0x400000 is written, because the default empty array replaces the
            // argument anyway.
            dirty |= (defaults & 0x80) == 0x0 && composer.h(extras) ? 8388608 : 4194304;
        }
        // Bit 0x100 of defaults means emphasized takes its default. Both field bits 25–26 are then
        // set, which already satisfies the skip test below.
        if ((defaults & 0x100) != 0x0) {
            dirty |= 0x6000000;
        }
        else if ((0x6000000 & changed) == 0x0) {
            dirty |= composer.g(emphasized) ? 67108864 : 33554432;
        }
        // The skip test masks bit 0 plus the lower bit of every field (bits 1, 4, … 25) and needs
        // the result to equal 0x2492492: bit 0 clear and every field holding its false-branch
        // value. One true check, for example name writing 4 instead of 2, clears bit 1 and the
        // body runs. composer.B() must also return true.
        Alignment currentAlignment;
        // Skip when nothing relevant changed.
        if ((dirty & 0x2492493) == 0x2492492 && composer.B()) {
            composer.P();
            currentAlignment = alignment;
        }
        else {
            composer.R();
            // With bit 0 of changed set and composer.z() false, the passed alignment and extras
            // are kept. Otherwise the else branch puts in the defaults.
            if ((changed & 0x1) != 0x0 && !composer.z()) {
                composer.P();
                if ((defaults & 0x80) != 0x0) {
                    // 0xFE3FFFFF clears bits 22–24, the extras field, once extras come from
                    // defaults.
                    dirty &= 0xFE3FFFFF;
                }
                currentAlignment = alignment;
            }
            else {
                currentAlignment = Alignment.Middle;
                if ((defaults & 0x80) != 0x0) {
                    currentExtras = new ListExtra[0];
                    dirty &= 0xFE3FFFFF;
                }
                if ((defaults & 0x100) != 0x0) {
                    emphasized = false;
                }
            }
            composer.q();
            composer.W(-420846674);
            // Only a selectable row gets a state text, with selected choosing between two string
            // resources. A row that is not selectable passes null.
            final String state = !selectable ? null : u_2.c0(selected ? 2131755393 : 2131755394, composer);
            composer.p(false);
            // value and the resolved extras never reach render as direct arguments; they travel
            // only inside this ContentLambda.
            final A0.c_2 content = A0.d_2.c(-1342899348, new ContentLambda(value, 7, currentExtras), composer);
            // The flags are moved so each field lines up with its argument's position in the
            // render call. name and summary stay at bits 1–6. Alignment moves from bits 19–21 down
            // to 7–9, and selectable stays at 10–12. The three-bit left shift lifts selected from
            // 13–15 to 16–18, onSelect from 16–18 to 19–21 and emphasized from 25–27 to 28–30.
            final int shifted = dirty << 3;
            ListCard.render(name, summary, currentAlignment, selectable, state, selected, onSelect, false, null, emphasized, content, composer,
                    dirty & 0x7E | dirty >> 12 & 0x380 | dirty & 0x1C00 | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x70000000, 6, 384);
        }
        // When composer.t() returns an object, its field d gets a DefaultNetworkState. That object
        // holds every argument as resolved above, along with the original changed and defaults.
        final i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DefaultNetworkState(name, summary, value, selectable, selected, onSelect, currentAlignment, currentExtras, emphasized, changed, defaults);
        }
    }

    /**
     * Builds a node row titled member.name. Its fourteen value arguments need more three-bit
     * fields than one int holds. So member through probeOptions use changed and dirty (fields at
     * bits 1, 4, … 28), while count, compact, extraLabel and contentRenderer use changed1 and
     * dirty1 (bits 1, 4, 7, 10).
     */
    public static final void nodeItem(final GroupMember member, final boolean selectable, final boolean selected, final y4.a_2 onSelect, final Alignment alignment, boolean showAddress, final ListExtra[] extras, boolean longSelectEnabled, final y4.a_2 onLongSelect, final ProbeOptions probeOptions, final Integer count, boolean compact, final String extraLabel, final y4.f_2 contentRenderer, final o_2 composer, final int changed, final int changed1, final int defaults) {
        z4.j_2.e(onSelect, "onSelect");
        composer.Y(1582355055);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.f(member) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.g(selectable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        // Alignment's field (bits 13–14) is always set to both bits, so alignment alone never
        // makes the body run.
        dirty |= 0x6000;
        if ((defaults & 0x20) != 0x0) {
            dirty |= 0x30000;
        }
        else if ((0x30000 & changed) == 0x0) {
            dirty |= composer.g(showAddress) ? 131072 : 65536;
        }
        // extras is never checked. When the caller left its field (bits 19–20) empty, only the
        // lower bit 0x80000 is set, which counts it as unchanged.
        if ((changed & 0x180000) == 0x0) {
            dirty |= 0x80000;
        }
        if ((changed & 0xC00000) == 0x0) {
            // longSelectEnabled uses bits 22–23. When defaults bit 0x80 marks it as defaulted, the
            // lower value is written without a check.
            dirty |= (defaults & 0x80) == 0x0 && composer.g(longSelectEnabled) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0x0) {
            dirty |= 0x6000000;
        }
        else if ((changed & 0x6000000) == 0x0) {
            dirty |= composer.h(onLongSelect) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0x0) {
            dirty |= 0x30000000;
        }
        else if ((changed & 0x30000000) == 0x0) {
            dirty |= composer.f(probeOptions) ? 536870912 : 268435456;
        }
        int dirty1;
        // Defaults bit 0x400 means count takes its default, and dirty1's first field is set to
        // 0x6. dirty1 starts from changed1, not from changed.
        if ((defaults & 0x400) != 0x0) {
            dirty1 = changed1 | 0x6;
        }
        else if ((changed1 & 0x6) == 0x0) {
            dirty1 = changed1 | (composer.f(count) ? 4 : 2);
        }
        else {
            dirty1 = changed1;
        }
        if ((defaults & 0x800) != 0x0) {
            dirty1 |= 0x30;
        }
        else if ((changed1 & 0x30) == 0x0) {
            dirty1 |= composer.g(compact) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0x0) {
            dirty1 |= composer.f(extraLabel) ? 256 : 128;
        }
        if ((defaults & 0x2000) != 0x0) {
            dirty1 |= 0xC00;
        }
        else if ((changed1 & 0xC00) == 0x0) {
            dirty1 |= composer.h(contentRenderer) ? 2048 : 1024;
        }
        // The skip test needs both words to pass. dirty checks bit 0 and the lower bits of its ten
        // fields up to bit 28, and dirty1 checks bit 0 and the lower bits of its four fields (mask
        // 0x493).
        Alignment copy;
        ListExtra[] array2;
        y4.a_2 currentOnLongSelect;
        ProbeOptions options;
        Integer currentCount;
        y4.f_2 renderer;
        // Skip when nothing relevant changed.
        if ((dirty & 0x12492493) == 0x12492492 && (dirty1 & 0x493) == 0x492 && composer.B()) {
            composer.P();
            copy = alignment;
            array2 = extras;
            currentOnLongSelect = onLongSelect;
            options = probeOptions;
            currentCount = count;
            renderer = contentRenderer;
        }
        else {
            composer.R();
            int flags;
            if ((changed & 0x1) != 0x0 && !composer.z()) {
                composer.P();
                // ~0x380000 drops the extras field (bits 19–21) in both branches. With defaults
                // bit 0x80, 0xFE07FFFF also drops longSelectEnabled's field (bits 22–24).
                flags = dirty & ~0x380000;
                if ((0x80 & defaults) != 0x0) {
                    flags = dirty & 0xFE07FFFF;
                }
                copy = alignment;
                array2 = extras;
                currentOnLongSelect = onLongSelect;
                options = probeOptions;
                currentCount = count;
                renderer = contentRenderer;
            }
            else {
                copy = Alignment.Middle;
                if ((defaults & 0x20) != 0x0) {
                    showAddress = false;
                }
                if ((defaults & 0x40) != 0x0) {
                    array2 = new ListExtra[0];
                }
                else {
                    array2 = extras;
                }
                flags = dirty & ~0x380000;
                if ((0x80 & defaults) != 0x0) {
                    flags = dirty & 0xFE07FFFF;
                    // A defaulted longSelectEnabled becomes true. The other defaults in this
                    // branch are false, null, empty or DefaultContentRenderer.instance.
                    longSelectEnabled = true;
                }
                if ((defaults & 0x100) != 0x0) {
                    currentOnLongSelect = null;
                }
                else {
                    currentOnLongSelect = onLongSelect;
                }
                if ((defaults & 0x200) != 0x0) {
                    options = null;
                }
                else {
                    options = probeOptions;
                }
                if ((defaults & 0x400) != 0x0) {
                    currentCount = null;
                }
                else {
                    currentCount = count;
                }
                if ((defaults & 0x800) != 0x0) {
                    compact = false;
                }
                if ((defaults & 0x2000) != 0x0) {
                    renderer = DefaultContentRenderer.instance;
                }
                else {
                    renderer = contentRenderer;
                }
            }
            composer.q();
            composer.W(-147803628);
            final String protocol = member.protocol;
            final boolean protocolChanged = composer.f(protocol);
            final String params = member.params;
            final boolean paramsChanged = protocolChanged | composer.f(params);
            // The checkParams result is kept through composer.K and composer.g0. It is recomputed
            // only when composer.f reports true for protocol or params, or when the kept value
            // equals s0.l_2.a.
            Object value = composer.K();
            final O_2 empty = s0.l_2.a;
            if (paramsChanged || value == empty) {
                final Object instance = NodeRecord.INSTANCE;
                z4.j_2.e(protocol, "protocol");
                z4.j_2.e(params, "params");
                boolean checkedParams = false;
                // params must parse as a JSONObject. If it does not, the member gets no label from
                // this check, and rendering goes on.
                try {
                    checkedParams = ProxyJsonUtil.checkParams(protocol, new JSONObject(params));
                }
                catch (JSONException ex) {
                    // Malformed params count as false.
                }
                value = checkedParams;
                composer.g0(value);
            }
            final boolean booleanValue = (Boolean) value;
            composer.p(false);
            composer.W(-147800122);
            // A second kept value holds the NodeRecord.matches result. address is part of its keys
            // along with protocol and params, so a change to address alone reruns only this check.
            final boolean changedAgain = composer.f(protocol) | composer.f(params);
            final String address = member.address;
            final boolean addressChanged = changedAgain | composer.f(address);
            Object value2 = composer.K();
            if (addressChanged || value2 == empty) {
                value2 = NodeRecord.matches(protocol, params, address);
                composer.g0(value2);
            }
            final boolean booleanValue2 = (Boolean) value2;
            composer.p(false);
            final List labels = NodeRecord.labels(protocol, params);
            composer.W(-147794553);
            // Each optional label part is either l4.o_2.R of its string or l4.v_2.O. They go
            // through l4.n_2.I0 in this order: protocol labels, the checkParams label, the matches
            // label, then extraLabel when it is non-null.
            List emptyList = l4.v_2.O;
            final List first = booleanValue ? l4.o_2.R(u_2.c0(2131755692, composer)) : emptyList;
            composer.p(false);
            final ArrayList plus = l4.n_2.I0(labels, first);
            composer.W(-147791668);
            final List second = booleanValue2 ? l4.o_2.R(u_2.c0(2131755688, composer)) : emptyList;
            composer.p(false);
            final ArrayList plus2 = l4.n_2.I0(l4.n_2.I0(plus, second), extraLabel != null ? l4.o_2.R(extraLabel) : emptyList);
            // The trailing part comes from probeOptions when present. Only when probeOptions is
            // null does count supply it, through a formatted resource with currentCount as its
            // argument. With neither, emptyList stays l4.v_2.O.
            if (options != null) {
                composer.W(-147781398);
                emptyList = l4.o_2.R(u_2.c0(CircleDrawer.labelRes(options), composer));
                composer.p(false);
            }
            else if (currentCount != null) {
                composer.W(-147778989);
                emptyList = l4.o_2.R(u_2.d0(2131755348, new Object[] { currentCount }, composer));
                composer.p(false);
            }
            else {
                composer.W(-147776667);
                composer.p(false);
            }
            // With showAddress, the text from ProxyJsonUtil.formatAddress(port, address) is added
            // to the label parts before the trailing part, and joinSummary merges the result.
            final String summary = joinSummary(l4.n_2.I0(showAddress ? l4.n_2.J0(plus2, ProxyJsonUtil.formatAddress(member.port, address)) : plus2, emptyList), composer);
            composer.W(-420846674);
            final String state = !selectable ? null : u_2.c0(selected ? 2131755393 : 2131755394, composer);
            composer.p(false);
            // member, the resolved extras and renderer reach the row only through this
            // ProtocolContent lambda.
            final A0.c_2 content = A0.d_2.c(3885286, new ProtocolContent(member, array2, renderer, 8), composer);
            // Fields are moved to match render's argument positions. Alignment moves from bits
            // 13–15 to 7–9 and selectable from 4–6 to 10–12. The nine-bit shift moves selected
            // from 7–9 to 16–18 and onSelect from 10–12 to 19–21. longSelectEnabled (22–24) and
            // onLongSelect (25–27) stay where they are. compact comes from dirty1 bits 4–6, raised
            // to 28–30. name and summary bits stay zero because neither is an argument here.
            final int shifted = flags << 9;
            ListCard.render(member.name, summary, copy, selectable, state, selected, onSelect, longSelectEnabled, currentOnLongSelect, compact, content, composer,
                    flags >> 6 & 0x380 | flags << 6 & 0x1C00 | 0x70000 & shifted | shifted & 0x380000 | 0x1C00000 & flags
                    | flags & 0xE000000 | dirty1 << 24 & 0x70000000, 6, 0);
        }
        // Field d of the object from composer.t() gets a ProtocolItemUpdate with all arguments as
        // resolved, plus changed, changed1 and defaults.
        final i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ProtocolItemUpdate(member, selectable, selected, onSelect, copy, showAddress, array2, longSelectEnabled, currentOnLongSelect, options, currentCount, compact, extraLabel, renderer, changed, changed1, defaults);
        }
    }

    public static final void layoutBox(final q2.l_2 modifier, int index, final int value, final A0.c_2 content, final o_2 composer, final int changed) {
        composer.Y(-1618370649);
        // 0x36 marks the modifier and index fields (bits 1–2 and 4–5) as already set. So only
        // value, checked with composer.d, and content, checked with composer.f, can make the body
        // run.
        int dirty = changed | 0x36;
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.d(value) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.f(content) ? 2048 : 1024;
        }
        q2.l_2 currentModifier;
        if ((dirty & 0x493) == 0x492 && composer.B()) {
            composer.P();
            currentModifier = modifier;
        }
        else {
            final q2.j_2 defaultModifier = q2.j_2.a;
            final p_2 factory = p_2.W;
            composer.X(578571862);
            composer.X(-548224868);
            // The node can only be inserted under the matching applier.
            if (!(composer.a instanceof q2.a_2)) {
                // When composer.a is not a q2.a_2, s0.d_2.J() runs, and the throw null that
                // follows raises a NullPointerException if J returns normally.
                s0.d_2.J();
                throw null;
            }
            composer.U();
            // composer.O chooses between composer.l(factory) and composer.j0(). The three s0.d_2.X
            // calls after it run in either case.
            if (composer.O) {
                composer.l(factory);
            }
            else {
                composer.j0();
            }
            // The node receives q2.j_2.a, an x2.b_2 wrapping value and an x2.a_2 of 0, each paired
            // with its own x2.e_2 key.
            s0.d_2.X(defaultModifier, composer, x2.e_2.V);
            s0.d_2.X(new x2.b_2(value), composer, x2.e_2.W);
            s0.d_2.X(new x2.a_2(0), composer, x2.e_2.X);
            // content's field moves from bits 10–12 down to 4–6, and 0x6 fills the low field, for
            // the flags passed to content.h.
            content.h(q_2.a, composer, dirty >> 6 & 0x70 | 0x6);
            composer.p(true);
            composer.p(false);
            composer.p(false);
            // The modifier and index arguments are not used on this path. When the body runs,
            // x2.g_2 stores q2.j_2.a and 0 instead.
            currentModifier = defaultModifier;
            index = 0;
        }
        final i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new x2.g_2(currentModifier, index, value, content, changed, 1);
        }
    }

    /**
     * The double is narrowed to float before packing, so any precision beyond float is lost. The
     * type word is 1 at bit 32, the same as in intToSp.
     */
    public static final long doubleToSp(final double value) {
        return packTextUnit((float) value, 4294967296L);
    }

    /**
     * For example, 12 packs as 12.0f, whose float bits are 0x41400000, giving 0x141400000.
     */
    public static final long intToSp(final int value) {
        return packTextUnit(value, 4294967296L);
    }

    /**
     * Only bits 32–39 are read, so the float in the low word never affects the answer. intToSp(12)
     * gives 0x141400000, which has bit 32 set, so the result is false. packTextUnit(v, 0) yields
     * true for any v.
     */
    public static final boolean isUnspecifiedUnit(final long packed) {
        final y1.n_2[] unitTypes = y1.m_2.b;
        // No unit type bits set.
        return (packed & 0xFF00000000L) == 0x0L;
    }

    /**
     * The text starts as the element l4.n_2.A0 gives for list, or the empty string when that is
     * null. Each element of l4.n_2.x0(1, list) is then merged in turn.
     */
    public static final String joinSummary(final ArrayList list, final o_2 composer) {
        composer.W(-448528010);
        final Iterable rest = l4.n_2.x0(1, list);
        String s = (String) l4.n_2.A0(list);
        if (s == null) {
            s = "";
        }
        final Iterator iterator = rest.iterator();
        while (iterator.hasNext()) {
            // Each step formats a string resource with the text built so far and the next item, so
            // the result grows left to right and the resource decides how the two are joined.
            s = u_2.d0(2131755903, new Object[] { s, (String) iterator.next() }, composer);
        }
        composer.p(false);
        return s;
    }

    /**
     * Splits nodes into one GroupNodes per subscription plus one for nodes with no subscription.
     * Empty groups are removed from the result.
     */
    public static final ArrayList groupBySubscription(final List nodes, final List subscriptions) {
        z4.j_2.e(nodes, "nodes");
        z4.j_2.e(subscriptions, "subscriptions");
        final ArrayList grouped = new ArrayList<>(l4.p_2.p0(subscriptions, 10));
        // Groups follow the order of subscriptions, and each one scans every node, so the cost is
        // nodes times subscriptions. A node joins when z4.j_2.a holds for its subscriptionId and
        // the subscription's id.
        for (final GroupEntry subscription : (List<GroupEntry>) subscriptions) {
            final ArrayList members = new ArrayList<>();
            final Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                final Object node = iterator.next();
                if (z4.j_2.a(((GroupMember) node).subscriptionId, subscription.id)) {
                    members.add(node);
                }
            }
            grouped.add(new GroupNodes(subscription, members));
        }
        // Nodes with a null subscriptionId form an extra GroupNodes with a null subscription,
        // which is passed to l4.n_2.J0 after the subscription groups.
        final ArrayList ungrouped = new ArrayList<>();
        final Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            final Object node = iterator.next();
            if (((GroupMember) node).subscriptionId == null) {
                ungrouped.add(node);
            }
        }
        final ArrayList all = l4.n_2.J0(grouped, new GroupNodes(null, ungrouped));
        // Any group with no nodes is dropped, including the null-subscription one, so an empty
        // nodes list gives an empty result.
        final ArrayList nonEmpty = new ArrayList<>();
        for (final Object group : all) {
            if (!((GroupNodes) group).nodes.isEmpty()) {
                nonEmpty.add(group);
            }
        }
        return nonEmpty;
    }

    /**
     * type must have its low 32 bits clear, because they are ORed with the float bits. For
     * example, 1.0f with type 1L<<32 gives 0x13F800000.
     */
    public static final long packTextUnit(final float value, final long type) {
        // Unit type in the high word, float bits in the low word.
        final long packed = type | Float.floatToIntBits(value) & 0xFFFFFFFFL;
        final y1.n_2[] unitTypes = y1.m_2.b;
        return packed;
    }

    /**
     * Reads reader to its end in chunks of 8192 chars and returns all the text. The reader is not
     * closed here. An IOException from read reaches the caller, and the text gathered so far is
     * lost.
     */
    public static final String readText(final BufferedReader reader) throws IOException {
        final StringWriter out = new StringWriter();
        final char[] buffer = new char[8192];
        // The loop ends only on a negative count. A read that returns 0 just tries again.
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            out.write(buffer, 0, read);
        }
        final String string = out.toString();
        z4.j_2.d(string, "toString(...)");
        return string;
    }

    /**
     * Returns a map from node id to a warning message. The map is kept through composer.K and
     * composer.g0 and rebuilt when composer.f reports true for nodes, groups or the Context read
     * from AndroidCompositionLocals_androidKt.b, or when the kept value equals s0.l_2.a.
     */
    public static final Map rememberNodeProblems(final List nodes, final List groups, final o_2 composer) {
        z4.j_2.e(nodes, "nodes");
        z4.j_2.e(groups, "groups");
        composer.W(-804222353);
        final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        composer.W(-1191773155);
        final boolean invalid = composer.f(nodes) | composer.f(groups) | composer.f(context);
        Object remembered = composer.K();
        if (invalid || remembered == s0.l_2.a) {
            final ArrayList targets = new ArrayList<>();
            final Iterator iterator = nodes.iterator();
            while (iterator.hasNext()) {
                final GroupMember node = (GroupMember) iterator.next();
                // Each node's target from NodeProbe.viaOf is paired with the node's id. Targets
                // equal to NodeQueryCallable.INSTANCE are left out.
                ProbeTarget probeTarget = NodeProbe.viaOf(node);
                if (probeTarget.equals(NodeQueryCallable.INSTANCE)) {
                    probeTarget = null;
                }
                k4.h_2 pair = null;
                if (probeTarget != null) {
                    pair = new k4.h_2(node.id, probeTarget);
                }
                if (pair != null) {
                    targets.add(pair);
                }
            }
            // With no targets at all, w_2.O is kept, and neither NodeProbe.mapFronts nor the name
            // maps are built.
            if (targets.isEmpty()) {
                remembered = w_2.O;
            }
            else {
                // mapFronts gives ProbeProblem values keyed by string. nodeNames maps node id to
                // name, and a later duplicate id overwrites an earlier one, as does a repeated
                // group id below.
                final LinkedHashMap mapFronts = NodeProbe.mapFronts(nodes, groups);
                final int nodeCapacity = z_2.V(l4.p_2.p0(nodes, 10));
                final LinkedHashMap nodeNames = new LinkedHashMap<>(nodeCapacity < 16 ? 16 : nodeCapacity);
                for (final GroupMember node : (List<GroupMember>) nodes) {
                    nodeNames.put(node.id, node.name);
                }
                final int groupCapacity = z_2.V(l4.p_2.p0(groups, 10));
                final LinkedHashMap groupNames = new LinkedHashMap<>(groupCapacity >= 16 ? groupCapacity : 16);
                final Iterator groupIterator = groups.iterator();
                while (groupIterator.hasNext()) {
                    final ProxyGroupEntity group = ((GroupWrapper) groupIterator.next()).group;
                    groupNames.put(group.id, group.name);
                }
                final HashMap problems = new HashMap<>();
                for (final Map.Entry entry : (Set<Map.Entry>) mapFronts.entrySet()) {
                    final String key = (String) entry.getKey();
                    final ProbeProblem probeProblem = (ProbeProblem) entry.getValue();
                    z4.j_2.e(probeProblem, "problem");
                    // Ordinals 0, 1 and 2 each pick their own string resource. Any other
                    // ProbeProblem ordinal throws J4.u_2, so adding a constant needs a new case
                    // here.
                    final int ordinal = probeProblem.ordinal();
                    int messageId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new J4.u_2(0);
                            }
                            messageId = 2131755681;
                        }
                        else {
                            messageId = 2131755682;
                        }
                    }
                    else {
                        messageId = 2131755683;
                    }
                    problems.put(key, context.getString(messageId));
                }
                // A node that already has a message from mapFronts keeps it. The others get a
                // message only when their target resolves to a name.
                for (final k4.h_2 pair : (ArrayList<k4.h_2>) targets) {
                    final String nodeId = (String) pair.O;
                    final ProbeTarget probeTarget = (ProbeTarget) pair.P;
                    if (!problems.containsKey(nodeId)) {
                        final NodeDao nodeDao;
                        // Only a NodeDao carries a RouteTarget. For any other ProbeTarget, target
                        // is null, targetName stays null and the node is skipped.
                        if (probeTarget instanceof NodeDao) {
                            nodeDao = (NodeDao) probeTarget;
                        }
                        else {
                            nodeDao = null;
                        }
                        final RouteTarget target;
                        if (nodeDao != null) {
                            target = nodeDao.target;
                        }
                        else {
                            target = null;
                        }
                        String targetName;
                        // A NodeIdTarget's id is looked up among node names, and a
                        // RuleNameFilter's id among group names. An id with no entry also gives
                        // null and skips the node. Any other RouteTarget subclass throws J4.u_2.
                        if (target instanceof NodeIdTarget) {
                            targetName = (String) nodeNames.get(((NodeIdTarget) target).id);
                        }
                        else if (target instanceof RuleNameFilter) {
                            targetName = (String) groupNames.get(((RuleNameFilter) target).id);
                        }
                        else {
                            if (target != null) {
                                throw new J4.u_2(0);
                            }
                            targetName = null;
                        }
                        if (targetName == null) {
                            continue;
                        }
                        // The message is a string resource formatted with the resolved name as its
                        // argument.
                        problems.put(nodeId, context.getString(2131755684, targetName));
                    }
                }
                remembered = problems;
            }
            composer.g0(remembered);
        }
        final Map map = (Map) remembered;
        composer.p(false);
        composer.p(false);
        return map;
    }
}
