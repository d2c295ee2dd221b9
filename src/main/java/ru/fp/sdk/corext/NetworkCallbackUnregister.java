/*
 * Unregisters one ConnectivityManager network callback when called as a zero-argument Kotlin
 * function, and reports a failed unregistration instead of throwing it. invoke records the outcome
 * as either Unit or a Result2.Failure and asks Result2 for the throwable. Only when there is one
 * does it build a tag and a message from the embedded byte tables and pass them, together with the
 * exception's message, to Analytics2.logFlagged.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Result2;
import kotlin.Unit;

/**
 * Arity 0 is passed to Lambda, matching Function0. Each call to invoke makes a fresh
 * unregistration attempt with the same manager and callback.
 */
public final class NetworkCallbackUnregister
extends Lambda
implements Function0 {
    public final ConnectivityManager connectivityManager;
    /**
     * This is the callback to remove; invoke passes it unchanged to unregisterNetworkCallback.
     */
    public final NetworkCallback callback;

    public NetworkCallbackUnregister(ConnectivityManager connectivityManager, NetworkCallback networkCallback) {
        this.connectivityManager = connectivityManager;
        this.callback = networkCallback;
        super(0);
    }

    // Each decoding loop below keeps one byte and then skips the number of padding bytes given by its skip list.
    @Override
    public final Object invoke() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        NetworkCallback callback = this.callback;
        Integer three = 3;
        Integer four = 4;
        Integer two = 2;
        Object result;
        // Every throwable except cancellation becomes a Result2.Failure value, so a failed
        // unregistration never escapes invoke as an exception.
        try {
            connectivityManager.unregisterNetworkCallback(callback);
            result = Unit.INSTANCE;
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Throwable throwable) {
            result = new Result2.Failure(throwable);
        }
        // exceptionOrNull returns the stored throwable for the failure case. For the Unit result
        // it returns null, and nothing is logged.
        Throwable failure = Result2.exceptionOrNull(result);
        if (failure != null) {
            MutableStateFlow logger = Analytics2.logger;
            byte[] tagBytes = {78, 63, -107, 101, -120, -61, -118, 41, 116, 122, -37, 103, -77, 119, 49, -42, -12, -85, 111,
                    58, -90, -88, -46, 114, 89, 89, -12, 107, 87, 10, 73, 80, 80, 78, 114, -98, 5, -20, 26, 111, -30,
                    -9, -99, 118, 98, 97, 105, -117, 16, 100, -6, -47, 101, 0, 122, -25, 114, 91, -25, -101, -68};
            Integer[] tagSkipValues = {two, four, four, four, four, three, three, two, four, three, two, two, two,
                    three, four};
            List tagSkips = CollectionsKt.listOf(tagSkipValues);
            ArrayList tagBuffer = new ArrayList<>();
            int tagPos = 0;
            int tagSkip = 0;
            // The loop stops once the position reaches 61, and a skip that carries it to or past
            // that bound ends the loop early. After all fifteen skips have been used, the position
            // advances only by what addAndAdvance returns.
            while (tagPos < 61) {
                tagPos = ByteSkipping.addAndAdvance(tagBytes[tagPos], tagBuffer, tagPos, 1);
                if (tagSkip < tagSkips.size()) {
                    tagPos += ((Number) tagSkips.get(tagSkip)).intValue();
                    tagSkip++;
                }
            }
            // The kept bytes are read as UTF-8, so a multi-byte character comes out correctly only
            // if all of its bytes survive the skipping.
            String logTag = new String(CollectionsKt.toByteArray(tagBuffer), Charsets.UTF_8);
            StringBuilder message = new StringBuilder();
            byte[] prefixBytes = {102, 13, 19, 97, 87, 32, 57, 105, -14, 109, -82, 108, -39, 3, 101, -98, -89, 93, 1, 100, 80,
                    -50, 32, -31, 125, 116, -65, -102, -95, 111, 103, 74, 77, 32, -47, 25, 99, -107, 117, 125, 66, 110,
                    -50, -103, 114, 77, -114, 120, 91, 101, 87, -8, 103, 109, 76, 105, -89, -51, 119, -44, 115, -11, 57,
                    116, 69, 13, 69, 101, 76, -62, 35, 75, 114, -117, -59, -25, 32, -102, -25, 110, 37, -12, -95, 101,
                    103, 75, 116, 97, 32, 113, -116, 119, 63, -73, -109, -14, 111, 58, 48, 114, -119, 8, 7, 107, 79,
                    -85, 98, 50, 32, 99, 97, 108, 108, 98, 97, 99, 107, 58, 32};
            Integer[] prefixSkipValues = {two, three, three, two, four, two, two, three, three, four, two, two, four,
                    two, two, four, two, three, four, three, two, three, two, four, four, two, three, four};
            List prefixSkips = CollectionsKt.listOf(prefixSkipValues);
            ArrayList prefixBuffer = new ArrayList<>();
            int prefixSkip = 0;
            int prefixPos = 0;
            // This uses the same scheme as the tag, with a bound of 119 and twenty-eight skips.
            while (prefixPos < 119) {
                prefixPos = ByteSkipping.addAndAdvance(prefixBytes[prefixPos], prefixBuffer, prefixPos, 1);
                if (prefixSkip < prefixSkips.size()) {
                    prefixPos += ((Number) prefixSkips.get(prefixSkip)).intValue();
                    prefixSkip++;
                }
            }
            StringBuilder withPrefix = message.append(new String(CollectionsKt.toByteArray(prefixBuffer), Charsets.UTF_8));
            // A throwable without a message adds an empty string, because appending a null String
            // to a StringBuilder would add the text null instead.
            String errorMessage = failure.getMessage();
            Analytics2.logFlagged(logTag, withPrefix.append(errorMessage == null ? "" : errorMessage).toString(), false);
        }
        // Unit is returned whether or not unregistration succeeded, so callers cannot tell the two
        // apart from the return value.
        return Unit.INSTANCE;
    }
}
