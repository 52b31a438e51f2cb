/*
 * Runs one of several two-argument actions, picked by actionId, and casts both arguments and
 * this.Q to the types that action needs. Some actions forward to MainViewModel: adding a
 * subscription, recording a pending rule edit, or checking and saving an edited outbound node.
 * Others read and write typed entries through KeyValueRepository. A boolean is stored as one byte
 * of type 1, an int as an eight-byte long of type 3, and a string set as length-prefixed UTF-8 of
 * type 5. The rest delegate to h1.u_2.d or BackupCodec.isSupportedRule.
 */
package app.ui;

import app.keyvalue.KeyValueEntity;
import app.keyvalue.KeyValueRepository;
import app.main.MainViewModel;
import app.main.NodeEditing;
import app.proxy.ProtocolForms;
import app.proxy.WgConfigParser;
import app.rules.BackupCodec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProxyConfigFunction extends C4.i implements B4.e_2 {
    /**
     * Selects the branch in i. Values 0 to 12 have their own case, and any other value takes the
     * default, which repeats case 12.
     */
    public final int actionId;

    public ProxyConfigFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
        // The superclass takes flags before owner and receiver, which is a different order from
        // this constructor's parameters, so keep that mapping when editing either list.
        super(arity, flags, owner, receiver, name, signature);
        this.actionId = actionId;
    }

    @Override
    public final Object i(Object arg1, Object arg2) {
        // Returned by the actions that produce no value of their own.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (actionId) {
            case 0: {
                String first = (String) arg1;
                String second = (String) arg2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "p1");
                MainViewModel mainViewModel = (MainViewModel) this.Q;
                return mainViewModel.addSubscription(first, second);
            }
            case 1: {
                String protocol = (String) arg1;
                Map fields = (Map) arg2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fields, "p1");
                MainViewModel viewModel = (MainViewModel) this.Q;
                viewModel.getClass();
                // The rule pair is stored only while a prompt is pending. With none pending, the
                // call changes nothing and still returns Unit.
                if (viewModel.pendingPromptState.getValue() != null) {
                    viewModel.editingRule.setValue(new kotlin.Pair(protocol, fields));
                }
                return unit;
            }
            case 2: {
                String protocol = (String) arg1;
                Map raw = (Map) arg2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(protocol, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raw, "p1");
                MainViewModel viewModel = (MainViewModel) this.Q;
                viewModel.getClass();
                // When no node edit is pending, all checks are skipped and nothing is saved or
                // shown.
                NodeEditing pending = (NodeEditing) viewModel.pendingPromptState.getValue();
                if (pending != null) {
                    Set<String> set = OutboundEditorUi.SensitiveKeys;
                    // Copies the raw form into a new insertion-ordered map. Values are trimmed
                    // only when they are strings and their key is in
                    // OutboundEditorUi.SensitiveKeys; everything else is copied unchanged. This
                    // copy, not raw, is what gets checked and saved.
                    LinkedHashMap values = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(raw.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) raw.entrySet()) {
                        String key = (String) entry.getKey();
                        Object entryValue = entry.getValue();
                        if (OutboundEditorUi.SensitiveKeys.contains(key) && (entryValue instanceof String)) {
                            entryValue = kotlin.text.StringsKt.trim((String) entryValue).toString();
                        }
                        values.put(key, entryValue);
                    }
                    // Validation
                    LinkedHashMap configValues = values;
                    String name = ProtocolForms.getString(configValues, "name");
                    // resId always holds the message for the first check not yet passed. It starts
                    // at the name message and is replaced just before each later check, so a
                    // failure leaves that step's message, and null means every check passed.
                    Number resId = 2131755177;
                    if (name.length() > 0) {
                        String server = ProtocolForms.getString(configValues, "server");
                        resId = 2131755201;
                        if (server.length() > 0) {
                            String portStr = ProtocolForms.getString(configValues, "port");
                            // A port text such as "80a" gives null here and keeps the port
                            // message, while "443" parses to 443 and goes on.
                            Long port = kotlin.text.StringsKt.toLongOrNull(portStr);
                            resId = 2131755185;
                            if (port != null) {
                                kotlin.ranges.IntProgression range = kotlin.ranges.IntProgression.Companion.fromClosedRange(1, 65535, 1);
                                long p = port.longValue();
                                // Values that do not fit in an int are rejected as invalid ports
                                Integer portNumber = (-2147483648L <= p && p < 2147483648L) ? (int) p : null;
                                // For example, "70000" parses and fits an int but exceeds the
                                // range's last value 65535, so the port message stays. "0" fails
                                // the lower bound of 1.
                                if (portNumber != null && 1 <= portNumber && portNumber <= range.getLast()) {
                                    resId = null;
                                    // These checks run only after name, server and port pass. Each
                                    // protocol tests its fields in a fixed else-if order and stops
                                    // at the first failure, and an unlisted protocol needs nothing
                                    // more.
                                    switch (protocol) {
                                        case "shadowsocks":
                                        case "anytls":
                                        case "trojan":
                                            if (ProtocolForms.getString(configValues, "password").length() == 0) {
                                                resId = 2131755183;
                                            }
                                            break;
                                        case "vless":
                                        case "vmess": {
                                            String uuid = ProtocolForms.getString(configValues, "uuid");
                                            if (uuid.length() == 0) {
                                                resId = 2131755213;
                                            } else if (!ProtocolForms.uuidPattern.matches(uuid)) {
                                                resId = 2131755212;
                                            }
                                            break;
                                        }
                                        case "tuic": {
                                            String uuid = ProtocolForms.getString(configValues, "uuid");
                                            if (uuid.length() == 0) {
                                                resId = 2131755213;
                                            } else if (!ProtocolForms.uuidPattern.matches(uuid)) {
                                                resId = 2131755212;
                                            } else if (ProtocolForms.getString(configValues, "password").length() == 0) {
                                                resId = 2131755183;
                                            }
                                            break;
                                        }
                                        case "hysteria":
                                            // validatePorts returns the message id itself, or null
                                            // when the ports pass, so its result becomes resId
                                            // directly.
                                            resId = ProtocolForms.validatePorts(configValues);
                                            break;
                                        case "hysteria2":
                                            if (ProtocolForms.getString(configValues, "password").length() == 0) {
                                                resId = 2131755183;
                                            } else {
                                                resId = ProtocolForms.validatePorts(configValues);
                                            }
                                            break;
                                        case "wireguard": {
                                            String privateKey = ProtocolForms.getString(configValues, "private_key");
                                            String reservedInput = ProtocolForms.getString(configValues, "reserved");
                                            if (privateKey.length() == 0) {
                                                resId = 2131755187;
                                            } else if (!ProtocolForms.wireguardKeyPattern.matches(privateKey)) {
                                                resId = 2131755186;
                                            } else if (ProtocolForms.getString(configValues, "public_key").length() == 0) {
                                                resId = 2131755188;
                                            } else if (ProtocolForms.splitCsv(ProtocolForms.getString(configValues, "local_address")).isEmpty()) {
                                                resId = 2131755176;
                                            } else if (reservedInput.length() > 0 && WgConfigParser.parseReservedBytes(reservedInput) == null) {
                                                resId = 2131755190;
                                            }
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    // A non-null resId shows that message and leaves the node unsaved. Otherwise
                    // the trimmed copy is saved against the pending edit.
                    if (resId != null) {
                        app.main.ViewModelPartsKt.showToast(resId.intValue(), viewModel);
                    } else {
                        ViewModelJobs.saveEditedNode(viewModel, protocol, values, pending);
                    }
                }
                return unit;
            }
            case 3: {
                M0.b_2 key2 = (M0.b_2) arg1;
                N0.d_2 node = (N0.d_2) arg2;
                return h1.u_2.d((h1.u_2) this.Q, key2, node);
            }
            case 4: {
                String key = (String) arg1;
                boolean defaultValue = ((Boolean) arg2).booleanValue();
                KeyValueRepository repository = (KeyValueRepository) this.Q;
                repository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                KeyValueEntity entity = repository.dao.queryEntry(key);
                Boolean storedValue;
                // Only an entry of type 1 is read as a boolean; a missing entry or one of another
                // type falls back to defaultValue. The first byte decides the result: 0 is false
                // and any other value is true.
                if (entity != null && entity.type == 1) {
                    storedValue = Boolean.valueOf(ByteBuffer.wrap(entity.value).get() != 0);
                } else {
                    storedValue = null;
                }
                return storedValue != null ? storedValue.booleanValue() : defaultValue;
            }
            case 5: {
                String key = (String) arg1;
                boolean value = ((Boolean) arg2).booleanValue();
                KeyValueRepository repository = (KeyValueRepository) this.Q;
                repository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                KeyValueEntity entity = new KeyValueEntity(key);
                entity.type = 1;
                // Stores true as the single byte 1 and false as 0, which the read in case 4 turns
                // back into the same boolean.
                entity.value = ByteBuffer.allocate(1).put(value ? (byte) 1 : (byte) 0).array();
                repository.dao.insertEntry(entity);
                repository.notifyListeners();
                return unit;
            }
            case 6: {
                String key = (String) arg1;
                int defaultValue = ((Number) arg2).intValue();
                KeyValueRepository repository = (KeyValueRepository) this.Q;
                repository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                KeyValueEntity entity = repository.dao.queryEntry(key);
                Integer storedValue;
                if (entity != null) {
                    // Reads the first eight bytes as a big-endian long, the layout case 7 writes,
                    // and narrows it to int, so a stored 5 comes back as 5.
                    storedValue = Integer.valueOf((int) ByteBuffer.wrap(entity.value).getLong());
                } else {
                    storedValue = null;
                }
                return storedValue != null ? storedValue.intValue() : defaultValue;
            }
            case 7: {
                String key = (String) arg1;
                int newValue = ((Number) arg2).intValue();
                KeyValueRepository repository = (KeyValueRepository) this.Q;
                repository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                KeyValueEntity entity = new KeyValueEntity(key);
                entity.type = 3;
                // The int is widened to a long, so 5 is stored as the eight bytes 00 00 00 00 00
                // 00 00 05.
                entity.value = ByteBuffer.allocate(8).putLong(newValue).array();
                repository.dao.insertEntry(entity);
                repository.notifyListeners();
                return unit;
            }
            case 8: {
                String key = (String) arg1;
                String defaultValue = (String) arg2;
                KeyValueRepository repository = (KeyValueRepository) this.Q;
                repository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                String stored = repository.getString(key);
                // A null from getString, for example when the key is missing, yields defaultValue.
                return stored != null ? stored : defaultValue;
            }
            case 9: {
                String key = (String) arg1;
                String value = (String) arg2;
                ((KeyValueRepository) this.Q).putString(key, value);
                return unit;
            }
            case 10: {
                String key = (String) arg1;
                Set<String> defaultValue = (Set) arg2;
                KeyValueRepository repository = (KeyValueRepository) this.Q;
                repository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                KeyValueEntity entity = repository.dao.queryEntry(key);
                // Falls back to defaultValue when the key is missing or asStringSet returns null.
                Set<String> stored = entity != null ? entity.asStringSet() : null;
                return stored != null ? stored : defaultValue;
            }
            case 11: {
                String key = (String) arg1;
                Set<String> set = (Set) arg2;
                KeyValueRepository repository = (KeyValueRepository) this.Q;
                repository.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
                // A null set deletes the key rather than storing an empty set.
                if (set == null) {
                    repository.remove(key);
                } else {
                    KeyValueEntity entity = new KeyValueEntity(key);
                    entity.type = 5;
                    // Format for each item, in the set's iteration order: a 4-byte big-endian
                    // length of the item's encoded bytes, then those bytes. There is no
                    // separator and no count. For example, {"ab"} writes 00 00 00 02 followed by
                    // the bytes of "ab".
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    ByteBuffer allocate = ByteBuffer.allocate(4);
                    try {
                        for (String item : set) {
                            // putInt moves the buffer's position to 4, so without this rewind the
                            // second item's putInt would overflow the four-byte buffer.
                            allocate.rewind();
                            byte[] bytes = item.getBytes(kotlin.text.Charsets.UTF_8);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                            byteArrayOutputStream.write(allocate.putInt(bytes.length).array());
                            byteArrayOutputStream.write(bytes);
                        }
                    } catch (IOException e) {
                        // OutputStream.write(byte[]) declares IOException even for this in-memory
                        // stream. The exception is rethrown as is instead of being wrapped.
                        throw sneakyThrow(e);
                    }
                    entity.value = byteArrayOutputStream.toByteArray();
                    repository.dao.insertEntry(entity);
                    repository.notifyListeners();
                }
                return unit;
            }
            case 12: {
                String first = (String) arg1;
                String second = (String) arg2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "p1");
                return BackupCodec.isSupportedRule(first, second);
            }
            default: {
                String first = (String) arg1;
                String second = (String) arg2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, "p0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, "p1");
                return BackupCodec.isSupportedRule(first, second);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
