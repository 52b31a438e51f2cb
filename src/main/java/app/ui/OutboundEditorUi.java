/*
 * Builds the Compose screens for editing one outbound proxy entry. EditorScreen reads the view
 * model's pending edit and editingRule, and stops early until both are present. OutboundForm picks
 * form sections from the protocol string and the current values map, then renders each field.
 * ViaField entries go to NodePicker and all other fields go to FieldEditor, with every edit routed
 * through a ListSectionLambda built from onSaveClick, protocol and values. NodePicker lists groups
 * and nodes as chain targets and hides each entry that already routes back to the node being
 * edited. Each composable ends by storing a lambda that captures its arguments into the scope
 * returned by composer.t().
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.config.GroupWithMembers;
import app.config.Node;
import app.config.ProxyGroup;
import app.group.ProxyGroupScreens;
import app.main.MainViewModel;
import app.main.NodeEditing;
import app.main.UiComponents;
import app.proxy.FormField;
import app.proxy.FormSection;
import app.proxy.NumberField;
import app.proxy.ProtocolForms;
import app.proxy.SelectField;
import app.proxy.TextField;
import app.proxy.ToggleField;
import app.proxy.ViaField;
import app.rules.GroupNode;
import app.rules.FrontChain;
import app.rules.LocationKey;
import app.rules.PlainNode;
import app.rules.ProxyChecks;
import app.rules.ProxyProblemKind;
import app.rules.ThroughTarget;
import app.proxy2.ProtocolLabels;
import app.ticker.SwitchKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s0.M1_2;
import s0.d3_2;

/**
 * Holds only static members, so the composables share no state except what each one keeps through
 * its own composer.
 */
public abstract class OutboundEditorUi {
    /**
     * Twenty option keys, built once when the class loads. Membership is an exact, case-sensitive
     * string match, so a key such as "SNI" or "ws-path" would not be found.
     */
    public static final Set SensitiveKeys = kotlin.collections.SetsKt.setOf(new String[]{"uuid", "public_key", "short_id", "sni", "fp", "ws_host",
            "ws_path", "h2_host", "h2_path", "grpc_service_name", "httpupgrade_host", "httpupgrade_path", "xhttp_host",
            "xhttp_path", "xhttp_mode", "private_key", "pre_shared_key", "local_address", "reserved", "ports"});

    /**
     * The values map is only read in this method; every edit leaves through a callback built
     * around onSaveClick. nodeEditing.base decides whether the form treats the entry as existing.
     * A non-null base brings the problem notice, self-exclusion in via pickers and the delete
     * button. A null base brings the intro text and chip row instead. The changed argument packs
     * per-parameter bits, in declaration order, that the code below extends into dirtyFlags.
     */
    public static final void OutboundForm(NodeEditing nodeEditing, String protocol, Map values, B4.e_2 onSaveClick,
            String sourceLabel, List nodes, List groups, kotlin.jvm.functions.Function0 onBack, B4.e_2 content, kotlin.jvm.functions.Function0 onDeleteClick,
            v0.o_2 composer, int changed) {
        composer.Y(1898525555);
        // Each parameter owns a bit slot starting at bit 3i+1, where i is its position in the
        // argument list. When the caller left a slot's two low bits clear, the slot gets 4 if
        // composer.f or composer.h reports the argument, otherwise 2. For example, nodeEditing is
        // slot 0 (mask 6, values 4 or 2), and protocol is slot 1 (mask 48, values 32 or 16).
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(nodeEditing) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(protocol) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(values) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onSaveClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(sourceLabel) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(nodes) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.h(groups) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.h(onBack) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.h(content) ? 67108864 : 33554432;
        }
        // onDeleteClick is the tenth parameter, so its slot sits at bits 28 and 29: mask 805306368
        // = 6 << 27, with 536870912 or 268435456 written into it.
        int dirtyFlags = (changed & 805306368) == 0 ? dirty | (composer.h(onDeleteClick) ? 536870912 : 268435456) : dirty;
        // 306783379 is bit 0 plus the "2" bit of all ten slots, and 306783378 is the same without
        // bit 0. The test passes only when bit 0 is clear and every slot holds its "2" value. Only
        // then, and only if composer.B() also returns true, is the whole body skipped in favour of
        // composer.P(). A single slot holding 4 forces the full body to run.
        if ((dirtyFlags & 306783379) == 306783378 && composer.B()) {
            composer.P();
        } else {
            composer.W(-351236260);
            // The delete-dialog flag starts as FALSE and is created only when the remembered slot
            // holds the v0.l_2.a sentinel. Later compositions reuse the same object, so the flag
            // survives recomposition.
            Object rememberedDialog = composer.K();
            v0.O_2 empty = v0.l_2.a;
            if (rememberedDialog == empty) {
                rememberedDialog = v0.d_2.P(Boolean.FALSE, v0.O_2.U);
                composer.g0(rememberedDialog);
            }
            v0.U_2 showDeleteDialog = (v0.U_2) rememberedDialog;
            composer.p(false);
            // onBack is parameter 7, so its slot starts at bit 22; shifting right by 18 and
            // masking with 0x70 moves it into slot 1 (bits 4 to 6). That matches onBack's second
            // position in the a.a_2.a call and in the TitledScaffold call below. The extra 0x180
            // for TitledScaffold sets both low bits of that call's slot 2.
            int onBackFlags = dirtyFlags >> 18 & 0x70;
            a.a_2.a(false, onBack, composer, onBackFlags, 1);
            H0.n_2 modifierCompanion = H0.n_2.a;
            H0.q_2 rootModifier = e0.e_2.h(e0.e_2.k(H0.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    new e0.O_2(3, 5))));
            e0.d_2 topArrangement = e0.k_2.c;
            H0.g_2 startAlignment = H0.b_2.b0;
            e0.x_2 rootPolicy = e0.v_2.a(topArrangement, startAlignment, composer, 0);
            int rootKey = composer.P;
            v0.e0_2 rootLocals = composer.m();
            H0.q_2 rootMaterialized = H0.a_2.d(rootModifier, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            // composer.O chooses between composer.l(nodeFactory) and composer.j0(). The same pair
            // of branches repeats for the form column below, the toggle row in FieldEditor and the
            // box in NodePicker.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g1.h_2 setMeasurePolicy = g1.j_2.f;
            v0.d_2.X(setMeasurePolicy, rootPolicy, composer);
            g1.h_2 setLocals = g1.j_2.e;
            v0.d_2.X(setLocals, rootLocals, composer);
            g1.h_2 setCompoundKey = g1.j_2.g;
            // The compound key is written through A1.l_2.X when composer.O is set, or when the
            // value from composer.K() differs from rootKey. When neither holds, that write is
            // skipped.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rootKey)) {
                A1.l_2.X(rootKey, composer, rootKey, setCompoundKey);
            }
            g1.h_2 setModifier = g1.j_2.d;
            v0.d_2.X(setModifier, rootMaterialized, composer);
            // node is read once and drives several later choices: the title id, the intro block,
            // the problem lookup, the editingId given to each NodePicker, and whether a delete
            // button is drawn.
            Node node = nodeEditing.base;
            // A null base selects string id 2131755694 for the title, otherwise 2131755690. The
            // scaffold's content lambda captures content, protocol and values.
            ProxyGroupScreens.TitledScaffold(i3.f_2.f0(node == null ? 2131755694 : 2131755690, composer), onBack,
                    D0.d_2.d(-552812462, new RuleListContent(content, protocol, values, 0), composer), composer,
                    onBackFlags | 0x180);
            H0.q_2 scrollModifier = i3.f_2.k0(modifierCompanion, i3.f_2.U(composer));
            // The same 16 serves as the horizontal padding of the form column and as the top
            // padding of the delete button further down.
            float spacing = 16;
            H0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.k(
                    scrollModifier, spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            e0.x_2 formPolicy = e0.v_2.a(new e0.h_2(10), startAlignment, composer, 6);
            int formKey = composer.P;
            v0.e0_2 formLocals = composer.m();
            H0.q_2 formMaterialized = H0.a_2.d(paddedModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(setMeasurePolicy, formPolicy, composer);
            v0.d_2.X(setLocals, formLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), formKey)) {
                A1.l_2.X(formKey, composer, formKey, setCompoundKey);
            }
            v0.d_2.X(setModifier, formMaterialized, composer);
            composer.W(-922662886);
            // The intro text and the chip row render only when nodeEditing.base is null. The chips
            // get their own ContentLambda2 holding protocol, values and onSaveClick, so they reach
            // the same callback as the field editors.
            if (node == null) {
                d3_2.b(i3.f_2.f0(2131755256, composer), null, SwitchKt.getColorScheme(composer).outline, E.e_2.z(13), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                e0.h_2 chipSpacing = new e0.h_2(6);
                e0.K_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), chipSpacing, null, 0, 0, null,
                        D0.d_2.d(-1146982177, new ContentLambda2(protocol, values, onSaveClick, 1), composer), composer,
                        1572918, 60);
            }
            composer.p(false);
            composer.W(-922617045);
            // sourceLabel is formatted into string id 2131755276 as its only argument. A null
            // label removes the line entirely rather than showing an empty value.
            if (sourceLabel != null) {
                d3_2.b(i3.f_2.g0(2131755276, new Object[]{sourceLabel}, composer), null,
                        SwitchKt.getColorScheme(composer).onSurfaceVariant, E.e_2.y(12.5), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            // nodeId is null for a new entry. Passing it to composer.f keeps a switch between two
            // different nodes from reusing a stale problem result.
            String nodeId = node != null ? node.id : null;
            composer.W(-922607744);
            // The problem lookup reruns when nodeId, nodes or groups is flagged, or on first
            // composition. With a null node it stores null, so no notice is shown. Otherwise it
            // takes the entry for node.id from ProxyChecks.mapNodeFronts, and a missing entry also
            // yields null.
            boolean problemInvalid = composer.f(nodeId) | composer.f(nodes) | composer.f(groups);
            Object problemValue = composer.K();
            if (problemInvalid || problemValue == empty) {
                if (node != null) {
                    problemValue = (ProxyProblemKind) ProxyChecks.mapNodeFronts(nodes, groups).get(node.id);
                } else {
                    problemValue = null;
                }
                composer.g0(problemValue);
            }
            ProxyProblemKind proxyProblemKind = (ProxyProblemKind) problemValue;
            composer.p(false);
            composer.W(-922603715);
            if (proxyProblemKind != null) {
                // The ordinal picks the notice text: 0 gives 2131755687, 1 gives 2131755686 and 2
                // gives 2131755685. Any further ordinal added to ProxyProblemKind would throw
                // NoWhenBranchMatchedException here until a branch is added.
                int ordinal = proxyProblemKind.ordinal();
                int problemText;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        problemText = 2131755685;
                    } else {
                        problemText = 2131755686;
                    }
                } else {
                    problemText = 2131755687;
                }
                d3_2.b(i3.f_2.f0(problemText, composer), null, SwitchKt.getColorScheme(composer).onSurfaceVariant,
                        E.e_2.y(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
            }
            composer.p(false);
            composer.W(-922597259);
            // Both checks throw if protocol or values is null, before any map lookup runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "protocol");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
            // network falls back to "tcp" when the key is absent or holds a non-String. Only the
            // trojan, vless and vmess branches pass it on, to ProtocolForms.transportSection.
            Object networkValue = values.get("network");
            String network;
            if (networkValue instanceof String) {
                network = (String) networkValue;
            } else {
                network = null;
            }
            if (network == null) {
                network = "tcp";
            }
            // Each case first matches the string's hash, then confirms with equals. A different
            // string that happens to share the hash lands in the equals-false path and gets only
            // the base section, the same result as the default branch.
            int hashCode = protocol.hashCode();
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
            List formSections;
            switch (hashCode) {
                case -1545420785:
                    {
                        if (!protocol.equals("shadowsocks")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // Shadowsocks has two sections: the base section and one holding password
                        // plus a method select. The select's options come from
                        // ProtocolForms.ciphers with an empty label map, so FieldEditor shows raw
                        // option strings. With no stored method, it shows the first cipher.
                        FormSection server = ProtocolForms.baseSection();
                        TextField password = new TextField("password", 2131755251, true, false, true, null, 40);
                        List methods = ProtocolForms.ciphers;
                        List authFields = kotlin.collections.CollectionsKt.listOf(new FormField[]{password,
                                new SelectField("method", 2131755244, methods, emptyMap)});
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, new FormSection(2131755262, authFields)});
                        break;
                    }
                case -1412632689:
                    {
                        if (!protocol.equals("anytls")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // For anytls the TLS section is rebuilt on every composition from values.
                        // When "security" equals "reality", public_key and short_id follow
                        // security, sni and fp. For "tls", an absent key or any other value, an
                        // allow_insecure toggle follows instead.
                        FormSection server = ProtocolForms.baseSection();
                        List authFields = F.i.L(new TextField("password", 2131755251, true, false, true, null, 40));
                        FormSection auth = new FormSection(2131755262, authFields);
                        List securityOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"tls", "reality"});
                        ArrayList tlsFields = o4.m_2.B0(kotlin.collections.CollectionsKt.listOf(new FormField[]{
                                new SelectField("security", 2131755278, securityOptions, emptyMap),
                                new TextField("sni", 2131755275, false, false, false, null, 60),
                                new TextField("fp", 2131755236, false, false, false, null, 60)}),
                                kotlin.jvm.internal.Intrinsics.areEqual(values.get("security"), "reality")
                                ? kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("public_key", 2131755259, false, false, true,
                                null, 44), new TextField("short_id", 2131755260, false, false, false, null, 60)})
                                : F.i.L(new ToggleField(2131755230, "allow_insecure")));
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, auth, new FormSection(2131755269, tlsFields)});
                        break;
                    }
                case -940771008:
                    {
                        if (!protocol.equals("wireguard")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // WireGuard builds no section with caption 2131755269, so the
                        // allow_insecure patch further down has nothing to act on even if it ran.
                        // mtu is the only NumberField in this form.
                        FormSection server = ProtocolForms.baseSection();
                        List keyFields = kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("private_key", 2131755255, true, false,
                                true, null, 40), new TextField("public_key", 2131755257, true, true, false, null, 48),
                                new TextField("pre_shared_key", 2131755254, false, false, true, null, 44)});
                        FormSection keys = new FormSection(2131755262, keyFields);
                        List interfaceFields = kotlin.collections.CollectionsKt.listOf(new FormField[]{new TextField("local_address", 2131755243, true,
                                true, false, "10.0.0.2/32", 16), new NumberField("mtu", 2131755245, false),
                                new TextField("reserved", 2131755261, false, true, false, "0,0,0", 20)});
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, keys,
                                new FormSection(2131755266, interfaceFields)});
                        break;
                    }
                case -865292602:
                    {
                        if (!protocol.equals("trojan")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // Trojan uses the same reality-or-allow_insecure rule as anytls. It adds a
                        // transport section whose network choices are tcp, ws, grpc, httpupgrade
                        // and xhttp, with the current network passed in.
                        FormSection server = ProtocolForms.baseSection();
                        List authFields = F.i.L(new TextField("password", 2131755251, true, false, true, null, 40));
                        FormSection auth = new FormSection(2131755262, authFields);
                        FormSection transport = ProtocolForms.transportSection(network,
                                kotlin.collections.CollectionsKt.listOf(new String[]{"tcp", "ws", "grpc", "httpupgrade", "xhttp"}));
                        List securityOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"tls", "reality"});
                        ArrayList tlsFields = o4.m_2.B0(kotlin.collections.CollectionsKt.listOf(new FormField[]{
                                new SelectField("security", 2131755278, securityOptions, emptyMap),
                                new TextField("sni", 2131755275, false, false, false, null, 60),
                                new TextField("fp", 2131755236, false, false, false, null, 60)}),
                                kotlin.jvm.internal.Intrinsics.areEqual(values.get("security"), "reality")
                                ? kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("public_key", 2131755259, false, false, true,
                                null, 44), new TextField("short_id", 2131755260, false, false, false, null, 60)})
                                : F.i.L(new ToggleField(2131755230, "allow_insecure")));
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, auth, transport,
                                new FormSection(2131755269, tlsFields)});
                        break;
                    }
                case -463551909:
                    {
                        if (!protocol.equals("hysteria2")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // The obfs select offers "" and "salamander", and "" is labelled with
                        // string id 2131755248. obfs_password appears only while values holds
                        // exactly "salamander". With "" or an absent key, the obfs section
                        // contains just the select.
                        FormSection server = ProtocolForms.baseSection();
                        List authFields = F.i.L(new TextField("password", 2131755251, true, false, true, null, 40));
                        FormSection auth = new FormSection(2131755262, authFields);
                        List obfsOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"", "salamander"});
                        Integer disabledLabel = 2131755248;
                        Map obfsLabels = o4.y_2.A0(new kotlin.Pair("", disabledLabel));
                        ArrayList obfsFields = o4.m_2.B0(F.i.L(new SelectField("obfs", 2131755249, obfsOptions,
                                obfsLabels)), kotlin.jvm.internal.Intrinsics.areEqual(values.get("obfs"), "salamander")
                                ? F.i.L(new TextField("obfs_password", 2131755250, false, false, true, null, 44))
                                : emptyList);
                        FormSection obfs = new FormSection(2131755267, obfsFields);
                        List bandwidthFields = kotlin.collections.CollectionsKt.listOf(new NumberField[]{new NumberField("up_mbps", 2131755280, false),
                                new NumberField("down_mbps", 2131755235, false)});
                        FormSection bandwidth = new FormSection(2131755263, bandwidthFields);
                        FormSection portHopping = ProtocolForms.hopSection();
                        List tlsFields = kotlin.collections.CollectionsKt.listOf(new FormField[]{new TextField("sni", 2131755275, false, false, false,
                                null, 60), new ToggleField(2131755230, "allow_insecure")});
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, auth, obfs, bandwidth, portHopping,
                                new FormSection(2131755269, tlsFields)});
                        break;
                    }
                case -14953289:
                    {
                        if (!protocol.equals("hysteria")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // Hysteria differs from hysteria2 in several ways. Its auth key is
                        // auth_str, though it reuses the password label id 2131755251. obfs is a
                        // free text field rather than a select. The bandwidth section uses caption
                        // 2131755268 instead of 2131755263.
                        FormSection server = ProtocolForms.baseSection();
                        List authFields = F.i.L(new TextField("auth_str", 2131755251, false, false, true, null, 44));
                        FormSection auth = new FormSection(2131755262, authFields);
                        List obfsFields = F.i.L(new TextField("obfs", 2131755250, false, false, true, null, 44));
                        FormSection obfs = new FormSection(2131755267, obfsFields);
                        List bandwidthFields = kotlin.collections.CollectionsKt.listOf(new NumberField[]{new NumberField("up_mbps", 2131755280, false),
                                new NumberField("down_mbps", 2131755235, false)});
                        FormSection bandwidth = new FormSection(2131755268, bandwidthFields);
                        FormSection portHopping = ProtocolForms.hopSection();
                        List tlsFields = kotlin.collections.CollectionsKt.listOf(new FormField[]{new TextField("sni", 2131755275, false, false, false,
                                null, 60), new ToggleField(2131755230, "allow_insecure")});
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, auth, obfs, bandwidth, portHopping,
                                new FormSection(2131755269, tlsFields)});
                        break;
                    }
                case 3213448:
                    {
                        if (!protocol.equals("http")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // HTTP shares ProtocolForms.authSection with socks. sni and allow_insecure
                        // join the TLS section only when values holds Boolean.TRUE under "tls"; a
                        // String "true" does not count.
                        FormSection server = ProtocolForms.baseSection();
                        FormSection auth = ProtocolForms.authSection();
                        ArrayList tlsFields = o4.m_2.B0(F.i.L(new ToggleField(2131755277, "tls")),
                                kotlin.jvm.internal.Intrinsics.areEqual(values.get("tls"), Boolean.TRUE)
                                ? kotlin.collections.CollectionsKt.listOf(new FormField[]{new TextField("sni", 2131755275, false, false, false, null,
                                60), new ToggleField(2131755230, "allow_insecure")}) : emptyList);
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, auth, new FormSection(2131755269, tlsFields)});
                        break;
                    }
                case 3571547:
                    {
                        if (!protocol.equals("tuic")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // TUIC needs both uuid and password. congestion_control and udp_relay_mode
                        // each offer "" first, labelled with the same id 2131755233, so an unset
                        // value displays that label. zero_rtt and disable_sni are toggles, false
                        // unless stored as Boolean.TRUE.
                        FormSection server = ProtocolForms.baseSection();
                        List authFields = kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("uuid", 2131755282, true, false, true,
                                null, 40), new TextField("password", 2131755251, true, false, true, null, 40)});
                        FormSection auth = new FormSection(2131755262, authFields);
                        List congestionOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"", "bbr", "cubic", "new_reno"});
                        Integer congestionDefault = 2131755233;
                        Map congestionLabels = o4.y_2.A0(new kotlin.Pair("", congestionDefault));
                        SelectField congestion = new SelectField("congestion_control", 2131755232, congestionOptions,
                                congestionLabels);
                        List relayOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"", "native", "quic"});
                        Integer relayDefault = 2131755233;
                        Map relayLabels = o4.y_2.A0(new kotlin.Pair("", relayDefault));
                        List tuicFields = kotlin.collections.CollectionsKt.listOf(new FormField[]{congestion, new SelectField("udp_relay_mode",
                                2131755279, relayOptions, relayLabels), new ToggleField(2131755289, "zero_rtt")});
                        FormSection tuicOptions = new FormSection(2131755270, tuicFields);
                        List tlsFields = kotlin.collections.CollectionsKt.listOf(new FormField[]{new TextField("sni", 2131755275, false, false, false,
                                null, 60), new ToggleField(2131755230, "allow_insecure"),
                                new ToggleField(2131755234, "disable_sni")});
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, auth, tuicOptions,
                                new FormSection(2131755269, tlsFields)});
                        break;
                    }
                case 109610287:
                    // Socks gets only the base section and the shared auth section, with no TLS or
                    // transport options.
                    if (!protocol.equals("socks")) {
                        formSections = F.i.L(ProtocolForms.baseSection());
                        break;
                    }
                    formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{ProtocolForms.baseSection(), ProtocolForms.authSection()});
                    break;
                case 112293647:
                    {
                        if (!protocol.equals("vless")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // security falls back to "none" when the key is absent or non-String. This
                        // fallback only shapes the fields built here; the patch below reads the
                        // raw map value instead.
                        Object securityValue = values.get("security");
                        String security;
                        if (securityValue instanceof String) {
                            security = (String) securityValue;
                        } else {
                            security = null;
                        }
                        if (security == null) {
                            security = "none";
                        }
                        FormSection server = ProtocolForms.baseSection();
                        TextField uuid = new TextField("uuid", 2131755282, true, false, true, null, 40);
                        List flowOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"", "xtls-rprx-vision"});
                        Integer flowDefault = 2131755248;
                        Map flowLabels = o4.y_2.A0(new kotlin.Pair("", flowDefault));
                        List authFields = kotlin.collections.CollectionsKt.listOf(new FormField[]{uuid, new SelectField("flow", 2131755237,
                                flowOptions, flowLabels)});
                        FormSection auth = new FormSection(2131755262, authFields);
                        FormSection transport = ProtocolForms.transportSection(network,
                                kotlin.collections.CollectionsKt.listOf(new String[]{"tcp", "ws", "grpc", "httpupgrade", "xhttp"}));
                        List securityOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"none", "tls", "reality"});
                        Integer noneLabel = 2131755248;
                        Map securityLabels = o4.y_2.A0(new kotlin.Pair("none", noneLabel));
                        // Fields are gathered in three layers: the security select, then sni and
                        // fp unless security is "none", then public_key and short_id only for
                        // "reality". For example, "reality" yields five fields, "tls" yields
                        // three, and an absent value yields just the select.
                        ArrayList tlsFields = o4.m_2.B0(o4.m_2.B0(F.i.L(new SelectField("security", 2131755278,
                                securityOptions, securityLabels)),
                                !security.equals("none")
                                ? kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("sni", 2131755275, false, false, false, null,
                                60), new TextField("fp", 2131755236, false, false, false, null, 60)}) : emptyList),
                                security.equals("reality")
                                ? kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("public_key", 2131755259, false, false, true,
                                null, 44), new TextField("short_id", 2131755260, false, false, false, null, 60)})
                                : emptyList);
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, auth, transport,
                                new FormSection(2131755269, tlsFields)});
                        break;
                    }
                case 112323438:
                    {
                        if (!protocol.equals("vmess")) {
                            formSections = F.i.L(ProtocolForms.baseSection());
                            break;
                        }
                        // VMess keeps TLS as a Boolean "tls" toggle and REALITY as a Boolean
                        // "reality" toggle. In contrast, vless keeps both in one "security"
                        // string.
                        Object tlsValue = values.get("tls");
                        Boolean trueValue = Boolean.TRUE;
                        boolean tls = kotlin.jvm.internal.Intrinsics.areEqual(tlsValue, trueValue);
                        FormSection server = ProtocolForms.baseSection();
                        TextField uuid = new TextField("uuid", 2131755282, true, false, true, null, 40);
                        NumberField alterId = new NumberField("alter_id", 2131755231, false);
                        List securities = ProtocolForms.securities;
                        List authFields = kotlin.collections.CollectionsKt.listOf(new FormField[]{uuid, alterId, new SelectField("security", 2131755272,
                                securities, emptyMap)});
                        FormSection auth = new FormSection(2131755262, authFields);
                        // VMess is the only protocol whose transport choices include "h2", on top
                        // of the five offered to trojan and vless.
                        FormSection transport = ProtocolForms.transportSection(network,
                                kotlin.collections.CollectionsKt.listOf(new String[]{"tcp", "ws", "grpc", "h2", "httpupgrade", "xhttp"}));
                        // The reality toggle, sni and fp appear only while tls is Boolean.TRUE.
                        // public_key and short_id additionally need "reality" to be Boolean.TRUE.
                        // If tls is switched off, a stored reality=true is ignored and the key
                        // fields disappear without being cleared from values.
                        ArrayList tlsFields = o4.m_2.B0(o4.m_2.B0(F.i.L(new ToggleField(2131755277, "tls")),
                                tls
                                ? kotlin.collections.CollectionsKt.listOf(new FormField[]{new ToggleField(2131755258, "reality"),
                                new TextField("sni", 2131755275, false, false, false, null, 60),
                                new TextField("fp", 2131755236, false, false, false, null, 60)}) : emptyList),
                                tls && kotlin.jvm.internal.Intrinsics.areEqual(values.get("reality"), trueValue)
                                ? kotlin.collections.CollectionsKt.listOf(new TextField[]{new TextField("public_key", 2131755259, false, false, true,
                                null, 44), new TextField("short_id", 2131755260, false, false, false, null, 60)})
                                : emptyList);
                        formSections = kotlin.collections.CollectionsKt.listOf(new FormSection[]{server, auth, transport,
                                new FormSection(2131755269, tlsFields)});
                        break;
                    }
                default:
                    formSections = F.i.L(ProtocolForms.baseSection());
                    break;
            }
            // Every protocol's sections, including the default, are combined with
            // ProtocolForms.viaSection by o4.m_2.C0. The result is the ArrayList that the patch
            // and the render loop below both work on.
            ArrayList sections = o4.m_2.C0(formSections, ProtocolForms.viaSection);
            // VLESS over TLS gets an "allow_insecure" toggle in the TLS section unless one already exists.
            patch: {
                // The patch needs protocol "vless" and a raw "security" value equal to "tls". For
                // example, security "tls" yields select, sni and fp, with no allow_insecure
                // anywhere, so the patch proceeds. Security "reality" or an absent value skips it.
                if (protocol.equals("vless") && kotlin.jvm.internal.Intrinsics.areEqual(values.get("security"), "tls")) {
                    if (!sections.isEmpty()) {
                        // Any field keyed "allow_insecure" in any section ends the whole patch
                        // through the labelled break, leaving sections untouched. Running out of
                        // fields in one section moves the scan to the next section. An empty
                        // sections list skips the scan and goes straight to rebuilding.
                        scan: for (FormSection section : (ArrayList<FormSection>) sections) {
                            List fields = section.fields;
                            if (fields.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = fields.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue scan;
                                }
                            } while (!kotlin.jvm.internal.Intrinsics.areEqual(((FormField) iterator.next()).getKey(), "allow_insecure"));
                            break patch;
                        }
                    }
                    // The rebuild copies sections in order into a new list. Only sections whose
                    // caption is 2131755269, the caption each branch gives its TLS section, are
                    // replaced by a new FormSection built from o4.m_2.C0 of their fields and a
                    // fresh allow_insecure toggle.
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(sections, 10);
                    ArrayList patched = new ArrayList<>(capacity);
                    for (FormSection section : (ArrayList<FormSection>) sections) {
                        if (section.caption == 2131755269) {
                            ToggleField insecure = new ToggleField(2131755230, "allow_insecure");
                            ArrayList withInsecure = o4.m_2.C0(section.fields, insecure);
                            int titleRes = section.caption;
                            section = new FormSection(titleRes, withInsecure);
                        }
                        patched.add(section);
                    }
                    sections = patched;
                }
            }
            // Fields render in section order and field order. Because the list is rebuilt from
            // values on each composition, a change such as setting security to "reality" adds or
            // removes fields on the next pass.
            for (FormSection section : (ArrayList<FormSection>) sections) {
                UiComponents.SectionCaption(i3.f_2.f0(section.caption, composer), (app.runtime.Composer) composer, 0);
                composer.W(-922593739);
                for (FormField field : (List<FormField>) section.fields) {
                    // ViaField entries go to NodePicker rather than FieldEditor. The node's id is
                    // passed as editingId, so the picker can leave out the node itself and
                    // everything that routes through it.
                    if (field instanceof ViaField) {
                        composer.W(16174896);
                        ViaField viaField = (ViaField) field;
                        String label = i3.f_2.f0(viaField.label, composer);
                        Object current = values.get(viaField.key);
                        String editingId = node != null ? node.id : null;
                        composer.W(-830758648);
                        // 0x1c00 masks slot 3 (onSaveClick) and 2048 is its "4" value. 0x70 masks
                        // slot 1 (protocol) and 32 is its "4" value. Together with composer.h on
                        // values and field, they decide whether the remembered callback is rebuilt
                        // or the old one is reused.
                        boolean invalid = (dirtyFlags & 0x1c00) == 2048 | (dirtyFlags & 0x70) == 32 | composer.h(values)
                                | composer.h(field);
                        Object remembered = composer.K();
                        if (invalid || remembered == empty) {
                            ViaField via = (ViaField) field;
                            // Mode 1 tells ListSectionLambda it holds a ViaField; the plain-field
                            // path below uses mode 2 with the same onSaveClick, protocol and
                            // values.
                            ListSectionLambda update = new ListSectionLambda(onSaveClick, protocol, values, via, 1);
                            composer.g0(update);
                            remembered = update;
                        }
                        B4.c_2 onChange = (B4.c_2) remembered;
                        composer.p(false);
                        // nodes (slot 5, from bit 16) and groups (slot 6, from bit 19) shift right
                        // by 6 into bits 10 to 15. 0xfc00 keeps exactly those bits, which are
                        // NodePicker's slots 3 and 4, where nodes and groups sit in its parameter
                        // list.
                        NodePicker(label, current, editingId, nodes, groups, onChange, composer, dirtyFlags >> 6 & 0xfc00);
                        composer.p(false);
                    } else {
                        composer.W(16365701);
                        Object current = values.get(field.getKey());
                        composer.W(-830754136);
                        boolean invalid = (dirtyFlags & 0x1c00) == 2048 | (dirtyFlags & 0x70) == 32 | composer.h(values)
                                | composer.h(field);
                        Object remembered = composer.K();
                        if (invalid || remembered == empty) {
                            ListSectionLambda update = new ListSectionLambda(onSaveClick, protocol, values, field, 2);
                            composer.g0(update);
                            remembered = update;
                        }
                        B4.c_2 onChange = (B4.c_2) remembered;
                        composer.p(false);
                        // FieldEditor receives 0 as its changed flags, so it computes every slot
                        // itself from composer.f and composer.h.
                        FieldEditor(field, current, onChange, composer, 0);
                        composer.p(false);
                    }
                }
                composer.p(false);
            }
            composer.p(false);
            composer.W(-922579719);
            // The delete button is composed only for an existing node. Its click callback, a
            // FlagSetter over showDeleteDialog with mode 6, is created once and then reused.
            if (node != null) {
                composer.W(-922577168);
                Object rememberedShow = composer.K();
                if (rememberedShow == empty) {
                    rememberedShow = new FlagSetter(showDeleteDialog, 6);
                    composer.g0(rememberedShow);
                }
                kotlin.jvm.functions.Function0 onDeleteButton = (kotlin.jvm.functions.Function0) rememberedShow;
                composer.p(false);
                s0.P0_2.g(onDeleteButton,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), false, null, null, null, null, null, null,
                        ComposableSingletons.deleteButtonLabel, composer, 805306422, 508);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            // The dialog is composed only while showDeleteDialog holds true. Its three slots share
            // that state: a FlagSetter with mode 7 for dismissal, a ComposeBlock pairing
            // onDeleteClick with the flag, and a ComposeSection over the flag. The text slot gets
            // nodeEditing and nodes.
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.W(-351112141);
                Object rememberedDismiss = composer.K();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new FlagSetter(showDeleteDialog, 7);
                    composer.g0(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                composer.p(false);
                s0.P0_2.a(onDismiss, D0.d_2.d(-1358825018, new ComposeBlock(onDeleteClick, showDeleteDialog, 0),
                        composer), null, D0.d_2.d(-886485372, new ComposeSection(showDeleteDialog, 0), composer), null,
                        null, D0.d_2.d(-177975903, new DetailContentLambda(nodeEditing, 0, nodes), composer), null, 0L, 0L, 0L,
                        0L, 0.0F, null, composer, 1575990, 0, 16308);
            }
        }
        // The stored lambda captures every argument together with the caller's changed, not
        // dirtyFlags, so a later run recomputes the slots from scratch.
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsScreenLambda(nodeEditing, protocol, values, onSaveClick, sourceLabel, nodes, groups, onBack,
                    content, onDeleteClick, changed);
        }
    }

    /**
     * Dispatches on the field's runtime class: TextField, NumberField, SelectField, ViaField or
     * ToggleField. Any other FormField subtype throws NoWhenBranchMatchedException. value is the
     * raw map entry and may be null or of an unexpected type; each branch converts it to what it
     * needs. Edits leave only through onChange.
     */
    public static final void FieldEditor(FormField field, Object value, B4.c_2 onChange, v0.o_2 composer, int changed) {
        composer.Y(865958518);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed decides whether field is checked with composer.f (bit clear) or
            // composer.h (bit set). Either way the slot gets 4 or 2 as in OutboundForm.
            dirty = (((changed & 8) == 0 ? composer.f(field) : composer.h(field)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(value) ? 32 : 16;
        }
        int dirtyFlags = (changed & 384) == 0 ? dirty | (composer.h(onChange) ? 256 : 128) : dirty;
        // 147 is bit 0 plus bits 1, 4 and 7, and 146 drops bit 0. The body is skipped only when
        // all three slots hold their "2" value and composer.B() returns true.
        if ((dirtyFlags & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            String label = i3.f_2.f0(field.getLabel(), composer);
            boolean isText = field instanceof TextField;
            H0.n_2 modifierCompanion = H0.n_2.a;
            v0.O_2 empty = v0.l_2.a;
            String numberText = null;
            if (isText) {
                composer.W(-507180046);
                composer.W(-1401834096);
                // The reveal flag is remembered separately at each call site and starts as FALSE,
                // so a secret field begins masked.
                Object rememberedReveal = composer.K();
                if (rememberedReveal == empty) {
                    rememberedReveal = v0.d_2.P(Boolean.FALSE, v0.O_2.U);
                    composer.g0(rememberedReveal);
                }
                v0.U_2 revealed = (v0.U_2) rememberedReveal;
                composer.p(false);
                String text;
                // Text comes from a String value directly, from toString() for any other non-null
                // value, or "" for null. For example, an Integer 443 shows as "443".
                if (value instanceof String) {
                    text = (String) value;
                } else {
                    text = null;
                }
                if (text == null) {
                    if (value != null) {
                        text = value.toString();
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                }
                TextField textField = (TextField) field;
                composer.W(-1401824286);
                // A placeholder slot is built only for a non-null placeholder; otherwise null is
                // passed and the text field has no placeholder.
                String placeholder = textField.placeholder;
                D0.c_2 placeholderSlot = placeholder == null ? null
                        : D0.d_2.d(-1120617785, new ComposableLabel(2, placeholder), composer);
                composer.p(false);
                boolean monospace = textField.mono;
                boolean secret = textField.secret;
                p1.K_2 textStyle;
                // A mono or secret field gets a style with font family u1.p_2.c at size 14. Any
                // other field uses p1.K_2.d.
                if (!monospace && !secret) {
                    textStyle = p1.K_2.d;
                } else {
                    u1.o_2 fontFamily = u1.p_2.c;
                    long fontSize = E.e_2.z(14);
                    textStyle = new p1.K_2(0L, fontSize, null, fontFamily, 0L, 0, 0L, 16777181);
                }
                // Masking through v1.v_2 applies only while the field is secret and the reveal
                // flag is false. Non-secret fields always get v1.J_2.P. The trailing slot, built
                // only for secret fields, is handed the reveal flag.
                v1.K_2 visualTransformation = secret && !((Boolean) revealed.getValue()).booleanValue()
                        ? new v1.v_2() : v1.J_2.P;
                composer.W(-1401812376);
                D0.c_2 trailingIcon = secret ? D0.d_2.d(-1470760501, new ComposeSection(revealed, 1), composer) : null;
                composer.p(false);
                M1_2.a(text, onChange, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), false, false,
                        textStyle, D0.d_2.d(-1498438520, new LabelLambda(field, label, 0), composer), placeholderSlot,
                        null, trailingIcon, null, null, null, false, visualTransformation, null, null, true, 0, 0, null,
                        null, null, composer, dirtyFlags >> 3 & 0x70 | 0x180180, 12582912, 0, 8240408);
                composer.p(false);
            } else if (field instanceof NumberField) {
                composer.W(-506151218);
                // Any non-null value is shown through toString(), so a stored Integer 1400
                // displays as "1400"; null shows as "".
                if (value != null) {
                    numberText = value.toString();
                }
                String text = numberText == null ? "" : numberText;
                k0.Y_2 keyboardOptions = new k0.Y_2(3, 0, 123);
                H0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                composer.W(-1401798050);
                int onChangeChanged = (dirtyFlags & 0x380) == 256 ? 1 : 0;
                Object rememberedFilter = composer.K();
                if (onChangeChanged != 0 || rememberedFilter == empty) {
                    // The number path wraps onChange in DigitFilterCallback with mode 1. The
                    // toggle path below uses the same class with mode 0. Each wrapper is rebuilt
                    // only when the onChange bits or the empty sentinel call for it.
                    rememberedFilter = new DigitFilterCallback(1, onChange);
                    composer.g0(rememberedFilter);
                }
                B4.c_2 onDigits = (B4.c_2) rememberedFilter;
                composer.p(false);
                M1_2.a(text, onDigits, fillWidth, false, false, null, D0.d_2.d(-1747981775,
                        new LabelLambda(field, label, 1), composer), null, null, null, null, null, null, false, null,
                        keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0, 8224696);
                composer.p(false);
            } else if (field instanceof SelectField) {
                composer.W(-505732625);
                String selected;
                // With no String value the first option is used; CollectionsKt.first throws
                // NoSuchElementException on an empty list, so every SelectField here needs at
                // least one option. For example, TUIC's unset congestion_control resolves to "".
                if (value instanceof String) {
                    selected = (String) value;
                } else {
                    selected = null;
                }
                if (selected == null) {
                    selected = (String) kotlin.collections.CollectionsKt.first(((SelectField) field).options);
                }
                SelectField selectField = (SelectField) field;
                Map optionLabels = selectField.labels;
                // The shown text is the option's label when the labels map has an entry, otherwise
                // the raw option string. TUIC's "" therefore shows the text of id 2131755233,
                // while "bbr" has no label and shows as "bbr".
                Number selectedRes = (Integer) optionLabels.get(selected);
                composer.W(-1401781944);
                String selectedLabel;
                if (selectedRes == null) {
                    selectedLabel = null;
                } else {
                    selectedLabel = i3.f_2.f0(selectedRes.intValue(), composer);
                }
                composer.p(false);
                if (selectedLabel != null) {
                    selected = selectedLabel;
                }
                composer.W(-1401779304);
                Iterable options;
                // Each option becomes a pair of display text and a ValueForwardAction in mode 1
                // holding the raw option and onChange. The action is rebuilt when the onChange
                // bits equal 256 or composer.f flags the option string.
                ArrayList choices = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(options = selectField.options, 10));
                for (String option : (Iterable<String>) options) {
                    Number optionRes = (Integer) optionLabels.get(option);
                    composer.W(-1401777528);
                    String optionLabel;
                    if (optionRes == null) {
                        optionLabel = null;
                    } else {
                        optionLabel = i3.f_2.f0(optionRes.intValue(), composer);
                    }
                    composer.p(false);
                    if (optionLabel == null) {
                        optionLabel = option;
                    }
                    composer.W(5285025);
                    boolean invalid = (dirtyFlags & 0x380) == 256 | composer.f(option);
                    Object rememberedSelect = composer.K();
                    if (invalid || rememberedSelect == empty) {
                        rememberedSelect = new ValueForwardAction(1, option, onChange);
                        composer.g0(rememberedSelect);
                    }
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) rememberedSelect;
                    composer.p(false);
                    choices.add(new kotlin.Pair(optionLabel, onSelect));
                }
                composer.p(false);
                // ToggleRow receives the display text of the selection, not the raw value,
                // alongside the label and the option pairs.
                UiComponents.ToggleRow(label, selected, choices, null, null, (app.runtime.Composer) composer, 0, 24);
                composer.p(false);
            } else if (field instanceof ViaField) {
                composer.W(-1401771502);
                composer.p(false);
            } else {
                // Reaching this point with a non-ToggleField means a FormField subtype with no
                // branch, and the method throws.
                if (!(field instanceof ToggleField)) {
                    composer.W(-1401833806);
                    composer.p(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.W(-1401769890);
                H0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 2, 1);
                H0.h_2 centerVertically = H0.b_2.Z;
                // The row fills the width, with the label given weight 1 and fill true so it takes
                // the space left beside the switch.
                e0.m0_2 rowPolicy = e0.l0_2.b(e0.k_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                v0.e0_2 rowLocals = composer.m();
                H0.q_2 rowMaterialized = H0.a_2.d(rowModifier, composer);
                g1.k_2.N.getClass();
                g1.i nodeFactory = g1.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                v0.d_2.X(g1.j_2.f, rowPolicy, composer);
                v0.d_2.X(g1.j_2.e, rowLocals, composer);
                g1.h_2 setCompoundKey = g1.j_2.g;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKey)) {
                    A1.l_2.X(rowKey, composer, rowKey, setCompoundKey);
                }
                v0.d_2.X(g1.j_2.d, rowMaterialized, composer);
                e0.o0_2 rowScope = e0.o0_2.a;
                long labelColor = SwitchKt.getColorScheme(composer).onSurface;
                long fontSize = E.e_2.z(15);
                d3_2.b(label, rowScope.a(modifierCompanion, 1.0F, true), labelColor, fontSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                // The switch is checked only for Boolean.TRUE. null, Boolean.FALSE and the String
                // "true" all show as unchecked.
                boolean checked = kotlin.jvm.internal.Intrinsics.areEqual(value, Boolean.TRUE);
                composer.W(5302941);
                int onChangeChanged = (dirtyFlags & 0x380) == 256 ? 1 : 0;
                Object rememberedToggle = composer.K();
                if (onChangeChanged != 0 || rememberedToggle == empty) {
                    rememberedToggle = new DigitFilterCallback(0, onChange);
                    composer.g0(rememberedToggle);
                }
                B4.c_2 onToggle = (B4.c_2) rememberedToggle;
                composer.p(false);
                androidx.compose.material3.a_2.a(checked, onToggle, null, null, false,
                        s0.P0_2.k(0L, SwitchKt.getColorScheme(composer).primary, 0L, 0L, 0L, 0L, composer, 65533), null,
                        composer, 0, 92);
                composer.p(true);
                composer.p(false);
            }
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            // Mode 2 of ComposableDispatch records field, value, onChange and the original changed
            // flags.
            scope.d = new ComposableDispatch(field, value, onChange, changed, 2);
        }
    }

    /**
     * Shows the editor only when the view model has both a pending edit and an editingRule pair.
     * Each of the three exit paths stores its own ScreenLambda2 mode (3, 4 or 5) before leaving.
     */
    public static final void EditorScreen(MainViewModel viewModel, v0.o_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.Y(-530614573);
        // Only viewModel's slot is tracked. The body is skipped when that slot ends up as 2 in its
        // low two bits and composer.B() returns true.
        if ((((changed & 6) == 0 ? (composer.h(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // A null pending edit ends composition here, after storing mode 3; the states below
            // are not read on this path.
            NodeEditing editing = (NodeEditing) v0.d_2.x(viewModel.pendingPromptState, composer).getValue();
            if (editing == null) {
                v0.i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenLambda2(viewModel, changed, 3);
                }
                return;
            }
            // A null editingRule pair ends composition after storing mode 4, even though a pending
            // edit exists.
            kotlin.Pair editorExtras = (kotlin.Pair) viewModel.editingRule.getValue();
            if (editorExtras == null) {
                v0.i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenLambda2(viewModel, changed, 4);
                }
                return;
            }
            // nodesFlow, groupsFlow and connectionFlow are turned into state holders and passed as
            // a group to ScreenContent rather than read here.
            v0.U_2 nodesState = v0.d_2.x(viewModel.nodesFlow, composer);
            v0.U_2 groupsState = v0.d_2.x(viewModel.groupsFlow, composer);
            v0.U_2 subscriptionsState = v0.d_2.x(viewModel.connectionFlow, composer);
            composer.W(1558230147);
            boolean invalid = composer.h(viewModel);
            Object remembered = composer.K();
            // The dismiss callback is an ActionLambda bound to closeEditor on this viewModel. It
            // is rebuilt when composer.h flags the view model, so it cannot target a previous
            // instance.
            if (invalid || remembered == v0.l_2.a) {
                ActionLambda closeEditor = new ActionLambda(0, viewModel, MainViewModel.class,
                        "closeEditor", "closeEditor()V", 0, 10);
                composer.g0(closeEditor);
                remembered = closeEditor;
            }
            C4.i onDismiss = (C4.i) remembered;
            composer.p(false);
            E4.a_2.a((kotlin.jvm.functions.Function0) onDismiss, new F1.x_2(), D0.d_2.d(147239018, new ScreenContent(editing,
                    editorExtras, viewModel, subscriptionsState, nodesState, groupsState, 0), composer), composer, 432);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenLambda2(viewModel, changed, 5);
        }
    }

    /**
     * Shows the current chain target as a read-only text field and, while expanded, a list of
     * choices. Groups come first and nodes second, each filtered to avoid loops through selfId.
     * value is stored and compared in the string form that ProxyChecks.parseChainEntry reads and
     * that GroupNode and PlainNode describe() produce.
     */
    public static final void NodePicker(String label, Object value, String selfId, List nodes, List groups,
            B4.c_2 onChange, v0.o_2 composer, int changed) {
        composer.Y(-189039976);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(selfId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(nodes) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(groups) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.h(onChange) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the "2" bit of all six slots. The body is skipped only when every
        // slot holds 2 and composer.B() returns true.
        if ((dirty & 74899) == 74898 && composer.B()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String selected;
            // A non-String or missing value is treated as "", the same as having no chain target.
            if (value instanceof String) {
                selected = (String) value;
            } else {
                selected = null;
            }
            if (selected == null) {
                selected = "";
            }
            composer.W(1181356540);
            Object rememberedExpanded = composer.K();
            v0.O_2 empty = v0.l_2.a;
            if (rememberedExpanded == empty) {
                rememberedExpanded = v0.d_2.P(Boolean.FALSE, v0.O_2.U);
                composer.g0(rememberedExpanded);
            }
            v0.U_2 expanded = (v0.U_2) rememberedExpanded;
            composer.p(false);
            composer.W(1181358707);
            // The display string is recomputed when selected, nodes, groups or context is flagged.
            boolean displayInvalid = composer.f(selected) | composer.f(nodes) | composer.f(groups) | composer.f(context);
            Object display = composer.K();
            if (displayInvalid || display == empty) {
                // An empty selection shows string id 2131755287, the same text used for the ""
                // choice. Otherwise the entry is parsed and resolved against nodes and groups. An
                // unresolved group reference shows 2131755284, while any other unresolved entry
                // shows 2131755285. A resolved group name is wrapped in 2131755286, and a resolved
                // node name is shown as returned.
                if (selected.length() == 0) {
                    display = context.getString(2131755287);
                } else {
                    FrontChain parsed = ProxyChecks.parseChainEntry(selected);
                    display = ProxyChecks.resolveChainTarget(parsed, nodes, groups);
                    ThroughTarget throughTarget;
                    if (parsed instanceof ThroughTarget) {
                        throughTarget = (ThroughTarget) parsed;
                    } else {
                        throughTarget = null;
                    }
                    if ((throughTarget != null ? throughTarget.target : null) instanceof GroupNode) {
                        if (display != null) {
                            display = context.getString(2131755286, display);
                            if (display == null) {
                                display = context.getString(2131755284);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(display, "getString(...)");
                            }
                        } else {
                            display = context.getString(2131755284);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(display, "getString(...)");
                        }
                    } else if (display == null) {
                        display = context.getString(2131755285);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(display, "getString(...)");
                    }
                }
                composer.g0(display);
            }
            String displayText = (String) display;
            composer.p(false);
            // The checkNotNull guards against a null stored in the remembered slot, since every
            // computed path above ends with a non-null string.
            kotlin.jvm.internal.Intrinsics.checkNotNull(displayText);
            H0.n_2 modifierCompanion = H0.n_2.a;
            e1.F_2 boxPolicy = e0.o_2.e(H0.b_2.P, false);
            int boxKey = composer.P;
            v0.e0_2 boxLocals = composer.m();
            H0.q_2 boxMaterialized = H0.a_2.d(modifierCompanion, composer);
            g1.k_2.N.getClass();
            g1.i nodeFactory = g1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.X(g1.j_2.f, boxPolicy, composer);
            v0.d_2.X(g1.j_2.e, boxLocals, composer);
            g1.h_2 setCompoundKey = g1.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), boxKey)) {
                A1.l_2.X(boxKey, composer, boxKey, setCompoundKey);
            }
            v0.d_2.X(g1.j_2.d, boxMaterialized, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            H0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            composer.W(33093115);
            Object rememberedIgnore = composer.K();
            if (rememberedIgnore == empty) {
                // The text field's change callback is a ValueMapper in mode 0, created once.
                // Choices are made through the dialog below, not by typing.
                rememberedIgnore = new ValueMapper(0);
                composer.g0(rememberedIgnore);
            }
            B4.c_2 ignoreInput = (B4.c_2) rememberedIgnore;
            composer.p(false);
            M1_2.a(displayText, ignoreInput, fillWidth, false, true, null, D0.d_2.d(2139188280,
                    new ComposableLabel(3, label), composer), null, null, ComposableSingletons.dropdownIcon, null, null,
                    null, false, null, null, null, true, 0, 0, null, null, null, composer, 806904240, 12582912, 0,
                    8256936);
            H0.q_2 overlay = boxScope.b();
            composer.W(33107211);
            Object rememberedOpen = composer.K();
            if (rememberedOpen == empty) {
                rememberedOpen = new FlagSetter(expanded, 4);
                composer.g0(rememberedOpen);
            }
            kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) rememberedOpen;
            composer.p(false);
            // Transparent clickable layer over the read-only field opens the picker.
            e0.o_2.a(androidx.compose.foundation.a_2.d(overlay, false, null, null, onOpen, 7), composer, 0);
            composer.p(true);
            // While collapsed, the method stores mode 0 of ScreenLambda and returns. The option
            // list, with its exclusion search, is therefore built only while the picker is open.
            if (!(Boolean) expanded.getValue()) {
                v0.i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ScreenLambda(label, value, selfId, nodes, groups, onChange, changed, 0);
                }
                return;
            }
            composer.W(1181396031);
            // (dirty & 0x380) == 256 reads selfId's slot (bits 7 to 9), so the options rebuild
            // when a different node is edited. They also rebuild when selected, nodes, groups or
            // context is flagged.
            boolean optionsInvalid = composer.f(selected) | (dirty & 0x380) == 256 | composer.f(nodes)
                    | composer.f(groups) | composer.f(context);
            Object optionsValue = composer.K();
            if (optionsInvalid || optionsValue == empty) {
                String noneLabel = context.getString(2131755287);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noneLabel, "getString(...)");
                // The first choice always has value "", so the chain can be cleared.
                ArrayList choiceOptions = kotlin.collections.CollectionsKt.arrayListOf(new ChoiceOption[]{new ChoiceOption("", noneLabel, null)});
                optionsValue = choiceOptions;
                // A non-empty selection that no longer resolves stays listed under its own value,
                // labelled by the group or node missing text, so the current setting remains
                // visible among the choices.
                if (selected.length() > 0) {
                    FrontChain parsed = ProxyChecks.parseChainEntry(selected);
                    if (ProxyChecks.resolveChainTarget(parsed, nodes, groups) == null) {
                        ThroughTarget throughTarget;
                        if (parsed instanceof ThroughTarget) {
                            throughTarget = (ThroughTarget) parsed;
                        } else {
                            throughTarget = null;
                        }
                        String missingLabel = context.getString((throughTarget != null ? throughTarget.target : null)
                                instanceof GroupNode ? 2131755284 : 2131755285);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(missingLabel, "getString(...)");
                        choiceOptions.add(new ChoiceOption(selected, missingLabel, null));
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nodes, "nodes");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groups, "groups");
                HashSet excludedNodes = new HashSet<>();
                HashSet excludedGroups = new HashSet<>();
                kotlin.Pair excluded;
                // With no selfId there is nothing to loop back to, so both exclusion sets stay
                // empty and every group and node is offered.
                if (selfId == null) {
                    excluded = new kotlin.Pair(excludedNodes, excludedGroups);
                } else {
                    // Everything that already routes through selfId is excluded, so no loop can be chosen.
                    HashMap referrers = new HashMap<>();
                    HashMap groupReferrers = new HashMap<>();
                    // Builds reverse edges. referrers maps a node id to (true, nodeId) pairs for
                    // nodes chained through it, plus (false, groupId) pairs for groups containing
                    // it. groupReferrers maps a group id to the ids of nodes chained through that
                    // group.
                    for (Node node : (List<Node>) nodes) {
                        FrontChain via = ProxyChecks.chainOfNode(node);
                        ThroughTarget throughTarget;
                        if (via instanceof ThroughTarget) {
                            throughTarget = (ThroughTarget) via;
                        } else {
                            throughTarget = null;
                        }
                        LocationKey target;
                        if (throughTarget != null) {
                            target = throughTarget.target;
                        } else {
                            target = null;
                        }
                        boolean viaNode = target instanceof PlainNode;
                        String nodeId = node.id;
                        if (viaNode) {
                            String targetId = ((PlainNode) target).id;
                            Object entries = referrers.get(targetId);
                            if (entries == null) {
                                entries = new ArrayList<>();
                                referrers.put(targetId, entries);
                            }
                            Collection collection = (Collection) entries;
                            Boolean isNode = Boolean.TRUE;
                            collection.add(new kotlin.Pair(isNode, nodeId));
                            continue;
                        }
                        if (target instanceof GroupNode) {
                            String targetId = ((GroupNode) target).id;
                            Object entries = groupReferrers.get(targetId);
                            if (entries == null) {
                                entries = new ArrayList<>();
                                groupReferrers.put(targetId, entries);
                            }
                            ((Collection) entries).add(nodeId);
                            continue;
                        }
                        // Any chain target other than PlainNode, GroupNode or null throws
                        // NoWhenBranchMatchedException.
                        if (target != null) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    }
                    for (GroupWithMembers group : (List<GroupWithMembers>) groups) {
                        for (String memberId : group.memberIds) {
                            Object entries = referrers.get(memberId);
                            if (entries == null) {
                                ArrayList created = new ArrayList<>();
                                referrers.put(memberId, created);
                                entries = created;
                            }
                            Collection collection = (Collection) entries;
                            Boolean isNode = Boolean.FALSE;
                            String groupId = group.group.id;
                            collection.add(new kotlin.Pair(isNode, groupId));
                        }
                    }
                    // Breadth-first search from selfId over the reverse edges. For example, say B
                    // chains via A, group G contains B, and C chains via G. Starting from A, the
                    // search reaches B, then G, then C, so A, B, C and G are all left out of A's
                    // choices.
                    excludedNodes.add(selfId);
                    Boolean isNode = Boolean.TRUE;
                    List start = F.i.L(new kotlin.Pair(isNode, selfId));
                    kotlin.collections.ArrayDeque queue = new kotlin.collections.ArrayDeque(start);
                    while (!queue.isEmpty()) {
                        kotlin.Pair entry = (kotlin.Pair) queue.removeFirst();
                        boolean entryIsNode = (Boolean) entry.getFirst();
                        String entryId = (String) entry.getSecond();
                        List next = kotlin.collections.EmptyList.INSTANCE;
                        List found;
                        // A node's successors are every node chained through it and every group
                        // that lists it as a member, already tagged by kind.
                        if (entryIsNode) {
                            found = (List) referrers.get(entryId);
                            if (found != null) {
                                next = found;
                            }
                        } else {
                            // A group's successors are the nodes chained through that group,
                            // tagged as nodes so the next step looks them up in referrers.
                            List members = (List) groupReferrers.get(entryId);
                            if (members != null) {
                                next = members;
                            }
                            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(next, 10);
                            ArrayList asNodes = new ArrayList<>(capacity);
                            found = asNodes;
                            for (String memberId : (List<String>) next) {
                                Boolean memberIsNode = Boolean.TRUE;
                                asNodes.add(new kotlin.Pair(memberIsNode, memberId));
                            }
                            next = found;
                        }
                        for (kotlin.Pair candidate : (List<kotlin.Pair>) next) {
                            // candidate.getFirst() decides which set the id goes into, so a node and a
                            // group that share an id string are tracked separately.
                            if ((((Boolean) candidate.getFirst()).booleanValue() ? excludedNodes : excludedGroups).add(candidate.getSecond())) {
                                // Only newly added ids are queued, so each id is processed at most
                                // once per kind and cycles among chains still end the loop.
                                queue.addLast(candidate);
                            }
                        }
                    }
                    excluded = new kotlin.Pair(excludedNodes, excludedGroups);
                }
                Set excludedNodeIds = (Set) excluded.getFirst();
                Set excludedGroupIds = (Set) excluded.getSecond();
                // Groups are listed before nodes. Each group not excluded offers
                // GroupNode(id).describe() as its value and its name as the label, with the member
                // count passed to a plural string.
                for (GroupWithMembers group : (List<GroupWithMembers>) groups) {
                    if (!excludedGroupIds.contains(group.group.id)) {
                        int size = group.memberIds.size();
                        ProxyGroup proxyGroup = group.group;
                        String groupId = proxyGroup.id;
                        String optionValue = new GroupNode(groupId).describe();
                        // size serves both as the plural quantity and as the format argument; a
                        // group with 3 members selects the "other"-style form and formats 3 into
                        // it.
                        String quantityString = context.getResources()
                                .getQuantityString(2131623939, size, Integer.valueOf(size));
                        String groupName = proxyGroup.name;
                        choiceOptions.add(new ChoiceOption(optionValue, groupName, quantityString));
                    }
                }
                for (Node node : (List<Node>) nodes) {
                    if (!excludedNodeIds.contains(node.id)) {
                        String nodeId = node.id;
                        String optionValue = new PlainNode(nodeId).describe();
                        Object protocolNames = ProtocolLabels.protocolNames;
                        String protocolLabel = node.protocol;
                        // A node's secondary text is its protocol's entry in
                        // ProtocolLabels.protocolNames when one exists, otherwise the raw protocol
                        // string.
                        String mapped = (String) ((Map) protocolNames).get(protocolLabel);
                        if (mapped != null) {
                            protocolLabel = mapped;
                        }
                        String nodeName = node.name;
                        choiceOptions.add(new ChoiceOption(optionValue, nodeName, protocolLabel));
                    }
                }
                composer.g0(optionsValue);
            }
            List choices = (List) optionsValue;
            Object rememberedDismiss = n.c_2.f(composer, false, 1181400621);
            if (rememberedDismiss == empty) {
                rememberedDismiss = new FlagSetter(expanded, 5);
                composer.g0(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composer.p(false);
            // The dialog's content gets the cached choices, onChange, the raw selected value and
            // the expanded state, so it can mark the current entry. Dismissal goes through a
            // FlagSetter over expanded with mode 5.
            s0.P0_2.a(onDismiss, D0.d_2.d(-1638223536, new ComposeSection(expanded, 2), composer), null, null, null,
                    D0.d_2.d(1797427148, new ComposableLabel(4, label), composer), D0.d_2.d(1582597995,
                    new SettingsScreenLambda2(choices, onChange, selected, expanded, 0), composer), null, 0L, 0L, 0L,
                    0L, 0.0F, null, composer, 1769526, 0, 16284);
        }
        v0.i0_2 scope = composer.t();
        if (scope != null) {
            // Mode 1 of ScreenLambda is stored on the expanded path, and mode 0 on the collapsed
            // early return, both with the caller's changed flags.
            scope.d = new ScreenLambda(label, value, selfId, nodes, groups, onChange, changed, 1);
        }
    }
}
