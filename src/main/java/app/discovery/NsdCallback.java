/*
 * Bundles seventeen small deferred actions into one Action and picks one by kind when invoke runs.
 * The values 0 through 15 each have their own case, and any other value falls to the default
 * branch. The fields first and second hold the two captured objects, and each branch casts them to
 * the types it needs. Most branches update a MutableState, call a MainViewModel, or run callbacks,
 * then return Unit. Kind 3 runs a blocking accept loop on a ServerSocket, kind 14 returns an
 * NsdServiceListener instead of Unit, and kind 15 stops NSD discovery.
 */
package app.discovery;

import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.concurrent.RejectedExecutionException;

import app.geo.places.Place;
import app.geo.places.ProfileModel;
import app.geo.places.RuleNodeType;
import app.geo.places.ServerContext;
import app.group.data.GroupMember;
import app.group.data.ProxyGroupEntity;
import app.group.data.ProxyGroupWrapper;
import app.main.ConfirmDialogData;
import app.main.IconComponents;
import app.main.LoadState;
import app.main.MainViewModel;
import app.main.OutboundConfig;
import app.main.ResMessage;
import app.main.RuleNameChecker;
import app.settings2.DiscoveryListener;
import app.settings2.NsdServiceListener;
import app.settings2.SettingsValue;
import app.util.AppUtils;
import B.ClientHandler;
import H4.StringUtil;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import e1.ValueHolder;
import e1.ValueSource;
import k4.Unit;
import l4.CollectionCopier;
import l4.DbUtil;
import m1.SubscriptionLink;
import s0.MutableIntState;
import s0.MutableState;
import s4.EnumEntries;
import y4.Action;
import y4.Function1;
import z4.Checks;

public final class NsdCallback implements Action {
    /**
     * Picks the invoke branch; a value with no case of its own falls to default, which expects a
     * MutableState in first and a Place in second.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always sets kind 15, so invoke stops the discovery tied to this listener on this manager.
     */
    public NsdCallback(ProducerScope owner, NsdManager manager, DiscoveryListener listener) {
        this.kind = 15;
        this.first = manager;
        this.second = listener;
    }

    public NsdCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order is reversed from the other constructor: the state goes into first and obj
     * into second, which fits the branches that cast first to MutableState.
     */
    public NsdCallback(Object obj, MutableState mutableState, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Object obj = this.first;
                ((MutableState) obj).setValue(Boolean.FALSE);
                MutableIntState mutableIntState = (MutableIntState) this.second;
                mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                return unit;
            case 1:
                ((MutableState) this.first).setValue((SelectionScope) this.second);
                return unit;
            case 2:
                // Cycle to the next rule node type, wrapping around at the end
                EnumEntries entries = RuleNodeType.ENTRIES;
                // Steps to the next enum entry and wraps with modulo; for example, with 3 entries
                // and the current ordinal 2, (2 + 1) % 3 = 0 gives the first entry.
                RuleNodeType ruleNodeType = (RuleNodeType) entries.get((((RuleNodeType) this.second).ordinal() + 1) % entries.getSize());
                ((MainViewModel) this.first).changeSetting(ruleNodeType);
                return unit;
            case 3:
                // Accept loop: only clients on the local network are handed to the executor
                ServerContext serverContext = (ServerContext) this.first;
                // Loops until the socket reports closed or accept throws; closing the ServerSocket
                // from another thread makes a blocked accept throw, which ends the loop.
                while (true) {
                    ServerSocket serverSocket = (ServerSocket) this.second;
                    if (!serverSocket.isClosed()) {
                        try {
                            Socket accept = serverSocket.accept();
                            InetAddress inetAddress2 = accept.getInetAddress();
                            Checks.checkNotNullExpressionValue(inetAddress2, "getInetAddress(...)");
                            // The isLocal predicate alone decides whether a peer is served; a
                            // refused socket is closed at once and the refusal is logged.
                            if (((Boolean) serverContext.isLocal.invoke(inetAddress2)).booleanValue()) {
                                try {
                                    // If the executor rejects the task, for instance after
                                    // shutdown, no handler will own the socket, so it is closed
                                    // here and any close error is only logged.
                                    serverContext.executor.execute(new ClientHandler(serverContext, 20, accept));
                                } catch (RejectedExecutionException unused) {
                                    try {
                                        accept.close();
                                    } catch (Throwable th) {
                                        DbUtil.logError(th);
                                    }
                                }
                            } else {
                                serverContext.log.invoke("refused a connection from outside the local network");
                                try {
                                    accept.close();
                                } catch (Throwable th2) {
                                    DbUtil.logError(th2);
                                }
                            }
                        } catch (IOException unused2) {
                            // An IOException from accept ends the loop quietly and returns Unit;
                            // it is not logged.
                            return unit;
                        }
                    } else {
                        return unit;
                    }
                }
            case 4:
                ((Function1) this.first).invoke((LoadState) this.second);
                return unit;
            case 5:
                MutableState confirmVisible = (MutableState) this.first;
                int flags = IconComponents.flags;
                // Clears the dialog flag before running onConfirm, so the dialog is already marked
                // hidden when the callback runs.
                confirmVisible.setValue(Boolean.FALSE);
                ((ConfirmDialogData) this.second).onConfirm.invoke();
                return unit;
            case 6:
                ((Function1) this.first).invoke((ProfileModel) this.second);
                return unit;
            case 7:
                // A null link or a blank url stops the loading indicator and shows an error
                // message; otherwise the url is passed on as input.
                SubscriptionLink subscriptionLink = ((ValueHolder) ((ValueSource) this.second)).getValue();
                String str = subscriptionLink != null ? subscriptionLink.url : null;
                MainViewModel mainViewModel2 = (MainViewModel) this.first;
                if (str != null && !StringUtil.isBlank(str)) {
                    mainViewModel2.onInputChanged(str);
                } else {
                    MutableStateFlow loadingState = mainViewModel2.loadingState;
                    loadingState.setValue(Boolean.FALSE);
                    mainViewModel2.showError(new ResMessage(2131755406));
                }
                return unit;
            case 8:
                OutboundConfig outboundConfig = (OutboundConfig) this.first;
                GroupMember groupMember = outboundConfig.group;
                MainViewModel mainViewModel3 = (MainViewModel) this.second;
                // Launches the RuleNameChecker task only when the config has a group member, but
                // clears the selection in both cases.
                if (groupMember != null) {
                    String str2 = groupMember.id;
                    Checks.checkNotNullParameter(str2, "id");
                    mainViewModel3.launchTask(new RuleNameChecker(1, str2, null, mainViewModel3));
                }
                mainViewModel3.clearSelection();
                return unit;
            case 9:
                ProxyGroupEntity proxyGroupEntity = ((ProxyGroupWrapper) this.second).entity;
                MainViewModel mainViewModel4 = (MainViewModel) this.first;
                mainViewModel4.getClass();
                String str3 = proxyGroupEntity.id;
                Checks.checkNotNullParameter(str3, "id");
                // Same task as kind 8 but with mode 0 and the group entity's id, and without
                // clearing the selection.
                mainViewModel4.launchTask(new RuleNameChecker(0, str3, null, mainViewModel4));
                return unit;
            case 10:
                ((Action) this.first).invoke();
                ((Action) this.second).invoke();
                return unit;
            case 11:
                ((MutableState) this.first).setValue((SettingsValue) this.second);
                return unit;
            case 12:
                String str4 = (String) this.first;
                // Builds a plain-text SEND intent and shows it through a system chooser whose
                // title comes from a string resource.
                Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str4);
                Checks.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                Context context = (Context) this.second;
                context.startActivity(Intent.createChooser(putExtra, context.getString(2131755866)));
                return unit;
            case 13:
                NsdServiceInfo nsdServiceInfo = (NsdServiceInfo) this.second;
                ((MutableState) this.first).setValue(nsdServiceInfo.getServiceName());
                return unit;
            case 14:
                ArrayList arrayList = (ArrayList) this.first;
                ArrayList arrayList2 = new ArrayList();
                // Collects the share link of each member and drops a member when buildShareLink
                // returns null; for example, 5 members with 2 nulls give 2 as the skipped count
                // and three links joined by newlines.
                for (GroupMember groupMember2 : (ArrayList<GroupMember>) arrayList) {
                    String buildShareLink = AppUtils.buildShareLink(groupMember2);
                    if (buildShareLink != null) {
                        arrayList2.add(buildShareLink);
                    }
                }
                return new NsdServiceListener(arrayList.size() - arrayList2.size(), (String) this.second, CollectionCopier.joinToString(arrayList2, "\n", null, null, null, 62));
            case 15:
                NsdManager nsdManager = (NsdManager) this.first;
                DiscoveryListener discoveryListener = (DiscoveryListener) this.second;
                try {
                    // If stopping fails, for example because the listener is not registered, the
                    // error is logged and not thrown, so the caller always gets Unit.
                    nsdManager.stopServiceDiscovery(discoveryListener);
                } catch (Throwable th3) {
                    DbUtil.logError(th3);
                }
                return unit;
            default:
                ((MutableState) this.first).setValue((Place) this.second);
                return unit;
        }
    }
}
