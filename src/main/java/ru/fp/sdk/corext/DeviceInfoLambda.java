/*
 * Gathers device details into a DeviceIdentity: the OS release string, the serial, the SDK level,
 * the app key this block was built with, and a Base64 identifier read from a MediaDrm session.
 * Each read is guarded, so a failure leaves that field null and the result is still built;
 * coroutine cancellation is rethrown instead. When the DRM read throws, a tag and a message prefix
 * are rebuilt from byte tables and logged through Analytics2.logTrace with the exception message.
 * The MediaDrm session is closed in finally on both paths.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import android.media.MediaDrm;
import android.os.Build;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.MutableStateFlow;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class DeviceInfoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried unchanged into every copy made by create or invoke, and into the returned
     * DeviceIdentity.
     */
    public final String appKey;

    public DeviceInfoLambda(String str, Continuation continuation2) {
        super(2, continuation2);
        this.appKey = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is not kept, because the body never reads it.
        return new DeviceInfoLambda(this.appKey, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope) obj;
        // Runs the body on a new instance, so each call gets its own continuation state.
        return new DeviceInfoLambda(this.appKey, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object g;
        Object g2;
        // Rethrows if resumed with a failure; the body has no suspension points, so it runs once
        // to completion.
        ResultKt.throwOnFailure(obj);
        UUID uuid = DrmUuids.drmScheme;
        int i = Build.VERSION.SDK_INT;
        // Any Throwable other than cancellation is wrapped in Failure2 and then turned into null
        // below, so str is either the release string or null.
        try {
            g = Build.VERSION.RELEASE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th2) {
            g = new Result2.Failure2(th2);
        }
        // Replacing the failure marker with null keeps the String cast on the next line from
        // seeing a Failure2.
        if (g instanceof Result2.Failure2) {
            g = null;
        }
        String str = (String) g;
        try {
            g2 = Build.SERIAL;
        } catch (CancellationException e2) {
            throw e2;
        } catch (Throwable th3) {
            g2 = new Result2.Failure2(th3);
        }
        if (g2 instanceof Result2.Failure2) {
            g2 = null;
        }
        String str2 = (String) g2;
        // str3 stays null when the scheme is unsupported or reading fails; mediaDrm is declared
        // outside the try so finally can reach it.
        String str3 = null;
        MediaDrm mediaDrm = null;
        try {
            if (MediaDrm.isCryptoSchemeSupported(DrmUuids.drmScheme)) {
                mediaDrm = new MediaDrm(DrmUuids.drmScheme);
                // Flag 2 is Base64.NO_WRAP, so the encoded id has no line breaks.
                str3 = Base64.encodeToString(mediaDrm.getPropertyByteArray("deviceUniqueId"), 2);
            }
        } catch (CancellationException e3) {
            throw e3;
        } catch (Exception e) {
            MutableStateFlow logger4 = Analytics2.logger;
            // Bytes are picked from the array, skipping the listed count after each pick.
            byte[] tagBytes = {80, 91, -82, 97, -85, 69, 114, 91, 126, -127, 97, -22, -89, -15, 85,
                    109, -96, -20, -115, -99, 115, -20, -88, 79, -29, 79, -32, 66, -20, 112,
                    110, 52, 22, -81, -78, 99, 27, 58, -118, -28, 101, 26, 103};
            List tagSkips = CollectionsKt.listOf(new Integer[]{2, 2, 3, 4, 4, 4, 4, 4, 4, 2});
            ArrayList tagList = new ArrayList();
            int tagIndex = 0;
            int tagSkipIndex = 0;
            // Each pass takes one byte and then jumps ahead by the next skip while skips remain;
            // with these ten skips the picked indices are 0, 3, 6, 10, 15, 20, 25, 30, 35 and 40,
            // and 43 ends the loop.
            while (tagIndex < 43) {
                tagList.add(Byte.valueOf(tagBytes[tagIndex]));
                tagIndex++;
                if (tagSkipIndex < tagSkips.size()) {
                    tagIndex += ((Number) tagSkips.get(tagSkipIndex)).intValue();
                    tagSkipIndex++;
                }
            }
            String tag = new String(CollectionsKt.toByteArray(tagList), Charsets.UTF_8);
            byte[] prefixBytes = {103, 120, 64, 46, 101, 20, 96, -31, 116, -22, 114, 32, -48, 17, -125,
                    77, -53, 59, 20, 101, 62, -49, 98, -125, 100, -60, -51, -39, 105, -41, -35,
                    6, -47, 97, 23, 75, 4, 68, -84, -100, -118, -32, 114, -27, 111, 80, 109,
                    -96, -17, 60, -94, 32, 67, -63, 73, -102, -90, 12, 68, -74, 60, 32, 125,
                    -62, 102, 57, -33, -15, -82, 97, 13, -19, 105, -123, 91, 108, -106, 57, 101,
                    -15, -3, 100, -13, 123, 111, 50, 58, -9, 112, -83, 32, -85, 39, -26};
            List prefixSkips = CollectionsKt.listOf(new Integer[]{3, 3, 2, 3, 3, 4, 3, 4, 3, 4, 3, 4,
                    2, 3, 2, 2, 4, 2, 2, 2, 2, 4, 3, 3});
            ArrayList prefixList = new ArrayList();
            int prefixIndex = 0;
            int prefixSkipIndex = 0;
            // Same walk over 94 bytes with 24 skips; once the skips run out, every remaining byte
            // up to index 93 would be taken one by one.
            while (prefixIndex < 94) {
                prefixList.add(Byte.valueOf(prefixBytes[prefixIndex]));
                prefixIndex++;
                if (prefixSkipIndex < prefixSkips.size()) {
                    prefixIndex += ((Number) prefixSkips.get(prefixSkipIndex)).intValue();
                    prefixSkipIndex++;
                }
            }
            String prefix = new String(CollectionsKt.toByteArray(prefixList), Charsets.UTF_8);
            String message = e.getMessage();
            // A null message becomes an empty string, so only the prefix is logged.
            Analytics2.logTrace(tag, prefix + (message == null ? "" : message));
        } finally {
            // mediaDrm is null when the scheme is unsupported or the constructor threw, so close
            // runs only on a session that was opened.
            if (mediaDrm != null) {
                mediaDrm.close();
            }
        }
        // The SDK level and appKey are the only fields this method never sets to null.
        return new DeviceIdentity(str, str2, i, this.appKey, str3);
    }
}
