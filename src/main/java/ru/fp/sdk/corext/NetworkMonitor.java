/*
 * Watches connectivity changes for the router's app context and keeps the means to stop watching
 * in a state flow. resumeStep builds one listener bundle and registers it with ConnectivityManager
 * as a default-network callback. If that call throws, it logs the error and registers a broadcast
 * receiver for connectivity-change intents instead. Either way it stores a CallbackHolder whose
 * unregister action undoes the registration that succeeded. runStep atomically takes the holder
 * out and runs that action, so a stored holder is undone only once. If the connectivity service
 * cannot be obtained, nothing is registered and the state is left as it was.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import unnamed.LazyInstance;
import unnamed.BonusItemBase;
import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Result2;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;

public final class NetworkMonitor implements SuspendTask2 {
    public final AppConfig callbacks;
    public final Router host;
    public final BonusItemBase scope;
    /**
     * Holds the current CallbackHolder, or null when nothing is registered: null at construction
     * and again after runStep.
     */
    public final MutableStateFlow state;

    public NetworkMonitor(LazyInstance bonusItem2, Router router, AppConfig appConfig) {
        this.callbacks = appConfig;
        this.host = router;
        this.scope = bonusItem2;
        this.state = StateFlowKt.MutableStateFlow(null);
    }

    @Override
    public final Object resumeStep(Continuation continuation2) {
        ListenerBundle listenerBundle;
        Context context = this.host.appContext;
        // The same bundle is handed to whichever listener ends up registered, so both the callback
        // path and the broadcast path report through the same three actions.
        listenerBundle = new ListenerBundle(new ScopeStartLambda(this), new ActionRunner(this, 0), new DeferredAction(this, 0));
        Object systemService;
        try {
            // A thrown error is wrapped as Failure2 instead of escaping; a null service simply
            // casts to null.
            systemService = (ConnectivityManager) context.getSystemService("connectivity");
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            systemService = new Result2.Failure2(e);
        }
        CallbackHolder callbackHolder = null;
        // A Failure2 and a null service both give null here, which skips registration and leads to
        // the early return below.
        ConnectivityManager connectivityManager = (ConnectivityManager) (systemService instanceof Result2.Failure2 ? null : systemService);
        if (connectivityManager != null) {
            NetworkCallback networkCallback = new NetworkCallback(listenerBundle);
            Object registration;
            try {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
                // The holder is built only after registerDefaultNetworkCallback returned, so its
                // unregister action refers to a callback that was actually registered.
                registration = new CallbackHolder(new NetworkCallbackUnregister(connectivityManager, networkCallback));
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable e) {
                registration = new Result2.Failure2(e);
            }
            Throwable error = Result2.exceptionOrNull(registration);
            if (error != null) {
                MutableStateFlow loggerState = Analytics2.logger;
                byte[] bytes = {78, 67, -86, 101, 111, -125, -12, -53, 116, 33, 71, -66, 119, -25, -26, 111, -126, -50,
                        114, -109, 98, -37, 107, 47, 73, 80, -30, -77, 42, 114, -30, -109, -85, 77, 111, -94, -72, 118,
                        -69, 56, 105, -54, 125, -8, 30, 100, 47, -116, 77, 113, 101, -4, 108, 114, 115, 42};
                Integer[] steps = {2, 4, 3, 2, 2, 3, 2, 3, 4, 2, 2, 4, 4, 2, 2};
                List list = CollectionsKt.listOf(steps);
                ArrayList arrayList = new ArrayList();
                int i = 0;
                int i2 = 0;
                // Same byte-keeping loop as elsewhere: it keeps the byte at the current index,
                // jumps by the next step, stops at 56 (the array length) and reads the kept bytes
                // as UTF-8. The result is the first argument to logThrowable.
                while (i < 56) {
                    i = ByteSkipping.addAndAdvance(bytes[i], arrayList, i, 1);
                    if (i2 < list.size()) {
                        i += ((Number) list.get(i2)).intValue();
                        i2++;
                    }
                }
                String str = new String(CollectionsKt.toByteArray(arrayList), Charsets.UTF_8);
                StringBuilder builder = new StringBuilder();
                byte[] bytes2 = {102, 84, -34, 97, 68, -85, 105, 50, -69, 88, 108, -16, -71, -36, -4, 101, 59, -58, 100,
                        17, 44, 92, -38, 32, 62, -30, -38, 116, 111, 60, 111, -11, 99, 125, 102, 32, 14, -38, -127, 114,
                        -56, 51, -90, 36, 101, 62, 52, 103, -37, -48, -115, -64, 105, -14, -17, 54, -47, 115, -48, -80,
                        116, -48, -48, 101, -121, -4, -74, 114, 98, 106, -128, 12, 32, 29, -59, 100, -11, 43, 101, -83,
                        32, 127, 102, 91, 23, 97, -15, -106, -111, -52, 117, -121, -13, -30, -123, 108, -43, 41, -5, 10,
                        116, 65, -24, -11, 32, 16, -39, -98, 101, 99, -8, 41, 19, 55, 97, -116, -65, 108, 72, -95, 118,
                        108, -104, 74, -78, -65, 98, 69, -100, -62, 97, -7, 22, -112, 99, -15, -84, -102, 107, 107, -54,
                        12, -91, 32, 16, 120, -41};
                Integer[] steps2 = {2, 2, 3, 4, 2, 4, 3, 2, 4, 3, 4, 2, 4, 4, 2, 2, 3, 4, 2, 2, 3, 2, 4, 4, 4, 3, 4, 4, 2, 3, 4, 3, 3, 3, 4, 3};
                List list2 = CollectionsKt.listOf(steps2);
                ArrayList arrayList2 = new ArrayList();
                int i3 = 0;
                int i4 = 0;
                while (i3 < 147) {
                    i3 = ByteSkipping.addAndAdvance(bytes2[i3], arrayList2, i3, 1);
                    if (i4 < list2.size()) {
                        i3 += ((Number) list2.get(i4)).intValue();
                        i4++;
                    }
                }
                StringBuilder append2 = builder.append(new String(CollectionsKt.toByteArray(arrayList2), Charsets.UTF_8));
                String message = error.getMessage();
                // The logged text is a decoded prefix followed by the exception's message, or by
                // nothing when that message is null; 12 and null are passed as given.
                Analytics2.logThrowable(str, 12, append2.append(message != null ? message : "").toString(), null);
                // Fall back to the connectivity broadcast when the network callback cannot be registered
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                StateReceiver stateReceiver = new StateReceiver(listenerBundle);
                // Registered on the same context that ReceiverUnregisterAction later uses, so the
                // unregister call targets the right receiver.
                context.registerReceiver(stateReceiver, filter);
                // Overwrites the Failure2, so the cast below always sees a CallbackHolder on this
                // path.
                registration = new CallbackHolder(new ReceiverUnregisterAction(context, stateReceiver));
            }
            // By this point registration holds a CallbackHolder, either from the direct callback
            // or from the broadcast fallback.
            callbackHolder = (CallbackHolder) registration;
        }
        if (callbackHolder == null) {
            return Unit.INSTANCE;
        }
        MutableStateFlow logger4 = this.state;
        // Stored only when some registration exists, so runStep has an action to run.
        logger4.setValue(callbackHolder);
        return Unit.INSTANCE;
    }

    @Override
    public final Object runStep(Continuation continuation2) {
        MutableStateFlow logger4;
        Object value;
        CallbackHolder callbackHolder;
        Object unit;
        // Swaps the state to null by compare-and-set, retrying if another caller changed it first,
        // so two concurrent runStep calls cannot both get the same holder.
        do {
            logger4 = this.state;
            value = logger4.getValue();
            callbackHolder = (CallbackHolder) value;
        } while (!logger4.compareAndSet(value, null));
        if (callbackHolder == null) {
            unit = Unit.INSTANCE;
            return unit;
        }
        ((Function0) callbackHolder.unregister).invoke();
        unit = Unit.INSTANCE;
        return unit;
    }
}
