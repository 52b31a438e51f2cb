/*
 * Runs one of four actions on a GroupMember through MainViewModel, chosen by kind when invoked.
 * Kind 0 points the current GroupConfig at the member's id, kind 1 starts latency tests for it,
 * and kind 2 posts it as the selected profile. Any other kind builds an editable field map from
 * the member's JSON form. That map is a LinkedHashMap that keeps name, server and port first. It
 * is published to subscriptionState together with the protocol type, and then an OutboundConfig
 * draft is posted.
 */
package app.group.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import k4.h_2;
import k4.p_2;

import app.group.data.GroupMember;

import s0.b0_2;

import app.proxy.ProxyJsonUtil;
import app.proxy.ProxyProtocols;

import app.main.MainViewModel;
import app.main.OutboundConfig;
import app.main.SelectedProfile;

import z4.j_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProfileAction implements y4.a_2 {

    public final int kind;
    public final GroupMember profile;
    public final MainViewModel viewModel;

    /**
     * This constructor always yields kind 0; the three-argument constructor below covers the other
     * kinds.
     */
    public ProfileAction(GroupMember profile, MainViewModel viewModel) {
        this.kind = 0;
        this.profile = profile;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Stays null when no GroupConfig is selected, so the selector is then set to null again
        // rather than to a new copy.
        GroupConfig groupConfig = null;
        p_2 unit = p_2.a;
        GroupMember profile = this.profile;
        MainViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Reading the field makes sure the holder class is initialized.
                Object lambdaHolder = LambdaHolder.INSTANCE;
                b0_2 mutableValueHolder = viewModel.groupSelector;
                GroupConfig groupConfig2 = (GroupConfig) mutableValueHolder.getValue();
                if (groupConfig2 != null) {
                    // Only the profile id is passed; the other arguments are null, and
                    // copy$default decides which fields keep their current values.
                    groupConfig = GroupConfig.copy$default(groupConfig2, null, null, null, null, null, null, profile.id, 127);
                }
                mutableValueHolder.setValue(groupConfig);
                return unit;
            case 1:
                // Calling getClass throws NullPointerException at once when viewModel is null.
                viewModel.getClass();
                viewModel.startLatencyTests(l4.o_2.R(profile), true);
                return unit;
            case 2:
                viewModel.getClass();
                viewModel.selectionState.k(null, new SelectedProfile(profile));
                return unit;
            default:
                viewModel.getClass();
                List list = ProxyProtocols.protocols;
                JSONObject jSONObjectQ = ProxyJsonUtil.toJson(profile);
                LinkedHashMap mapA0 = new LinkedHashMap(l4.z_2.V(3));
                // Port is stored as a Long, the same type the loop below gives to JSON integers.
                l4.z_2.a0(mapA0, new h_2[]{new h_2("name", profile.name), new h_2("server", profile.server), new h_2("port", (long) profile.port)});
                Iterator<String> itKeys = jSONObjectQ.keys();
                j_2.d(itKeys, "keys(...)");
                // A JSON key equal to name, server or port overwrites that value but keeps its
                // early position. Integers are widened to Long, and values of any other type, such
                // as nested objects or arrays, are skipped here.
                while (itKeys.hasNext()) {
                    String next = itKeys.next();
                    Object objOpt = jSONObjectQ.opt(next);
                    if ((objOpt instanceof String) || (objOpt instanceof Boolean)) {
                        mapA0.put(next, objOpt);
                    } else if (objOpt instanceof Integer) {
                        mapA0.put(next, Long.valueOf(((Number) objOpt).intValue()));
                    } else if (objOpt instanceof Long) {
                        mapA0.put(next, objOpt);
                    }
                }
                Map<String, List<String>> map = ProxyProtocols.protocolSpecificKeys;
                String str = profile.type;
                List<String> list2 = map.get(str);
                // Protocol types without an entry in protocolSpecificKeys fall back to l4.v_2.O.
                if (list2 == null) {
                    list2 = l4.v_2.O;
                }
                // Array values are flattened into a comma-separated string.
                for (String str2 : list2) {
                    Object objOpt2 = jSONObjectQ.opt(str2);
                    // Keys whose value is not a JSONArray keep whatever the scalar loop stored for
                    // them.
                    JSONArray jSONArray = objOpt2 instanceof JSONArray ? (JSONArray) objOpt2 : null;
                    if (jSONArray != null) {
                        E4.e_2 range = B4.a_2.S(0, jSONArray.length());
                        ArrayList arrayList = new ArrayList();
                        E4.f_2 rangeIterator = (E4.f_2) range.iterator();
                        while (rangeIterator.Q) {
                            Object objOpt3 = jSONArray.opt(rangeIterator.a());
                            // Only string elements are kept, so an array of "a", 1 and "b" becomes
                            // "a, b".
                            String str3 = objOpt3 instanceof String ? (String) objOpt3 : null;
                            if (str3 != null) {
                                arrayList.add(str3);
                            }
                        }
                        mapA0.put(str2, l4.n_2.E0(arrayList, ", ", null, null, null, 62));
                    }
                }
                // If alter_id arrived as a string and H4.p_2.v0 yields a number for it after
                // H4.i.d1, the string is replaced by a Long. Otherwise the string stays unchanged.
                Object obj = mapA0.get("alter_id");
                String str4 = obj instanceof String ? (String) obj : null;
                if (str4 != null) {
                    String string = H4.i.d1(str4).toString();
                    if (string != null) {
                        Number numberV0 = H4.p_2.v0(string);
                        if (numberV0 != null) {
                            mapA0.put("alter_id", Long.valueOf(numberV0.longValue()));
                        }
                    }
                }
                // The tls default is added only for the trojan type, and only when the JSON did
                // not already provide security.
                if (z4.j_2.a(str, "trojan") && !mapA0.containsKey("security")) {
                    mapA0.put("security", "tls");
                }
                // Publishes the type and the finished map as one pair; the draft is posted only
                // afterwards.
                viewModel.subscriptionState.setValue(new h_2(str, mapA0));
                viewModel.draftState.k(null, new OutboundConfig(str, profile));
                return unit;
        }
    }

    public ProfileAction(MainViewModel mainViewModel, GroupMember groupMember, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
        this.profile = groupMember;
    }

}
