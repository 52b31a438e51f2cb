/*
 * Four zero-argument actions on one node and the view model, chosen by kind. They run a test of
 * just that node, post the node as a pending action, open the node editor with a flattened field
 * map, or put the node's id into the group draft being edited. The two-argument constructor fixes
 * kind 3, which reaches the default branch.
 */
package app.ui;

import app.config.Node;
import app.group.GroupDraft;
import app.group.ProxyGroupScreens;
import app.main.MainViewModel;
import app.main.NodeEditing;
import app.main.OfNode;
import app.proxy.ProtocolForms;
import app.proxy.ProxyUrlUtils;
import app.widget.AppUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ServerConfigSaver implements kotlin.jvm.functions.Function0<Object> {
	public final MainViewModel viewModel;
	public final Node node;
	public final int kind;

	public ServerConfigSaver(Node node, MainViewModel mainViewModel) {
		this.kind = 3;
		this.node = node;
		this.viewModel = mainViewModel;
	}

	public ServerConfigSaver(MainViewModel mainViewModel, Node node, int i7) {
		this.kind = i7;
		this.viewModel = mainViewModel;
		this.node = node;
	}

	@Override
	public final Object invoke() {
		GroupDraft nullDraft = null;
		MainViewModel mainViewModel = this.viewModel;
		Node node = this.node;
		int i7 = 0;
		switch (this.kind) {
			case 0:
				// The node is wrapped in a one-element list, and the second argument is passed as
				// true.
				mainViewModel.testNodes(AppUtils.singletonListOf(node), true);
				return kotlin.Unit.INSTANCE;
			case 1:
				OfNode action2 = new OfNode(node);
				kotlinx.coroutines.flow.MutableStateFlow mutableFlow2 = mainViewModel.pendingActionState;
				mutableFlow2.getClass();
				// Setting a new OfNode value on the state flow publishes it to collectors of
				// pendingActionState.
				mutableFlow2.setValue(action2);
				return kotlin.Unit.INSTANCE;
			case 2:

				List list = ProtocolForms.protocols;
				JSONObject jSONObjectParseNodeConfig = ProxyUrlUtils.parseNodeConfig(node);
				String str = node.server;
				int i10 = node.port;
				kotlin.Pair[] pairArr = new kotlin.Pair[3];
				pairArr[i7] = new kotlin.Pair("name", node.name);
				pairArr[1] = new kotlin.Pair("server", str);
				pairArr[2] = new kotlin.Pair("port", Long.valueOf((long) i10));
				// The map starts with name, server and port, with the int port widened to long.
				// LinkedHashMap keeps this order, and parsed config keys with the same names
				// overwrite these three.
				LinkedHashMap linkedHashMap = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(3));
				o4.y_2.E0(linkedHashMap, pairArr);
				Iterator<String> itKeys = jSONObjectParseNodeConfig.keys();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itKeys, "keys(...)");
				// Strings and booleans are copied as they are, integers are widened to long
				while (itKeys.hasNext()) {
					String next2 = itKeys.next();
					Object objOpt = jSONObjectParseNodeConfig.opt(next2);
					// Values of other types, such as Double, nested objects or arrays, are not
					// copied here; arrays return in the next loop only for fields listed for the
					// protocol.
					if (!(objOpt instanceof String) && !(objOpt instanceof Boolean)) {
						if (objOpt instanceof Integer) {
							linkedHashMap.put(next2, Long.valueOf((long) ((Number) objOpt).intValue()));
						} else if (objOpt instanceof Long) {
							linkedHashMap.put(next2, objOpt);
						}
					} else {
						linkedHashMap.put(next2, objOpt);
					}
				}

				Map map = ProtocolForms.listFields;
				String str2 = node.protocol;
				List list2 = (List) map.get(str2);
				// A protocol without an entry in listFields gets an empty list, so no array field
				// is joined.
				List<String> fieldNames = list2 == null ? kotlin.collections.EmptyList.INSTANCE : list2;
				// Array fields are joined into one comma-separated string
				for (String next3 : fieldNames) {
					Object objOpt2 = jSONObjectParseNodeConfig.opt(next3);
					// Fields that are missing or are not arrays keep whatever the first loop
					// stored for them.
					JSONArray jSONArray = objOpt2 instanceof JSONArray ? (JSONArray) objOpt2 : null;
					if (jSONArray != null) {
						ArrayList arrayList = new ArrayList<>();
						Iterator it2 = i3.f_2.i0(i7, jSONArray.length()).iterator();
						while (((kotlin.ranges.IntProgressionIterator) it2).hasNext()) {
							Object objOpt3 = jSONArray.opt(((kotlin.ranges.IntProgressionIterator) it2).nextInt());
							// Non-string elements are skipped before joining, so ["a", 1, "b"]
							// keeps only "a" and "b".
							String str3 = objOpt3 instanceof String ? (String) objOpt3 : null;
							if (str3 != null) {
								arrayList.add(str3);
							}
						}
						String strX0 = o4.m_2.x0(arrayList, ", ", null, null, null, 62);

						linkedHashMap.put(next3, strX0);
					}
				}
				// An alter_id held as text is trimmed and stored as a long when it parses, so " 64
				// " becomes 64L; text that does not parse stays a string.
				Object obj = linkedHashMap.get("alter_id");
				String str4 = obj instanceof String ? (String) obj : null;
				if (str4 != null) {
					Number lL0 = kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.trim(str4).toString());
					if (lL0 != null) {
						linkedHashMap.put("alter_id", Long.valueOf(lL0.longValue()));
					}
				}

				// A trojan node without a security key gets tls; a security value already present
				// is kept.
				if (kotlin.jvm.internal.Intrinsics.areEqual(str2, "trojan") && !linkedHashMap.containsKey("security")) {
					linkedHashMap.put("security", "tls");
				}

				// editingRule is set before pendingPromptState, so the field map is in place by
				// the time the NodeEditing prompt is posted.
				mainViewModel.editingRule.setValue(new kotlin.Pair(str2, linkedHashMap));
				NodeEditing action3 = new NodeEditing(str2, node);
				kotlinx.coroutines.flow.MutableStateFlow mutableFlow3 = mainViewModel.pendingPromptState;
				mutableFlow3.getClass();
				mutableFlow3.setValue(action3);
				return kotlin.Unit.INSTANCE;
			default:

				Object obj2 = ProxyGroupScreens.intervalOptions;
				v0.b0_2 mutableValue = mainViewModel.editingGroup;

				// When no draft is being edited, the null draft is written back. Otherwise a copy
				// carrying node.id replaces the draft.
				GroupDraft groupDraft = (GroupDraft) mutableValue.getValue();

				if (groupDraft != null) {
					nullDraft = GroupDraft.copy$default(groupDraft, null, null, null, null, null, null, node.id, 127);
				}
				mutableValue.setValue(nullDraft);
				return kotlin.Unit.INSTANCE;
		}
	}
}
