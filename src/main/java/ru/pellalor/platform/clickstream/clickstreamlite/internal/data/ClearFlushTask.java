package ru.pellalor.platform.clickstream.clickstreamlite.internal.data;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import unnamed.UnitValue;

public final class ClearFlushTask extends Lambda implements Function0 {
    public final EventBuffer buffer;

    public ClearFlushTask(EventBuffer eventBuffer) {
        super(0);
        this.buffer = eventBuffer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With no target, later flushes keep events queued instead of sending them.
        this.buffer.flushTask = null;
        return UnitValue.instance;
    }
}
