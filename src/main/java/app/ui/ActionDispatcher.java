/*
 * Runs one of many single-argument operations against a bound receiver, chosen by a fixed kind,
 * and is usable both as a Kotlin function reference and through the interface it implements. The
 * operations are: settings toggles on MainViewModel that store a value and republish reloaded
 * Prefs; focus moves between composed content and embedded Android views; hardware key input for a
 * text field; config checks and probe startup; and a size-limited rule-set download. The receiver
 * is cast per kind, so a kind paired with the wrong receiver type fails with ClassCastException.
 * Every throwable leaves invoke unchanged through sneakyThrow.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valrilin.android.Application;

import go.Seq;

import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.ProbeService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import actions.KeyCommandAction;
import app.boxservice.Group;
import app.boxservice.ProbeSession;
import app.boxservice.RalsaVoManager;
import kotlin.io.CloseableKt;
import app.camera2.PrefsRepository;
import app.main.MainViewModel;
import app.main.Prefs;
import app.rules.AddressFilter;
import app.rules.Direction;
import app.rules.ProblemException;
import app.rules.ProxyChecks;
import app.rules.RuleSetManager;
import app.rules.ServiceEvent;
import app.settings2.AppSettings;
import app.widget.AppUtils;
import collections.ObjectList;
import common.CommonKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import focus.FocusDirection;
import focus.FocusInterop;
import focus.FocusOwner;
import focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.Bounds;
import graphics.ColorKt;
import hostview.ComposeHostView;
import kotlin.jvm.internal.Ref.BooleanRef;
import internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import node.Owners;
import platform.AppContext;
import platform.KeyEventWrapper;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;
import selection.SelectionState;
import selection.TextPreparedSelection;
import state.MutableState;
import kotlin.text.StringsKt;
import subscription.HttpUtils;
import subscription.SubscriptionFetcher;
import subscription.SubscriptionUpdater;
import text.AnnotatedText;
import text.TextRanges;
import textinput.DeadKeyCombiner;
import textinput.KeyInputHandler;
import textinput.LayoutResult;
import textinput.UndoHistory;
import textvalue.CommitTextCommand;
import textvalue.OffsetMapping;
import textvalue.TextValue;
import viewinterop.FocusGroupKt;
import viewinterop.FocusGroupNode;

public final class ActionDispatcher extends FunctionReference implements B4.c_2 {
    /**
     * Picks the branch in invoke for the object's whole life. Values 0 to 26 have their own
     * branches, and every other value falls to the default branch, which sets the run mode.
     */
    public final int kind;

    /**
     * Passes the receiver and reflection metadata to FunctionReference in that class's own
     * parameter order. The receiver is read back later as this.receiver and cast to whatever the
     * kind expects; for example, kind 11 needs a FocusGroupNode.
     */
    public ActionDispatcher(int arity, Object recv, Class ownerClass, String name, String desc, int flags, int kind) {
        super(arity, flags, ownerClass, recv, name, desc);
        this.kind = kind;
    }

    /**
     * Forwards to invoke unchanged, so both entry points share the same switch and the same error
     * handling.
     */
    @Override
    public final Object j(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The whole switch sits inside one try so that checked exceptions from any branch, such as
        // an IOException from the download, pass through sneakyThrow instead of needing a throws
        // clause.
        try {
            Object obj = this.receiver;
            // Setter branches return this shared Unit; the other branches return a computed value
            // that the caller must cast according to the kind.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    String text = (String) p0;
                    // A null text is rejected here, before the view model is touched; kinds 3 and
                    // 5 guard their argument the same way.
                    Intrinsics.checkNotNullParameter(text, "p0");
                    ((MainViewModel) obj).updateText(text);
                    return unit;
                }
                case 1: {
                    Boolean newValue = (Boolean) p0;
                    // Calling getClass on the boxed Boolean serves as the null check: a null
                    // argument throws NullPointerException before any setting is written.
                    newValue.getClass();
                    MainViewModel mainViewModel = (MainViewModel) obj;
                    mainViewModel.getClass();
                    AppSettings.INSTANCE.getClass();
                    // The KProperty taken from AppSettings.properties is handed to setValue
                    // together with the value as the delegate's property argument, and each branch
                    // uses the index paired with the field it writes.
                    KProperty property = AppSettings.properties[29];
                    AppSettings.appUpdateAutoCheck.setValue(property, newValue);
                    Application application = Application.instance;
                    // The update check is rescheduled only after the new flag is stored. Prefs are
                    // then reloaded, so uiState mirrors the stored settings rather than the raw
                    // argument.
                    ProxyChecks.scheduleUpdateCheck(application);
                    Prefs newState = PrefsRepository.load();
                    mainViewModel.uiState.setValue(newState);
                    return unit;
                }
                case 2: {
                    // Unboxing happens here, so a null argument throws NullPointerException before
                    // setAutoConnect runs.
                    boolean isRunning = (Boolean) p0;
                    ((MainViewModel) obj).setAutoConnect(isRunning);
                    return unit;
                }
                case 3: {
                    Direction mode = (Direction) p0;
                    Intrinsics.checkNotNullParameter(mode, "p0");
                    ((MainViewModel) obj).setDirection(mode);
                    return unit;
                }
                case 4: {
                    Boolean newValue = (Boolean) p0;
                    newValue.getClass();
                    MainViewModel mainViewModel = (MainViewModel) obj;
                    mainViewModel.getClass();
                    AppSettings.INSTANCE.getClass();
                    KProperty property = AppSettings.properties[20];
                    AppSettings.fakeIp.setValue(property, newValue);
                    Prefs newState = PrefsRepository.load();
                    mainViewModel.uiState.setValue(newState);
                    // After the reload, handleStartError is called with null, as in kinds 8 and 9;
                    // kinds 1 and 7 skip this call.
                    mainViewModel.handleStartError(null);
                    return unit;
                }
                case 5: {
                    String tag = (String) p0;
                    Intrinsics.checkNotNullParameter(tag, "p0");
                    ((MainViewModel) obj).setThemeMode(tag);
                    return unit;
                }
                case 6: {
                    Boolean newValue = (Boolean) p0;
                    boolean enabled = newValue;
                    MainViewModel mainViewModel = (MainViewModel) obj;
                    mainViewModel.getClass();
                    AppSettings.INSTANCE.getClass();
                    KProperty[] properties = AppSettings.properties;
                    KProperty property = properties[21];
                    AppSettings.ipLocation.setValue(property, newValue);
                    // Turning location lookup off also resets the saved value to an empty string
                    // in the same step, so enabling it again does not bring back the old saved
                    // value.
                    if (!enabled) {
                        KProperty valueProperty = properties[22];
                        AppSettings.ipLocationSaved.setValue(valueProperty, "");
                    }
                    Prefs newState = PrefsRepository.load();
                    mainViewModel.uiState.setValue(newState);
                    // Polling is restarted whether the flag was turned on or off, and only after
                    // uiState already holds the reloaded Prefs.
                    mainViewModel.startPolling();
                    // The start error is cleared only when the stored direction parses to Auto.
                    if (ProxyChecks.parseStrategy(AppSettings.getRouteDirection()) == Direction.Auto) {
                        mainViewModel.handleStartError(null);
                    }
                    return unit;
                }
                case 7: {
                    int intValue = ((Number) p0).intValue();
                    MainViewModel mainViewModel = (MainViewModel) obj;
                    mainViewModel.getClass();
                    AppSettings.INSTANCE.getClass();
                    KProperty property = AppSettings.properties[18];
                    // The hour count is stored exactly as given, with no range check, so 0 or a
                    // negative number is written too. The updater is rescheduled only after the
                    // new interval is stored.
                    Integer interval = intValue;
                    AppSettings.autoUpdateHours.setValue(property, interval);
                    SubscriptionUpdater subscriptionUpdater = SubscriptionUpdater.INSTANCE;
                    Application application = Application.instance;
                    SubscriptionUpdater.schedule(application);
                    Prefs newState = PrefsRepository.load();
                    mainViewModel.uiState.setValue(newState);
                    return unit;
                }
                case 8: {
                    Boolean newValue = (Boolean) p0;
                    newValue.getClass();
                    MainViewModel mainViewModel = (MainViewModel) obj;
                    mainViewModel.getClass();
                    AppSettings.INSTANCE.getClass();
                    KProperty property = AppSettings.properties[4];
                    AppSettings.dynamicNotification.setValue(property, newValue);
                    Prefs newState = PrefsRepository.load();
                    mainViewModel.uiState.setValue(newState);
                    mainViewModel.handleStartError(null);
                    return unit;
                }
                case 9: {
                    String newValue = (String) p0;
                    Intrinsics.checkNotNullParameter(newValue, "p0");
                    MainViewModel mainViewModel = (MainViewModel) obj;
                    mainViewModel.getClass();
                    AppSettings.INSTANCE.getClass();
                    KProperty property = AppSettings.properties[16];
                    AppSettings.logLevel.setValue(property, newValue);
                    Prefs newState = PrefsRepository.load();
                    mainViewModel.uiState.setValue(newState);
                    mainViewModel.handleStartError(null);
                    return unit;
                }
                case 10: {
                    int direction = ((FocusDirection) p0).value;
                    FocusGroupNode groupNode = (FocusGroupNode) obj;
                    groupNode.getClass();
                    View view = FocusGroupKt.getView(groupNode);
                    FocusRequester result;
                    // Kind 10 handles focus entering the embedded view. If the view or any
                    // descendant already has focus, nothing is requested and Default is returned.
                    if (!view.isFocused() && !view.hasFocus()) {
                        FocusOwner focusOwner = ((ComposeHostView) Owners.requireOwner(groupNode)).getFocusOwner();
                        View hostView = (View) Owners.requireOwner(groupNode);
                        // The Android request uses the mapped direction and the rectangle of the
                        // current focus, so the search starts from where focus sits. Success
                        // yields Default and refusal yields Cancel.
                        result = FocusInterop.requestFocus(view, FocusInterop.toAndroidFocusDirection(direction), FocusGroupKt.getCurrentlyFocusedRect(focusOwner, hostView, view)) ? FocusRequester.Default : FocusRequester.Cancel;
                    } else {
                        result = FocusRequester.Default;
                    }
                    return result;
                }
                case 11: {
                    int direction = ((FocusDirection) p0).value;
                    FocusGroupNode groupNode = (FocusGroupNode) obj;
                    groupNode.getClass();
                    View view = FocusGroupKt.getView(groupNode);
                    FocusRequester result;
                    // Kind 11 handles focus leaving the embedded view. When nothing inside it is
                    // focused, there is nothing to move out of, so Default is returned.
                    if (!view.hasFocus()) {
                        result = FocusRequester.Default;
                    } else {
                        FocusOwner focusOwner = ((ComposeHostView) Owners.requireOwner(groupNode)).getFocusOwner();
                        View hostView = (View) Owners.requireOwner(groupNode);
                        // A plain View has no children to move between, so focus goes straight
                        // back to the host. A host that refuses focus throws
                        // IllegalStateException.
                        if (!(view instanceof ViewGroup)) {
                            if (!hostView.requestFocus()) {
                                throw new IllegalStateException("host view did not take focus");
                            }
                            result = FocusRequester.Default;
                        } else {
                            Rect focusedRect = FocusGroupKt.getCurrentlyFocusedRect(focusOwner, hostView, view);
                            Integer androidDirection = FocusInterop.toAndroidFocusDirection(direction);
                            int intValue;
                            if (androidDirection != null) {
                                intValue = androidDirection;
                            } else {
                                // 130 is View.FOCUS_DOWN, used when the direction has no Android
                                // mapping.
                                intValue = 130;
                            }
                            FocusFinder focusFinder = FocusFinder.getInstance();
                            View focusedChild = groupNode.focusedChild;
                            View next;
                            // With a remembered focused child, the search follows Android's
                            // ordering from that child. Without one, it starts from the rectangle
                            // of the current focus.
                            if (focusedChild != null) {
                                next = focusFinder.findNextFocus((ViewGroup) hostView, focusedChild, intValue);
                            } else {
                                next = focusFinder.findNextFocusFromRect((ViewGroup) hostView, focusedRect, intValue);
                            }
                            // A target that lies inside the embedded view keeps focus there and
                            // returns Cancel. A target outside it, or no target at all, hands
                            // focus back to the host and returns Default.
                            if (next != null && FocusGroupKt.containsDescendant(view, next)) {
                                next.requestFocus(intValue, focusedRect);
                                result = FocusRequester.Cancel;
                            } else {
                                if (!hostView.requestFocus()) {
                                    throw new IllegalStateException("host view did not take focus");
                                }
                                result = FocusRequester.Default;
                            }
                        }
                    }
                    return result;
                }
                case 12: {
                    Function0 callback = (Function0) p0;
                    ObjectList objectList = ((ComposeHostView) obj).pendingCallbacks;
                    // The contains check deduplicates callbacks, so registering the same Function0
                    // twice leaves a single entry in first-registration order.
                    if (!objectList.contains(callback)) {
                        objectList.append(callback);
                    }
                    return unit;
                }
                case 13: {
                    int direction = ((FocusDirection) p0).value;
                    // Kind 13 moves focus among the Android views inside the host and returns true
                    // only when a target was found and accepted focus.
                    ComposeHostView hostView = (ComposeHostView) obj;
                    hostView.getClass();
                    boolean moved = false;
                    // Enter and Exit are not handled here
                    if (!FocusDirection.isSame(direction, 7) && !FocusDirection.isSame(direction, 8)) {
                        Number androidDirection = FocusInterop.toAndroidFocusDirection(direction);
                        if (androidDirection == null) {
                            // Any other direction that has no Android mapping is treated as
                            // invalid and throws.
                            throw new IllegalStateException("Invalid focus direction");
                        }
                        int intValue = androidDirection.intValue();
                        Rect focusRect = null;
                        Bounds focusedBounds = hostView.focusedRect();
                        if (focusedBounds != null) {
                            focusRect = ColorKt.toAndroidRect(focusedBounds);
                        }
                        FocusFinder focusFinder = FocusFinder.getInstance();
                        View next;
                        // With no focused bounds from the composed content, the search starts from
                        // the Android view that currently holds focus. Otherwise it starts from
                        // those bounds converted to a Rect.
                        if (focusRect == null) {
                            next = focusFinder.findNextFocus(hostView, hostView.findFocus(), intValue);
                        } else {
                            next = focusFinder.findNextFocusFromRect(hostView, focusRect, intValue);
                        }
                        if (next != null) {
                            // moved stays false when FocusFinder finds nothing, so the caller sees
                            // the move as not performed.
                            moved = FocusInterop.requestFocus(next, intValue, focusRect);
                        }
                    }
                    return moved;
                }
                case 14: {
                    // Kind 14 turns a hardware key event into either typed text or a mapped
                    // editing command, and returns whether the event was consumed.
                    KeyEvent event = ((KeyEventWrapper) p0).nativeEvent;
                    KeyInputHandler handler = (KeyInputHandler) obj;
                    handler.getClass();
                    boolean handled = false;
                    CommitTextCommand command;
                    // Only key-down events (action 0 is ACTION_DOWN) with a printable character
                    // are typed. Keys with no character report 0, which is an ISO control
                    // character, so keys such as arrows fall through to the command path.
                    if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                        DeadKeyCombiner combiner = handler.deadKeyCombiner;
                        combiner.getClass();
                        int unicodeChar = event.getUnicodeChar();
                        Integer codePoint;
                        // The high bit is KeyCharacterMap.COMBINING_ACCENT; masking it off leaves
                        // the accent character itself.
                        if ((0x80000000 & unicodeChar) != 0) {
                            // dead key: remember it for the next character
                            combiner.pendingDeadKey = unicodeChar & 0x7fffffff;
                            codePoint = null;
                        } else {
                            Integer deadKey = combiner.pendingDeadKey;
                            if (deadKey != null) {
                                combiner.pendingDeadKey = null;
                                // getDeadChar returns 0 when the accent and the character do not
                                // combine. In that case the plain character is typed and the
                                // accent is dropped. For example, an acute accent followed by e
                                // gives é.
                                int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                                codePoint = deadChar;
                                if (deadChar == 0) {
                                    codePoint = null;
                                }
                                if (codePoint == null) {
                                    codePoint = unicodeChar;
                                }
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            int intValue = codePoint;
                            // appendCodePoint handles supplementary characters, so a code point
                            // above 0xFFFF becomes a two-char string.
                            String typed = new StringBuilder().appendCodePoint(intValue).toString();
                            command = new CommitTextCommand(1, typed);
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    SelectionState selectionState = handler.selectionState;
                    boolean editable = handler.editable;
                    if (command != null) {
                        // In a read-only field the typed text is discarded and handled stays
                        // false, leaving the event unconsumed.
                        if (editable) {
                            handler.applyCommands(AppUtils.singletonListOf(command));
                            selectionState.cachedX = null;
                            handled = true;
                        }
                    } else if (CommonKt.typeEquals(AppContext.keyEventType(event), 2)) {
                        int keyCommand = handler.keyMapping.commandFor(event);
                        if (keyCommand != 0) {
                            int editsText;
                            // Splits commands into those that only move or select (editsText 0)
                            // and those that change the text (editsText 1).
                            switch (keyCommand) {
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
                                    editsText = 0;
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
                                    editsText = 1;
                                    break;
                                default:
                                    throw null;
                            }
                            // Text-changing commands are skipped in a read-only field. For
                            // example, command 20 on a non-editable handler dispatches nothing and
                            // returns false.
                            if (editsText == 0 || editable) {
                                // consumed starts as true and the action may clear it; its final
                                // value becomes the result of this branch.
                                BooleanRef consumed = new BooleanRef();
                                consumed.element = true;
                                KeyCommandAction action = new KeyCommandAction(keyCommand, handler, consumed);
                                LayoutResult layoutResult = handler.state.layoutResult();
                                TextValue value = handler.value;
                                OffsetMapping offsetMapping = handler.offsetMapping;
                                TextPreparedSelection preparedSelection = new TextPreparedSelection(value, offsetMapping, layoutResult, selectionState);
                                AnnotatedText annotatedText = preparedSelection.annotatedText;
                                action.dispatch(preparedSelection);
                                // onValueChange fires only when the selection range or the text
                                // differs from the current value, so a command that leaves both
                                // unchanged sends nothing.
                                if (!TextRanges.rangesEqual(preparedSelection.selection, value.selection) || !Intrinsics.areEqual(annotatedText, value.text)) {
                                    TextValue newValue = TextValue.copyWith(value, annotatedText, preparedSelection.selection, 4);
                                    handler.onValueChange.dispatch(newValue);
                                }
                                UndoHistory undoHistory = handler.undoHistory;
                                if (undoHistory != null) {
                                    // When an undo history exists, every dispatched command forces
                                    // the next snapshot, even one that changed nothing.
                                    undoHistory.forceNextSnapshot = true;
                                }
                                handled = consumed.element;
                            }
                        }
                    }
                    return handled;
                }
                case 15: {
                    String config = (String) p0;
                    Intrinsics.checkNotNullParameter(config, "p0");
                    ((RalsaVoManager) obj).getClass();
                    String error = null;
                    try {
                        // Kind 15 returns null when the config is accepted, and otherwise the
                        // error text.
                        Libbox.checkConfig(config);
                    } catch (Exception e) {
                        String message = e.getMessage();
                        // A missing message falls back to the exception's simple class name, so a
                        // failure never returns null. For example, a message-less
                        // IllegalStateException yields "IllegalStateException".
                        if (message == null) {
                            error = e.getClass().getSimpleName();
                        } else {
                            error = message;
                        }
                    }
                    return error;
                }
                case 16: {
                    InetAddress address = (InetAddress) p0;
                    Intrinsics.checkNotNullParameter(address, "p0");
                    ((AddressFilter) obj).getClass();
                    return AddressFilter.check(address);
                }
                case 17: {
                    String link = (String) p0;
                    Intrinsics.checkNotNullParameter(link, "p0");
                    ((RuleSetManager.Companion) obj).getClass();
                    // Kind 17 downloads a rule set. A malformed link throws MalformedURLException
                    // right here, and it propagates unwrapped.
                    URL url = new URL(link);
                    HttpURLConnection connection = CommonKt.openConnection(url);
                    // Connect and read timeouts are each 60 seconds.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(60000);
                    Set schemes = HttpUtils.REDIRECT_CODES;
                    connection.setRequestProperty("User-Agent", "clash.meta/v1.19.0 mihomo/v1.19.0 Lumenpath/0.2.9");
                    try {
                        int responseCode = connection.getResponseCode();
                        String location = connection.getHeaderField("Location");
                        URL finalUrl;
                        if (location != null && responseCode >= 300 && responseCode < 400) {
                            try {
                                finalUrl = new URL(connection.getURL(), location);
                            } catch (MalformedURLException e) {
                                finalUrl = null;
                            }
                            if (finalUrl == null) {
                                finalUrl = connection.getURL();
                            }
                        } else {
                            finalUrl = connection.getURL();
                        }
                        Set redirectSchemes = HttpUtils.REDIRECT_CODES;
                        Intrinsics.checkNotNull(finalUrl);
                        // The original and final URLs are compared before the status code, so a
                        // pair that HttpUtils.isDowngrade rejects fails with
                        // RULE_SET_INSECURE_REDIRECT whatever the status.
                        if (HttpUtils.isDowngrade(url, finalUrl)) {
                            throw new ProblemException("RULE_SET_INSECURE_REDIRECT");
                        }
                        // Any non-2xx status, including a 3xx that was not followed, fails with
                        // the code in the message, for example "RULE_SET_DOWNLOAD: HTTP 404".
                        if (responseCode < 200 || responseCode >= 300) {
                            throw new ProblemException("RULE_SET_DOWNLOAD: HTTP " + responseCode);
                        }
                        long contentLength = -1L;
                        // On API 24 and up, getContentLengthLong is used. Older versions parse the
                        // header by hand, and an unparsable or negative value leaves contentLength
                        // at -1.
                        if (Build.VERSION.SDK_INT >= 24) {
                            contentLength = connection.getContentLengthLong();
                        } else {
                            String lengthHeader = connection.getHeaderField("Content-Length");
                            if (lengthHeader != null) {
                                String trimmed = StringsKt.trim(lengthHeader).toString();
                                if (trimmed != null) {
                                    Long parsed = kotlin.text.StringsKt.toLongOrNull(trimmed);
                                    if (parsed != null && parsed.longValue() >= 0L) {
                                        contentLength = parsed;
                                    }
                                }
                            }
                        }
                        // 32 MiB limit
                        if (contentLength > 33554432L) {
                            throw new ProblemException("RULE_SET_TOO_BIG");
                        }
                        InputStream inputStream = connection.getInputStream();
                        byte[] bytes;
                        try {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[65536];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                                // The size is checked after each chunk, so a body with no
                                // Content-Length, or a wrong one, stops at most one 65,536-byte
                                // buffer past the limit.
                                if (stream.size() > 33554432) {
                                    throw new ProblemException("RULE_SET_TOO_BIG");
                                }
                            }
                            bytes = stream.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                        } catch (Throwable e) {
                            // On failure the stream is closed with the original error attached, so
                            // a close failure cannot replace it; the original error is then
                            // rethrown.
                            CloseableKt.closeFinally(inputStream, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                        return bytes;
                    } finally {
                        // Runs on every exit path, including redirect, status, size and read
                        // failures.
                        connection.disconnect();
                    }
                }
                case 18: {
                    String value = (String) p0;
                    Intrinsics.checkNotNullParameter(value, "p0");
                    ((RalsaVoManager) obj).getClass();
                    // Kinds 18, 22 and 25 share this body.
                    return RalsaVoManager.checkConfig(value);
                }
                case 19: {
                    IOException error = (IOException) p0;
                    Intrinsics.checkNotNullParameter(error, "p0");
                    // Kinds 19, 20 and 21 share this body.
                    return SubscriptionFetcher.requestError((SubscriptionFetcher) obj, error);
                }
                case 20: {
                    IOException error = (IOException) p0;
                    Intrinsics.checkNotNullParameter(error, "p0");
                    return SubscriptionFetcher.requestError((SubscriptionFetcher) obj, error);
                }
                case 21: {
                    IOException error = (IOException) p0;
                    Intrinsics.checkNotNullParameter(error, "p0");
                    return SubscriptionFetcher.requestError((SubscriptionFetcher) obj, error);
                }
                case 22: {
                    String value = (String) p0;
                    Intrinsics.checkNotNullParameter(value, "p0");
                    ((RalsaVoManager) obj).getClass();
                    return RalsaVoManager.checkConfig(value);
                }
                case 23: {
                    String configPath = (String) p0;
                    Intrinsics.checkNotNullParameter(configPath, "p0");
                    ((RalsaVoManager) obj).getClass();
                    // setup runs before the probe service is created.
                    RalsaVoManager.setup();
                    ProbeService service = Libbox.newProbeService(configPath, app.lan.BoxLocalDnsTransport.secondaryInstance);
                    try {
                        // If start fails, the service is closed with any close error swallowed,
                        // its Seq reference is released, and the start exception is rethrown.
                        service.start();
                    } catch (Exception e) {
                        try {
                            service.close();
                        } catch (Throwable closeError) {
                            ResultKt.createFailure(closeError);
                        }
                        Seq.destroyRef(service.refnum);
                        throw e;
                    }
                    // Only a service whose start succeeded is wrapped in the returned
                    // ProbeSession.
                    return new ProbeSession(service);
                }
                case 24: {
                    Iterable groups = (List) p0;
                    Intrinsics.checkNotNullParameter(groups, "p0");
                    kotlinx.coroutines.flow.MutableStateFlow mainListState = ((MainViewModel) obj).mainListState;
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
                    // The map capacity is derived from the list size with a floor of 16, so a list
                    // of a few groups still gets 16.
                    int initialCapacity = capacity >= 16 ? capacity : 16;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    for (Group group : (Iterable<Group>) groups) {
                        // For a duplicate tag, the later group's selection wins but the entry
                        // keeps its first position. An empty list publishes an empty map.
                        map.put(group.tag, group.selected);
                    }
                    mainListState.setValue(map);
                    return unit;
                }
                case 25: {
                    String value = (String) p0;
                    Intrinsics.checkNotNullParameter(value, "p0");
                    ((RalsaVoManager) obj).getClass();
                    return RalsaVoManager.checkConfig(value);
                }
                case 26: {
                    List list = (List) p0;
                    Intrinsics.checkNotNullParameter(list, "p0");
                    MainViewModel mainViewModel = (MainViewModel) obj;
                    mainViewModel.getClass();
                    MutableState trafficState = mainViewModel.pendingMembers;
                    // pendingMembers is replaced only when it already holds a list. While it is
                    // null, incoming lists are dropped.
                    if ((List) trafficState.getValue() != null) {
                        trafficState.setValue(list);
                    }
                    return unit;
                }
                default: {
                    // Handles every kind not matched above, starting at 27.
                    ServiceEvent message = (ServiceEvent) p0;
                    Intrinsics.checkNotNullParameter(message, "p0");
                    ((MainViewModel) obj).setRunMode(message);
                    return unit;
                }
            }
        } catch (Throwable th) {
            // Exceptions such as MalformedURLException, IOException or the probe start failure
            // leave invoke with their original type.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
