/*
 * Bundles ten unrelated no-argument actions into one callable object, so a single instance can be
 * handed wherever a callback is expected and `invoke` later does whatever `kind` names. The
 * actions cover saving a bitmap into the shared image collection, storing a subscription's node
 * filter, applying a route and sending the app to the background, saving VPN scope settings,
 * promoting background work to a foreground service, closing a group editor, rebuilding proxy
 * fields after a protocol change, flagging duplicate nodes, and opening a release. Every action
 * reads its inputs from the four untyped fields, and each kind casts them to its own types, so the
 * constructor used must match the kind.
 */
package app.ui.actions;

import J4.u_2;

import X2.I_2;

import app.discovery.SelectionScope;

import app.group.ui.GroupConfig;
import app.group.ui.GroupEditorScreensKt;

import g3.m_2;

import app.group.data.GroupEntry;
import app.group.data.GroupMember;
import groups.GroupWrapper;

import k4.p_2;

import l4.n_2;
import l4.z_2;

import app.main.ConnectionsState;
import main.MainViewModel;
import app.main.ResMessage;
import app.main.RuleNameChecker;

import navigation.SettingsDefaults;

import places.NodeNameTarget;
import app.geo.places.Release;
import app.geo.places.RouteTarget;
import places.RuleNameFilter;

import app.proxy.ProxyProtocols;

import s0.U_2;
import s0.Y_2;
import s0.Z_2;

import app.settings2.SettingsScreens;

import app.settings.AppSettings;

import storage.PropertyStore;

import app.subscription.NodeFilter;
import subscription.NodeGroupKeys;

import app.util.AppUtils;

import z4.j_2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.work.impl.foreground.SystemForegroundService;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Several merged no-argument callbacks; {@code kind} selects the one that runs. */
public final class WorkerTask implements y4.a_2 {
    /**
     * Chooses the branch in `invoke`; values 0 to 9 have their own case and any other value runs
     * the release-opening default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arguments are taken in the order first, fourth, second, third, so the positional order
     * differs from the field order; callers must pass values in this order.
     */
    public WorkerTask(Object first, Object fourth, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Shares its erased signature shape with the other general constructor but takes the fourth
     * field first and requires `third` to be a `U_2`.
     */
    public WorkerTask(Object fourth, Object first, Object second, U_2 third, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always builds kind 8, the duplicate-node action; `savedName` picks which member of each
     * duplicate bucket is kept.
     */
    public WorkerTask(List nodes, String savedName, MainViewModel viewModel, Set selection) {
        this.kind = 8;
        this.fourth = nodes;
        this.second = savedName;
        this.first = viewModel;
        this.third = selection;
    }

    /**
     * Always builds kind 5; the three values must belong to the same work item, because the id is
     * looked up in `workRuntime` and the notification data comes from `foregroundInfo`.
     */
    public WorkerTask(m_2 workRuntime, UUID workSpecId, W2.m_2 foregroundInfo, Context context) {
        this.kind = 5;
        this.first = workRuntime;
        this.second = workSpecId;
        this.third = foregroundInfo;
        this.fourth = context;
    }

    /**
     * Every branch returns `p_2.a` except kind 5, which returns null after starting the service or
     * throws.
     */
    @Override
    public final Object invoke() {
        // Reused by the linear searches in kinds 2 and 8; it ends as null when no element matched.
        Object rawState;
        boolean saved;
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.second;
                String title = ((LegendEntry) this.third).title;
                Context context = (Context) this.fourth;
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                // The timestamp in the display name keeps repeated saves from colliding, for
                // example a save at 1700000000000 ms becomes that number followed by ".png".
                values.put("_display_name", "lumacard-" + System.currentTimeMillis() + ".png");
                values.put("mime_type", "image/png");
                values.put("relative_path", "Pictures/Lumacard");
                values.put("title", title);
                // The row is inserted as pending so other apps do not see a half-written file; the
                // flag is cleared after writing.
                values.put("is_pending", 1);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                boolean cardSaved = false;
                // A null URI means the insert failed, so nothing is written and the failure toast
                // is shown.
                if (uri != null) {
                    try {
                        OutputStream stream = resolver.openOutputStream(uri);
                        // A null stream leaves `saved` false, but the row is still marked not
                        // pending below.
                        if (stream != null) {
                            saved = false;
                            try {
                                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            } catch (Throwable failure) {
                                // On any failure during compression the stream and the failure are
                                // passed to `w4.b_2.n` before the same throwable propagates; the
                                // success path passes null instead.
                                try {
                                    throw failure;
                                } catch (Throwable rethrown) {
                                    w4.b_2.n(stream, failure);
                                    throw rethrown;
                                }
                            }
                            w4.b_2.n(stream, null);
                        } else {
                            saved = false;
                        }
                        // Clearing first means the update changes only the pending flag and does
                        // not rewrite the name, type or path.
                        values.clear();
                        values.put("is_pending", 0);
                        resolver.update(uri, values, null, null);
                        cardSaved = saved;
                    } catch (IOException error) {
                        String name = error.getClass().getSimpleName();
                        Log.w("ShareScreen", "saving the card failed: " + name);
                        resolver.delete(uri, null, null);
                    }
                }
                // The toast text follows `cardSaved`, which is true only when the URI, the stream
                // and the PNG compression all succeeded.
                ResMessage message = cardSaved ? new ResMessage(R.string.toast_link_card_saved) : new ResMessage(R.string.toast_save_failed);
                ((MainViewModel) this.first).showError(message);
                return p_2.a;
            case 1:
                // Store the subscription's node filter as JSON, then reload the subscription.
                MainViewModel viewModel = (MainViewModel) this.first;
                GroupEntry subscription = (GroupEntry) this.fourth;
                NodeFilter filter = (NodeFilter) this.second;
                PropertyStore store = AppSettings.store;
                List defaults = NodeFilter.defaults;
                String subscriptionId = subscription.id;
                // The key is per subscription, for example id "abc" gives
                // "subscription_filter:abc", so every subscription keeps its own filter.
                String filterKey = "subscription_filter:".concat(subscriptionId);
                String json;
                try {
                    // Produces an object with four keys, for example
                    // {"keep":["hk"],"drop":["test"],"prefix":"x","dropFake":true}; the keep and
                    // drop lists become JSON arrays.
                    json = new JSONObject().put("keep", new JSONArray(filter.keep)).put("drop", new JSONArray(filter.drop)).put("prefix", filter.prefix).put("dropFake", filter.dropFake).toString();
                } catch (JSONException jsonError) {
                    // `JSONException` is checked, so it is rethrown through `rethrow` without
                    // being wrapped.
                    throw rethrow(jsonError);
                }
                // The filter is stored before the refresh so that the reload can read the new
                // value.
                store.put(filterKey, json);
                viewModel.refreshSubscription(subscriptionId);
                ((y4.a_2) this.third).invoke();
                return p_2.a;
            case 2:
                // The display label is found by matching the target's name against the current
                // node list or group list; the target type decides which list is searched.
                RouteTarget routeTarget = (RouteTarget) ((U_2) this.first).getValue();
                String targetName = null;
                // A node target takes the first node whose name equals the target's name; when
                // none matches, the label stays null.
                if (routeTarget instanceof NodeNameTarget) {
                    Iterator nodeIterator = ((List) ((U_2) this.second).getValue()).iterator();
                    while (true) {
                        if (!nodeIterator.hasNext()) {
                            rawState = null;
                            break;
                        } else {
                            rawState = nodeIterator.next();
                            if (j_2.a(((GroupMember) rawState).name, ((NodeNameTarget) routeTarget).name)) {
                                break;
                            }
                        }
                    }
                    GroupMember node = (GroupMember) rawState;
                    if (node != null) {
                        targetName = node.label;
                    }
                } else if (routeTarget instanceof RuleNameFilter) {
                    Iterator wrapperIterator = ((List) ((U_2) this.third).getValue()).iterator();
                    while (true) {
                        if (!wrapperIterator.hasNext()) {
                            rawState = null;
                            break;
                        } else {
                            rawState = wrapperIterator.next();
                            if (j_2.a(((GroupWrapper) rawState).entry.name, ((RuleNameFilter) routeTarget).name)) {
                                break;
                            }
                        }
                    }
                    GroupWrapper group = (GroupWrapper) rawState;
                    if (group != null) {
                        targetName = group.entry.label;
                    }
                } else {
                    // Any other non-null target type throws `u_2`, while a null target falls
                    // through with no label.
                    if (routeTarget != null) {
                        throw new u_2(0);
                    }
                    targetName = null;
                }
                // A missing label becomes an empty string so the formatted message still shows.
                String label = targetName == null ? "" : targetName;
                Context toastContext = (Context) this.fourth;
                // A duration of 1 is `Toast.LENGTH_LONG`.
                Toast.makeText(toastContext, toastContext.getString(R.string.route_applied, label), 1).show();
                Context ctx = (Context) this.fourth;
                // Unwraps nested `ContextWrapper` layers until an `Activity` is found; a context
                // that is neither ends the search with null, and then nothing is moved.
                while (!(ctx instanceof Activity)) {
                    if (ctx instanceof ContextWrapper) {
                        ctx = ((ContextWrapper) ctx).getBaseContext();
                    } else {
                        ctx = null;
                        break;
                    }
                }
                Activity activity = (Activity) ctx;
                // Moving the task back happens only after the toast is queued, so the message
                // still appears over whatever comes to the front.
                if (activity != null) {
                    activity.moveTaskToBack(true);
                }
                return p_2.a;
            case 3:
                ((MainViewModel) this.first).setFeatureFlag(false);
                // The feature flag is cleared before the pending request is launched with the
                // given scope and state objects.
                AppUtils.launchPendingRequest((O4.e_2) this.fourth, (U_2) this.second, (Y_2) this.third);
                return p_2.a;
            case 4:
                U_2 modeState = (U_2) this.fourth;
                // `allApps` is true for every scope other than `SelectionScope.All`.
                boolean allApps = ((SelectionScope) modeState.getValue()) != SelectionScope.All;
                int sizeLimit = 1;
                // Maps the scope ordinal to a size limit: ordinal 0 gives 2, ordinal 1 keeps 1,
                // and ordinal 2 reads `limit` from the connections state (for example 5). Any
                // other ordinal throws `u_2`.
                int ordinal = ((SelectionScope) modeState.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            sizeLimit = ((ConnectionsState) ((U_2) this.second).getValue()).limit;
                        } else {
                            throw new u_2(0);
                        }
                    }
                } else {
                    sizeLimit = 2;
                }
                ((MainViewModel) this.first).saveVpnSettings(allApps, sizeLimit, (Set) ((U_2) this.third).getValue());
                return p_2.a;
            case 5:
                m_2 workRuntime = (m_2) this.first;
                UUID workSpecId = (UUID) this.second;
                W2.m_2 foregroundInfo = (W2.m_2) this.third;
                Context appContext = (Context) this.fourth;
                String workSpecIdStr = workSpecId.toString();
                // Looks up the work record by the id's string form; a missing record ends in the
                // exception at the end of this case.
                f3.p_2 workSpec = workRuntime.c.j(workSpecIdStr);
                if (workSpec != null) {
                    // When `b_3.a()` reports true the branch throws the same exception instead of
                    // promoting the work.
                    if (!workSpec.b_3.a()) {
                        X2.f_2 processor = workRuntime.b;
                        // Every step from the lookup to the service start runs while holding the
                        // monitor of `processor.k`, so the record moves from `g` to `f` in one
                        // step.
                        synchronized (processor.k) {
                            W2.v_2.d().e(X2.f_2.l, "Moving WorkSpec (" + workSpecIdStr + ") to the foreground");
                            I_2 workRecord = (I_2) processor.g.remove(workSpecIdStr);
                            if (workRecord != null) {
                                // A wake lock is created and acquired only when `processor.a` is
                                // still null, so repeated promotions reuse one lock.
                                if (processor.a == null) {
                                    PowerManager.WakeLock newWakeLock = g3.i.a(processor.b, "ProcessorForegroundLck");
                                    processor.a = newWakeLock;
                                    newWakeLock.acquire();
                                }
                                processor.f.put(workSpecIdStr, workRecord);
                                Intent startForegroundIntent = e3.a_2.a(processor.b, W2.I_2.z(workRecord.a), foregroundInfo);
                                Context processorContext = processor.b;
                                // From API 26 the intent is started through `N1.f_2.r` rather than
                                // a plain `startService`.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    N1.f_2.r(processorContext, startForegroundIntent);
                                } else {
                                    processorContext.startService(startForegroundIntent);
                                }
                            }
                        }
                        // The notification intent carries both the id and the generation taken
                        // from `z`, along with the notification id, the service type and the
                        // notification from `foregroundInfo`.
                        f3.j_2 generationalId = W2.I_2.z(workSpec);
                        String dispatcherConstant = e3.a_2.X;
                        Intent intent = new Intent(appContext, (Class<?>) SystemForegroundService.class);
                        intent.setAction("ACTION_NOTIFY");
                        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                        intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                        intent.putExtra("KEY_GENERATION", generationalId.b);
                        appContext.startService(intent);
                        return null;
                    }
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Reached when no work record exists for the id.
                throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            case 6:
                U_2 dialogState = (U_2) this.third;
                Object editorDefault = GroupEditorScreensKt.defaultValue;
                // The dialog is closed first, so it is already hidden when the name check or the
                // callback runs.
                dialogState.setValue(Boolean.FALSE);
                String groupName = ((GroupConfig) this.fourth).name;
                // A null group name skips the rule-name check, but the callback below still runs.
                if (groupName != null) {
                    MainViewModel mainViewModel = (MainViewModel) this.first;
                    mainViewModel.launchTask(new RuleNameChecker(0, groupName, null, mainViewModel));
                }
                ((y4.a_2) this.second).invoke();
                return p_2.a;
            case 7:
                String currentKey = (String) this.fourth;
                String selectedKey = (String) this.first;
                // Nothing changes when the chosen protocol key equals the current one, so
                // reselecting the same protocol keeps all edited fields.
                if (!j_2.a(selectedKey, currentKey)) {
                    Set entries = ((Map) this.second).entrySet();
                    LinkedHashMap preserved = new LinkedHashMap();
                    Iterator entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        String entryKey = (String) entry.getKey();
                        // Only the name, server, port and via entries survive a protocol switch;
                        // every other field is replaced by the new protocol's defaults.
                        if (j_2.a(entryKey, "name") || j_2.a(entryKey, "server") || j_2.a(entryKey, "port") || j_2.a(entryKey, "via")) {
                            preserved.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The new protocol's default fields and the preserved entries are combined by
                    // `z_2.Y` and passed, with the key, to the change callback.
                    Map fields = ProxyProtocols.defaultFields(selectedKey);
                    ((y4.e_2) this.third).i(selectedKey, z_2.Y(fields, preserved));
                }
                return p_2.a;
            case 8:
                List nodes = (List) this.fourth;
                NodeGroupKeys nodeGroupKeys = NodeGroupKeys.INSTANCE;
                // Groups members by `NodeGroupKeys.groupKey`; the linked map keeps buckets in the
                // order their keys first appear.
                LinkedHashMap groups = new LinkedHashMap();
                Iterator itemIterator = nodes.iterator();
                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    GroupMember member = (GroupMember) item;
                    List groupKey = NodeGroupKeys.groupKey(member);
                    Object bucketList = groups.get(groupKey);
                    if (bucketList == null) {
                        bucketList = new ArrayList();
                        groups.put(groupKey, bucketList);
                    }
                    ((List) bucketList).add(member);
                }
                Iterator groupIterator = groups.values().iterator();
                ArrayList duplicateGroups = new ArrayList();
                while (groupIterator.hasNext()) {
                    Object candidateGroup = groupIterator.next();
                    // Only buckets with two or more members count as duplicates.
                    if (((List) candidateGroup).size() > 1) {
                        duplicateGroups.add(candidateGroup);
                    }
                }
                HashSet droppedNames = new HashSet();
                Iterator bucketIterator = duplicateGroups.iterator();
                while (bucketIterator.hasNext()) {
                    List bucket = (List) bucketIterator.next();
                    Iterator memberIterator = bucket.iterator();
                    while (true) {
                        if (!memberIterator.hasNext()) {
                            rawState = null;
                            break;
                        } else {
                            rawState = memberIterator.next();
                            // In each duplicate bucket the member whose name equals the saved name
                            // is kept; without a match, the member returned by `n_2.z0` is kept.
                            if (j_2.a(((GroupMember) rawState).name, (String) this.second)) {
                                break;
                            }
                        }
                    }
                    GroupMember savedNode = (GroupMember) rawState;
                    if (savedNode == null) {
                        savedNode = (GroupMember) n_2.z0(bucket);
                    }
                    ArrayList others = new ArrayList();
                    Iterator otherIterator = bucket.iterator();
                    while (otherIterator.hasNext()) {
                        Object other = otherIterator.next();
                        // Compares by reference, so only the kept object itself is excluded and
                        // every other bucket member is dropped.
                        if (((GroupMember) other) != savedNode) {
                            others.add(other);
                        }
                    }
                    ArrayList dropped = (ArrayList) others;
                    Iterator droppedIterator = dropped.iterator();
                    while (droppedIterator.hasNext()) {
                        droppedNames.add(((GroupMember) droppedIterator.next()).name);
                    }
                }
                // Example: nodes A, B and C where A and C share a group key and the saved name is
                // C; A is dropped and the result list is [A], while B is in a bucket of its own
                // and stays.
                int capacity = l4.p_2.p0(nodes, 10);
                ArrayList names = new ArrayList(capacity);
                Iterator nameIterator = nodes.iterator();
                while (nameIterator.hasNext()) {
                    names.add(((GroupMember) nameIterator.next()).name);
                }
                ArrayList duplicates = new ArrayList();
                Iterator duplicateIterator = names.iterator();
                while (duplicateIterator.hasNext()) {
                    Object candidateName = duplicateIterator.next();
                    // Filters names in the original node order, so the listed duplicates follow
                    // the input order and not the bucket order.
                    if (droppedNames.contains((String) candidateName)) {
                        duplicates.add(candidateName);
                    }
                }
                // The chosen names go to `w4.b_2.i` together with the current selection and the
                // blackhole dialog title and message.
                w4.b_2.i((MainViewModel) this.first, (Set) this.third, duplicates, R.string.dialog_blackhole_title, R.string.dialog_blackhole_msg);
                return p_2.a;
            case 9:
                List defaultItems = SettingsDefaults.defaultItems;
                ((y4.f_2) this.first).h((String) ((U_2) this.fourth).getValue(), (String) ((U_2) this.second).getValue(), (String) ((U_2) this.third).getValue());
                return p_2.a;
            default:
                // The elapsed-realtime clock is stored through `h` before anything else, so the
                // recorded time is taken before the release is opened.
                long nowMs = SystemClock.elapsedRealtime();
                ((Z_2) this.third).h(nowMs);
                Release release = (Release) this.second;
                Context settingsContext = (Context) this.fourth;
                MainViewModel currentViewModel = (MainViewModel) this.first;
                SettingsScreens.openRelease(settingsContext, currentViewModel, release);
                currentViewModel.refresh();
                // After the refresh, `confirmState` is set to true through `k` with a null first
                // argument.
                currentViewModel.confirmState.k(null, Boolean.TRUE);
                return p_2.a;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throwable as the generic type, so a
        // checked exception escapes without a `throws` clause; the declared return value is never
        // produced.
        throw (T) thrown;
    }
}
