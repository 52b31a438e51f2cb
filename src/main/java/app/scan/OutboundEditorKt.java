/*
 * Renders the editor for one outbound proxy entry and the picker used to route it through another
 * node or group. renderEditorSheet reads the view model's editor state and draft, returns early
 * when either is null, and otherwise shows a sheet whose content is built by EditorContent.
 * renderOutboundEditor stacks a top bar, an optional protocol selector, source and kind hints, and
 * field groups chosen by a switch on the protocol string followed by ProxyProtocols.commonGroup.
 * It renders each field through renderField, except LabelField entries, which go to
 * renderOutboundPicker. The picker builds its options from groups and nodes and leaves out every
 * entry that depends on the node being edited. Each of the four functions, whenever composer.t()
 * returns a scope, stores a callback holding its own arguments in that scope's d field before it
 * returns.
 */
package app.scan;

import A3.OptionListContent;
import A3.RetryAction;

import B3.ActionCallback;
import B3.ComposableDispatcher;
import B3.DispatchingLambda;
import B3.LambdaDispatcher;
import B3.ProxyFieldsContent;
import B3.RowCallback;
import B3.SectionContent;

import C3.ThemeTokens;

import D3.ProtocolSelectorContent;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.geo.places.BackNavigation;
import app.geo.places.NodeProbe;
import app.geo.places.ProxyKind;
import app.geo.places.Resolution;
import app.geo.places.Resolved;
import app.geo.places.RouteTarget;
import app.geo.places.RuleNameFilter;
import app.geo.places.RuleSetFilter;

import app.group.data.ProxyGroup;
import app.group.data.ProxyGroupEntity;
import app.group.data.ProxyNode;

import p0.M1_2;
import p0.Q0_2;
import p0.d3_2;

import app.proxy.ChoiceField;
import app.proxy.ConfigField;
import app.proxy.FieldGroup;
import app.proxy.LabelField;
import app.proxy.NumberField;
import app.proxy.ProxyProtocols;
import app.proxy.SwitchField;
import app.proxy.TextField;

import app.main.FormComponents;
import app.main.MainViewModel;
import app.main.OutboundConfig;
import app.main.TextContent;

import app.main.IconComponents;

import app.places.PlaceNames;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class OutboundEditorKt {
    /**
     * Twenty option keys: credential fields, TLS and reality values, transport host, path and mode
     * entries, WireGuard values and ports.
     */
    public static final Set configKeys = l4.D_2.j0(new String[]{"uuid", "public_key", "short_id", "sni", "fp",
            "ws_host", "ws_path", "h2_host", "h2_path", "grpc_service_name", "httpupgrade_host", "httpupgrade_path",
            "xhttp_host", "xhttp_path", "xhttp_mode", "private_key", "pre_shared_key", "local_address", "reserved",
            "ports"});

    /**
     * Draws the full editor for outbound. A null outbound.node marks a new entry: it picks the
     * new-entry title, shows the protocol selector, skips the kind lookup and hides the delete
     * button. values holds the current option map keyed by field key and is read throughout.
     * pickerContent, protocol and values are captured in each field's change callback. onBack
     * reaches both handleBack and the top bar. headerContent feeds the top bar actions, and
     * footerAction feeds the delete dialog's confirm content.
     */
    public static final void renderOutboundEditor(OutboundConfig outbound, String protocol, Map values,
            y4.e_2 pickerContent, String sourceName, List nodes, List groups, y4.a_2 onBack, y4.e_2 headerContent,
            y4.a_2 footerAction, s0.o_2 composer, int changed) {
        composer.Y(1898525555);
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bit 1: outbound uses bits 1
        // to 3 (mask 6), protocol uses bits 4 to 6 (mask 0x30), and so on up to footerAction at
        // bits 28 to 30. A slot the caller left at zero is filled with 4 or 2, depending on the
        // boolean the composer call returns for that argument.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(outbound) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(protocol) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(values) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(pickerContent) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(sourceName) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(nodes) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(groups) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onBack) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(headerContent) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(footerAction) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the 2-bit of all ten slots, and 306783378 is 0x12492492. The
        // short branch is therefore taken only when every slot holds its 2-bit, bit 0 is clear,
        // and composer.B() also returns true. Otherwise the whole body below runs.
        if ((dirty & 0x12492493) == 306783378 && composer.B()) {
            composer.P();
        } else {
            composer.W(-351236260);
            // showDeleteDialog is built only when the read-back value is the empty marker
            // s0.l_2.a, so it starts false and is reused afterwards. The delete button's callback,
            // the dialog's callbacks and the dialog contents all share this one state object.
            Object cached = composer.K();
            s0.O_2 empty = s0.l_2.a;
            if (cached == empty) {
                cached = s0.d_2.P(Boolean.FALSE, s0.O_2.T);
                composer.g0(cached);
            }
            s0.U_2 showDeleteDialog = (s0.U_2) cached;
            composer.p(false);
            // Shifts onBack's slot (bits 22 to 24) down to bits 4 to 6, the second-parameter slot
            // of both handleBack and topAppBar, where onBack is also passed second. For example, a
            // changed flag at 8388608 (bit 23) becomes 32.
            int onBackFlags = dirty >> 18 & 0x70;
            BackNavigation.handleBack(false, onBack, composer, onBackFlags, 1);
            E0.n_2 modifier = E0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            E0.q_2 columnModifier = b0.e_2.h(b0.e_2.j(E0.a_2.b(fillMaxSize, new b0.P_2(3, 5))));
            b0.f_2 verticalArrangement = b0.l_2.c;
            E0.g_2 startAlignment = E0.b_2.a0;
            b0.y_2 columnPolicy = b0.w_2.a(verticalArrangement, startAlignment, composer, 0);
            // Emits the outer column: a new node comes from nodeFactory when composer.O is set,
            // and then the measure policy, the local map, the composite key and the modifier are
            // applied through the d1.j_2 setters. The same sequence repeats below for the content
            // column, the switch row in renderField and the picker box.
            int compositeKey = composer.P;
            s0.e0_2 localMap = composer.m();
            E0.q_2 materialized = E0.a_2.d(columnModifier, composer);
            d1.k_2.M.getClass();
            d1.i nodeFactory = d1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            d1.h_2 setMeasurePolicy = d1.j_2.f;
            s0.d_2.X(columnPolicy, composer, setMeasurePolicy);
            d1.h_2 setLocalMap = d1.j_2.e;
            s0.d_2.X(localMap, composer, setLocalMap);
            d1.h_2 setCompositeKey = d1.j_2.g;
            // The composite-key setter runs only when composer.O is set or the value read back
            // differs from compositeKey.
            if (composer.O || !z4.j_2.a(composer.K(), compositeKey)) {
                A.l_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d1.h_2 setModifier = d1.j_2.d;
            s0.d_2.X(materialized, composer, setModifier);
            // Every later check on existing depends on whether the outbound already has a stored
            // node.
            ProxyNode existing = outbound.node;
            // The title resource depends only on whether existing is null. The bar's actions are
            // built from headerContent, protocol and values.
            IconComponents.topAppBar(X2.u_2.c0(existing == null ? 2131755694 : 2131755690, composer), onBack,
                    A0.d_2.c(-552812462, new ProxyFieldsContent(headerContent, protocol, values, 3), composer),
                    composer, onBackFlags | 0x180);
            E0.q_2 scrollModifier = f3.f_2.h0(modifier, f3.f_2.W(composer));
            // The value 16 is used twice: as the content column's horizontal inset and as the
            // delete button's top offset.
            float padding = 16;
            E0.q_2 contentModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.a_2.k(scrollModifier, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24,
                    7);
            // Second column, holding all form content, with 10 units between children.
            b0.y_2 contentPolicy = b0.w_2.a(new b0.i(10), startAlignment, composer, 6);
            int contentKey = composer.P;
            s0.e0_2 contentLocals = composer.m();
            E0.q_2 contentMaterialized = E0.a_2.d(contentModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            s0.d_2.X(contentPolicy, composer, setMeasurePolicy);
            s0.d_2.X(contentLocals, composer, setLocalMap);
            if (composer.O || !z4.j_2.a(composer.K(), contentKey)) {
                A.l_2.p(contentKey, composer, contentKey, setCompositeKey);
            }
            s0.d_2.X(contentMaterialized, composer, setModifier);
            composer.W(-922662886);
            // The protocol can be chosen only while creating an entry. For an existing node,
            // protocol stays whatever the caller passes, and only its fields are editable.
            if (existing == null) {
                d3_2.b(X2.u_2.c0(2131755256, composer), null, ThemeTokens.colors(composer).labelColor,
                        w4.n_2.e(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
                b0.i spacing = new b0.i(6);
                b0.L_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), spacing, null, 0, 0, null,
                        A0.d_2.c(-1146982177, new ProtocolSelectorContent(protocol, values, pickerContent, 5),
                                composer), composer, 1572918, 60);
            }
            composer.p(false);
            composer.W(-922617045);
            // The source hint appears only for a non-null sourceName, which is formatted into its
            // string resource.
            if (sourceName != null) {
                d3_2.b(X2.u_2.d0(2131755276, new Object[]{sourceName}, composer), null,
                        ThemeTokens.colors(composer).hintColor, w4.n_2.d(12.5), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            String existingId = existing != null ? existing.id : null;
            composer.W(-922607744);
            // The kind is recomputed when existingId, nodes or groups are flagged, or on first
            // use. Otherwise the cached ProxyKind, which may be null, is reused.
            boolean kindInvalid = composer.f(existingId) | composer.f(nodes) | composer.f(groups);
            Object kindCached = composer.K();
            if (kindInvalid || kindCached == empty) {
                // Looks up the existing node's id in the map from NodeProbe.nodeKinds. A new
                // outbound always gets a null kind, which hides the kind hint.
                if (existing != null) {
                    kindCached = (ProxyKind) NodeProbe.nodeKinds(nodes, groups).get(existing.id);
                } else {
                    kindCached = null;
                }
                composer.g0(kindCached);
            }
            ProxyKind kind = (ProxyKind) kindCached;
            composer.p(false);
            composer.W(-922603715);
            if (kind != null) {
                // Ordinals 0, 1 and 2 each select their own text resource. Any other ordinal
                // reaches the throw, so adding a ProxyKind constant requires a new branch here.
                int ordinal = kind.ordinal();
                int kindText;
                if (ordinal == 0) {
                    kindText = 2131755687;
                } else if (ordinal == 1) {
                    kindText = 2131755686;
                } else if (ordinal == 2) {
                    kindText = 2131755685;
                } else {
                    throw new J4.u_2(0);
                }
                d3_2.b(X2.u_2.c0(kindText, composer), null, ThemeTokens.colors(composer).hintColor,
                        w4.n_2.d(12.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 131058);
            }
            composer.p(false);
            composer.W(-922597259);
            z4.j_2.e(protocol, "protocol");
            z4.j_2.e(values, "values");
            // A missing or non-String "network" entry falls back to "tcp". For example, a value of
            // 5 or null yields "tcp", and this value is passed to transportGroup for trojan, vless
            // and vmess.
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
            l4.v_2 emptyList = l4.v_2.O;
            l4.w_2 emptyMap = l4.w_2.O;
            List fieldGroups;
            // Builds the ordered field groups for the protocol. Several groups depend on current
            // values, so changing "security", "tls", "reality" or "obfs" adds or removes fields on
            // the next pass. A protocol string with no case gets only the server group.
            switch (protocol) {
                case "shadowsocks": {
                    FieldGroup server = ProxyProtocols.serverGroup();
                    TextField password = new TextField("password", 2131755251, true, false, true, null, 40);
                    // The method choice takes its options from ProxyProtocols.shadowsocksMethods
                    // and gets an empty label map, so renderField shows the raw method strings.
                    List authFields = l4.o_2.S(new ConfigField[]{password,
                            new ChoiceField("method", 2131755244, ProxyProtocols.shadowsocksMethods, emptyMap)});
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, new FieldGroup(2131755262, authFields)});
                    break;
                }
                case "anytls": {
                    FieldGroup server = ProxyProtocols.serverGroup();
                    List authFields = l4.o_2.R(new TextField("password", 2131755251, true, false, true, null, 40));
                    FieldGroup auth = new FieldGroup(2131755262, authFields);
                    List securities = l4.o_2.S(new String[]{"tls", "reality"});
                    List tlsFields = l4.o_2.S(new ConfigField[]{
                            new ChoiceField("security", 2131755278, securities, emptyMap),
                            new TextField("sni", 2131755275, false, false, false, null, 60),
                            new TextField("fp", 2131755236, false, false, false, null, 60)});
                    // Only a "security" value matching "reality" selects the public_key and
                    // short_id inputs. Any other value, including absent, gives the allow_insecure
                    // switch instead. Both lists end up in the TLS group together with tlsFields.
                    List securityFields = z4.j_2.a(values.get("security"), "reality")
                            ? l4.o_2.S(new TextField[]{
                                    new TextField("public_key", 2131755259, false, false, true, null, 44),
                                    new TextField("short_id", 2131755260, false, false, false, null, 60)})
                            : l4.o_2.R(new SwitchField(2131755230, "allow_insecure"));
                    ArrayList allTlsFields = l4.n_2.I0(tlsFields, securityFields);
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, auth, new FieldGroup(2131755269, allTlsFields)});
                    break;
                }
                case "wireguard": {
                    FieldGroup server = ProxyProtocols.serverGroup();
                    List authFields = l4.o_2.S(new TextField[]{
                            new TextField("private_key", 2131755255, true, false, true, null, 40),
                            new TextField("public_key", 2131755257, true, true, false, null, 48),
                            new TextField("pre_shared_key", 2131755254, false, false, true, null, 44)});
                    FieldGroup auth = new FieldGroup(2131755262, authFields);
                    // WireGuard puts its interface values (local_address, mtu and reserved) in a
                    // separate group after auth, rather than under TLS.
                    TextField localAddress = new TextField("local_address", 2131755243, true, true, false,
                            "10.0.0.2/32", 16);
                    NumberField mtu = new NumberField("mtu", 2131755245, false);
                    List networkFields = l4.o_2.S(new ConfigField[]{localAddress, mtu,
                            new TextField("reserved", 2131755261, false, true, false, "0,0,0", 20)});
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, auth, new FieldGroup(2131755266, networkFields)});
                    break;
                }
                case "trojan": {
                    FieldGroup server = ProxyProtocols.serverGroup();
                    List authFields = l4.o_2.R(new TextField("password", 2131755251, true, false, true, null, 40));
                    FieldGroup auth = new FieldGroup(2131755262, authFields);
                    // Trojan's transport group offers five networks, starting from the network
                    // value computed above.
                    FieldGroup transport = ProxyProtocols.transportGroup(network,
                            l4.o_2.S(new String[]{"tcp", "ws", "grpc", "httpupgrade", "xhttp"}));
                    List securities = l4.o_2.S(new String[]{"tls", "reality"});
                    List tlsFields = l4.o_2.S(new ConfigField[]{
                            new ChoiceField("security", 2131755278, securities, emptyMap),
                            new TextField("sni", 2131755275, false, false, false, null, 60),
                            new TextField("fp", 2131755236, false, false, false, null, 60)});
                    // Same reality-or-allow_insecure choice as in the anytls case, driven by the
                    // raw "security" value.
                    List securityFields = z4.j_2.a(values.get("security"), "reality")
                            ? l4.o_2.S(new TextField[]{
                                    new TextField("public_key", 2131755259, false, false, true, null, 44),
                                    new TextField("short_id", 2131755260, false, false, false, null, 60)})
                            : l4.o_2.R(new SwitchField(2131755230, "allow_insecure"));
                    ArrayList allTlsFields = l4.n_2.I0(tlsFields, securityFields);
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, auth, transport,
                            new FieldGroup(2131755269, allTlsFields)});
                    break;
                }
                case "hysteria2": {
                    FieldGroup server = ProxyProtocols.serverGroup();
                    List authFields = l4.o_2.R(new TextField("password", 2131755251, true, false, true, null, 40));
                    FieldGroup auth = new FieldGroup(2131755262, authFields);
                    // The empty-string option maps to offLabel through obfsLabels, so renderField
                    // shows that resource's text instead of a blank entry, while "salamander"
                    // shows as itself.
                    List obfsTypes = l4.o_2.S(new String[]{"", "salamander"});
                    Integer offLabel = 2131755248;
                    Map obfsLabels = l4.z_2.W(new k4.h_2("", offLabel));
                    // obfs_password is offered only while "obfs" matches "salamander". For any
                    // other value, the obfs group holds just the choice.
                    ArrayList obfsFields = l4.n_2.I0(
                            l4.o_2.R(new ChoiceField("obfs", 2131755249, obfsTypes, obfsLabels)),
                            z4.j_2.a(values.get("obfs"), "salamander")
                                    ? l4.o_2.R(new TextField("obfs_password", 2131755250, false, false, true, null,
                                            44))
                                    : emptyList);
                    FieldGroup obfs = new FieldGroup(2131755267, obfsFields);
                    List bandwidthFields = l4.o_2.S(new NumberField[]{new NumberField("up_mbps", 2131755280, false),
                            new NumberField("down_mbps", 2131755235, false)});
                    FieldGroup bandwidth = new FieldGroup(2131755263, bandwidthFields);
                    FieldGroup ports = ProxyProtocols.portsGroup();
                    List tlsFields = l4.o_2.S(new ConfigField[]{
                            new TextField("sni", 2131755275, false, false, false, null, 60),
                            new SwitchField(2131755230, "allow_insecure")});
                    FieldGroup tls = new FieldGroup(2131755269, tlsFields);
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, auth, obfs, bandwidth, ports, tls});
                    break;
                }
                case "hysteria": {
                    FieldGroup server = ProxyProtocols.serverGroup();
                    // Hysteria uses auth_str under the same label resource as the password fields
                    // elsewhere, and its obfs is free text rather than a choice.
                    List authFields = l4.o_2.R(new TextField("auth_str", 2131755251, false, false, true, null, 44));
                    FieldGroup auth = new FieldGroup(2131755262, authFields);
                    List obfsFields = l4.o_2.R(new TextField("obfs", 2131755250, false, false, true, null, 44));
                    FieldGroup obfs = new FieldGroup(2131755267, obfsFields);
                    List bandwidthFields = l4.o_2.S(new NumberField[]{new NumberField("up_mbps", 2131755280, false),
                            new NumberField("down_mbps", 2131755235, false)});
                    // The bandwidth group's title resource differs from the one hysteria2 uses.
                    // The fields are the same up_mbps and down_mbps pair.
                    FieldGroup bandwidth = new FieldGroup(2131755268, bandwidthFields);
                    FieldGroup ports = ProxyProtocols.portsGroup();
                    List tlsFields = l4.o_2.S(new ConfigField[]{
                            new TextField("sni", 2131755275, false, false, false, null, 60),
                            new SwitchField(2131755230, "allow_insecure")});
                    FieldGroup tls = new FieldGroup(2131755269, tlsFields);
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, auth, obfs, bandwidth, ports, tls});
                    break;
                }
                case "http": {
                    FieldGroup server = ProxyProtocols.serverGroup();
                    FieldGroup credentials = ProxyProtocols.credentialsGroup();
                    List tlsSwitch = l4.o_2.R(new SwitchField(2131755277, "tls"));
                    // The sni and allow_insecure fields appear only when the "tls" entry matches
                    // Boolean.TRUE. Any other value, including the string "true" or an absent
                    // entry, shows the switch alone.
                    List tlsFields = z4.j_2.a(values.get("tls"), Boolean.TRUE)
                            ? l4.o_2.S(new ConfigField[]{
                                    new TextField("sni", 2131755275, false, false, false, null, 60),
                                    new SwitchField(2131755230, "allow_insecure")})
                            : emptyList;
                    ArrayList allTlsFields = l4.n_2.I0(tlsSwitch, tlsFields);
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, credentials,
                            new FieldGroup(2131755269, allTlsFields)});
                    break;
                }
                case "tuic": {
                    FieldGroup server = ProxyProtocols.serverGroup();
                    List authFields = l4.o_2.S(new TextField[]{
                            new TextField("uuid", 2131755282, true, false, true, null, 40),
                            new TextField("password", 2131755251, true, false, true, null, 40)});
                    FieldGroup auth = new FieldGroup(2131755262, authFields);
                    // The empty option in both the congestion and relay choices is labelled by the
                    // same resource. The other options show their raw names.
                    List congestionModes = l4.o_2.S(new String[]{"", "bbr", "cubic", "new_reno"});
                    Integer congestionDefault = 2131755233;
                    Map congestionLabels = l4.z_2.W(new k4.h_2("", congestionDefault));
                    ChoiceField congestion = new ChoiceField("congestion_control", 2131755232, congestionModes,
                            congestionLabels);
                    List relayModes = l4.o_2.S(new String[]{"", "native", "quic"});
                    Integer relayDefault = 2131755233;
                    Map relayLabels = l4.z_2.W(new k4.h_2("", relayDefault));
                    List protocolFields = l4.o_2.S(new ConfigField[]{congestion,
                            new ChoiceField("udp_relay_mode", 2131755279, relayModes, relayLabels),
                            new SwitchField(2131755289, "zero_rtt")});
                    FieldGroup protocolGroup = new FieldGroup(2131755270, protocolFields);
                    // TUIC's TLS group also carries disable_sni, which no other protocol's group
                    // lists.
                    List tlsFields = l4.o_2.S(new ConfigField[]{
                            new TextField("sni", 2131755275, false, false, false, null, 60),
                            new SwitchField(2131755230, "allow_insecure"),
                            new SwitchField(2131755234, "disable_sni")});
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, auth, protocolGroup,
                            new FieldGroup(2131755269, tlsFields)});
                    break;
                }
                case "socks":
                    fieldGroups = l4.o_2.S(new FieldGroup[]{ProxyProtocols.serverGroup(),
                            ProxyProtocols.credentialsGroup()});
                    break;
                case "vless": {
                    // A local default of "none" applies when "security" is absent or not a String.
                    // It decides whether sni, fp, public_key and short_id appear.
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
                    FieldGroup server = ProxyProtocols.serverGroup();
                    TextField uuid = new TextField("uuid", 2131755282, true, false, true, null, 40);
                    List flows = l4.o_2.S(new String[]{"", "xtls-rprx-vision"});
                    Integer flowDefault = 2131755248;
                    Map flowLabels = l4.z_2.W(new k4.h_2("", flowDefault));
                    List authFields = l4.o_2.S(new ConfigField[]{uuid,
                            new ChoiceField("flow", 2131755237, flows, flowLabels)});
                    FieldGroup auth = new FieldGroup(2131755262, authFields);
                    FieldGroup transport = ProxyProtocols.transportGroup(network,
                            l4.o_2.S(new String[]{"tcp", "ws", "grpc", "httpupgrade", "xhttp"}));
                    List securities = l4.o_2.S(new String[]{"none", "tls", "reality"});
                    Integer noneLabel = 2131755248;
                    Map securityLabels = l4.z_2.W(new k4.h_2("none", noneLabel));
                    List securityChoice = l4.o_2.R(new ChoiceField("security", 2131755278, securities,
                            securityLabels));
                    // sni and fp are offered for every security value except "none". public_key
                    // and short_id are offered only for "reality". For example, "tls" gives
                    // security, sni and fp, and "reality" adds the two reality inputs.
                    ArrayList tlsFields = l4.n_2.I0(securityChoice,
                            !security.equals("none")
                                    ? l4.o_2.S(new TextField[]{
                                            new TextField("sni", 2131755275, false, false, false, null, 60),
                                            new TextField("fp", 2131755236, false, false, false, null, 60)})
                                    : emptyList);
                    List realityFields = security.equals("reality")
                            ? l4.o_2.S(new TextField[]{
                                    new TextField("public_key", 2131755259, false, false, true, null, 44),
                                    new TextField("short_id", 2131755260, false, false, false, null, 60)})
                            : emptyList;
                    ArrayList allTlsFields = l4.n_2.I0(tlsFields, realityFields);
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, auth, transport,
                            new FieldGroup(2131755269, allTlsFields)});
                    break;
                }
                case "vmess": {
                    // The reality switch, sni and fp depend on tlsEnabled. The reality inputs
                    // require both the "tls" and "reality" entries to match Boolean.TRUE, so
                    // turning tls off hides them even if reality is still stored as true.
                    boolean tlsEnabled = z4.j_2.a(values.get("tls"), Boolean.TRUE);
                    FieldGroup server = ProxyProtocols.serverGroup();
                    TextField uuid = new TextField("uuid", 2131755282, true, false, true, null, 40);
                    NumberField alterId = new NumberField("alter_id", 2131755231, false);
                    List authFields = l4.o_2.S(new ConfigField[]{uuid, alterId,
                            new ChoiceField("security", 2131755272, ProxyProtocols.vmessSecurities, emptyMap)});
                    FieldGroup auth = new FieldGroup(2131755262, authFields);
                    // VMess is the only protocol here whose transport list includes "h2", six
                    // networks in all.
                    FieldGroup transport = ProxyProtocols.transportGroup(network,
                            l4.o_2.S(new String[]{"tcp", "ws", "grpc", "h2", "httpupgrade", "xhttp"}));
                    ArrayList tlsFields = l4.n_2.I0(l4.o_2.R(new SwitchField(2131755277, "tls")),
                            tlsEnabled
                                    ? l4.o_2.S(new ConfigField[]{new SwitchField(2131755258, "reality"),
                                            new TextField("sni", 2131755275, false, false, false, null, 60),
                                            new TextField("fp", 2131755236, false, false, false, null, 60)})
                                    : emptyList);
                    List realityFields = tlsEnabled && z4.j_2.a(values.get("reality"), Boolean.TRUE)
                            ? l4.o_2.S(new TextField[]{
                                    new TextField("public_key", 2131755259, false, false, true, null, 44),
                                    new TextField("short_id", 2131755260, false, false, false, null, 60)})
                            : emptyList;
                    ArrayList allTlsFields = l4.n_2.I0(tlsFields, realityFields);
                    fieldGroups = l4.o_2.S(new FieldGroup[]{server, auth, transport,
                            new FieldGroup(2131755269, allTlsFields)});
                    break;
                }
                default:
                    fieldGroups = l4.o_2.R(ProxyProtocols.serverGroup());
                    break;
            }
            // allGroups, built from fieldGroups and ProxyProtocols.commonGroup, is the list the
            // loops below render.
            ArrayList allGroups = l4.n_2.J0(fieldGroups, ProxyProtocols.commonGroup);
            // VLESS over TLS always offers "allow_insecure" in the TLS section unless a group already has it
            if (protocol.equals("vless") && z4.j_2.a(values.get("security"), "tls")) {
                // Searches every group, commonGroup included, and stops at the first field keyed
                // allow_insecure.
                boolean hasAllowInsecure = false;
                for (FieldGroup group : (ArrayList<FieldGroup>) allGroups) {
                    for (Object item : group.fields) {
                        if (z4.j_2.a(((ConfigField) item).getKey(), "allow_insecure")) {
                            hasAllowInsecure = true;
                            break;
                        }
                    }
                    if (hasAllowInsecure) {
                        break;
                    }
                }
                if (!hasAllowInsecure) {
                    // Rebuilds the list in its original order. Each group whose titleRes equals
                    // the TLS title id used in the switch above is replaced by a new FieldGroup
                    // that also carries the allow_insecure switch, and all other groups are kept
                    // as they are.
                    ArrayList patchedGroups = new ArrayList<>(l4.p_2.p0(allGroups, 10));
                    for (FieldGroup group : (ArrayList<FieldGroup>) allGroups) {
                        if (group.titleRes == 2131755269) {
                            SwitchField allowInsecure = new SwitchField(2131755230, "allow_insecure");
                            ArrayList patchedFields = l4.n_2.J0(group.fields, allowInsecure);
                            group = new FieldGroup(group.titleRes, patchedFields);
                        }
                        patchedGroups.add(group);
                    }
                    allGroups = patchedGroups;
                }
            }
            // Each group is drawn as a section header followed by its fields in list order.
            Iterator groupIterator = allGroups.iterator();
            while (groupIterator.hasNext()) {
                FieldGroup group = (FieldGroup) groupIterator.next();
                FormComponents.sectionHeader(X2.u_2.c0(group.titleRes, composer), composer, 0);
                composer.W(-922593739);
                Iterator fieldIterator = group.fields.iterator();
                while (fieldIterator.hasNext()) {
                    ConfigField field = (ConfigField) fieldIterator.next();
                    // LabelField entries are routed to the outbound picker. renderField draws
                    // nothing for them.
                    if (field instanceof LabelField) {
                        composer.W(16174896);
                        LabelField labelField = (LabelField) field;
                        String fieldLabel = X2.u_2.c0(labelField.label, composer);
                        Object fieldValue = values.get(labelField.key);
                        String currentId = existing != null ? existing.id : null;
                        composer.W(-830758648);
                        // The change callback is rebuilt when pickerContent's slot (dirty &
                        // 0x1c00) holds 2048 or protocol's slot (dirty & 0x70) holds 32, or when
                        // the composer reports values or field as changed. Otherwise the stored
                        // DispatchingLambda is reused.
                        boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32 | composer.h(values)
                                | composer.h(field);
                        Object onChange = composer.K();
                        if (invalid || onChange == empty) {
                            onChange = new DispatchingLambda(pickerContent, protocol, values, labelField, 4);
                            composer.g0(onChange);
                        }
                        composer.p(false);
                        // The shift by 6 moves nodes' slot (bits 16 to 18) and groups' slot (bits
                        // 19 to 21) onto the picker's nodes and groups slots at bits 10 to 15. For
                        // example, 131072 becomes 2048, and 1048576 becomes 16384.
                        renderOutboundPicker(fieldLabel, fieldValue, currentId, nodes, groups, (y4.c_2) onChange,
                                composer, dirty >> 6 & 0xfc00);
                        composer.p(false);
                    } else {
                        composer.W(16365701);
                        Object fieldValue = values.get(field.getKey());
                        composer.W(-830754136);
                        // Same rebuild rule as for labels. This DispatchingLambda is built with 5
                        // rather than 4.
                        boolean invalid = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048 | composer.h(values)
                                | composer.h(field);
                        Object onChange = composer.K();
                        if (invalid || onChange == empty) {
                            DispatchingLambda callback = new DispatchingLambda(pickerContent, protocol, values, field,
                                    5);
                            composer.g0(callback);
                            onChange = callback;
                        }
                        composer.p(false);
                        // A changed value of 0 leaves every slot for renderField to compute
                        // itself.
                        renderField(field, fieldValue, (y4.c_2) onChange, composer, 0);
                        composer.p(false);
                    }
                }
                composer.p(false);
            }
            composer.p(false);
            composer.W(-922579719);
            // The delete button exists only for stored outbounds. Its callback, an ActionCallback
            // over showDeleteDialog, is built once, since nothing else can invalidate it.
            if (existing != null) {
                composer.W(-922577168);
                Object openCached = composer.K();
                if (openCached == empty) {
                    openCached = new ActionCallback(showDeleteDialog, 29);
                    composer.g0(openCached);
                }
                y4.a_2 onDeleteClick = (y4.a_2) openCached;
                composer.p(false);
                E0.q_2 buttonModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
                A0.c_2 buttonContent = OutboundEditorSingletons.deleteButtonContent;
                Q0_2.g(onDeleteClick, buttonModifier, false, null, null, null, null, null, null, buttonContent,
                        composer, 805306422, 508);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            // The dialog is drawn only while showDeleteDialog holds true. Its dismiss callback and
            // its two button contents all receive showDeleteDialog, and its body text is built
            // from outbound and nodes.
            if ((Boolean) showDeleteDialog.getValue()) {
                composer.W(-351112141);
                Object dismissCached = composer.K();
                if (dismissCached == empty) {
                    dismissCached = new DismissCallback(showDeleteDialog, 0);
                    composer.g0(dismissCached);
                }
                y4.a_2 onDismiss = (y4.a_2) dismissCached;
                composer.p(false);
                Q0_2.a(onDismiss,
                        A0.d_2.c(-1358825018, new ActionButtonContent(footerAction, showDeleteDialog, 0), composer),
                        null, A0.d_2.c(-886485372, new RowCallback(showDeleteDialog, 4), composer), null, null,
                        A0.d_2.c(-177975903, new SectionContent(outbound, 5, nodes), composer), null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1575990, 0, 16308);
            }
        }
        // The stored EditorRecompose keeps the caller's original changed value, not dirty, along
        // with all ten arguments.
        s0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new EditorRecompose(outbound, protocol, values, pickerContent, sourceName, nodes, groups, onBack,
                    headerContent, footerAction, changed);
        }
    }

    /**
     * Draws one editable field with a label from field.labelRes(). It branches on the subtype:
     * TextField, NumberField, ChoiceField, LabelField (draws nothing) and SwitchField. Any other
     * subtype throws. value is the raw entry from the values map. onChange goes directly to text
     * inputs, and is wrapped for number, choice and switch inputs.
     */
    public static final void renderField(ConfigField field, Object value, y4.c_2 onChange, s0.o_2 composer,
            int changed) {
        composer.Y(865958518);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 3 of changed is set, the field argument is checked with composer.h instead
            // of composer.f. Either way, its slot becomes 4 or 2.
            dirty = (((changed & 8) == 0 ? composer.f(field) : composer.h(field)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChange) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the 2-bits of the three slots. 146 (0x92) means all three hold
        // 2 and bit 0 is clear.
        if ((dirty & 0x93) == 146 && composer.B()) {
            composer.P();
        } else {
            String label = X2.u_2.c0(field.labelRes(), composer);
            s0.O_2 empty = s0.l_2.a;
            E0.n_2 modifier = E0.n_2.a;
            if (field instanceof TextField) {
                composer.W(-507180046);
                composer.W(-1401834096);
                // Each text field keeps its own revealed flag, starting false. Only secret fields
                // read it.
                Object cached = composer.K();
                if (cached == empty) {
                    cached = s0.d_2.P(Boolean.FALSE, s0.O_2.T);
                    composer.g0(cached);
                }
                s0.U_2 revealed = (s0.U_2) cached;
                composer.p(false);
                String text;
                // Text comes from a String value as is, from any other non-null value through
                // toString (the Integer 51820 gives "51820"), and is "" for null.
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
                String placeholder = textField.placeholder;
                A0.c_2 placeholderContent = placeholder == null ? null
                        : A0.d_2.c(-1120617785, new TextContent(4, placeholder), composer);
                composer.p(false);
                boolean monospace = textField.monospace;
                boolean secret = textField.secret;
                m1.J_2 textStyle;
                // The plain style m1.J_2.d applies unless the field is monospace or secret. In
                // that case, font family r1.q_2.c at size 14 is used.
                if (!monospace && !secret) {
                    textStyle = m1.J_2.d;
                } else {
                    r1.m_2 fontFamily = r1.q_2.c;
                    long fontSize = w4.n_2.e(14);
                    textStyle = new m1.J_2(0L, fontSize, null, fontFamily, 0L, 0, 0L, 16777181);
                }
                // s1.t_2 is used only while a secret field is not revealed. Revealing it, or any
                // non-secret field, uses s1.H_2.O.
                s1.I_2 transformation = secret && !((Boolean) revealed.getValue()).booleanValue()
                        ? new s1.t_2() : s1.H_2.O;
                composer.W(-1401812376);
                // Only secret fields get the trailing toggle, which is bound to revealed.
                A0.c_2 revealToggle = secret ? A0.d_2.c(-1470760501, new RowCallback(revealed, 5), composer) : null;
                composer.p(false);
                // dirty >> 3 & 0x70 moves onChange's slot (bits 7 to 9) into the second-parameter
                // slot of M1_2.a, where onChange is passed. For example, 256 becomes 32.
                M1_2.a(text, onChange, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), false, false,
                        textStyle, A0.d_2.c(-1498438520, new FieldLabel(field, label, 0), composer),
                        placeholderContent, null, revealToggle, null, null, null, false, transformation, null, null,
                        true, 0, 0, null, null, null, composer, dirty >> 3 & 0x70 | 0x180180, 12582912, 0, 8240408);
                composer.p(false);
            } else if (field instanceof NumberField) {
                composer.W(-506151218);
                String text = null;
                // Numbers follow the same rule as text: toString for any non-null value, and ""
                // for null.
                if (value != null) {
                    text = value.toString();
                }
                String shownText = text == null ? "" : text;
                h0.X_2 keyboardOptions = new h0.X_2(3, 0, 123);
                E0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                composer.W(-1401798050);
                // The ProxyServer wrapper is rebuilt only when onChange's slot holds 256, and
                // typed text reaches onChange through it rather than directly.
                boolean callbackChanged = (dirty & 0x380) == 256;
                Object cached = composer.K();
                if (callbackChanged || cached == empty) {
                    cached = new ProxyServer(1, onChange);
                    composer.g0(cached);
                }
                y4.c_2 onTextChange = (y4.c_2) cached;
                composer.p(false);
                M1_2.a(shownText, onTextChange, fullWidth, false, false, null,
                        A0.d_2.c(-1747981775, new FieldLabel(field, label, 1), composer), null, null, null, null,
                        null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer,
                        1573248, 12779520, 0, 8224696);
                composer.p(false);
            } else if (field instanceof ChoiceField) {
                composer.W(-505732625);
                String selected;
                // A non-String or absent value is replaced by an entry that l4.n_2.z0 takes from
                // the option list.
                if (value instanceof String) {
                    selected = (String) value;
                } else {
                    selected = null;
                }
                if (selected == null) {
                    selected = (String) l4.n_2.z0(((ChoiceField) field).options);
                }
                ChoiceField choiceField = (ChoiceField) field;
                Map optionLabels = choiceField.labels;
                // When the labels map has a resource for the selected value, that resource's text
                // is displayed. Otherwise, the raw value is displayed. For example, tuic's ""
                // shows its labelled default, while "bbr" shows "bbr".
                Number selectedRes = (Integer) optionLabels.get(selected);
                composer.W(-1401781944);
                String selectedLabel;
                if (selectedRes == null) {
                    selectedLabel = null;
                } else {
                    selectedLabel = X2.u_2.c0(selectedRes.intValue(), composer);
                }
                composer.p(false);
                if (selectedLabel != null) {
                    selected = selectedLabel;
                }
                composer.W(-1401779304);
                Iterable options = choiceField.options;
                ArrayList items = new ArrayList<>(l4.p_2.p0(options, 10));
                // Builds one (label, action) pair per option in list order. Each SelectAction
                // captures its option and onChange, and is rebuilt when onChange's slot holds 256
                // or the option string is flagged.
                for (String option : (Iterable<String>) options) {
                    Number optionRes = (Integer) optionLabels.get(option);
                    composer.W(-1401777528);
                    String optionLabel;
                    if (optionRes == null) {
                        optionLabel = null;
                    } else {
                        optionLabel = X2.u_2.c0(optionRes.intValue(), composer);
                    }
                    composer.p(false);
                    if (optionLabel == null) {
                        optionLabel = option;
                    }
                    composer.W(5285025);
                    boolean invalid = (dirty & 0x380) == 256 | composer.f(option);
                    Object cached = composer.K();
                    if (invalid || cached == empty) {
                        cached = new SelectAction(1, option, onChange);
                        composer.g0(cached);
                    }
                    y4.a_2 onSelect = (y4.a_2) cached;
                    composer.p(false);
                    items.add(new k4.h_2(optionLabel, onSelect));
                }
                composer.p(false);
                // The dropdown receives the resolved display text for the current selection and
                // the full item list.
                FormComponents.dropdownField(label, selected, items, null, null, composer, 0, 24);
                composer.p(false);
            } else if (field instanceof LabelField) {
                // LabelField entries are drawn by renderOutboundPicker, so this branch only opens
                // and closes its group.
                composer.W(-1401771502);
                composer.p(false);
            } else {
                if (!(field instanceof SwitchField)) {
                    // The group is closed before the throw, so the throw happens after its
                    // matching p(false) call.
                    composer.W(-1401833806);
                    composer.p(false);
                    throw new J4.u_2(0);
                }
                composer.W(-1401769890);
                // SwitchField row: the label takes the remaining width through the row scope's
                // weight call, and the switch follows it.
                E0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0.0F, 2, 1);
                E0.h_2 centerVertically = E0.b_2.Y;
                b0.n0 rowPolicy = b0.m0.b(b0.l_2.a, centerVertically, composer, 48);
                int compositeKey = composer.P;
                s0.e0_2 localMap = composer.m();
                E0.q_2 materialized = E0.a_2.d(rowModifier, composer);
                d1.k_2.M.getClass();
                d1.i nodeFactory = d1.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                s0.d_2.X(rowPolicy, composer, d1.j_2.f);
                s0.d_2.X(localMap, composer, d1.j_2.e);
                d1.h_2 setCompositeKey = d1.j_2.g;
                if (composer.O || !z4.j_2.a(composer.K(), compositeKey)) {
                    A.l_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                }
                s0.d_2.X(materialized, composer, d1.j_2.d);
                b0.p0_2 rowScope = b0.p0_2.a;
                long textColor = ThemeTokens.colors(composer).textColor;
                long fontSize = w4.n_2.e(15);
                d3_2.b(label, rowScope.a(modifier, 1.0F, true), textColor, fontSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                // The switch is on only when value matches Boolean.TRUE. A stored string "true" or
                // null both show it off.
                boolean checked = z4.j_2.a(value, Boolean.TRUE);
                composer.W(5302941);
                // Like the number branch, this ProxyServer wrapper (built with 0 instead of 1) is
                // rebuilt only when onChange's slot holds 256.
                boolean callbackChanged = (dirty & 0x380) == 256;
                Object cached = composer.K();
                if (callbackChanged || cached == empty) {
                    cached = new ProxyServer(0, onChange);
                    composer.g0(cached);
                }
                y4.c_2 onCheckedChange = (y4.c_2) cached;
                composer.p(false);
                androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false,
                        Q0_2.k(0L, ThemeTokens.colorScheme(composer).i, 0L, 0L, 0L, 0L, composer, 65533), null,
                        composer, 0, 92);
                composer.p(true);
                composer.p(false);
            }
        }
        s0.i0_2 scope = composer.t();
        if (scope != null) {
            // The stored ComposableDispatcher keeps field, value, onChange and the caller's
            // changed, tagged with 7.
            scope.d = new ComposableDispatcher(field, value, onChange, changed, 7);
        }
    }

    /**
     * Entry point for the editor sheet. A null editor state or null draft stops drawing at once.
     * Otherwise, the nodes, groups and settings values are collected and passed with the state and
     * draft into EditorContent inside the sheet.
     */
    public static final void renderEditorSheet(MainViewModel viewModel, s0.o_2 composer, int changed) {
        z4.j_2.e(viewModel, "viewModel");
        composer.Y(-530614573);
        // viewModel's slot is computed inline. (x & 3) == 2 means its 2-bit is set and bit 0 is
        // clear, and the short branch also needs composer.B() to return true.
        if ((((changed & 6) == 0 ? (composer.h(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // A null outbound config means no editor is open, so the function registers
            // RetryAction tagged 9 and returns. Each of the three exits records exactly one
            // RetryAction.
            OutboundConfig outboundConfig = (OutboundConfig) s0.d_2.x(viewModel.editorState, composer).getValue();
            if (outboundConfig == null) {
                s0.i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new RetryAction(viewModel, changed, 9);
                }
                return;
            }
            // The draft is read directly from editorDraft, not through s0.d_2.x as the other
            // values are. A null draft exits the same way with tag 10.
            k4.h_2 draft = (k4.h_2) viewModel.editorDraft.getValue();
            if (draft == null) {
                s0.i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new RetryAction(viewModel, changed, 10);
                }
                return;
            }
            s0.U_2 nodesState = s0.d_2.x(viewModel.nodes, composer);
            s0.U_2 groupsState = s0.d_2.x(viewModel.groups, composer);
            s0.U_2 settingsState = s0.d_2.x(viewModel.settings, composer);
            composer.W(1558230147);
            boolean invalid = composer.h(viewModel);
            Object cached = composer.K();
            // onDismiss is a CloseEditorReference naming MainViewModel.closeEditor. It is rebuilt
            // only when viewModel is flagged, or on first use.
            if (invalid || cached == s0.l_2.a) {
                CloseEditorReference closeEditor = new CloseEditorReference(0, viewModel, MainViewModel.class,
                        "closeEditor", "closeEditor()V", 0, 1);
                composer.g0(closeEditor);
                cached = closeEditor;
            }
            z4.h_2 onDismiss = (z4.h_2) cached;
            composer.p(false);
            W2.I_2.c((y4.a_2) onDismiss, new C1.A_2(), A0.d_2.c(147239018,
                    new EditorContent(outboundConfig, draft, viewModel, nodesState, groupsState, settingsState),
                    composer), composer, 432);
        }
        s0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RetryAction(viewModel, changed, 11);
        }
    }

    /**
     * Shows the current route target as a read-only text field and, when tapped, a dialog of
     * targets. value is the stored target string, which NodeProbe.parseTarget reads. currentId is
     * the edited node's id and drives the exclusions, and onChange receives the chosen option
     * through OptionListContent.
     */
    public static final void renderOutboundPicker(String label, Object value, String currentId, List nodes,
            List groups, y4.c_2 onChange, s0.o_2 composer, int changed) {
        composer.Y(-189039976);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(currentId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(nodes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(groups) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onChange) ? 131072 : 65536;
        }
        // Mask 0x12493 keeps bit 0 and the 2-bits of six slots. 74898 (0x12492) needs all six to
        // hold 2.
        if ((0x12493 & dirty) == 74898 && composer.B()) {
            composer.P();
        } else {
            // context supplies every string below and is one of the inputs to both caches.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String selected;
            if (value instanceof String) {
                selected = (String) value;
            } else {
                selected = null;
            }
            // A missing or non-String value becomes "", which stands for the default choice both
            // in the display text and in the first option below.
            if (selected == null) {
                selected = "";
            }
            composer.W(1181356540);
            Object cached = composer.K();
            s0.O_2 empty = s0.l_2.a;
            if (cached == empty) {
                cached = s0.d_2.P(Boolean.FALSE, s0.O_2.T);
                composer.g0(cached);
            }
            s0.U_2 expanded = (s0.U_2) cached;
            composer.p(false);
            composer.W(1181358707);
            // The display text is recomputed when selected, nodes, groups or context is flagged.
            boolean displayInvalid = composer.f(selected) | composer.f(nodes) | composer.f(groups)
                    | composer.f(context);
            Object display = composer.K();
            if (displayInvalid || display == empty) {
                if (selected.length() == 0) {
                    display = context.getString(2131755287);
                } else {
                    // parseTarget splits the stored string, and resolveName looks it up among
                    // nodes and groups. A null name means the target no longer matches anything.
                    Resolution resolution = NodeProbe.parseTarget(selected);
                    display = NodeProbe.resolveName(resolution, nodes, groups);
                    Resolved resolved;
                    if (resolution instanceof Resolved) {
                        resolved = (Resolved) resolution;
                    } else {
                        resolved = null;
                    }
                    // Group targets (RuleNameFilter) format the resolved name into their own
                    // resource, or fall back to 2131755284 when unresolved. Other unresolved
                    // targets show 2131755285 instead.
                    if ((resolved != null ? resolved.target : null) instanceof RuleNameFilter) {
                        if (display != null) {
                            display = context.getString(2131755286, display);
                            if (display == null) {
                                display = context.getString(2131755284);
                                z4.j_2.d(display, "getString(...)");
                            }
                        } else {
                            display = context.getString(2131755284);
                            z4.j_2.d(display, "getString(...)");
                        }
                    } else if (display == null) {
                        display = context.getString(2131755285);
                        z4.j_2.d(display, "getString(...)");
                    }
                }
                composer.g0(display);
            }
            String displayText = (String) display;
            composer.p(false);
            z4.j_2.b(displayText);
            E0.n_2 modifier = E0.n_2.a;
            b1.F_2 boxPolicy = b0.p_2.e(E0.b_2.O, false);
            int compositeKey = composer.P;
            s0.e0_2 localMap = composer.m();
            E0.q_2 materialized = E0.a_2.d(modifier, composer);
            d1.k_2.M.getClass();
            d1.i nodeFactory = d1.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            s0.d_2.X(boxPolicy, composer, d1.j_2.f);
            s0.d_2.X(localMap, composer, d1.j_2.e);
            d1.h_2 setCompositeKey = d1.j_2.g;
            if (composer.O || !z4.j_2.a(composer.K(), compositeKey)) {
                A.l_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            s0.d_2.X(materialized, composer, d1.j_2.d);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            E0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            composer.W(33093115);
            // The text field's change callback is a LambdaDispatcher built once, not onChange, so
            // a selection can only come from the dialog.
            Object noOpCached = composer.K();
            if (noOpCached == empty) {
                noOpCached = new LambdaDispatcher(26);
                composer.g0(noOpCached);
            }
            y4.c_2 onTextChange = (y4.c_2) noOpCached;
            composer.p(false);
            M1_2.a(displayText, onTextChange, fullWidth, false, true, null,
                    A0.d_2.c(2139188280, new TextContent(5, label), composer), null, null,
                    OutboundEditorSingletons.dropdownIcon, null, null, null, false, null, null, null, true, 0, 0, null,
                    null, null, composer, 806904240, 12582912, 0, 8256936);
            // transparent clickable overlay so a tap anywhere on the read-only field opens the picker
            E0.q_2 overlayModifier = boxScope.b();
            composer.W(33107211);
            Object openCached = composer.K();
            if (openCached == empty) {
                // onOpen is an ActionCallback over expanded, built once. The overlay click passes
                // it in.
                openCached = new ActionCallback(expanded, 27);
                composer.g0(openCached);
            }
            y4.a_2 onOpen = (y4.a_2) openCached;
            composer.p(false);
            b0.p_2.a(androidx.compose.foundation.a_2.e(overlayModifier, false, null, null, onOpen, 7), composer, 0);
            composer.p(true);
            // While collapsed, the function registers RenderFieldCallback tagged 0 and returns, so
            // the option list below is built only when the dialog is open.
            if (!(Boolean) expanded.getValue()) {
                s0.i0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new RenderFieldCallback(label, value, currentId, nodes, groups, onChange, changed, 0);
                }
                return;
            }
            composer.W(1181396031);
            // Besides the display inputs, the options are also rebuilt when currentId's slot holds
            // 256, because the exclusions depend on it.
            boolean optionsInvalid = (dirty & 0x380) == 256 | composer.f(selected) | composer.f(nodes)
                    | composer.f(groups) | composer.f(context);
            Object optionsCached = composer.K();
            if (optionsInvalid || optionsCached == empty) {
                // The list always starts with the "" default entry, which has no subtitle.
                OptionItem[] initialOptions = new OptionItem[1];
                String defaultLabel = context.getString(2131755287);
                z4.j_2.d(defaultLabel, "getString(...)");
                initialOptions[0] = new OptionItem("", defaultLabel, null);
                ArrayList options = l4.o_2.V(initialOptions);
                optionsCached = options;
                // A non-empty value that no longer resolves is kept as an extra entry under a
                // missing label. The current selection then stays visible instead of vanishing
                // from the list.
                if (selected.length() > 0) {
                    Resolution resolution = NodeProbe.parseTarget(selected);
                    if (NodeProbe.resolveName(resolution, nodes, groups) == null) {
                        Resolved resolved;
                        if (resolution instanceof Resolved) {
                            resolved = (Resolved) resolution;
                        } else {
                            resolved = null;
                        }
                        String missingLabel = context.getString(
                                (resolved != null ? resolved.target : null) instanceof RuleNameFilter ? 2131755284
                                        : 2131755285);
                        z4.j_2.d(missingLabel, "getString(...)");
                        options.add(new OptionItem(selected, missingLabel, null));
                    }
                }
                z4.j_2.e(nodes, "nodes");
                z4.j_2.e(groups, "groups");
                // nodes and groups that route through the current node; offering them would create a loop
                HashSet excludedNodes = new HashSet<>();
                HashSet excludedGroups = new HashSet<>();
                k4.h_2 excluded;
                // With no currentId, both exclusion sets stay empty and every group and node is
                // offered.
                if (currentId == null) {
                    excluded = new k4.h_2(excludedNodes, excludedGroups);
                } else {
                    // Builds reverse edges. nodeDependents maps a node id to (true, nodeId) for
                    // nodes whose target is that node, and to (false, groupId) for groups listing
                    // it as a member. groupDependents maps a group id to the ids of nodes
                    // targeting that group.
                    HashMap nodeDependents = new HashMap<>();
                    HashMap groupDependents = new HashMap<>();
                    for (ProxyNode node : (List<ProxyNode>) nodes) {
                        // Nodes without a Resolved target add no edge. A resolved target that is
                        // neither RuleSetFilter nor RuleNameFilter reaches the throw.
                        Resolution resolution = NodeProbe.targetOf(node);
                        Resolved resolved;
                        if (resolution instanceof Resolved) {
                            resolved = (Resolved) resolution;
                        } else {
                            resolved = null;
                        }
                        RouteTarget target;
                        if (resolved != null) {
                            target = resolved.target;
                        } else {
                            target = null;
                        }
                        String nodeId = node.id;
                        if (target instanceof RuleSetFilter) {
                            String targetId = ((RuleSetFilter) target).value;
                            Object bucket = nodeDependents.get(targetId);
                            if (bucket == null) {
                                bucket = new ArrayList<>();
                                nodeDependents.put(targetId, bucket);
                            }
                            ((Collection) bucket).add(new k4.h_2(Boolean.TRUE, nodeId));
                            continue;
                        }
                        if (target instanceof RuleNameFilter) {
                            String targetId = ((RuleNameFilter) target).value;
                            Object bucket = groupDependents.get(targetId);
                            if (bucket == null) {
                                bucket = new ArrayList<>();
                                groupDependents.put(targetId, bucket);
                            }
                            ((Collection) bucket).add(nodeId);
                            continue;
                        }
                        if (target != null) {
                            throw new J4.u_2(0);
                        }
                    }
                    for (ProxyGroup group : (List<ProxyGroup>) groups) {
                        for (String member : (List<String>) group.members) {
                            Object bucket = nodeDependents.get(member);
                            if (bucket == null) {
                                ArrayList newBucket = new ArrayList<>();
                                nodeDependents.put(member, newBucket);
                                bucket = newBucket;
                            }
                            ((Collection) bucket).add(new k4.h_2(Boolean.FALSE, group.info.id));
                        }
                    }
                    // Breadth-first walk from the edited node. Set.add returns false for ids
                    // already excluded, so each id is queued at most once and cycles end. Example:
                    // B targets A, group G lists B, and C targets G. Editing A excludes nodes A, B
                    // and C, and group G.
                    excludedNodes.add(currentId);
                    l4.l_2 queue = new l4.l_2(l4.o_2.R(new k4.h_2(Boolean.TRUE, currentId)));
                    while (!queue.isEmpty()) {
                        k4.h_2 entry = (k4.h_2) queue.removeFirst();
                        boolean isNode = (Boolean) entry.O;
                        String entryId = (String) entry.P;
                        List dependents = l4.v_2.O;
                        if (isNode) {
                            List found = (List) nodeDependents.get(entryId);
                            if (found != null) {
                                dependents = found;
                            }
                        } else {
                            List found = (List) groupDependents.get(entryId);
                            if (found != null) {
                                dependents = found;
                            }
                            // Group entries only hold node ids, so they are wrapped as (true, id)
                            // before the shared loop.
                            ArrayList wrapped = new ArrayList<>(l4.p_2.p0(dependents, 10));
                            for (String nodeId : (List<String>) dependents) {
                                wrapped.add(new k4.h_2(Boolean.TRUE, nodeId));
                            }
                            dependents = wrapped;
                        }
                        for (k4.h_2 dependent : (List<k4.h_2>) dependents) {
                            if ((((Boolean) dependent.O).booleanValue() ? excludedNodes : excludedGroups)
                                    .add(dependent.P)) {
                                queue.addLast(dependent);
                            }
                        }
                    }
                    excluded = new k4.h_2(excludedNodes, excludedGroups);
                }
                Set nodeExclusions = (Set) excluded.O;
                Set groupExclusions = (Set) excluded.P;
                // Groups are listed before nodes. Each option value is
                // RuleNameFilter(id).asString(), with a plural member-count subtitle from
                // getQuantityString using the member count. A group with 3 members passes 3 as
                // both quantity and format argument.
                for (ProxyGroup group : (List<ProxyGroup>) groups) {
                    if (!groupExclusions.contains(group.info.id)) {
                        int size = group.members.size();
                        Object[] formatArgs = new Object[1];
                        ProxyGroupEntity info = group.info;
                        String groupId = info.id;
                        String optionValue = new RuleNameFilter(groupId).asString();
                        Resources resources = context.getResources();
                        formatArgs[0] = size;
                        String countText = resources.getQuantityString(2131623939, size, formatArgs);
                        String groupName = info.name;
                        options.add(new OptionItem(optionValue, groupName, countText));
                    }
                }
                // Node options use RuleSetFilter(id).asString() as their value. The subtitle is
                // the type's entry in PlaceNames.typeLabels, or the raw type when no entry exists.
                for (ProxyNode node : (List<ProxyNode>) nodes) {
                    if (!nodeExclusions.contains(node.id)) {
                        String nodeId = node.id;
                        String optionValue = new RuleSetFilter(nodeId).asString();
                        Object typeLabels = PlaceNames.typeLabels;
                        String type = node.type;
                        String typeLabel = (String) ((Map) typeLabels).get(type);
                        if (typeLabel != null) {
                            type = typeLabel;
                        }
                        String nodeName = node.name;
                        options.add(new OptionItem(optionValue, nodeName, type));
                    }
                }
                composer.g0(optionsCached);
            }
            List optionList = (List) optionsCached;
            // The read-back value is compared against the empty marker, as the K() reads above
            // are. The dismiss callback, an ActionCallback over expanded, is built once.
            Object dismissCached = b.k_2.c(composer, false, 1181400621);
            if (dismissCached == empty) {
                dismissCached = new ActionCallback(expanded, 28);
                composer.g0(dismissCached);
            }
            y4.a_2 onDismiss = (y4.a_2) dismissCached;
            composer.p(false);
            // The dialog's title comes from label. Its content is OptionListContent with the
            // options, onChange, the selected value and expanded.
            Q0_2.a(onDismiss, A0.d_2.c(-1638223536, new RowCallback(expanded, 6), composer), null, null, null,
                    A0.d_2.c(1797427148, new TextContent(6, label), composer),
                    A0.d_2.c(1582597995, new OptionListContent(optionList, onChange, selected, expanded, 6),
                            composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
        }
        s0.i0_2 scope = composer.t();
        if (scope != null) {
            // After an expanded or skipped pass, the function records RenderFieldCallback tagged 1
            // instead of 0.
            scope.d = new RenderFieldCallback(label, value, currentId, nodes, groups, onChange, changed, 1);
        }
    }
}
