/*
 * Coroutine body that registers a fresh NetworkLossCallback for its fragment with the system
 * ConnectivityManager. invoke creates a new instance bound to the same fragment and runs it once.
 * invokeSuspend stores the callback on the fragment, builds a network request and hands both to
 * requestNetwork, finishing without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public final class NetworkCallbackRegistration extends SuspendLambda implements Function2 {
    public final TdsBindingFragment owner;

    public NetworkCallbackRegistration(TdsBindingFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkCallbackRegistration(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NetworkCallbackRegistration) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure; on a normal start the value is Unit.
        ResultKt.throwOnFailure(obj);
        TdsBindingFragment fragment = this.owner;
        fragment.networkCallback = new NetworkLossCallback(fragment);
        // The request asks for one capability and three transport types, each given as a raw
        // platform constant.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(12)
                .addTransportType(1)
                .addTransportType(0)
                .addTransportType(2)
                .build();
        Object systemService = ContextCompat.getSystemService(fragment.requireContext(), ConnectivityManager.class);
        systemService.getClass();
        ConnectivityManager manager = (ConnectivityManager) systemService;
        NetworkLossCallback callback = fragment.networkCallback;
        // Reading the field back keeps the uninitialized-property check, although it was assigned
        // a few lines above.
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkCallback");
            throw null;
        }
        manager.requestNetwork(request, callback);
        return Unit.INSTANCE;
    }
}
