/*
 * Adapts an EventDispatcher to FlowCollector: each emitted value is cast to ItemState and handed
 * to EventDispatcher.dispatchEvent. If dispatch suspends, the suspension marker is returned so the
 * caller is resumed later; otherwise emit reports Unit.
 */
package ru.fp.sdk.corext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ForwardingCollector2 implements FlowCollector {
    public final EventDispatcher delegate;

    public ForwardingCollector2(EventDispatcher eventDispatcher) {
        this.delegate = eventDispatcher;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        Object dispatchEvent = EventDispatcher.dispatchEvent(this.delegate, (ItemState) obj, continuation2);
        return dispatchEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatchEvent : Unit.INSTANCE;
    }
}
