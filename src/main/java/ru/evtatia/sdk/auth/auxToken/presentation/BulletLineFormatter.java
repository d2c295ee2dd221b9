package ru.evtatia.sdk.auth.auxToken.presentation;

import kotlin.jvm.functions.Function1;

/**
 * Turns "a" into "— a\n". A null line throws before concatenation.
 */
public final class BulletLineFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String line = (String) obj;
        line.getClass();
        return "— " + line + "\n";
    }
}
