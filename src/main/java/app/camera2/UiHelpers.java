/*
 * Static helpers that turn failures into UiText messages, close a resource, set up a ViewStub
 * inside RemoteViews, test a camera's capabilities and convert an editor value into ExtractedText.
 * errorText is the main error path: it picks a message resource by exception type and passes
 * ProblemException codes to ruleSetErrorMessage for a prefix lookup. closeFinally and sneakyThrow
 * work together so that a throwable raised while closing leaves without being wrapped. The helpers
 * keep no state between calls.
 */
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.view.inputmethod.ExtractedText;
import android.widget.RemoteViews;

import java.io.Closeable;

import app.rules.ProblemException;
import app.rules.InvalidBackupException;
import app.rules.NodeError;
import app.rules.SourceError;
import app.rules.ConfigError;
import app.rules.ParseError;
import app.rules.TimeoutError;
import app.rules.ConnectError;
import app.rules.ProxyConfigException;
import app.rules.ProxyStateException;
import app.rules.AuthError;

import app.main.UiText;

import app.proxy.UnsupportedMethodException;
import app.proxy.UnsupportedProtocolException;
import app.proxy.ConfigException;

import subscription.BodyReadException;
import subscription.FetchException;
import subscription.HttpStatusException;
import subscription.InsecureRedirectException;
import subscription.ParseException2;
import subscription.DecodeException;
import subscription.ReadException;
import subscription.SubscriptionNotFoundException;
import subscription.SubscriptionTooBigException;
import subscription.WriteException;
import subscription.RequestTimeoutException;

import p1.J_2;

import v1.B_2;

import v2.I0_2;

public abstract class UiHelpers {
    /**
     * A null closeable does nothing. When cause is null, a failure from close propagates directly.
     * When a cause is present, a close failure is caught and passed along with the cause to
     * B.d_2.w rather than escaping from the inner block. Any throwable that reaches the outer
     * catch is rethrown through sneakyThrow, so checked exceptions leave as themselves.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    B.d_2.w(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final UiText errorText(Throwable error) {
        // The instanceof tests run in order and the first match wins, so a type listed earlier
        // shadows any subtype listed later. The two RequestException classes from different
        // packages map to different ids. HttpStatusException adds its statusCode as the message
        // argument, and ProblemException defers to ruleSetErrorMessage with its code. Anything
        // unmatched, including null, gets 2131755169.
        return error instanceof InvalidBackupException ? new UiText(2131755082) : error instanceof app.rules.RequestException ? new UiText(2131755095) : error instanceof RequestTimeoutException ? new UiText(2131755209) : error instanceof InsecureRedirectException ? new UiText(2131755175) : error instanceof SubscriptionTooBigException ? new UiText(2131755206) : error instanceof subscription.RequestException ? new UiText(2131755178) : error instanceof BodyReadException ? new UiText(2131755178) : error instanceof HttpStatusException ? new UiText(2131755202, F.i.L(Integer.valueOf(((HttpStatusException) error).statusCode))) : (error instanceof ParseException2 || error instanceof WriteException || (error instanceof ReadException)) ? new UiText(2131755204) : error instanceof FetchException ? new UiText(2131755203) : error instanceof ProblemException ? new UiText(ruleSetErrorMessage(((ProblemException) error).code)) : error instanceof SubscriptionNotFoundException ? new UiText(2131755899) : error instanceof DecodeException ? new UiText(2131755205) : error instanceof UnsupportedProtocolException ? new UiText(2131755211) : error instanceof UnsupportedMethodException ? new UiText(2131755210) : error instanceof ConfigException ? new UiText(2131755182) : error instanceof NodeError ? new UiText(2131755180) : error instanceof SourceError ? new UiText(2131755181) : (error instanceof ConfigError || (error instanceof ProxyStateException)) ? new UiText(2131755318) : error instanceof ParseError ? new UiText(2131755170) : error instanceof TimeoutError ? new UiText(2131755208) : error instanceof ConnectError ? new UiText(2131755189) : error instanceof ProxyConfigException ? new UiText(2131755171) : error instanceof AuthError ? new UiText(2131755172) : new UiText(2131755169);
    }

    public static final int inflateViewStub(RemoteViews remoteViews, I0_2 viewState, int viewStubId, int layoutId, Integer inflatedId) {
        if (viewStubId == -1) {
            throw new IllegalArgumentException("viewStubId must not be View.NO_ID");
        }
        // An explicit inflatedId wins; otherwise the id comes from viewState.g.incrementAndGet().
        int resolvedId = inflatedId != null ? inflatedId.intValue() : viewState.g.incrementAndGet();
        // A resolved id of -1 skips setInflatedId, and a layoutId of 0 skips setLayoutResource, so
        // the stub keeps its existing values for those. The stub is then made visible (0 is
        // View.VISIBLE), and the resolved id is returned even when it is -1.
        if (resolvedId != -1) {
            remoteViews.setInt(viewStubId, "setInflatedId", resolvedId);
        }
        if (layoutId != 0) {
            remoteViews.setInt(viewStubId, "setLayoutResource", layoutId);
        }
        remoteViews.setViewVisibility(viewStubId, 0);
        return resolvedId;
    }

    public static boolean hasBackwardCompatibleCapability(String cameraId, v.p_2 cameraManager) throws B.V_2 {
        int[] capabilities;
        // When Build.FINGERPRINT is exactly "robolectric", the camera is never queried and true is
        // returned.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return true;
        }
        try {
            // A v.a_2 thrown by the lookup is rethrown as B.V_2 wrapping B.s_2, which matches the
            // declared throws clause.
            capabilities = (int[]) cameraManager.b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        } catch (v.a_2 e) {
            throw new B.V_2(new B.s_2(e));
        }
        // A missing capability array counts as no support rather than an error.
        if (capabilities == null) {
            return false;
        }
        for (int capability : capabilities) {
            // Value 0 is CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE, and
            // the first match returns true.
            if (capability == 0) {
                return true;
            }
        }
        return false;
    }

    public static final int ruleSetErrorMessage(String code) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        // Prefix matching is case-sensitive and runs in a fixed order, so a code such as
        // "RULE_SET_EMPTY_FILE" resolves to 2131755195, the RULE_SET_EMPTY id. A code with no
        // listed prefix gets 2131755194. The insecure-redirect prefix shares 2131755175 with
        // InsecureRedirectException in errorText. A null code fails checkNotNullParameter before
        // any lookup.
        return kotlin.text.StringsKt.startsWith(code, "RULE_SET_URL", false) ? 2131755199 : kotlin.text.StringsKt.startsWith(code, "RULE_SET_TOO_BIG", false) ? 2131755197 : kotlin.text.StringsKt.startsWith(code, "RULE_SET_EMPTY", false) ? 2131755195 : kotlin.text.StringsKt.startsWith(code, "RULE_SET_UNREADABLE", false) ? 2131755198 : kotlin.text.StringsKt.startsWith(code, "RULE_SET_REJECTED", false) ? 2131755196 : kotlin.text.StringsKt.startsWith(code, "RULE_SET_INSECURE_REDIRECT", false) ? 2131755175 : 2131755194;
    }

    public static final ExtractedText toExtractedText(B_2 value) {
        ExtractedText extractedText = new ExtractedText();
        String text = value.a.P;
        extractedText.text = text;
        // The whole text is reported each time: the offset starts at 0, partialStartOffset is -1
        // (which ExtractedText treats as a full replacement) and partialEndOffset is the text
        // length.
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        // The selection bounds come from J_2.e and J_2.d applied to value.b.
        int selectionStart = J_2.e(value.b);
        int selectionEnd = J_2.d(value.b);
        extractedText.selectionStart = selectionStart;
        extractedText.selectionEnd = selectionEnd;
        // Flags become 1 (FLAG_SINGLE_LINE) only when the text contains no newline; otherwise they
        // are 0.
        extractedText.flags = !kotlin.text.StringsKt.contains(value.a.P, '\n', false) ? 1 : 0;
        return extractedText;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...); no value is ever returned.
        throw (T) thrown;
    }
}
