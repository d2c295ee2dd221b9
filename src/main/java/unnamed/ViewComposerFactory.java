/*
 * Creates a ViewRecomposer for a view and builds its coroutine context from the thread's UI
 * dispatcher, an optional pausable frame clock and a motion scale. The recomposer starts with
 * framesPaused set. The recomposer, clock, scope and motion-scale ref are then handed to an attach
 * listener and a lifecycle observer, which tie it to the view's lifecycle.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class ViewComposerFactory implements ViewBinder2 {
    
    @Override
    public ViewRecomposer createBinding(View view) {
        
        CoroutineScopeContext empty = EmptyContexts.EMPTY;
        CoroutineScopeContext dispatcher;
        // On the main thread the shared main dispatcher is used; on any other thread a per-thread
        // dispatcher must exist, or an error is raised and null is returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher = (CoroutineScopeContext) UiDispatchers.main.getValue();
        } else {
            dispatcher = (CoroutineScopeContext) UiDispatchers.current.get();
            if (dispatcher == null) {
                ThreadErrors.raise("no AndroidUiDispatcher for this thread");
                return null;
            }
        }
        CoroutineScopeContext baseContext = dispatcher.plus(empty);
        FrameClock frameClock = baseContext.get(FrameClock.Key.INSTANCE);
        PausableFrameClock pausableClock;
        // When the context has a frame clock it is wrapped in a PausableFrameClock; without one,
        // pausableClock stays null and the empty context takes its place in the merge below.
        if (frameClock != null) {
            pausableClock = new PausableFrameClock(frameClock);
            Latch latch = pausableClock.latch;
            // Start with the frame clock closed
            synchronized (latch.lock) {
                latch.open = false;
            }
        } else {
            pausableClock = null;
        }
        ValueRef motionScaleRef = new ValueRef<>();
        MotionScale motionScale = baseContext.get(MotionScale.Key.INSTANCE);
        // Only a default scale created here is stored in the ref passed to the observer; when the
        // context already has a scale, the ref stays empty.
        if (motionScale == null) {
            motionScale = new DefaultMotionScale();
            motionScaleRef.element = motionScale;
        }
        CoroutineScopeContext context = baseContext.plus(pausableClock != null ? pausableClock : empty).plus(motionScale);
        ViewRecomposer result = new ViewRecomposer(context);
        // framesPaused is set under the recomposer's own stateLock.
        synchronized (result.stateLock) {
            result.framesPaused = true;
        }
        ContextScope scope = Scopes.create(context);
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        Lifecycle lifecycle;
        if (owner != null) {
            lifecycle = owner.getLifecycle();
        } else {
            lifecycle = null;
        }
        if (lifecycle != null) {
            view.addOnAttachStateChangeListener(new RecomposerDetachListener(view, result));
            lifecycle.addObserver(new RecomposerLifecycleObserver(scope, pausableClock, result, motionScaleRef, view));
            return result;
        }
        // A view without a ViewTreeLifecycleOwner fails here, so the view must belong to a tree
        // that has a lifecycle owner before this is called.
        StateChecks.fail("ViewTreeLifecycleOwner not found from " + view);
        Unreachable.fail();
        return null;
    }
}
