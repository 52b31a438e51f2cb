/*
 * Runs one of many small UI actions when invoked, chosen by mode, with receiver, target and
 * payload holding whatever objects that mode casts them to. The actions copy text to or from a
 * text store, update MainViewModel's selection and pending state, and start jobs through
 * ViewModelJobs and NodeRemoval. Others share a rendered card image or forward values to
 * callbacks. Each constructor stores its arguments in a different order, so the one used must
 * match the casts in the chosen case.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import com.valrilin.android.R;
import app.config.Node;
import app.config.Subscription;
import app.group.GroupDraft;
import app.main.Available;
import app.main.ImportState;
import app.main.MainViewModel;
import app.main.OfSubscription;
import app.model.ProxyLinks;
import app.rules.AppHelpers;
import app.rules.Direction;
import app.rules.ProxyGroupInput;
import app.service.ServiceStatus;
import app.settings2.SettingsScreens;
import app.share.ShareCard;
import app.routing.ui.ActionHandler;
import app.widget.AppUtils;
import collections.CollectionUtil;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import platform.TextHolder;
import platform.TextStore;
import runtime.MutableFlag;
import runtime.MutableState;
import kotlin.text.StringsKt;
import text.AnnotatedText;

public final class ViewActions implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final Object receiver;
    public final Object target;
    public final Object payload;

    public ViewActions(Object receiver, Object target, Object payload, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.target = target;
        this.payload = payload;
    }

    public ViewActions(MainViewModel viewModel, Object receiver, Object payload, int mode) {
        this.mode = mode;
        this.target = viewModel;
        this.receiver = receiver;
        this.payload = payload;
    }

    public ViewActions(Object receiver, Object payload, MainViewModel viewModel, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.payload = payload;
        this.target = viewModel;
    }

    /**
     * Fixes mode 3, which turns the given nodes into share links and copies them to the text
     * store.
     */
    public ViewActions(List list, TextStore textStore, MainViewModel mainViewModel) {
        this.mode = 3;
        this.payload = list;
        this.receiver = textStore;
        this.target = mainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AnnotatedText annotatedText;
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                TextStore mutableTextStore = (TextStore) this.receiver;
                AnnotatedText value = ((TextHolder) mutableTextStore).getText();
                // A missing text-store value is treated as an empty string, which counts as blank
                // and leaves the import text untouched.
                String text = value != null ? value.text : null;
                String str = "";
                if (text != null) {
                    str = text;
                }
                if (!StringsKt.isBlank(str)) {
                    ImportState state = (ImportState) this.payload;
                    MainViewModel viewModel = (MainViewModel) this.target;
                    String string = state.text;
                    if (!StringsKt.isBlank(string)) {
                        // Existing text loses its trailing whitespace and gets one newline before
                        // the pasted text, so "a" followed by spaces and a newline, plus a paste
                        // of "b", becomes "a", a newline, then "b".
                        string = StringsKt.trimEnd(string).toString() + '\n' + str;
                    } else {
                        string = str;
                    }
                    viewModel.updateText(string);
                }
                break;

            // Sets the flag in payload to false before passing the sort mode in target to the
            // callback in receiver.
            case 1:
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                ((Function1) this.receiver).invoke((SortMode) this.target);
                break;

            case 2:
                ((Function2) this.receiver).invoke((String) this.target, (Map) this.payload);
                break;

            case 3:
                final MainViewModel viewModel2 = (MainViewModel) this.target;
                TextStore store = (TextStore) this.receiver;
                List<Node> items = (List) this.payload;

                final List links = new ArrayList();
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    // A node for which no link can be built yields null and is left out, so the
                    // copied line count can be smaller than the node count.
                    final String share = ProxyLinks.buildShareLink((Node) iterator.next());
                    if (share != null) {
                        links.add(share);
                    }
                }

                // Links are joined one per line with no limit on their number, and the message
                // reports links.size(); three nodes with one unlinkable give two lines and the
                // number 2.
                annotatedText = new AnnotatedText(CollectionsKt.joinToString(links, "\n", "", "", -1, "...", null), null, 6);
                ((TextHolder) store).setText(annotatedText);
                viewModel2.showMessage(new app.main.UiText(R.string.copied_number, AppUtils.singletonListOf(links.size())));
                break;

            case 4:
                // The set is read from receiver before the picking flag is cleared and the
                // selection reset, so the launched sync gets the ids chosen at click time.
                Set deselectedIds = CollectionsKt.toSet((Iterable) ((MutableState) this.receiver).getValue());
                MainViewModel mainViewModel = (MainViewModel) this.target;
                mainViewModel.getClass();
                ViewModelJobs.deleteNodes(mainViewModel, deselectedIds);
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                // Replacing the selection with an empty set ends the selection once the deletion
                // job already holds its own set of ids.
                mainViewModel.setSelectedIds(EmptySet.INSTANCE);
                break;

            case 5:
                ArrayList<String> newIds = (ArrayList<String>) this.payload;
                // A new mutable copy is edited so the receiver's set is left unchanged. With a
                // selection of {a, b} and ids [b, c] the result is {a, c}, and an id listed twice
                // toggles back to where it started.
                Set updated = CollectionsKt.toMutableSet((Iterable) this.receiver);

                // Toggle each id in or out of the selection
                for (final String key : newIds) {
                    if (updated.contains(key)) {
                        updated.remove(key);
                    } else {
                        updated.add(key);
                    }
                }

                ((MainViewModel) this.target).setSelectedIds(updated);
                break;

            case 6:
                List<Node> items2 = (List) this.receiver;
                MainViewModel viewModel3 = (MainViewModel) this.target;
                Set selectedIds = (Set) this.payload;
                List<Object> struct = new ArrayList();
                Iterator iterator2 = items2.iterator();

                while (iterator2.hasNext()) {
                    final Object item = iterator2.next();
                    // Only nodes that were tested and have no latency (timed out) contribute ids;
                    // the ids keep the list's order.
                    if (((Node) item).lastTestedAt != null && ((Node) item).latencyMs == null) {
                        struct.add(item);
                    }
                }

                // Capacity is sized to the filtered list, and falls back to 10 only for inputs
                // that are not collections.
                List<String> item2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(struct, 10));
                Iterator iterator3 = struct.iterator();

                while (iterator3.hasNext()) {
                    item2.add(((Node) iterator3.next()).id);
                }

                // The selected ids and the timed-out ids go to NodeRemoval together with two
                // message resources.
                NodeRemoval.removeNodes(viewModel3, selectedIds, item2, R.string.toast_nodes_removed, R.string.toast_nodes_removed_in_use);
                break;

            // Uses the same order as mode 1: the flag is cleared first, then the direction is
            // passed to the callback.
            case 7:
                ((MutableState) this.payload).setValue(Boolean.FALSE);
                ((Function1) this.receiver).invoke((Direction) this.target);
                break;

            case 8:
                Available available = (Available) this.payload;
                SettingsScreens.startInstall((Context) this.receiver, (MainViewModel) this.target, available.release);
                break;

            case 9:
                Context context = (Context) this.receiver;
                Bitmap bitmap = (Bitmap) this.payload;
                MainViewModel mainViewModel2 = (MainViewModel) this.target;
                try {
                    File cacheDir = context.getCacheDir();
                    // Every file already in the share folder is deleted first, so only the newest
                    // card is kept there; a null listing skips the cleanup.
                    File file = new File(cacheDir, "share");
                    file.mkdirs();
                    File[] files = file.listFiles();
                    if (files != null) {
                        for (File file2 : files) {
                            file2.delete();
                        }
                    }

                    // The current time in the name gives each card its own file name.
                    File file4 = new File(file, "sharecard-" + System.currentTimeMillis() + ".png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file4);

                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Throwable th) {
                        // closeFinally closes the stream and then the original error is rethrown,
                        // so a failing compress never leaves the file open.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                    String authority = context.getPackageName() + ".cache";
                    // The authority is the package name plus ".cache" and must match a declared
                    // FileProvider; a file outside its configured paths raises
                    // IllegalArgumentException, which is handled below.
                    Uri uriForFile = FileProvider.getUriForFile(context, authority, file4);
                    // Flag 1 grants the receiving app read access to the content URI.
                    Intent addFlags = new Intent("android.intent.action.SEND").setType("image/png").putExtra("android.intent.extra.STREAM", uriForFile).addFlags(1);
                    Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                    context.startActivity(Intent.createChooser(addFlags, context.getString(R.string.s3revealer)));
                    // A successful share leaves the case here, so the message below is shown only
                    // after a failure.
                    break;
                } catch (IOException e) {
                    // Only the exception's class name is logged.
                    Log.w("ShareScreen", "sending the card failed: ".concat(e.getClass().getSimpleName()));
                } catch (IllegalArgumentException e) {
                    Log.w("ShareScreen", "sending the card failed: ".concat(e.getClass().getSimpleName()));
                }
                mainViewModel2.showMessage(new app.main.UiText(R.string.portlink));
                break;

            case 10:
                ShareCard card = (ShareCard) this.payload;
                ((TextHolder) ((TextStore) this.receiver)).setText(new AnnotatedText(card.text, null, 6));
                ((MainViewModel) this.target).showMessage(new app.main.UiText(R.string.autocopy));
                break;

            case 11:
                // The list in target, with the payload string taken out, is handed to the callback
                // in receiver.
                ArrayList list2 = CollectionUtil.withoutItem((List) this.target, (String) this.payload);
                ((Function1) this.receiver).invoke(list2);
                break;

            // The callback in receiver runs before the pending action is set to this subscription.
            case 12:
                ((Function0) this.receiver).invoke();
                MainViewModel mainViewModel3 = (MainViewModel) this.target;
                mainViewModel3.getClass();
                Subscription sub = (Subscription) this.payload;
                mainViewModel3.pendingActionState.setValue(new OfSubscription(sub));
                break;

            case 13:
                String subscriptionId = ((Subscription) this.receiver).subscriptionId;
                MainViewModel viewModel4 = (MainViewModel) this.target;
                viewModel4.getClass();
                Intrinsics.checkNotNullParameter(subscriptionId, "id");
                // The state in payload is reset to null after the removal job is started.
                ViewModelJobs.removeSubscription(viewModel4, subscriptionId);
                ((MutableState) this.payload).setValue(null);
                break;

            case 14:
                AppHelpers.startRefresh((R4.e_2) this.receiver, (v0.U_2) this.target, (v0.Y_2) this.payload);
                break;

            case 15:
                // Ordinal 0 runs the receiver callback and ordinal 2 runs the target callback,
                // while ordinal 1 or any higher one does nothing.
                ServiceStatus status = (ServiceStatus) ((MutableState) this.payload).getValue();
                int index = status.ordinal();
                if (index != 0) {
                    if (index == 2) {
                        ((Function0) this.target).invoke();
                    }
                } else {
                    ((Function0) this.receiver).invoke();
                }
                break;

            case 16:
                AtomicInteger errorCount1 = (AtomicInteger) this.target;
                List ruleTexts = (List) this.payload;

                // The shared counter is incremented atomically, so with the counter at 2 and five
                // rule texts the handler gets 3 and 5.
                Integer current = errorCount1.incrementAndGet();
                Integer total = ruleTexts.size();
                ((ActionHandler) this.receiver).apply(current, total);
                break;

            default:
                MainViewModel viewModel5 = (MainViewModel) this.target;
                GroupDraft draft = (GroupDraft) this.receiver;
                Function0 function0 = (Function0) this.payload;
                viewModel5.getClass();
                String id = draft.id;
                String name = draft.name;
                String type = draft.type;
                // The test URL is trimmed and becomes null when nothing is left, so a value made
                // only of spaces is saved as no URL.
                String url = StringsKt.trim(draft.testUrl).toString();
                if (url.length() == 0) {
                    url = null;
                }

                Long interval = draft.interval;
                Long tolerance = draft.tolerance;
                List memberIds = draft.memberIds;
                String pick = draft.pick;
                ProxyGroupInput proxyGroupInput = new ProxyGroupInput(name, type, url, interval, tolerance, memberIds, pick);
                // The group is saved under the draft's id, with the callback from payload passed
                // along.
                ViewModelJobs.saveGroup(viewModel5, proxyGroupInput, id, function0);
                break;
        }

        return unit;
    }
}
