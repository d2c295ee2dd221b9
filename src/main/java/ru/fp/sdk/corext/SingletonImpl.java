package ru.fp.sdk.corext;

public final class SingletonImpl implements Marker8 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final SingletonImpl INSTANCE = new SingletonImpl();
}
