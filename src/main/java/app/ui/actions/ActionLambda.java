/*
 * Runs one of eighteen small actions, chosen by kind: cases 0 to 16, plus a default for every
 * other value. Each constructor stores three captured objects without checking them. invoke casts
 * them to the types its chosen body expects, so a kind paired with the wrong objects fails with
 * ClassCastException only when invoked. Most bodies forward work to a MainViewModel, and every
 * body that uses one reads it from third. The two extra constructors place their viewModel
 * argument there whatever the argument order. Every body returns Unit.INSTANCE.
 */
package app.ui.actions;

import app.geo.places.GroupSpec;
import app.geo.places.RuleNodeType;
import app.group.data.GroupEntry;
import app.group.data.RuleOption;
import app.group.screens.ProgressReporter;
import app.group.ui.GroupConfig;
import app.main.GroupEntryEvent;
import app.main.GroupSelectUpdate;
import app.main.ImportConfig;
import app.main.MainViewModel;
import app.main.ProxyRepository;
import app.main.ResMessage;
import app.main.RuleSaver;
import app.main.SubscriptionFilterJob;
import app.nodes.NodeScreenKt;
import app.places.NodeScreens;
import app.scan.ScanResult;
import app.settings2.SettingsScreens;
import app.status.ServiceStatus;
import app.util.AppUtils;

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

import k4.Unit;

import l4.n_2;
import l4.o_2;

import s0.U_2;

import z4.Intrinsics;

/** One lambda body per {@code kind}; the three captured values are stored in {@code first}, {@code second} and {@code third}. */
public final class ActionLambda implements y4.a_2 {
    /**
     * Chooses the body in invoke. Values 0 to 16 have their own case, and any other value runs the
     * default case, which calls SettingsScreens.installRelease.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Every case that uses a MainViewModel casts this field to it, so callers of the general
     * constructor must pass the view model third.
     */
    public final Object third;

    public ActionLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                MainViewModel mainViewModel = (MainViewModel) this.third;
                try {
                    File file = new File(context.getCacheDir(), "share");
                    file.mkdirs();
                    // remove images shared earlier
                    File[] oldFiles = file.listFiles();
                    // listFiles returns null when the directory cannot be listed, so the cleanup
                    // is then skipped. Opening the output file may still fail with an IOException,
                    // which the outer catch handles.
                    if (oldFiles != null) {
                        for (File oldFile : oldFiles) {
                            oldFile.delete();
                        }
                    }
                    // The current time in milliseconds makes each snapshot's name new. Because the
                    // folder was emptied first, only this newest PNG stays in the cache.
                    File outFile = new File(file, "snapshot-" + System.currentTimeMillis() + ".png");
                    FileOutputStream outputStream = new FileOutputStream(outFile);
                    try {
                        // If compress throws, the stream is closed with that throwable attached
                        // and the throwable is rethrown. Only IOException and
                        // IllegalArgumentException are turned into a user message; anything else
                        // leaves invoke.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    } catch (Throwable e) {
                        NodeScreenKt.closeFinally(outputStream, e);
                        throw e;
                    }
                    NodeScreenKt.closeFinally(outputStream, null);
                    // The authority is the package name followed by ".cache", so for package a.b
                    // it is a.b.cache.
                    Uri uri = FileProvider.d(context, context.getPackageName() + ".cache", outFile);
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                    // app read the cached PNG through the URI.
                    Intent intent = new Intent("android.intent.action.SEND").setType("image/png").putExtra("android.intent.extra.STREAM", uri).addFlags(1);
                    Intrinsics.d(intent, "addFlags(...)");
                    context.startActivity(Intent.createChooser(intent, context.getString(2131755866)));
                } catch (IOException | IllegalArgumentException e) {
                    // Only the exception class name is logged, not its message.
                    Log.w("ShareScreen", "sending the card failed: " + e.getClass().getSimpleName());
                    mainViewModel.showError(new ResMessage(2131755169));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The text comes from the LinkAction held in second. The result goes to first's b,
                // then the view model shows a fixed message.
                m1.f_2 clipText = new m1.f_2(((LinkAction) this.second).value, null, 6);
                ((e1.h_2) this.first).b(clipText);
                ((MainViewModel) this.third).showError(new ResMessage(2131755916));
                return Unit.INSTANCE;
            }
            case 2: {
                // The list from second and the string from third are combined by n_2.H0, and the
                // resulting ArrayList is passed to the callback in first.
                ArrayList list = n_2.H0((List) this.second, (String) this.third);
                ((y4.c_2) this.first).j(list);
                return Unit.INSTANCE;
            }
            case 3: {
                ((y4.a_2) this.first).invoke();
                MainViewModel mainViewModel = (MainViewModel) this.third;
                GroupEntryEvent event = new GroupEntryEvent((GroupEntry) this.second);
                M4.d0_2 events = mainViewModel.events;
                events.k(null, event);
                return Unit.INSTANCE;
            }
            case 4: {
                String id = ((GroupEntry) this.first).id;
                MainViewModel mainViewModel = (MainViewModel) this.third;
                mainViewModel.getClass();
                Intrinsics.e(id, "id");
                // The filter job is started for the entry's id before the state in second is
                // cleared to null.
                mainViewModel.launchTask(new SubscriptionFilterJob(id, null, mainViewModel));
                ((U_2) this.second).setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                AppUtils.launchPendingRequest((O4.e_2) this.first, (U_2) this.second, (s0.Y_2) this.third);
                return Unit.INSTANCE;
            }
            case 6: {
                // Ordinal 0 runs the callback in first and ordinal 2 runs the one in second.
                // Ordinal 1 and any other value do nothing.
                int ordinal = ((ServiceStatus) ((U_2) this.third).getValue()).ordinal();
                if (ordinal == 0) {
                    ((y4.a_2) this.first).invoke();
                } else if (ordinal == 2) {
                    ((y4.a_2) this.second).invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ((ProgressReporter) this.first).i(Integer.valueOf(((AtomicInteger) this.second).incrementAndGet()), Integer.valueOf(((List) this.third).size()));
                return Unit.INSTANCE;
            }
            case 8: {
                GroupConfig groupConfig = (GroupConfig) this.first;
                String id = groupConfig.id;
                String input = H4.i.d1(groupConfig.input).toString();
                String trimmedInput;
                // An input that comes out empty is stored in GroupSpec as null, not as "".
                if (input.length() == 0) {
                    trimmedInput = null;
                } else {
                    trimmedInput = input;
                }
                GroupSpec groupSpec = new GroupSpec(groupConfig.name, groupConfig.remark, trimmedInput, groupConfig.lowValue, groupConfig.highValue, groupConfig.groups, groupConfig.extra);
                y4.a_2 onSaved = (y4.a_2) this.second;
                MainViewModel mainViewModel = (MainViewModel) this.third;
                mainViewModel.getClass();
                Intrinsics.e(onSaved, "onSaved");
                mainViewModel.launchTask(new GroupSelectUpdate(mainViewModel, groupSpec, id, onSaved, null));
                return Unit.INSTANCE;
            }
            case 9: {
                m1.f_2 clip = ((e1.h_2) this.first).a();
                String text;
                // A missing value from first's a becomes "", so the G0 checks below never see
                // null.
                if (clip != null) {
                    text = clip.O;
                } else {
                    text = null;
                }
                if (text == null) {
                    text = "";
                }
                if (!H4.i.G0(text)) {
                    ProxyRepository proxyRepository = (ProxyRepository) this.second;
                    if (!H4.i.G0(proxyRepository.address)) {
                        // When the address also passes the G0 check, its converted form and a
                        // newline are put in front of the text, so the address comes first.
                        text = H4.i.e1(proxyRepository.address).toString() + "\n" + text;
                    }
                    ((MainViewModel) this.third).updateInputText(text);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ((U_2) this.third).setValue(Boolean.FALSE);
                ((y4.c_2) this.first).j((ScanResult) this.second);
                return Unit.INSTANCE;
            }
            case 11: {
                ((y4.e_2) this.first).i((String) this.second, (Map) this.third);
                return Unit.INSTANCE;
            }
            case 12: {
                ArrayList links = new ArrayList();
                Iterator it = ((List) this.first).iterator();
                while (it.hasNext()) {
                    String link = AppUtils.buildShareLink((RuleOption) it.next());
                    if (link != null) {
                        links.add(link);
                    }
                }
                ((e1.h_2) this.second).b(new m1.f_2(n_2.E0(links, "\n", null, null, null, 62), null, 6));
                ((MainViewModel) this.third).showError(new ResMessage(2131755921, o_2.R(links.size())));
                return Unit.INSTANCE;
            }
            case 13: {
                // A set is built from the current value of the state in first and handed to
                // RuleSaver.
                Set selected = n_2.V0((Iterable) ((U_2) this.first).getValue());
                MainViewModel mainViewModel = (MainViewModel) this.third;
                mainViewModel.getClass();
                mainViewModel.launchTask(new RuleSaver(mainViewModel, selected, null));
                ((U_2) this.second).setValue(Boolean.FALSE);
                // After the save starts, the flag in second is cleared and the collapsed ids are
                // replaced with l4.x.O.
                mainViewModel.setCollapsedIds(l4.x.O);
                return Unit.INSTANCE;
            }
            case 14: {
                Set ids = n_2.U0((Iterable) this.first);
                Iterator it = ((ArrayList) this.second).iterator();
                while (it.hasNext()) {
                    String id = (String) it.next();
                    // Each id in second is toggled. For example, current {a, b} with toggles [b,
                    // c] gives {a, c}. An id listed twice is toggled twice, so it ends where it
                    // started.
                    if (ids.contains(id)) {
                        ids.remove(id);
                    } else {
                        ids.add(id);
                    }
                }
                ((MainViewModel) this.third).setCollapsedIds(ids);
                return Unit.INSTANCE;
            }
            case 15: {
                ArrayList unresolved = new ArrayList();
                for (Object option : (List) this.first) {
                    // Only options that NodeScreens.isUnresolved accepts are kept. Their ids and
                    // the set in second go to updateSelection with two message resources.
                    if (NodeScreens.isUnresolved((RuleOption) option)) {
                        unresolved.add(option);
                    }
                }
                ArrayList arrayList = new ArrayList(l4.p_2.p0(unresolved, 10));
                Iterator it = unresolved.iterator();
                while (it.hasNext()) {
                    arrayList.add(((RuleOption) it.next()).id);
                }
                NodeScreenKt.updateSelection((MainViewModel) this.third, (Set) this.second, arrayList, 2131755930, 2131755928);
                return Unit.INSTANCE;
            }
            case 16: {
                ((U_2) this.third).setValue(Boolean.FALSE);
                ((y4.c_2) this.first).j((RuleNodeType) this.second);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind above 16, or below 0, lands here.
                SettingsScreens.installRelease((Context) this.first, (MainViewModel) this.third, ((ImportConfig) this.second).address);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionLambda(Object first, MainViewModel viewModel, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = viewModel;
        this.second = second;
    }

    public ActionLambda(MainViewModel viewModel, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = viewModel;
        this.first = first;
        this.second = second;
    }
}
