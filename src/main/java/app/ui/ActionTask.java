/*
 * Bundles many small UI actions into one Function0: kind picks a branch of invoke, and first and
 * second carry that branch's two operands, cast to the types the branch expects. Most branches
 * write a value through setValue, call a MainViewModel method or chain callbacks, and then return
 * kotlin.Unit. The share-link branch returns a LabeledPayload instead. Kind 8 stops network
 * service discovery. Kind 13 runs a blocking accept loop for TextShareServer on the calling
 * thread, and that loop ends only when its ServerSocket closes or accept fails.
 */
package app.ui;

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

import app.rules.Period;

public final class ActionTask implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch of invoke. Any value without its own case falls to the last branch, which
     * treats first as a callback and second as a ServiceEvent.
     */
    public final int kind;
    /**
     * Operand whose runtime type must match what the branch for kind casts it to. A mismatch shows
     * up only when invoke runs, as a ClassCastException.
     */
    public final Object first;
    public final Object second;

    /**
     * Always kind 8. scope is accepted but never stored, so only manager and listener reach
     * invoke.
     */
    public ActionTask(O4.v_2 scope, NsdManager manager, NsdManager.DiscoveryListener listener) {
        this.kind = 8;
        this.first = manager;
        this.second = listener;
    }

    /**
     * Generic form: kind must name a branch of invoke, and task and state must be of the types
     * that branch casts first and second to.
     */
    public ActionTask(Object task, int kind, Object state) {
        this.kind = kind;
        this.first = task;
        this.second = state;
    }

    /**
     * Fixes kind 1 and stores the view model in first and the edit state in second, the order case
     * 1 reads them in.
     */
    public ActionTask(app.main.NodeEditing editing, app.main.MainViewModel viewModel) {
        this.kind = 1;
        this.second = editing;
        this.first = viewModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Object state = second;
        Object task = first;
        switch (kind) {
            case 0:
                p1.f_2 annotated = ((h1.h_2) (h1.g0_2) state).a();
                String text = annotated != null ? annotated.P : null;
                app.main.MainViewModel viewModel = (app.main.MainViewModel) task;
                // A null annotated value and a blank text are handled alike: the loading flag is
                // turned off and a message is shown instead of passing the input on.
                if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                    kotlinx.coroutines.flow.MutableStateFlow loadingState = viewModel.loadingState;
                    Boolean falseValue = Boolean.FALSE;
                    // getClass acts as a null check here: a null loadingState throws before
                    // setValue runs.
                    loadingState.getClass();
                    loadingState.setValue(falseValue);
                    viewModel.showMessage(new app.main.UiText(2131755406));
                } else {
                    viewModel.onInputChanged(text);
                }
                return result;
            case 1:
                // Deletion runs only for an edit that has a base node. clearPendingPrompt runs in
                // both cases.
                app.config.Node base = ((app.main.NodeEditing) state).base;
                app.main.MainViewModel viewModel2 = (app.main.MainViewModel) task;
                if (base != null) {
                    viewModel2.getClass();
                    String id = base.id;
                    // Throws if the node id is null, so deleteNode never receives a null id.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
                    ViewModelJobs.deleteNode(viewModel2, id);
                }
                viewModel2.clearPendingPrompt();
                return result;
            case 2:
                app.config.ProxyGroup group = ((app.config.GroupWithMembers) state).group;
                app.main.MainViewModel viewModel3 = (app.main.MainViewModel) task;
                viewModel3.getClass();
                String id2 = group.id;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id2, "id");
                ViewModelJobs.deleteGroup(viewModel3, id2);
                return result;
            // Runs first, then second. If first throws, second is skipped.
            case 3:
                ((kotlin.jvm.functions.Function0) task).invoke();
                ((kotlin.jvm.functions.Function0) state).invoke();
                return result;
            case 4:
                ((v0.U_2) state).setValue((ThemeMode) task);
                return result;
            case 5:
                // Wraps a plain-text ACTION_SEND, with the string in EXTRA_TEXT, inside a chooser
                // titled from a string resource, then starts it from the given Context.
                Intent intent = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", (String) task);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                Context context = (Context) state;
                context.startActivity(Intent.createChooser(intent, context.getString(2131755866)));
                return result;
            case 6:
                String serviceName = ((NsdServiceInfo) task).getServiceName();
                ((v0.U_2) state).setValue(serviceName);
                return result;
            case 7:
                ArrayList nodes = (ArrayList) task;
                ArrayList links = new ArrayList();
                for (app.config.Node node : (ArrayList<app.config.Node>) nodes) {
                    String link = app.model.ProxyLinks.buildShareLink(node);
                    if (link != null) {
                        links.add(link);
                    }
                }
                String text2 = o4.m_2.x0(links, "\n", null, null, null, 62);
                // Nodes for which buildShareLink returns null are dropped, and only their count is
                // kept. For example, 5 nodes with 3 links give skipped = 2, and the payload text
                // holds the 3 links joined by newlines.
                int skipped = nodes.size() - links.size();
                return new app.settings.LabeledPayload(skipped, (String) state, text2);
            case 8:
                NsdManager nsdManager = (NsdManager) task;
                NsdManager.DiscoveryListener listener = (NsdManager.DiscoveryListener) state;
                // Stopping is best effort. Any throwable, such as Android rejecting a listener
                // that is not registered, is handed to kotlin.Result.Failure, and the task still returns
                // normally.
                try {
                    nsdManager.stopServiceDiscovery(listener);
                    return result;
                } catch (Throwable th) {
                    new kotlin.Result.Failure(th);
                    return result;
                }
            case 9:
                ((v0.U_2) state).setValue((Period) task);
                return result;
            // Writes false to the first value, then adds one to the counter, reading it with g and
            // writing the sum back with h.
            case 10:
                ((v0.U_2) task).setValue(Boolean.FALSE);
                v0.Y_2 counter = (v0.Y_2) state;
                counter.h(counter.g() + 1);
                return result;
            case 11:
                ((v0.U_2) state).setValue((app.session.FilterMode) task);
                return result;
            case 12:
                app.rules.Direction[] filterModeEntries = app.rules.Direction.values();
                app.rules.Direction currentSortOrder = (app.rules.Direction) state;
                // Steps to the next Direction constant and wraps from the last back to the first.
                // With three constants, ordinal 2 gives (2 + 1) % 3 = 0.
                app.rules.Direction nextSortOrder = filterModeEntries[(currentSortOrder.ordinal() + 1) % filterModeEntries.length];
                app.main.MainViewModel viewModel4 = (app.main.MainViewModel) task;
                viewModel4.setDirection(nextSortOrder);
                return result;
            case 13:
                app.rules.TextShareServer server = (app.rules.TextShareServer) task;
                ServerSocket serverSocket = (ServerSocket) state;
                // accept blocks between connections. Closing the ServerSocket from another thread
                // makes accept throw an IOException, and that ends the task through the catch
                // below.
                while (!serverSocket.isClosed()) {
                    try {
                        Socket socket = serverSocket.accept();
                        InetAddress clientAddress = socket.getInetAddress();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clientAddress, "getInetAddress(...)");
                        // The Boolean that lanFilter.j returns for the client address decides
                        // whether the connection is served. Refused sockets are logged and closed,
                        // and errors from close are swallowed.
                        boolean isLan = ((Boolean) server.lanFilter.j(clientAddress)).booleanValue();
                        if (!isLan) {
                            server.logger.j("refused a connection from outside the local network");
                            try {
                                socket.close();
                            } catch (Throwable th2) {
                                new kotlin.Result.Failure(th2);
                            }
                        } else {
                            try {
                                // Each accepted socket goes to the executor as a BackgroundTask of
                                // kind 25. If the executor rejects it, the socket is closed here
                                // so it is not left open.
                                BackgroundTask outputData = new BackgroundTask(server, 25, socket);
                                server.executor.execute(outputData);
                            } catch (RejectedExecutionException e) {
                                try {
                                    socket.close();
                                } catch (Throwable th3) {
                                    new kotlin.Result.Failure(th3);
                                }
                            }
                        }
                    } catch (IOException e2) {
                        return result;
                    }
                }
                return result;
            case 14:
                ((B4.c_2) task).j(state);
                return result;
            // The state is set to false before the menu item's onClick runs.
            case 15:
                v0.U_2 setter = (v0.U_2) state;
                int i = app.main.UiComponents.$stable;
                setter.setValue(Boolean.FALSE);
                ((app.main.MenuItem2) task).onClick.invoke();
                return result;
            // Catches every kind not listed above, including values above 15.
            default:
                ((B4.c_2) task).j((app.rules.ServiceEvent) state);
                return result;
        }
    }
}
