package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Dispatches the listed frame callbacks on Choreographer frames.
 */
public final class AnimationFrameDispatcher {

    // Callbacks mapped to the uptime in ms until which they are not dispatched
    public final DelayedMap<FrameAction, Long> delayedUntil = new DelayedMap<>();

    // Callbacks dispatched on every frame; removed ones stay as null until compaction
    public final ArrayList<FrameAction> callbacks = new ArrayList<>();

    // A single token shared by the frame loops of this dispatcher
    public final CallbackToken token = new CallbackToken();

    // Tracks if null callbacks are to be removed after the next frame
    public boolean needsCompaction = false;

    /**
     * Holds the token, which leads back to the dispatcher whose lists it drives.
     */
    public abstract static class FrameLoop {

        public final CallbackToken token;

        public FrameLoop(CallbackToken token) {
            this.token = token;
        }
    }

    /**
     * Holds at most one dispatcher per thread.
     */
    public static final ThreadLocal<AnimationFrameDispatcher> threadLocal = new ThreadLocal<>();

    public static final class ChoreographerFrameLoop extends FrameLoop {

        public final Choreographer choreographer;
        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long frameTimeNanos) {
                // The dispatcher is reached through the token, so every loop made from the same
                // token drives the same lists.
                final AnimationFrameDispatcher frameDispatcher = token.dispatcher;

                // Callbacks receive uptimeMills, while delays are checked against collectFrame.
                // frameTimeNanos is not used.
                long uptimeMills = SystemClock.uptimeMillis();
                // The live list is used and its size reread on each pass, so callbacks added
                // during dispatch run in this same frame.
                ArrayList<FrameAction> callbacks = frameDispatcher.callbacks;
                long collectFrame = SystemClock.uptimeMillis();

                // Loop through callbacks and dispatch to valid recipients
                for (int i = 0; i < callbacks.size(); i++) {
                    FrameAction callback = callbacks.get(i);
                    if (callback != null) {
                        DelayedMap<FrameAction, Long> delayedUntil = frameDispatcher.delayedUntil;
                        Long delayedUntilMillis = delayedUntil.get(callback);
                        if (delayedUntilMillis != null) {
                            // A delay ending exactly at collectFrame still skips this frame. The
                            // callback runs on the first frame strictly after.
                            if (delayedUntilMillis >= collectFrame) {
                                continue;
                            } else {
                                // The delay has passed
                                delayedUntil.remove(callback);
                            }
                        }
                        // The boolean from onFrame is ignored here.
                        callback.onFrame(uptimeMills);
                    }
                }

                // Compaction waits until dispatch is over, so indices stay stable while callbacks
                // run. Walking backward keeps removals from shifting unchecked entries.
                if (frameDispatcher.needsCompaction) {

                    // Clean up any null callbacks
                    for (int i = callbacks.size() - 1; i >= 0; i--) {
                        if (callbacks.get(i) == null) {
                            callbacks.remove(i);
                        }
                    }
                    frameDispatcher.needsCompaction = false;
                }

                // Reposts only while callbacks remain, so an empty list ends the frame chain.
                if (callbacks.size() > 0) {
                    // The loop is created once and reused for every later frame.
                    if (frameDispatcher.frameLoop == null) {
                        frameDispatcher.frameLoop = new ChoreographerFrameLoop(frameDispatcher.token);
                    }
                    ChoreographerFrameLoop loop = frameDispatcher.frameLoop;
                    loop.choreographer.postFrameCallback(loop.frameCallback);
                }
            }
        };

        public ChoreographerFrameLoop(CallbackToken token) {
            super(token);
            // Choreographer.getInstance is per thread and needs a Looper, so the loop must be
            // built on a Looper thread.
            this.choreographer = Choreographer.getInstance();
        }
    }

    public ChoreographerFrameLoop frameLoop;

    public final class CallbackToken {
        // The dispatcher that created this token
        final AnimationFrameDispatcher dispatcher = AnimationFrameDispatcher.this;
    }

    public interface FrameAction {
        boolean onFrame(long frameTimeMillis);
    }
}
