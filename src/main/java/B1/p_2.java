/*
 * Turns single-argument calls into one function object whose id in W picks one of 25 behaviours.
 * These are: focus moves between a host view and embedded Android views, dead-key and command
 * handling for a text field, a config check through Libbox, a size-limited HTTP rule-set download,
 * probe service startup, and updates to MainViewModel and AppSettings. Each case casts the
 * argument, and the object in P, to the types that case expects. Most settings cases store a
 * value, build a fresh ConnectionsState and pass it to the view model's connectionsState. Every
 * throwable leaves j unwrapped through sneakyThrow.
 */
package B1;

import L0.N_2;

import M4.d0_2;

import X.H0_2;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.lan.BoxLocalDnsTransport;
import app.lan.BoxService;
import app.lan.SoldarenHelper;
import app.lan.NameValuePair;
import box.ProbeSession;

import e1.v_2;

import go.Seq;

import h0.C0_2;
import h0.J0_2;
import h0.K_2;
import h0.q0_2;

import http.HttpConnections;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.ProbeService;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;

import l0.H_2;
import l0.Q_2;

import m1.I_2;

import app.geo.places.AddressFilter;
import app.geo.places.DownloadClient;
import app.geo.places.DownloadException;
import app.geo.places.ProfileModel;
import app.geo.places.RuleNodeType;
import rules.RuleNodeTypeLookup;

import s0.b0_2;

import s1.z_2;

import app.settings.AppSettings;

import state.ConnectionsStateFactory;

import app.subscription.SubscriptionFetchUtil;
import subscription.SubscriptionScheduler;

import app.util.AppUtils;

import app.main.ConnectionsState;
import viewmodel.MainViewModel;

/**
 * One class serves many function references; the only per-instance behaviour is the id kept in W,
 * and all logic lives in the switch inside j.
 */
public final class p_2 extends z4.h_2 implements y4.c_2 {
    /** Selects which referenced function this instance invokes. */
    public final int W;

    /**
     * The arguments reach the superclass in a different order (arity, flags, owner, receiver,
     * name, signature) than they arrive here. Any id outside 0 to 23 is handled by the default
     * branch, which writes restartText.
     */
    public p_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.W = id;
    }

    /**
     * Returns either a J0.p_2 constant, a Boolean, a String or null, a byte array, a ProbeSession,
     * or k4.p_2.a for the cases that only cause side effects. A wrong argument type for the chosen
     * id fails with ClassCastException.
     */
    @Override
    public final Object j(Object obj) {
        // The whole switch sits in one try so that checked exceptions, such as the IO errors in
        // case 7, can escape from j, which declares none.
        try {
            switch (this.W) {
                // Case 0 tries to move focus into the embedded view when neither it nor any of its
                // children holds focus yet. If it already has focus, the result is J0.p_2.b with
                // no further work.
                case 0:
                    int direction = ((J0.b_2) obj).a;
                    q_2 node = (q_2) this.P;
                    node.getClass();
                    View view = l_2.c(node);
                    if (!view.isFocused() && !view.hasFocus()) {
                        J0.g_2 focusOwner = ((v_2) d1.f_2.w(node)).getFocusOwner();
                        View hostView = (View) d1.f_2.w(node);
                        Rect focusedRect = l_2.b(focusOwner, hostView, view);
                        // The result is J0.p_2.b when J0.d_2.E returns true for the view, the
                        // converted direction and the rectangle from l_2.b, and J0.p_2.c
                        // otherwise.
                        return J0.d_2.E(view, J0.d_2.J(direction), focusedRect) ? J0.p_2.b : J0.p_2.c;
                    }
                    return J0.p_2.b;
                // Case 1 runs when focus leaves the embedded view. It returns J0.p_2.b at once if
                // the view holds no focus.
                case 1:
                    int direction2 = ((J0.b_2) obj).a;
                    q_2 node2 = (q_2) this.P;
                    node2.getClass();
                    View view2 = l_2.c(node2);
                    if (!view2.hasFocus()) {
                        return J0.p_2.b;
                    }
                    J0.g_2 focusOwner2 = ((v_2) d1.f_2.w(node2)).getFocusOwner();
                    View hostView2 = (View) d1.f_2.w(node2);
                    // A view that is not a ViewGroup has no children to search, so focus goes
                    // straight back to the host. A refusal is treated as a broken state and
                    // throws.
                    if (!(view2 instanceof ViewGroup)) {
                        if (hostView2.requestFocus()) {
                            return J0.p_2.b;
                        }
                        throw new IllegalStateException("host view did not take focus");
                    }
                    Rect focusedRect2 = l_2.b(focusOwner2, hostView2, view2);
                    Integer androidDirection = J0.d_2.J(direction2);
                    // When J0.d_2.J gives no Android direction, the search falls back to 130,
                    // View.FOCUS_DOWN.
                    int focusDirection = androidDirection != null ? androidDirection.intValue() : 130;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View focusedChild = node2.b0;
                    // The search starts from the child recorded in node2.b0 when there is one.
                    // Otherwise it starts from the focused rectangle computed above.
                    View nextView = focusedChild != null ? focusFinder.findNextFocus((ViewGroup) hostView2, focusedChild, focusDirection) : focusFinder.findNextFocusFromRect((ViewGroup) hostView2, focusedRect2, focusDirection);
                    // A candidate is used only if it exists and l_2.a accepts it together with
                    // view2. Focus is then requested on it with the same direction and rectangle,
                    // and the result is J0.p_2.c.
                    if (nextView != null && l_2.a(view2, nextView)) {
                        nextView.requestFocus(focusDirection, focusedRect2);
                        return J0.p_2.c;
                    }
                    // With no usable candidate, the host must take focus back; if it refuses, the
                    // same exception as above is thrown.
                    if (hostView2.requestFocus()) {
                        return J0.p_2.b;
                    }
                    throw new IllegalStateException("host view did not take focus");
                // Case 2 calls b with the callback only when i returns false for it.
                case 2:
                    y4.a_2 callback = (y4.a_2) obj;
                    u0.d_2 pendingCallbacks = ((v_2) this.P).e1_3;
                    if (!pendingCallbacks.i(callback)) {
                        pendingCallbacks.b(callback);
                    }
                    return k4.p_2.a;
                // Case 3 searches the views inside composeView for the next focus target in the
                // requested direction and returns a Boolean.
                case 3:
                    int direction3 = ((J0.b_2) obj).a;
                    v_2 composeView = (v_2) this.P;
                    composeView.getClass();
                    // Directions 7 and 8 return false before any search, so they never reach the
                    // conversion that throws below.
                    if (J0.b_2.a(direction3, 7) || J0.b_2.a(direction3, 8)) {
                        return Boolean.FALSE;
                    }
                    Integer androidDirection3 = J0.d_2.J(direction3);
                    if (androidDirection3 == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int focusDirection3 = androidDirection3.intValue();
                    K0.d_2 focusedBounds = composeView.v();
                    Rect rect;
                    // The bounds from v() are turned into a Rect by N_2.E. When v() gives null,
                    // the rectangle stays null and the search starts from findFocus() instead.
                    if (focusedBounds != null) {
                        rect = N_2.E(focusedBounds);
                    } else {
                        rect = null;
                    }
                    FocusFinder focusFinder2 = FocusFinder.getInstance();
                    View nextView2 = rect == null ? focusFinder2.findNextFocus(composeView, composeView.findFocus(), focusDirection3) : focusFinder2.findNextFocusFromRect(composeView, rect, focusDirection3);
                    // False when FocusFinder finds nothing. Otherwise the result of J0.d_2.E on
                    // the found view.
                    return Boolean.valueOf(nextView2 != null ? J0.d_2.E(nextView2, focusDirection3, rect) : false);
                // Case 4 handles a KeyEvent for a text input. It first tries to produce one typed
                // character and then, failing that, a numbered editing command. The result is a
                // Boolean.
                case 4:
                    KeyEvent keyEvent = ((V0.b_2) obj).a;
                    q0_2 keyInput = (q0_2) this.P;
                    keyInput.getClass();
                    s1.a_2 commitText = null;
                    // Only ACTION_DOWN (0) events with a printable character are typed. Keys
                    // without a character report 0 from getUnicodeChar, which counts as an ISO
                    // control, so they skip this branch.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        K_2 deadKeyCombiner = keyInput.i;
                        deadKeyCombiner.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                            // Dead key: remember the accent and combine it with the next key press.
                            deadKeyCombiner.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                            codePoint = null;
                        } else {
                            // The stored accent is cleared before combining, so it applies to
                            // exactly one following key.
                            Integer num = deadKeyCombiner.a;
                            if (num != null) {
                                deadKeyCombiner.a = null;
                                int deadChar = KeyCharacterMap.getDeadChar(num.intValue(), unicodeChar);
                                // getDeadChar returns 0 when the accent and key do not combine.
                                // The plain key is then used and the accent is dropped.
                                codePoint = Integer.valueOf(deadChar != 0 ? deadChar : unicodeChar);
                            } else {
                                codePoint = Integer.valueOf(unicodeChar);
                            }
                        }
                        // A null code point, as after a dead key, commits nothing and leaves
                        // commitText null. The event then goes on to the command check below.
                        if (codePoint != null) {
                            commitText = new s1.a_2(1, new StringBuilder().appendCodePoint(codePoint.intValue()).toString());
                        }
                    }
                    Q_2 pendingInput = keyInput.f;
                    boolean editable = keyInput.d;
                    // A character in a read-only field returns false without running commands. In
                    // an editable field it is applied through keyInput.a, pendingInput.a is
                    // cleared and true is returned.
                    if (commitText != null) {
                        if (editable) {
                            keyInput.a(l4.o_2.R(commitText));
                            pendingInput.a = null;
                            return Boolean.TRUE;
                        }
                        return Boolean.FALSE;
                    }
                    // Events that fail the B4.a_2.t check on V0.c_2.D(keyEvent) are not handled
                    // and return false.
                    if (!B4.a_2.t(V0.c_2.D(keyEvent), 2)) {
                        return Boolean.FALSE;
                    }
                    // A command value of 0 means the event maps to no command and returns false.
                    int command = keyInput.j.j(keyEvent);
                    if (command == 0) {
                        return Boolean.FALSE;
                    }
                    // Commands that change the text are only run when the field is editable.
                    boolean editsText;
                    // Values 1 to 48 are split into commands that change the text and commands
                    // that do not. Any other value throws a NullPointerException through throw
                    // null.
                    switch (command) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                            editsText = false;
                            break;
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                            editsText = true;
                            break;
                        default:
                            throw null;
                    }
                    // Returning false for a text-changing command in a read-only field leaves the
                    // event unconsumed.
                    if (editsText && !editable) {
                        return Boolean.FALSE;
                    }
                    // The handled flag starts true and is passed into the H0_2 action, and j
                    // returns its value when the command has run.
                    z4.r_2 handled = new z4.r_2();
                    handled.O = true;
                    H0_2 commandAction = new H0_2(command, keyInput, handled);
                    C0_2 textFieldState = keyInput.a.d();
                    z_2 currentValue = keyInput.c;
                    s1.s_2 offsetMapping = keyInput.g;
                    // The edit state is built from the current value, the offset mapping, the
                    // field state and the pending input. editedText is taken from it before the
                    // command runs.
                    H_2 editState = new H_2(currentValue, offsetMapping, textFieldState, pendingInput);
                    m1.f_2 editedText = editState.g;
                    commandAction.j(editState);
                    // A new value is built and passed to keyInput.k only when either comparison,
                    // on the edited selection or on the edited text, returns false.
                    if (!I_2.a(editState.f, currentValue.b) || !z4.j_2.a(editedText, currentValue.a)) {
                        z_2 newValue = z_2.a(currentValue, editedText, editState.f, 4);
                        keyInput.k.j(newValue);
                    }
                    J0_2 undoState = keyInput.h;
                    // f on the J0_2 state is set to true after every command that runs, even when
                    // the value did not change.
                    if (undoState != null) {
                        undoState.f = true;
                    }
                    return Boolean.valueOf(handled.O);
                // Case 5 returns null when Libbox.checkConfig throws nothing. Otherwise it returns
                // the exception message, or the exception's simple class name when the message is
                // null.
                case 5:
                    String config = (String) obj;
                    z4.j_2.e(config, "p0");
                    ((BoxService) this.P).getClass();
                    String error = null;
                    try {
                        Libbox.checkConfig(config);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        error = message != null ? message : e.getClass().getSimpleName();
                    }
                    return error;
                // Case 6 returns the result of AddressFilter.isFiltered for the address unchanged.
                case 6:
                    InetAddress inetAddress = (InetAddress) obj;
                    z4.j_2.e(inetAddress, "p0");
                    return AddressFilter.isFiltered(inetAddress);
                // Case 7 downloads a rule set and returns its bytes. Redirect, status and size
                // failures become DownloadException, which reaches the caller through sneakyThrow,
                // and a malformed input URL throws MalformedURLException the same way.
                case 7:
                    String str2 = (String) obj;
                    z4.j_2.e(str2, "p0");
                    ((DownloadClient) this.P).getClass();
                    URL url = new URL(str2);
                    HttpURLConnection connection = HttpConnections.open(url);
                    // Both connect and read time out after 60000 ms, which is 60 seconds.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(60000);
                    connection.setRequestProperty("User-Agent", "clash.meta/v1.19.0 mihomo/v1.19.0 SampleClient/0.2.6");
                    try {
                        int responseCode = connection.getResponseCode();
                        String location = connection.getHeaderField("Location");
                        URL finalUrl = null;
                        // A 3xx response with a Location header is resolved against the connection
                        // URL, so a relative Location also works. A malformed value falls back to
                        // connection.getURL(), which is the URL after any redirect the connection
                        // already followed.
                        if (location != null && responseCode >= 300 && responseCode < 400) {
                            try {
                                finalUrl = new URL(connection.getURL(), location);
                            } catch (MalformedURLException e) {
                                finalUrl = null;
                            }
                        }
                        if (finalUrl == null) {
                            finalUrl = connection.getURL();
                        }
                        // Refuse redirects that the fetch policy considers insecure.
                        if (SubscriptionFetchUtil.b(url, finalUrl)) {
                            throw new DownloadException("RULE_SET_INSECURE_REDIRECT");
                        }
                        // Only 2xx codes pass. For example, a 404 becomes "RULE_SET_DOWNLOAD: HTTP
                        // 404".
                        if (responseCode < 200 || responseCode >= 300) {
                            throw new DownloadException("RULE_SET_DOWNLOAD: HTTP " + responseCode);
                        }
                        // Rule sets are limited to 32 MiB.
                        if (connection.getContentLengthLong() > 33554432L) {
                            throw new DownloadException("RULE_SET_TOO_BIG");
                        }
                        InputStream inputStream = connection.getInputStream();
                        byte[] bytes;
                        try {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // The body is read in 64 KiB chunks. Because the size is checked after
                            // each write, at most one chunk beyond the 33554432-byte limit is
                            // buffered before the download fails.
                            byte[] buffer = new byte[65536];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                                if (stream.size() > 33554432) {
                                    throw new DownloadException("RULE_SET_TOO_BIG");
                                }
                            }
                            bytes = stream.toByteArray();
                        } catch (Throwable th) {
                            w4.b_2.n(inputStream, th);
                            throw th;
                        }
                        w4.b_2.n(inputStream, null);
                        return bytes;
                    } finally {
                        connection.disconnect();
                    }
                // Cases 8, 9 and 12 each return SoldarenHelper.process applied to the string
                // argument.
                case 8:
                    String str3 = (String) obj;
                    z4.j_2.e(str3, "p0");
                    ((SoldarenHelper) this.P).getClass();
                    return SoldarenHelper.process(str3);
                case 9:
                    String str4 = (String) obj;
                    z4.j_2.e(str4, "p0");
                    ((SoldarenHelper) this.P).getClass();
                    return SoldarenHelper.process(str4);
                // Case 10 calls SoldarenHelper.ensureSetup before creating the probe service. It
                // returns a ProbeSession only when start succeeds.
                case 10:
                    String str5 = (String) obj;
                    z4.j_2.e(str5, "p0");
                    ((SoldarenHelper) this.P).getClass();
                    SoldarenHelper.ensureSetup();
                    ProbeService probeService = Libbox.newProbeService(str5, BoxLocalDnsTransport.secondaryInstance);
                    try {
                        probeService.start();
                    } catch (Exception e2) {
                        try {
                            probeService.close();
                        } catch (Throwable th) {
                            l4.o_2.z(th);
                        }
                        Seq.destroyRef(probeService.refnum);
                        throw e2;
                    }
                    return new ProbeSession(probeService);
                // Case 11 turns a list of NameValuePair into a LinkedHashMap, keeping list order,
                // and passes it to k on runMode.
                case 11:
                    List list = (List) obj;
                    z4.j_2.e(list, "p0");
                    MainViewModel mainViewModel = (MainViewModel) this.P;
                    d0_2 runModeFlow = mainViewModel.runMode;
                    Iterable<NameValuePair> iterable = list;
                    int capacity = l4.z_2.V(l4.p_2.p0(iterable, 10));
                    // The capacity is computed by l4.z_2.V on the result of l4.p_2.p0, and never
                    // goes below 16.
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    // A name that appears twice keeps its first position in the map but takes the
                    // later value.
                    for (NameValuePair nameValuePair : iterable) {
                        linkedHashMap.put(nameValuePair.name, nameValuePair.value);
                    }
                    runModeFlow.k(null, linkedHashMap);
                    return k4.p_2.a;
                case 12:
                    String str6 = (String) obj;
                    z4.j_2.e(str6, "p0");
                    ((SoldarenHelper) this.P).getClass();
                    return SoldarenHelper.process(str6);
                // Case 13 replaces listState's value only when a list is already held. While it
                // holds null, the argument is dropped.
                case 13:
                    List list2 = (List) obj;
                    z4.j_2.e(list2, "p0");
                    MainViewModel mainViewModel2 = (MainViewModel) this.P;
                    mainViewModel2.getClass();
                    b0_2 listHolder = mainViewModel2.listState;
                    if (listHolder.getValue() != null) {
                        listHolder.setValue(list2);
                    }
                    return k4.p_2.a;
                // Cases 14, 15, 17 and 18 pass the argument straight to a single MainViewModel
                // method and return k4.p_2.a.
                case 14:
                    ProfileModel profile = (ProfileModel) obj;
                    z4.j_2.e(profile, "p0");
                    ((MainViewModel) this.P).setRunMode(profile);
                    return k4.p_2.a;
                case 15:
                    String str7 = (String) obj;
                    z4.j_2.e(str7, "p0");
                    ((MainViewModel) this.P).updateInputText(str7);
                    return k4.p_2.a;
                // Case 16 stores updateCheckEnabled, then calls
                // RuleNodeTypeLookup.scheduleUpdateCheck before refreshing connectionsState.
                case 16:
                    Boolean bool = (Boolean) obj;
                    bool.getClass();
                    MainViewModel mainViewModel3 = (MainViewModel) this.P;
                    mainViewModel3.getClass();
                    AppSettings.updateCheckEnabled.setValue(AppSettings.properties[29], bool);
                    RuleNodeTypeLookup.scheduleUpdateCheck(AppUtils.getApplication());
                    // Each settings case builds a new ConnectionsState after writing its setting
                    // and passes it to k on connectionsState.
                    ConnectionsState connectionsState = ConnectionsStateFactory.create();
                    d0_2 connectionsFlow = mainViewModel3.connectionsState;
                    connectionsFlow.getClass();
                    connectionsFlow.k(null, connectionsState);
                    return k4.p_2.a;
                case 17:
                    ((MainViewModel) this.P).setFeatureFlag(((Boolean) obj).booleanValue());
                    return k4.p_2.a;
                case 18:
                    RuleNodeType connectionType = (RuleNodeType) obj;
                    z4.j_2.e(connectionType, "p0");
                    ((MainViewModel) this.P).changeSetting(connectionType);
                    return k4.p_2.a;
                // Case 19 stores reconnectFlag, refreshes connectionsState and then calls
                // onVpnError with null.
                case 19:
                    Boolean bool2 = (Boolean) obj;
                    bool2.getClass();
                    MainViewModel mainViewModel4 = (MainViewModel) this.P;
                    mainViewModel4.getClass();
                    AppSettings.reconnectFlag.setValue(AppSettings.properties[20], bool2);
                    ConnectionsState connectionsState2 = ConnectionsStateFactory.create();
                    d0_2 connectionsFlow2 = mainViewModel4.connectionsState;
                    connectionsFlow2.getClass();
                    connectionsFlow2.k(null, connectionsState2);
                    mainViewModel4.onVpnError(null);
                    return k4.p_2.a;
                case 20:
                    String str8 = (String) obj;
                    z4.j_2.e(str8, "p0");
                    MainViewModel mainViewModel5 = (MainViewModel) this.P;
                    mainViewModel5.getClass();
                    AppSettings.textOption.setValue(AppSettings.properties[23], str8);
                    ConnectionsState connectionsState3 = ConnectionsStateFactory.create();
                    d0_2 connectionsFlow3 = mainViewModel5.connectionsState;
                    connectionsFlow3.getClass();
                    connectionsFlow3.k(null, connectionsState3);
                    return k4.p_2.a;
                // Case 21 stores whether customValueEnabled is on, refreshes connectionsState and
                // updates the VPN state.
                case 21:
                    boolean enabled = ((Boolean) obj).booleanValue();
                    MainViewModel mainViewModel6 = (MainViewModel) this.P;
                    mainViewModel6.getClass();
                    AppSettings.customValueEnabled.setValue(AppSettings.properties[21], Boolean.valueOf(enabled));
                    // Turning the option off also resets customValue to an empty string, so a
                    // later enable does not bring back an old value.
                    if (!enabled) {
                        AppSettings.customValue.setValue(AppSettings.properties[22], "");
                    }
                    ConnectionsState connectionsState4 = ConnectionsStateFactory.create();
                    d0_2 connectionsFlow4 = mainViewModel6.connectionsState;
                    connectionsFlow4.getClass();
                    connectionsFlow4.k(null, connectionsState4);
                    mainViewModel6.updateVpnState();
                    // onVpnError with null is called here only when the stored rule node type
                    // resolves to RuleNodeType.Auto.
                    if (RuleNodeTypeLookup.fromName(AppSettings.ruleNodeTypeName()) == RuleNodeType.Auto) {
                        mainViewModel6.onVpnError(null);
                    }
                    return k4.p_2.a;
                // Case 22 stores updateInterval and calls SubscriptionScheduler.reschedule before
                // refreshing connectionsState.
                case 22:
                    int interval = ((Number) obj).intValue();
                    MainViewModel mainViewModel7 = (MainViewModel) this.P;
                    mainViewModel7.getClass();
                    AppSettings.updateInterval.setValue(AppSettings.properties[18], Integer.valueOf(interval));
                    SubscriptionScheduler.reschedule(AppUtils.getApplication());
                    ConnectionsState connectionsState5 = ConnectionsStateFactory.create();
                    d0_2 connectionsFlow5 = mainViewModel7.connectionsState;
                    connectionsFlow5.getClass();
                    connectionsFlow5.k(null, connectionsState5);
                    return k4.p_2.a;
                // Case 23 stores restartFlag, refreshes connectionsState and calls onVpnError with
                // null, in the same order as case 19.
                case 23:
                    Boolean bool3 = (Boolean) obj;
                    bool3.getClass();
                    MainViewModel mainViewModel8 = (MainViewModel) this.P;
                    mainViewModel8.getClass();
                    AppSettings.restartFlag.setValue(AppSettings.properties[4], bool3);
                    ConnectionsState connectionsState6 = ConnectionsStateFactory.create();
                    d0_2 connectionsFlow6 = mainViewModel8.connectionsState;
                    connectionsFlow6.getClass();
                    connectionsFlow6.k(null, connectionsState6);
                    mainViewModel8.onVpnError(null);
                    return k4.p_2.a;
                // The default branch handles id 24 and any other unknown id. It stores
                // restartText, refreshes connectionsState and calls onVpnError with null.
                default:
                    String str9 = (String) obj;
                    z4.j_2.e(str9, "p0");
                    MainViewModel mainViewModel9 = (MainViewModel) this.P;
                    mainViewModel9.getClass();
                    AppSettings.restartText.setValue(AppSettings.properties[16], str9);
                    ConnectionsState connectionsState7 = ConnectionsStateFactory.create();
                    d0_2 connectionsFlow7 = mainViewModel9.connectionsState;
                    connectionsFlow7.getClass();
                    connectionsFlow7.k(null, connectionsState7);
                    mainViewModel9.onVpnError(null);
                    return k4.p_2.a;
            }
        } catch (Throwable th) {
            // The original throwable is rethrown as it is, checked or not, so callers see
            // DownloadException or IO errors directly rather than a wrapper.
            throw sneakyThrow(th);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
