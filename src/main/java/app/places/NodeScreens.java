/*
 * Compose functions for the node screen, plus helpers. showNodeScreen reads MainViewModel fields
 * through s0.d_2.x and finds the selected node or group from selectedTarget. From these it derives
 * the node to display, its label, a Latency and a Place. It builds ProxyRepository, ProxyServer,
 * ProxyVpnAction and PlaceLookup objects and passes them to s0.d_2 calls keyed on running state,
 * node id and country. Objects guarded by composer.K() are rebuilt only when composer.f, g or h
 * flags an input or K() returns the marker s0.l_2.a. Every value ends up in NodeScreenContent.
 */
package app.places;

import android.content.Context;
import android.media.ImageReader;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.geo.places.GroupTarget;
import app.geo.places.LatLng;
import app.geo.places.Measured;
import app.geo.places.NodeProbe;
import app.geo.places.NodeTarget;
import app.geo.places.PlaceIndex;
import app.geo.places.PlaceResult;
import app.geo.places.RouteState;
import app.geo.places.RouteTarget;
import app.geo.places.Unavailable;

import app.group.data.GroupEntry;
import app.group.data.GroupMember;
import app.group.data.ProxyGroupEntity;

import app.home.NodeScreenRestart;

import app.main.IntLambdas;
import app.main.MainViewModel;
import app.main.PermissionInfo;

import app.nodes.DefaultValueLambdas;

import app.service.PermissionKind;
import app.service.ServiceStatus;

import app.theme.AppTheme;

import app.ui.RestartLambdas;

import p0.d3_2;

import s0.L0_2;
import s0.i0_2;

public abstract class NodeScreens {

    /**
     * Picks one of three texts. A fixed resource is used for RequestVPNPermission. A resource
     * formatted with permission.text is used when that text is non-null and H4.i.G0 returns false
     * for it. A fallback resource covers all other cases. The chosen text is drawn in the theme's
     * gray.
     */
    public static final void showVpnPermissionText(PermissionInfo permission, s0.o_2 composer, int changed) {
        composer.Y(-1204984799);
        // When the caller left bits 1–2 of changed unset, composer.f(permission) adds 4 or 2. The
        // body is skipped only if the low two bits then equal 2 and composer.B() is true. Example:
        // changed 0 with f returning false gives 2, so the skip is possible.
        if ((((changed & 6) == 0 ? (composer.f(permission) ? 4 : 2) | changed : changed) & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            PermissionKind requestVpn = PermissionKind.RequestVPNPermission;
            String text;
            if (permission.kind == requestVpn) {
                text = b.k_2.i(composer, 818520553, 2131756039, composer, false);
            } else {
                String message = permission.text;
                if (message != null && !H4.i.G0(message)) {
                    composer.W(818525341);
                    text = X2.u_2.d0(2131755367, new Object[]{message}, composer);
                    composer.p(false);
                } else {
                    text = b.k_2.i(composer, 818523367, 2131755366, composer, false);
                }
            }
            long color = AppTheme.colors(composer).gray;
            long fontSize = w4.n_2.e(13);
            E0.n_2 modifier = E0.n_2.a;
            float horizontal = 20;
            d3_2.b(text, androidx.compose.foundation.layout.a_2.m(modifier, horizontal, 0.0F, horizontal, 12, 2), color,
                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        // Runs on both branches; a scope from composer.t() gets a RestartLambdas carrying changed,
        // the value 5 and permission.
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RestartLambdas(changed, 5, permission);
        }
    }

    /** Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits. */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask keeps a negative second value's sign bits out of the high half. Example:
        // packFloats(1f, -1f) yields 0x3F800000BF800000.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Derives everything the node screen shows from viewModel and hands it to NodeScreenContent
     * together with the three callbacks. Derived values include the displayed node, a label, a
     * Latency, a Place, grouped nodes and problem messages. Side work is delegated to
     * ProxyRepository, ProxyServer, ProxyVpnAction and PlaceLookup, each passed to an s0.d_2 call
     * with its own keys.
     */
    public static final void showNodeScreen(MainViewModel viewModel, y4.a_2 onConnect, y4.a_2 onDisconnect,
            y4.a_2 onAddNode, s0.o_2 composer, int changed) {
        composer.Y(823871437);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onConnect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDisconnect) ? 256 : 128;
        }
        // Each parameter adds two bits unless the caller already set them: 4/2 for viewModel,
        // 32/16 for onConnect, 256/128 for onDisconnect and 2048/1024 for onAddNode, taking the
        // larger when composer.h returns true. Mask 0x493 keeps each pair's lower bit plus bit 0.
        // The body is skipped only at exactly 1170 = 2 + 16 + 128 + 1024 with composer.B() true.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.h(onAddNode) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.B()) {
            composer.P();
        } else {
            s0.U_2 vpnServiceStatus = s0.d_2.x(viewModel.serviceStatus, composer);
            s0.U_2 isDarkTheme = s0.d_2.x(viewModel.darkTheme, composer);
            L0_2 nodeLatencies = s0.d_2.x(viewModel.latencies, composer);
            s0.U_2 tunnelNodes = s0.d_2.x(viewModel.nodes, composer);
            s0.U_2 nodeGroups = s0.d_2.x(viewModel.groups, composer);
            s0.U_2 groupLatencies = s0.d_2.x(viewModel.groupLatencies, composer);
            s0.U_2 selectedTarget = s0.d_2.x(viewModel.selectedTarget, composer);
            s0.U_2 nodeProbeErrors = s0.d_2.x(viewModel.probeErrors, composer);
            s0.U_2 routeState = s0.d_2.x(viewModel.routeState, composer);
            s0.U_2 currentMode = s0.d_2.x(viewModel.currentMode, composer);
            s0.U_2 multiplexMode = s0.d_2.x(viewModel.multiplexMode, composer);
            s0.U_2 activeRuleMode = s0.d_2.x(viewModel.activeRuleMode, composer);
            s0.U_2 ruleCount = s0.d_2.x(viewModel.ruleCount, composer);
            s0.U_2 manualActiveIface = s0.d_2.x(viewModel.manualActiveIface, composer);
            s0.U_2 appStats = s0.d_2.x(viewModel.appStats, composer);
            List nodes = (List) tunnelNodes.getValue();
            List latencies = (List) nodeLatencies.getValue();
            composer.W(-1049245858);
            boolean listsChanged = composer.f(nodes) | composer.f(latencies);
            Object grouped = composer.K();
            s0.O_2 empty = s0.l_2.a;
            // The grouping from w4.n_2.h is recomputed only when composer.f flags either list or
            // K() returns the marker; otherwise the earlier grouped list is reused.
            if (listsChanged || grouped == empty) {
                grouped = w4.n_2.h((List) tunnelNodes.getValue(), (List) nodeLatencies.getValue());
                composer.g0(grouped);
            }
            List mainNodesGrouped = (List) grouped;
            composer.p(false);
            // Keyed by node id, as the lookup for the selected node's label below shows.
            Map nodeProblemMessages = w4.n_2.k((List) tunnelNodes.getValue(), (List) nodeGroups.getValue(), composer);
            String nodeSwitchTitle = X2.u_2.c0(2131755721, composer);
            RouteTarget target = (RouteTarget) selectedTarget.getValue();
            NodeTarget nodeTarget;
            if (target instanceof NodeTarget) {
                nodeTarget = (NodeTarget) target;
            } else {
                nodeTarget = null;
            }
            // The first node whose id equals the NodeTarget's id; null when the target is not a
            // NodeTarget or no id matches.
            GroupMember selectedNode;
            if (nodeTarget != null) {
                Object match = null;
                Iterator iterator = ((List) tunnelNodes.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Objects.equals(((GroupMember) next).id, nodeTarget.id)) {
                        match = next;
                        break;
                    }
                }
                selectedNode = (GroupMember) match;
            } else {
                selectedNode = null;
            }
            RouteTarget groupTargetValue = (RouteTarget) selectedTarget.getValue();
            GroupTarget groupTarget;
            if (groupTargetValue instanceof GroupTarget) {
                groupTarget = (GroupTarget) groupTargetValue;
            } else {
                groupTarget = null;
            }
            // The first entry whose group.id equals the GroupTarget's id; null when the target is
            // not a GroupTarget or nothing matches.
            GroupEntry selectedGroup;
            if (groupTarget != null) {
                Object match = null;
                Iterator iterator = ((List) nodeGroups.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    ProxyGroupEntity group = ((GroupEntry) next).group;
                    String targetId = groupTarget.id;
                    if (Objects.equals(group.id, targetId)) {
                        match = next;
                        break;
                    }
                }
                selectedGroup = (GroupEntry) match;
            } else {
                selectedGroup = null;
            }
            // The node to show: the selected node, or the node a selected group currently routes to.
            GroupMember displayNode;
            if (selectedNode == null) {
                if (selectedGroup != null) {
                    displayNode = l4.o_2.j(selectedGroup, (List) tunnelNodes.getValue(),
                            l4.o_2.T(selectedGroup, (Map) groupLatencies.getValue()));
                } else {
                    displayNode = null;
                }
            } else {
                displayNode = selectedNode;
            }
            // Only ServiceStatus.Started counts as running; every other status takes the stopped
            // paths below.
            boolean isRunning = (ServiceStatus) vpnServiceStatus.getValue() == ServiceStatus.Started;
            composer.W(-1049223075);
            NodeLabel nodeLabel;
            // A selected node is labelled with its name and details built from its protocol and
            // network labels plus its problem messages, with l4.v_2.O used when it has none. A
            // selected group uses the group name and the display node's name, or "" when there is
            // none. With neither, there is no label.
            if (selectedNode != null) {
                List labels = NodeRecord.build(selectedNode.protocol, selectedNode.network);
                Object problems = nodeProblemMessages.get(selectedNode.id);
                String details = w4.n_2.g(l4.n_2.I0(labels, problems != null ? l4.o_2.R(problems) : l4.v_2.O),
                        composer);
                String name = selectedNode.name;
                nodeLabel = new NodeLabel(name, details);
            } else if (selectedGroup != null) {
                ProxyGroupEntity group = selectedGroup.group;
                String nodeName;
                if (displayNode != null) {
                    nodeName = displayNode.name;
                } else {
                    nodeName = null;
                }
                String details = nodeName == null ? "" : nodeName;
                String groupName = group.name;
                nodeLabel = new NodeLabel(groupName, details);
            } else {
                nodeLabel = null;
            }
            composer.p(false);
            androidx.lifecycle.x lifecycle = ((androidx.lifecycle.v_2) composer.k(D2.f_2.a)).g();
            s0.U_2 loadedBatchIds = s0.d_2.x(viewModel.loadedBatchIds, composer);
            L0_2 nodeProbes = s0.d_2.x(viewModel.nodeProbes, composer);
            String displayNodeId = displayNode != null ? displayNode.id : null;
            composer.W(-1049191886);
            boolean idChanged = composer.f(displayNodeId);
            Object liveLatencyValue = composer.K();
            s0.O_2 policy = s0.O_2.T;
            // A new holder starting at null replaces the old one whenever composer.f flags a
            // different displayNodeId.
            if (idChanged || liveLatencyValue == empty) {
                liveLatencyValue = s0.d_2.P(null, policy);
                composer.g0(liveLatencyValue);
            }
            s0.U_2 liveLatency = (s0.U_2) liveLatencyValue;
            composer.p(false);
            Boolean runningKey = isRunning;
            String nodeKey = displayNode != null ? displayNode.id : null;
            Map probes = (Map) nodeProbes.getValue();
            composer.W(-1049188198);
            boolean repositoryChanged = composer.f(liveLatency) | composer.g(isRunning) | composer.h(lifecycle)
                    | composer.h(viewModel) | composer.f(displayNode);
            Object repositoryValue = composer.K();
            // Rebuilt when liveLatency, isRunning, lifecycle, viewModel or displayNode is flagged;
            // it is then passed to s0.d_2.f with the running flag, node id and probe map as keys.
            if (repositoryChanged || repositoryValue == empty) {
                repositoryValue = new ProxyRepository(isRunning, lifecycle, liveLatency, viewModel, displayNode, null);
                composer.g0(repositoryValue);
            }
            y4.e_2 latencyEffect = (y4.e_2) repositoryValue;
            composer.p(false);
            s0.d_2.f(runningKey, nodeKey, probes, latencyEffect, composer);
            composer.W(-1049175982);
            Object serverInfoValue = composer.K();
            // Unlike liveLatency, this holder is created only on the marker and is not tied to any
            // key.
            if (serverInfoValue == empty) {
                serverInfoValue = s0.d_2.P(null, policy);
                composer.g0(serverInfoValue);
            }
            s0.U_2 serverInfo = (s0.U_2) serverInfoValue;
            composer.p(false);
            Boolean serverKey = isRunning;
            composer.W(-1049173017);
            boolean serverChanged = composer.g(isRunning) | composer.h(lifecycle) | composer.h(viewModel);
            Object serverValue = composer.K();
            // Rebuilt when isRunning, lifecycle or viewModel is flagged, and passed to s0.d_2.h
            // with isRunning as key.
            if (serverChanged || serverValue == empty) {
                ProxyServer proxyServer = new ProxyServer(isRunning, lifecycle, serverInfo, viewModel, null);
                composer.g0(proxyServer);
                serverValue = proxyServer;
            }
            y4.e_2 serverEffect = (y4.e_2) serverValue;
            composer.p(false);
            s0.d_2.h(serverKey, composer, serverEffect);
            // A stored probe only counts if it belongs to the node's current latency.
            NodeProbe probe;
            // Example: displayNode.latency 120 against a probe whose latency() is 95 drops the
            // probe. Equal values, including both null, keep it.
            if (displayNode == null || (probe = (NodeProbe) ((Map) nodeProbes.getValue()).get(displayNode.id)) == null
                    || !Objects.equals(probe.latency(), displayNode.latency)) {
                probe = null;
            }
            k4.k_2 measured = (k4.k_2) liveLatency.getValue();
            RouteState route = (RouteState) routeState.getValue();
            Integer storedLatency;
            if (displayNode != null) {
                storedLatency = displayNode.latency;
            } else {
                storedLatency = null;
            }
            Integer pageLatency;
            // A page value is used only when the probe, its pageMs and its pageTarget are all
            // non-null.
            if (probe == null || (pageLatency = probe.pageMs) == null || probe.pageTarget == null) {
                pageLatency = null;
            }
            Latency latency;
            // Branches are tried in order. Stopped with no stored latency and a probe lacking
            // pageMs gives a failure whose reason comes from ProbeErrors. Otherwise stopped gives
            // the stored and page values. Running with a measurement gives its ms when k4.k_2.a
            // returns null, else a failure. Then a Measured route gives its ms, Unavailable gives
            // a failure, and anything else falls back to the stored values. Code 24 forces failed
            // to false and 16 keeps true, so failures arise only where true is passed.
            if (!isRunning && storedLatency == null && probe != null && probe.pageMs == null) {
                Integer reason = ProbeErrors.reasonFor(probe.error);
                latency = new Latency(null, null, false, true, reason);
            } else if (!isRunning) {
                latency = new Latency(storedLatency, pageLatency, false, false, 24);
            } else if (measured != null) {
                Object result = measured.O;
                if (k4.k_2.a(result) == null) {
                    Integer ms = ((Number) result).intValue();
                    latency = new Latency(ms, null, true, false, 24);
                } else {
                    latency = new Latency(null, null, true, true, 16);
                }
            } else if (route instanceof Measured) {
                Integer ms = ((Measured) route).latencyMs;
                latency = new Latency(ms, null, true, false, 24);
            } else {
                latency = route instanceof Unavailable ? new Latency(null, null, true, true, 16)
                        : new Latency(storedLatency, pageLatency, false, false, 24);
            }
            Object[] saveKeys = new Object[0];
            composer.W(-1049156579);
            Object initialValue = composer.K();
            // Created only on the marker, so one DefaultValueLambdas(17) instance is passed to
            // a.a_2.b0 on every later pass.
            if (initialValue == empty) {
                initialValue = new DefaultValueLambdas(17);
                composer.g0(initialValue);
            }
            y4.a_2 initialExpanded = (y4.a_2) initialValue;
            composer.p(false);
            s0.U_2 expandedKeyHashes = (s0.U_2) a.a_2.b0(saveKeys, null, initialExpanded, composer, 3072, 6);
            s0.U_2 pendingSubscriptionRefreshes = s0.d_2.x(viewModel.pendingSubscriptionRefreshes, composer);
            k4.p_2 unit = k4.p_2.a;
            composer.W(-1049146060);
            boolean viewModelChanged = composer.h(viewModel);
            Object vpnActionValue = composer.K();
            // Rebuilt only when viewModel is flagged, and passed to s0.d_2.h with the constant
            // k4.p_2.a as key rather than the running state.
            if (viewModelChanged || vpnActionValue == empty) {
                vpnActionValue = new ProxyVpnAction(viewModel, null);
                composer.g0(vpnActionValue);
            }
            y4.e_2 vpnEffect = (y4.e_2) vpnActionValue;
            composer.p(false);
            s0.d_2.h(unit, composer, vpnEffect);
            String displayName = displayNode != null ? displayNode.name : null;
            composer.W(-1049141606);
            boolean nameChanged = composer.f(displayName);
            Object placeValue = composer.K();
            // Recomputed when the display name changes. The result is null when there is no
            // display node or PlaceIndex.findByName finds nothing, and that null is stored as
            // well.
            if (nameChanged || placeValue == empty) {
                Place place;
                if (displayNode != null) {
                    String name = displayNode.name;
                    PlaceResult result = PlaceIndex.INSTANCE.findByName(name);
                    if (result != null) {
                        LatLng coords = result.location;
                        double lat = coords.lat;
                        double lon = coords.lon;
                        place = new Place(lat, lon);
                    } else {
                        place = null;
                    }
                } else {
                    place = null;
                }
                composer.g0(place);
                placeValue = place;
            }
            Place place = (Place) placeValue;
            composer.p(false);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            String country;
            if (displayNode != null) {
                country = displayNode.country;
            } else {
                country = null;
            }
            composer.W(-1049136694);
            boolean countryChanged = composer.f(country);
            Object resolvedPlaceValue = composer.K();
            // Reset to a new null holder whenever the display node's country changes.
            if (countryChanged || resolvedPlaceValue == empty) {
                resolvedPlaceValue = s0.d_2.P(null, policy);
                composer.g0(resolvedPlaceValue);
            }
            s0.U_2 resolvedPlace = (s0.U_2) resolvedPlaceValue;
            composer.p(false);
            Boolean lookupKey = isRunning;
            composer.W(-1049130250);
            boolean lookupChanged = composer.f(country) | composer.f(place) | composer.f(resolvedPlace)
                    | composer.h(context);
            Object lookupValue = composer.K();
            // Rebuilt when country, place, resolvedPlace or context is flagged, and passed to
            // s0.d_2.g with country and isRunning as keys.
            if (lookupChanged || lookupValue == empty) {
                lookupValue = new PlaceLookup(country, place, context, resolvedPlace, null);
                composer.g0(lookupValue);
            }
            y4.e_2 lookupEffect = (y4.e_2) lookupValue;
            composer.p(false);
            s0.d_2.g(country, lookupKey, lookupEffect, composer);
            // Most values reach NodeScreenContent as holders (s0.U_2) rather than read values,
            // alongside the derived place, node, latency, label and grouped list.
            d3_2.a(m1.J_2.a((m1.J_2) composer.k(d3_2.a), 0L, 0L, null, null, 0L, w4.n_2.i((float) 1.25, 8589934592L),
                    null, null, 16646143),
                    A0.d_2.c(2099617916,
                    new NodeScreenContent(place, displayNode, latency, vpnServiceStatus, nodeLabel, routeState,
                    currentMode, onConnect, onDisconnect, viewModel, isDarkTheme, loadedBatchIds, activeRuleMode,
                    ruleCount, manualActiveIface, appStats, nodeProbeErrors, isRunning, multiplexMode, tunnelNodes,
                    nodeGroups, onAddNode, expandedKeyHashes, groupLatencies, selectedTarget, mainNodesGrouped,
                    nodeSwitchTitle, nodeProblemMessages, pendingSubscriptionRefreshes, resolvedPlace, serverInfo),
                    composer), composer, 48);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            // Carries all four arguments plus changed for the scope from composer.t().
            scope.d = new NodeScreenRestart(viewModel, onConnect, onDisconnect, onAddNode, changed);
        }
    }

    /**
     * Draws one fixed resource string in the theme's darkGray; the body is skipped only when
     * changed is 0 and composer.B() is true.
     */
    public static final void showEmptyState(int changed, s0.o_2 composer) {
        composer.Y(1487104026);
        if (changed == 0 && composer.B()) {
            composer.P();
        } else {
            String text = X2.u_2.c0(2131755387, composer);
            long color = AppTheme.colors(composer).darkGray;
            long fontSize = w4.n_2.e(13);
            E0.n_2 modifier = E0.n_2.a;
            float horizontal = 20;
            d3_2.b(text, androidx.compose.foundation.layout.a_2.m(modifier, horizontal, 0.0F, horizontal, 12, 2), color,
                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        }
        i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new IntLambdas(changed, 1);
        }
    }

    public static final void toggleSelection(String value, s0.U_2 selection) {
        // Uses l4.n_2.H0 when the current list contains value and l4.n_2.J0 otherwise, then stores
        // the result back in selection; contains compares with equals.
        selection.setValue(((List) selection.getValue()).contains(value) ? l4.n_2.H0((List) selection.getValue(), value)
                : l4.n_2.J0((List) selection.getValue(), value));
    }

    public static J0.u_2 createImageReader(int width, int height, int format, int maxImages) {
        // ImageReader.newInstance throws IllegalArgumentException when width, height or maxImages
        // is below 1.
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new J0.u_2(reader);
    }

    public static final boolean isSame(int first, int second) {
        return first == second;
    }

    public static final int statusTextRes(ServiceStatus status) {
        // Depends on ServiceStatus declaration order: ordinals 0 to 3 each map to one string
        // resource and any other ordinal throws J4.u_2, so reordering or adding constants changes
        // or breaks the text.
        int ordinal = status.ordinal();
        int textRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new J4.u_2(0);
                    }
                    textRes = 2131755399;
                } else {
                    textRes = 2131755396;
                }
            } else {
                textRes = 2131755397;
            }
        } else {
            textRes = 2131755398;
        }
        return textRes;
    }

    public static final boolean isLatencyFailed(GroupMember node) {
        // A node that has both a latency and an error is not treated as failed.
        return node.latency == null && node.latencyError != null;
    }
}
