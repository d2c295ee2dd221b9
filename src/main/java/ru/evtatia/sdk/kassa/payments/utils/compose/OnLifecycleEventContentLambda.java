package ru.evtatia.sdk.kassa.payments.utils.compose;

import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

/**
 * Forwards content, key and the composer arguments to restartOnLifecycleEvent. The arguments must
 * be a Composer and an Integer, or the casts fail.
 */
public final class OnLifecycleEventContentLambda implements Function2 {

    public final Function2 content;
    public final int key;

    @Override
    public final Object invoke(Object composer, Object changed) {
        return OnLifecycleEventKt.restartOnLifecycleEvent(content, key, (Composer) composer, (Integer) changed);
    }

    public OnLifecycleEventContentLambda(int key, @NotNull Function2 content) {
        this.content = content;
        this.key = key;
    }
}
