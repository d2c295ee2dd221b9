/*
 * Stops the SDK's background service and records the outcome: stopService clears the shared state
 * flow to null, unbinds the connection and stops MobileSdkService through the owner's app context.
 * A failure other than cancellation is caught as a result value and logged with a tag and message
 * decoded by the byte pick-and-skip scheme. The connection is built with this binder as its
 * argument.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import ru.fp.sdk.corext.manifest.MobileSdkService;

import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Result2;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ServiceBinder2 {

    public final AppProcessInspector owner;
    public final MutableStateFlow state;
    public final SdkServiceConnection connection;

    public ServiceBinder2(AppProcessInspector owner) {
        this.owner = owner;
        // Starts as null, the same value stopService writes back, so readers see the same state
        // before start and after stop.
        this.state = StateFlowKt.MutableStateFlow(null);
        this.connection = new SdkServiceConnection(this);
    }

    public final void stopService() {
        // Cleared before unbinding, so state shows stopped even if the unbind or stop call below
        // throws.
        state.setValue((Object) null);
        Object result1;

        try{
            Context ctx = this.owner.appContext;
            // unbindService throws if this connection is not currently bound; that error is caught
            // below and logged rather than propagated, and the stop call is then skipped.
            ctx.unbindService(this.connection);
            // On success result1 holds the boxed boolean from stopService rather than a Failure2.
            result1 = ctx.stopService(new Intent(ctx, MobileSdkService.class));
        } catch (CancellationException e) {
            // Rethrown so coroutine cancellation still propagates instead of being logged as a
            // failed stop.
            throw e;
        } catch (Throwable e) {
            // Every other throwable, including errors, is wrapped here, so stopService does not
            // throw it.
            result1 = new Result2.Failure2(e);
        }

        // decode the log tag and message
        byte[] bytes1 = {77, 25, -28, -31, 33, 111, -81, 106, 23, 7, 98, 111, 39, -48, 105, -19, 47, 108, -49, 105, -14,
                32, 101, -32, 93, 83, -113, 96, 44, 100, -100, -102, -91, 107, -28, 18, -41};
        Integer[] widths = new Integer[9];
        widths[0] = 4;
        widths[1] = 4;
        widths[2] = 3;
        widths[3] = 2;
        widths[4] = 4;
        widths[5] = 2;
        widths[6] = 3;
        widths[7] = 3;
        widths[8] = 3;
        List<Integer> widthList = CollectionsKt.listOf(widths);
        ArrayList<Byte> collected = new ArrayList<>();
        int b = 0;
        int index = 0;
        // Same decoding as the constants class: pick the byte at the position, then skip by the
        // next width until the widths run out.
        while (b < bytes1.length) {
            b = ByteSkipping.addAndAdvance(bytes1[b], collected, b, 1);
            if (index < widthList.size()) {
                b += widthList.get(index);
                ++index;
            }
        }
        byte[] transformed1 = CollectionsKt.toByteArray(collected);
        String tag = new String(transformed1, Charsets.UTF_8);

        byte[] bytes2 = {102, -116, 99, 97, -25, -12, 17, 105, -75, 83, -100, 108, -15, 30, 0, 101, 63, -61, 100, 28,
                124, -107, 80, 32, 26, 37, 73, 116, 91, -79, -71, 111, -126, 30, 32, -108, -31, 115, -66, -10, 42, 116,
                97, 83, 7, 67, 111, 96, -81, -54, 112, -43, 21, 45, 32, 109, 38, 93, 119, 115, -17, 9, 11, 101, -47,
                -84, 80, 26, 114, -79, 7, 118, 84, -105, -64, -112, 105, 50, -114, 36, 34, 99, -24, 127, -26, 101, -65,
                57, 40, 32};
        // Twenty-two widths for the longer message string.
        Integer[] widths2 = new Integer[22];
        widths2[0] = 2;
        widths2[1] = 3;
        widths2[2] = 3;
        widths2[3] = 3;
        widths2[4] = 2;
        widths2[5] = 4;
        widths2[6] = 3;
        widths2[7] = 3;
        widths2[8] = 2;
        widths2[9] = 2;
        widths2[10] = 3;
        widths2[11] = 4;
        widths2[12] = 3;
        widths2[13] = 3;
        widths2[14] = 4;
        widths2[15] = 3;
        widths2[16] = 4;
        widths2[17] = 2;
        widths2[18] = 4;
        widths2[19] = 4;
        widths2[20] = 3;
        widths2[21] = 4;
        List<Integer> widthList2 = CollectionsKt.listOf(widths2);
        ArrayList<Byte> collected2 = new ArrayList<>();
        int b2 = 0;
        int index2 = 0;
        while (b2 < bytes2.length) {
            b2 = ByteSkipping.addAndAdvance(bytes2[b2], collected2, b2, 1);
            if (index2 < widthList2.size()) {
                b2 += widthList2.get(index2);
                ++index2;
            }
        }
        byte[] transformed2 = CollectionsKt.toByteArray(collected2);
        String msg = new String(transformed2, Charsets.UTF_8);

        // Logging happens only when result1 is a failure; a successful stop ends silently.
        Throwable exception = Result2.exceptionOrNull(result1);
        if(exception != null) {
            SdkLogWriter.logException(tag, msg, exception, false);
        }
    }
}
