package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class ClientShutdownTask extends Lambda implements Function0 {
    public final int kind;

    public final Object target;

    public ClientShutdownTask(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 updates the timer with null and -1; any other kind returns the wrapped
        // OkHttpClient.
        switch (kind) {
            case 0:
                TimerState timer = ((TimerOwner) target).timer;
                Long reset = -1L;
                timer.update(null, reset);
                return UnitValue.instance;
            default:
                return (OkHttpClient) target;
        }
    }
}
