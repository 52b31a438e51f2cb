/*
 * Bundles seventeen small actions behind one Function0, picked by variant. Each case casts first
 * and second to the types it needs, so a mismatched variant throws ClassCastException on invoke.
 * The actions include importing text, launching ToggleItemCoroutine, running two callbacks in
 * order, writing values into holders, sharing text through an Android chooser, collecting node
 * links, stopping NSD discovery, cycling DirectionMode and accepting LocalServer connections.
 * Variant 7 returns an ExportSummary, and variant 13 blocks until its ServerSocket closes or
 * accept fails. Every other case returns Unit.
 */
package app.rules;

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

import app.main.ClickableItem;
import app.main.MainViewModel;
import app.main.MenuAction;
import app.main.NodeEditing;
import app.main.SettingsPage;
import app.main.ToggleItemCoroutine;
import app.main.UiMessage;
import app.sync.NodeBase;
import app.routing.Profile;
import app.sync.ProfileInfo;
import app.share.NodeLinks;
import app.sync.ConnectionInfo;
import app.sync.DirectionMode;
import app.sync.LocalServer;
import app.routing.ProxyMode;
import app.tv.nodes.TvNodeItem;
import app.ui.actions.ExportSummary;
import app.ui.actions.PendingScreen;
import app.ui.actions.ServiceDiscoveryListener;

public final class NsdAction implements kotlin.jvm.functions.Function0<Object> {
   public final int variant;
   public final Object first;
   public final Object second;

   /**
    * The order is swapped: second gets editing and first the view model, matching the casts in
    * variant 1.
    */
   public NsdAction(NodeEditing editing, MainViewModel viewModel) {
      this.variant = 1;
      this.second = editing;
      this.first = viewModel;
   }

   public NsdAction(O4.v_2 scope, NsdManager manager, ServiceDiscoveryListener listener) {
      this.variant = 8;
      this.first = manager;
      this.second = listener;
   }

   public NsdAction(Object first, int variant, Object second) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object secondArg = this.second;
      Object firstArg = this.first;
      switch (this.variant) {
         case 0: {
            p1.f_2 clip = ((h1.h_2) secondArg).a();
            String text;
            if (clip != null) {
               text = clip.P;
            } else {
               text = null;
            }

            MainViewModel viewModel = (MainViewModel) firstArg;
            // Only non-blank text reaches importFromText, which returns early. Missing or blank
            // text sets importing to FALSE and shows a fixed message.
            if (text != null) {
               if (!kotlin.text.StringsKt.isBlank(text)) {
                  viewModel.importFromText(text);
                  return unit;
               }
            }

            P4.c0_2 importing = viewModel.importing;
            Boolean value = Boolean.FALSE;
            importing.k(null, value);
            viewModel.showMessage(new UiMessage(2131755406));
            return unit;
         }
         case 1: {
            NodeBase node = ((NodeEditing) secondArg).node;
            MainViewModel viewModel = (MainViewModel) firstArg;
            // With no node the coroutine is skipped, but clearPendingState still runs.
            if (node != null) {
               String id = node.id;
               viewModel.launch(new ToggleItemCoroutine(1, id, null, viewModel));
            }

            viewModel.clearPendingState();
            return unit;
         }
         case 2: {
            Profile profile = ((ProfileInfo) secondArg).profile;
            MainViewModel viewModel = (MainViewModel) firstArg;
            String id = profile.id;
            viewModel.launch(new ToggleItemCoroutine(0, id, null, viewModel));
            return unit;
         }
         // Invokes the callback in first, then the one in second.
         case 3:
            ((kotlin.jvm.functions.Function0) firstArg).invoke();
            ((kotlin.jvm.functions.Function0) secondArg).invoke();
            return unit;
         case 4:
            ((v0.U_2) secondArg).setValue((PendingScreen) firstArg);
            return unit;
         case 5: {
            Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                  .putExtra("android.intent.extra.TEXT", (String) firstArg);
            Context context = (Context) secondArg;
            context.startActivity(Intent.createChooser(intent, context.getString(2131755866)));
            return unit;
         }
         case 6: {
            String serviceName = ((NsdServiceInfo) firstArg).getServiceName();
            ((v0.U_2) secondArg).setValue(serviceName);
            return unit;
         }
         case 7: {
            ArrayList nodes = (ArrayList) firstArg;
            ArrayList links = new ArrayList<>();
            for (NodeBase node : (ArrayList<NodeBase>) nodes) {
               String link = NodeLinks.toLink(node);
               if (link != null) {
                  links.add(link);
               }
            }

            // Joins the links with newline separators. With 5 nodes of which 2 give no link, text
            // has 3 lines and skipped is 2.
            String text = o4.m_2.C0(links, "\n", null, null, null, 62);
            // nodes that produced no link
            int skipped = nodes.size() - links.size();
            return new ExportSummary(skipped, (String) secondArg, text);
         }
         case 8: {
            NsdManager manager = (NsdManager) firstArg;
            ServiceDiscoveryListener listener = (ServiceDiscoveryListener) secondArg;

            try {
               // Any Throwable from stopServiceDiscovery goes to B.d_2.y, and the action still
               // returns Unit.
               manager.stopServiceDiscovery(listener);
            } catch (Throwable e) {
               B.d_2.y(e);
            }
            return unit;
         }
         case 9:
            ((v0.U_2) secondArg).setValue((ConnectionInfo) firstArg);
            return unit;
         case 10: {
            ((v0.U_2) firstArg).setValue(Boolean.FALSE);
            v0.Y_2 counter = (v0.Y_2) secondArg;
            // first is cleared before the counter is bumped by one: a g() of 4 is written back as
            // 5.
            counter.h(counter.g() + 1);
            return unit;
         }
         case 11:
            ((v0.U_2) secondArg).setValue((TvNodeItem) firstArg);
            return unit;
         case 12: {
            v4.a_2 entries = DirectionMode.ENTRIES;
            // Moves to the next DirectionMode and wraps around. With three entries, ordinal 2
            // gives (2 + 1) % 3 = 0, the first entry.
            DirectionMode next = (DirectionMode) entries.get((((DirectionMode) secondArg).ordinal() + 1) % entries.a());
            ((MainViewModel) firstArg).setDirectionMode(next);
            return unit;
         }
         case 13: {
            LocalServer server = (LocalServer) firstArg;

            // accept clients until the socket is closed; only local-network peers are served
            while (true) {
               ServerSocket serverSocket = (ServerSocket) secondArg;
               // A closed socket ends the loop before accept. An IOException from accept, such as
               // the one raised when the socket closes while waiting, also ends it.
               if (serverSocket.isClosed()) {
                  return unit;
               }

               Socket client;
               try {
                  client = serverSocket.accept();
               } catch (IOException e) {
                  return unit;
               }

               InetAddress address = client.getInetAddress();
               // A refused client is closed and the loop goes on. A failure while closing goes to
               // B.d_2.y and does not stop the loop either.
               if (!(Boolean) server.isLocalAddress.j(address)) {
                  server.logger.j("refused a connection from outside the local network");

                  try {
                     client.close();
                     continue;
                  } catch (Throwable e) {
                     B.d_2.y(e);
                     continue;
                  }
               }

               try {
                  // Each accepted local client runs as an IndexedTask on the executor. If the
                  // executor rejects it, the socket is closed here so it does not stay open, and
                  // accepting continues.
                  server.executor.execute(new IndexedTask(server, 25, client));
               } catch (RejectedExecutionException e) {
                  try {
                     client.close();
                  } catch (Throwable closeError) {
                     B.d_2.y(closeError);
                  }
               }
            }
         }
         case 14:
            ((B4.c_2) firstArg).j((MenuAction) secondArg);
            return unit;
         case 15: {
            v0.U_2 state = (v0.U_2) secondArg;
            int page = SettingsPage.index;
            // The holder in second is set to FALSE before the item's onClick runs.
            state.setValue(Boolean.FALSE);
            ((ClickableItem) firstArg).onClick.invoke();
            return unit;
         }
         // Passes the ProxyMode in second to the callback in first.
         default:
            ((B4.c_2) firstArg).j((ProxyMode) secondArg);
            return unit;
      }
   }
}
