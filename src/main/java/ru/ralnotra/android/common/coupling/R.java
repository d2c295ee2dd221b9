package ru.ralnotra.android.common.coupling;

public final class R {
    private R() {
    }
}
