/*
 * Restart lambda for EsiaAccountComponents.VkIdContent. It keeps the state, the event and retry
 * callbacks and the caller's changed flags, and on each invocation calls VkIdContent again with
 * them and the supplied composer.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import unnamed.ModelHolder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentComposable implements Function2 {
    public ContentComposable(ModelHolder state, Function1 onEvent, Function0 onRetry, int changedFlags) {
        this.state = state;
        this.onEvent = onEvent;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument is ignored. The stored flags get bit 0 set and pass through
        // updateChangedFlags before they reach VkIdContent.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EsiaAccountComponents.VkIdContent(state, onEvent, onRetry, c, i);
        return Unit.INSTANCE;
    }

    public final ModelHolder state;
    public final Function1 onEvent;
    public final Function0 onRetry;
    public final int changedFlags;
}
