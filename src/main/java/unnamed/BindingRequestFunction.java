/*
 * Suspend lambda that takes a PayBindingRequestBody and runs a PayBindingContinuation in the
 * caller's Context2 extended with DefaultSettingsStore's coroutine context. It returns Unit once
 * that work completes, or the suspension marker if it suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import spay.sdk.domain.model.request.PayBindingRequestBody;

/**
 * Обрабатывает [PayBindingRequestBody], выполняя [PayBindingContinuation]
 * в контексте вызова, дополненном контекстом [DefaultSettingsStore].
 */
public final class BindingRequestFunction extends SuspendLambda3 {
    public final SdkRepository repository;
    public final EffectHandler service;

    public BindingRequestFunction(SdkRepository repository, EffectHandler service) {
        super(0);
        this.repository = repository;
        this.service = service;
    }

    @Override
    public final Object execute(Object obj, Context2 context, Continuation continuation) {
        PayBindingRequestBody bindingResult = (PayBindingRequestBody) obj;
        Object state = CoroutineUtils2.invokeWithContext(context.plus(DefaultSettingsStore.coroutineContext()), new PayBindingContinuation(this, bindingResult, context, null), continuation);
        // The COROUTINE_SUSPENDED marker is passed through unchanged so the caller can resume
        // later; any other result is replaced by Unit.
        if (state == CoroutineState.COROUTINE_SUSPENDED) return state;
        return Unit.INSTANCE;
    }
}
