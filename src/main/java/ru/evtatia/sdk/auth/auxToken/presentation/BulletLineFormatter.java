package ru.evtatia.sdk.auth.auxToken.presentation;

import unnamed.OneArgFunction;

/**
 * Turns "a" into "— a\n". A null line throws before concatenation.
 */
public final class BulletLineFormatter implements OneArgFunction {
    @Override
    public final Object invoke(Object obj) {
        String line = (String) obj;
        line.getClass();
        return "— " + line + "\n";
    }
}
