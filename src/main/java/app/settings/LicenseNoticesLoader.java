/*
 * Coroutine body that reads the bundled asset third-party-notices.txt as UTF-8 text and passes it
 * to SettingsScreens.splitParagraphs, returning that list as the result. create builds a fresh
 * instance bound to the same Context, and invoke builds one and runs its body straight away. An
 * IOException from opening or reading is logged under the LicensesScreen tag and becomes an empty
 * list.
 */
package app.settings;

import app.settings2.SettingsScreens;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.Charsets;

public final class LicenseNoticesLoader extends SuspendLambda implements B4.Invoke2 {
    public final Context context;

    public LicenseNoticesLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new LicenseNoticesLoader(context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        Context context = this.context;
        // Read the bundled notices; an unreadable asset yields an empty list.
        try {
            InputStream stream = context.getAssets().open("third-party-notices.txt");
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            BufferedReader reader = new BufferedReader(streamReader, 8192);
            String notices;
            // If readText throws, closeFinally closes the reader with that failure attached and
            // the exception is rethrown. An IOException then reaches the outer catch, and any
            // other exception propagates to the caller.
            try {
                notices = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            // On success the reader is closed, and with it the asset stream, before the text is
            // split.
            CloseableKt.closeFinally(reader, null);
            return SettingsScreens.splitParagraphs(notices);
        } catch (IOException e) {
            Log.w("LicensesScreen", "notices: " + e.getMessage());
            return EmptyList.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unlike the reset effects, this returns the body's list rather than Unit, so the caller
        // gets the parsed notices or the empty list.
        return ((LicenseNoticesLoader) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
}
