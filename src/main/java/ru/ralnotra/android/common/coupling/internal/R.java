package ru.ralnotra.android.common.coupling.internal;

public final class R {
    private R() {
    }
}
