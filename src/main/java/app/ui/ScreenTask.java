/*
 * Bundles many small screen actions into one no-argument callback: the int kind picks a branch in
 * invoke, and the four untyped slots carry whatever that branch needs, cast back on use. Branches
 * cover protocol switching in a proxy form, removing duplicate nodes, installing an update, saving
 * a share card image to the gallery, saving a subscription filter, announcing the chosen location,
 * per-app routing, moving work to the foreground and deleting a group. Each branch returns Unit
 * except kind 9, which returns null, and any throwable is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import app.config.GroupWithMembers;
import app.config.Node;
import app.config.ProxyGroup;
import app.config.Subscription;
import app.group.GroupDraft;
import app.group.ProxyGroupScreens;
import app.keyvalue.KeyValueRepository;
import app.main.MainViewModel;
import app.main.Prefs;
import app.main.UiText;
import app.proxy.ProtocolForms;
import app.rules.AppHelpers;
import app.rules.GroupNode;
import app.rules.LocationKey;
import app.rules.PlainNode;
import app.rules.Release;
import app.routing.ui.RoutingScreensKt;
import app.session.FilterMode;
import app.settings2.SettingsScreens;
import app.settings2.AppSettings;
import app.share.ShareCard;
import kotlin.Unit;
import subscription.NodeFilter;
import subscription.SubscriptionParser;

import java.io.IOException;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScreenTask implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch of invoke; values 0 to 9 have their own branches and every other value
     * runs the group-deletion default.
     */
    public final int kind;
    /**
     * The four slots have no fixed meaning; each branch casts them to its own types, so a wrong
     * pairing of kind and arguments fails with ClassCastException when invoked, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScreenTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Shortcut for the duplicate-removal branch: fixes kind to 1 and places the preferred node id
     * in first, the node list in second, the view model in third and the selection set in fourth.
     */
    public ScreenTask(List nodes, String preferredId, MainViewModel viewModel, Set selection) {
        this.kind = 1;
        this.second = nodes;
        this.first = preferredId;
        this.third = viewModel;
        this.fourth = selection;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    String oldProtocol = (String) this.second;
                    String newProtocol = (String) this.first;
                    // Nothing happens when the protocol is unchanged, so re-selecting the current
                    // protocol keeps every field.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(newProtocol, oldProtocol)) {
                        // Only the common connection fields survive a protocol change.
                        AbstractMap kept = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.third).entrySet()) {
                            String key = (String) entry.getKey();
                            // Only the keys name, server, port and via are copied; for example
                            // {name, server, port, uuid} keeps the first three and drops uuid.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(key, "name") && !kotlin.jvm.internal.Intrinsics.areEqual(key, "server") && !kotlin.jvm.internal.Intrinsics.areEqual(key, "port")
                                    && !kotlin.jvm.internal.Intrinsics.areEqual(key, "via")) {
                                continue;
                            }
                            kept.put(entry.getKey(), entry.getValue());
                        }
                        // The new protocol's defaults and the kept fields both go to C0, and its
                        // map is handed with the new protocol to i on the object in fourth.
                        LinkedHashMap merged = o4.y_2.C0(ProtocolForms.defaultsFor(newProtocol), kept);
                        ((B4.e_2) this.fourth).i(newProtocol, merged);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Iterable nodes = (List) this.second;
                    SubscriptionParser parser = SubscriptionParser.INSTANCE;
                    LinkedHashMap groups = new LinkedHashMap<>();
                    for (Object node : nodes) {
                        // Nodes are grouped by the list returned from describeNode, relying on
                        // list equality, and the LinkedHashMap keeps groups in first-seen order.
                        List key = SubscriptionParser.describeNode((Node) node);
                        Object group = groups.get(key);
                        if (group == null) {
                            group = new ArrayList<>();
                            groups.put(key, group);
                        }
                        ((List) group).add(node);
                    }
                    ArrayList duplicateGroups = new ArrayList<>();
                    for (Object group : (Iterable) groups.values()) {
                        // Only groups with two or more nodes hold duplicates; single nodes are
                        // never marked.
                        if (((List) group).size() > 1) {
                            duplicateGroups.add(group);
                        }
                    }
                    // In each group of duplicates keep the preferred node (or the first one) and mark the rest.
                    HashSet redundantIds = new HashSet<>();
                    for (List group : (ArrayList<List>) duplicateGroups) {
                        Node kept = null;
                        for (Object candidate : group) {
                            // The preferred id wins only when a node in this group has it;
                            // otherwise the group's first node in input order is kept.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((Node) candidate).id, (String) this.first)) {
                                kept = (Node) candidate;
                                break;
                            }
                        }
                        if (kept == null) {
                            kept = (Node) kotlin.collections.CollectionsKt.first(group);
                        }
                        ArrayList others = new ArrayList<>();
                        for (Object candidate : group) {
                            // Reference comparison, so only the kept object itself is skipped; for
                            // a group [A, B, C] whose preferred id matches B, A and C are marked.
                            if ((Node) candidate != kept) {
                                others.add(candidate);
                            }
                        }
                        for (Node other : (ArrayList<Node>) others) {
                            redundantIds.add(other.id);
                        }
                    }
                    int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(nodes, 10);
                    ArrayList ids = new ArrayList<>(capacity);
                    for (Node node : (Iterable<Node>) nodes) {
                        ids.add(node.id);
                    }
                    // Ids are filtered in the original node order, so removedIds lists them as
                    // they appear in the input; input with no duplicates yields an empty list.
                    ArrayList removedIds = new ArrayList<>();
                    for (Object id : ids) {
                        if (redundantIds.contains((String) id)) {
                            removedIds.add(id);
                        }
                    }
                    // The view model, selection set and two resource ids go to NodeRemoval
                    // together with the ids to remove.
                    NodeRemoval.removeNodes((MainViewModel) this.third, (Set) this.fourth, removedIds, 2131755931, 2131755929);
                    return Unit.INSTANCE;
                }
                case 2: {
                    List ruleTypes = RoutingScreensKt.ruleTypes;
                    // The current values of the three holders are read at invocation time and
                    // passed to h on the object in first.
                    String value = (String) ((v0.U_2) this.second).getValue();
                    String value1 = (String) ((v0.U_2) this.third).getValue();
                    String value2 = (String) ((v0.U_2) this.fourth).getValue();
                    ((B4.f_2) this.first).h(value, value1, value2);
                    return Unit.INSTANCE;
                }
                case 3: {
                    // The elapsed-realtime clock, which counts from boot and ignores wall-clock
                    // changes, is passed to h on the holder in fourth before the install starts.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((v0.Z_2) this.fourth).h(elapsedRealtime);
                    Release release = (Release) this.third;
                    Context context = (Context) this.first;
                    MainViewModel viewModel = (MainViewModel) this.second;
                    // The install is started first, then update info is reloaded and the checking
                    // state is set to true.
                    SettingsScreens.startInstall(context, viewModel, release);
                    viewModel.loadUpdateInfo();
                    Boolean checking = Boolean.TRUE;
                    kotlinx.coroutines.flow.MutableStateFlow checkingState = viewModel.checkingState;
                    // getClass works as a null check: a null state flow throws
                    // NullPointerException before setValue.
                    checkingState.getClass();
                    checkingState.setValue(checking);
                    return Unit.INSTANCE;
                }
                case 4: {
                    Bitmap bitmap = (Bitmap) this.third;
                    String subtitle = ((ShareCard) this.fourth).subtitle;
                    ContentResolver contentResolver = ((Context) this.second).getContentResolver();
                    ContentValues values = new ContentValues();
                    // The file name embeds the current epoch milliseconds, giving
                    // cardkeep-<millis>.png under Pictures/Cardkeep.
                    values.put("_display_name", "cardkeep-" + System.currentTimeMillis() + ".png");
                    values.put("mime_type", "image/png");
                    values.put("relative_path", "Pictures/Cardkeep");
                    values.put("title", subtitle);
                    // The row is inserted as pending, which MediaStore uses to keep it hidden from
                    // other apps until writing ends.
                    values.put("is_pending", Integer.valueOf(1));
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    boolean saved = false;
                    // A null uri from insert skips writing entirely and reports failure.
                    if (uri != null) {
                        try {
                            OutputStream stream = contentResolver.openOutputStream(uri);
                            boolean compressed;
                            if (stream == null) {
                                compressed = false;
                            } else {
                                try {
                                    // PNG ignores the quality value 100; compress returns false
                                    // when it cannot write, and that result becomes the saved
                                    // flag.
                                    compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                } catch (Throwable failure) {
                                    // On any failure the stream is closed with the error attached
                                    // and the error rethrown; only IOException is handled below.
                                    kotlin.io.CloseableKt.closeFinally(stream, failure);
                                    throw failure;
                                }
                                kotlin.io.CloseableKt.closeFinally(stream, null);
                            }
                            // The pending flag is cleared even when compress returned false or no
                            // stream opened, so saved, not this update, decides the message.
                            values.clear();
                            values.put("is_pending", Integer.valueOf(0));
                            contentResolver.update(uri, values, null, null);
                            saved = compressed;
                        } catch (IOException e) {
                            Log.w("ShareScreen", "saving the card failed: ".concat(e.getClass().getSimpleName()));
                            // After an IOException the half-written row is deleted and saved stays
                            // false.
                            contentResolver.delete(uri, null, null);
                        }
                    }
                    int messageId = saved ? 2131755871 : 2131755169;
                    UiText message = new UiText(messageId);
                    ((MainViewModel) this.first).showMessage(message);
                    return Unit.INSTANCE;
                }
                case 5: {
                    MainViewModel viewModel = (MainViewModel) this.first;
                    viewModel.getClass();
                    Subscription subscription = (Subscription) this.second;
                    NodeFilter filter = (NodeFilter) this.third;
                    AppSettings.INSTANCE.getClass();
                    KeyValueRepository store = AppSettings.store;
                    List defaults = NodeFilter.fakeKeywords;
                    String subscriptionId = subscription.subscriptionId;
                    // The id is checked for null before it builds the key, for example
                    // subscription_filter:abc for id abc.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
                    String key = "subscription_filter:".concat(subscriptionId);
                    JSONObject json = new JSONObject();
                    List keep = filter.keep;
                    JSONObject withKeep = json.put("keep", new JSONArray(keep));
                    List drop = filter.drop;
                    // The filter is stored as JSON with keep and drop arrays, a prefix and a
                    // dropFake flag, e.g. {"keep":["HK"],"drop":[],"prefix":"","dropFake":true}.
                    String serialized = withKeep.put("drop", new JSONArray(drop)).put("prefix", filter.prefix)
                            .put("dropFake", filter.dropFake).toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(serialized, "toString(...)");
                    // Storing happens before the refresh is launched, and the callback in fourth
                    // runs last.
                    store.putString(key, serialized);
                    ViewModelJobs.refreshSubscription(viewModel, subscriptionId);
                    ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                    return Unit.INSTANCE;
                }
                case 6: {
                    LocationKey selected = (LocationKey) ((v0.U_2) this.second).getValue();
                    String name;
                    // The selected location is resolved to a display name: a plain node is looked
                    // up by id in the node list, a group node in the group list.
                    if (selected instanceof PlainNode) {
                        Node match = null;
                        for (Object candidate : (List) ((v0.U_2) this.third).getValue()) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(((Node) candidate).id, ((PlainNode) selected).id)) {
                                match = (Node) candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            name = match.name;
                        } else {
                            name = null;
                        }
                    } else if (selected instanceof GroupNode) {
                        GroupWithMembers match = null;
                        for (Object candidate : (List) ((v0.U_2) this.fourth).getValue()) {
                            ProxyGroup group = ((GroupWithMembers) candidate).group;
                            String groupId = ((GroupNode) selected).id;
                            if (kotlin.jvm.internal.Intrinsics.areEqual(group.id, groupId)) {
                                match = (GroupWithMembers) candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            name = match.group.name;
                        } else {
                            name = null;
                        }
                    } else {
                        // A null selection yields a null name; any other LocationKey subtype
                        // throws NoWhenBranchMatchedException.
                        if (selected != null) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        name = null;
                    }
                    // A missing name is shown as an empty string in the long toast, formatted from
                    // a string resource.
                    Object[] formatArgs = {name == null ? "" : name};
                    Context context = (Context) this.first;
                    Toast.makeText(context, context.getString(2131756014, formatArgs), 1).show();
                    // Walk the wrapper chain to find the hosting activity.
                    Activity activity = null;
                    // Each step unwraps one ContextWrapper layer; the Activity test runs first
                    // because an Activity is itself a ContextWrapper. A chain with no Activity
                    // leaves activity null and nothing moves.
                    for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        }
                    }
                    if (activity != null) {
                        // Passing true lets the task go to the back even when this activity is not
                        // its root.
                        activity.moveTaskToBack(true);
                    }
                    return Unit.INSTANCE;
                }
                // Auto-connect is turned off before the refresh starts.
                case 7:
                    ((MainViewModel) this.first).setAutoConnect(false);
                    AppHelpers.startRefresh((R4.e_2) this.second, (v0.U_2) this.third, (v0.Y_2) this.fourth);
                    return Unit.INSTANCE;
                case 8: {
                    v0.L0_2 modeState = (v0.U_2) this.second;
                    boolean enabled = false;
                    // Per-app routing counts as enabled for every mode except All.
                    if ((FilterMode) modeState.getValue() != FilterMode.All) {
                        enabled = true;
                    }
                    int mode = 1;
                    // The mode number comes from the enum ordinal: ordinal 0 maps to 2, ordinal 1
                    // keeps 1, ordinal 2 reads perAppMode from the current prefs, and any further
                    // ordinal throws.
                    int ordinal = ((FilterMode) modeState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            mode = ((Prefs) ((v0.U_2) this.third).getValue()).perAppMode;
                        }
                    } else {
                        mode = 2;
                    }
                    // The package set in fourth is passed as is, with the enabled flag and mode,
                    // to updatePerApp.
                    Set packages = (Set) ((v0.U_2) this.fourth).getValue();
                    ((MainViewModel) this.first).updatePerApp(enabled, mode, packages);
                    return Unit.INSTANCE;
                }
                case 9: {
                    j3.m_2 updater = (j3.m_2) this.first;
                    UUID uuid = (UUID) this.second;
                    Z2.l_2 foregroundInfo = (Z2.l_2) this.third;
                    Context context = (Context) this.fourth;
                    String workSpecId = uuid.toString();
                    // The work spec is looked up by the UUID's string form; the branch refuses to
                    // go on when it is missing or when a() on its b returns true.
                    i3.p_2 workSpec = updater.c.j(workSpecId);
                    if (workSpec == null || workSpec.b.a()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    a3.f_2 processor = updater.b;
                    // Here f, g and a are read and changed only while holding processor.k; a is
                    // created by j3.i.a under the tag ProcessorForegroundLck and acquired only
                    // when it is still null.
                    synchronized (processor.k) {
                        androidx.work.Logger.get().info(a3.f_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        // The entry moves from g to f under the same lock; when g has no entry for
                        // the id, no service is started in this block.
                        app.ui.widgets.I_2 wrapper = (app.ui.widgets.I_2) processor.g.remove(workSpecId);
                        if (wrapper != null) {
                            if (processor.a == null) {
                                (processor.a = j3.i.a(processor.b, "ProcessorForegroundLck")).acquire();
                            }
                            processor.f.put(workSpecId, wrapper);
                            Intent intent = h3.a_2.a(processor.b, a3.u_2.J(wrapper.a), foregroundInfo);
                            Context appContext = processor.b;
                            // From API 26 a background app must use startForegroundService; older
                            // versions use startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                androidx.core.content.ContextCompat.startForegroundService(appContext, intent);
                            } else {
                                appContext.startService(intent);
                            }
                        }
                    }
                    i3.j_2 generationalId = a3.u_2.J(workSpec);
                    String dispatcherTag = h3.a_2.Y;
                    // Whether or not the block above started a service, an ACTION_NOTIFY intent
                    // carrying the notification id, service type, notification, work spec id and
                    // generation is sent to SystemForegroundService.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                    intent.putExtra("KEY_GENERATION", generationalId.b);
                    context.startService(intent);
                    // This branch returns null rather than Unit.
                    return null;
                }
                default: {
                    v0.U_2 visible = (v0.U_2) this.fourth;
                    Object empty = ProxyGroupScreens.intervalSeconds;
                    // The holder in fourth is set to false before any delete is requested.
                    visible.setValue(Boolean.FALSE);
                    String id = ((GroupDraft) this.first).id;
                    // A draft with a null id skips deletion; the holder change and the callback in
                    // third still happen.
                    if (id != null) {
                        MainViewModel viewModel = (MainViewModel) this.second;
                        viewModel.getClass();
                        ViewModelJobs.deleteGroup(viewModel, id);
                    }
                    ((kotlin.jvm.functions.Function0) (C4.i) this.third).invoke();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke through sneakyThrow, which never
            // returns; the throw statement only lets the catch block end the method under the
            // language's flow rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
