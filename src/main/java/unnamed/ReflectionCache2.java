package unnamed;

import java.lang.reflect.Method;

/**
 * Shared state for a lazily looked-up reflective method.
 */
public final class ReflectionCache2
{
    public static final Object LOCK = new Object();

    /**
     * Public, static and mutable, so the value is shared by every caller in the process.
     */
    public static Method cachedMethod;

    public static boolean lookupDone;
}
