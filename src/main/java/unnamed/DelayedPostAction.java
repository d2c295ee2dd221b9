package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Handler;

public final class DelayedPostAction implements Function1 {
    public final Handler handler;
    public final PostValueRunnable task;
    public final long delayMillis;

    public DelayedPostAction(Handler handler, PostValueRunnable task, long delayMillis) {
        this.handler = handler;
        this.task = task;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object ignored) {
        Handler handler = this.handler;
        PostValueRunnable task = this.task;
        // Removing first keeps at most one pending post. Each invoke restarts the delay from now.
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayMillis);
        return UnitValue.instance;
    }
}
