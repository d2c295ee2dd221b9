/*
 * Packs two unrelated callbacks into one Function1, chosen by kind and fed by four captured
 * arguments. Kind 0 takes an action context and, only while the map view state reports a drag,
 * binds the product actions to a new result holder and installs a switchable sink as both the
 * product holder's active sink and the map's gesture state; it returns a no-op disposable either
 * way. Any other kind is a per-frame step for an infinite transition. It takes the frame time in
 * nanoseconds, restarts or snaps animations when needed, advances each unfinished animated value
 * and publishes whether any is still running.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContinuationInvoker implements Function1 {
    /**
     * Selects the branch in invoke: 0 runs the drag binding, every other value runs the animation
     * frame step.
     */
    public final int kind;

    /**
     * Their meaning depends on kind; invoke casts them to the types that branch expects, so
     * mismatched arguments fail there with ClassCastException.
     */
    public final Object arg0, arg1, arg2, arg3;

    public ContinuationInvoker(final Object arg0, final Object arg1, final Object arg2, final Object arg3, final int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (kind) {
            case 0:
                final MapViewState mapViewState = (MapViewState) arg0;
                final ProductHolder productHolder = (ProductHolder) arg1;
                final TextFieldValue input = (TextFieldValue) arg2;
                final EventHandler3 phase = (EventHandler3) arg3;
                final ActionContext actionContext = (ActionContext) arg;

                // When no drag is in progress nothing is bound, but a disposable is still
                // returned.
                if (mapViewState.isDragging()) {
                    final Ref.ObjectRef source = new Ref.ObjectRef<>();
                    final ProductActions actions = productHolder.actions;
                    // During onBind the reference handed to the holder is still empty; it is set
                    // to the sink only after the sink is built below.
                    final ResultHolder resultHolder = new ResultHolder(mapViewState.measurer, mapViewState.resultConfig, source);

                    actions.onBind(input, phase, resultHolder, mapViewState.bindOptions);
                    final SwitchableSink sink = new SwitchableSink(productHolder, actions);
                    // The same sink ends up in three places: the holder's active sink, the
                    // reference given to the result holder, and the map's gesture state.
                    productHolder.activeSink.set(sink);

                    source.element = sink;
                    mapViewState.gestureState = sink;
                }

                return new NoOpDisposable();
            default:
                final MutableState readTimeState = (MutableState) arg0;
                final InfiniteTransitionHolder infiniteTransitionHolder = (InfiniteTransitionHolder) arg1;
                final FloatRef scaleFactor = (FloatRef) arg2;
                final CoroutineScope coroutineScopeHolder = (CoroutineScope) arg3;
                // The argument is the frame time in nanoseconds; a null argument fails when
                // unboxed.
                final long currentNanos = (Long) arg;

                final MutableState readTimeObservable = (MutableState) readTimeState.getValue();
                // An optional play time is read from a state nested inside readTimeState; when
                // that inner state is null, the frame time is used instead.
                final long playtimeNanos = readTimeObservable != null ? ((Number) readTimeObservable.getValue()).longValue() : currentNanos;

                // Restart every animation on the first frame or when the scale factor has changed.
                if (infiniteTransitionHolder.startTimeNanos == Long.MIN_VALUE || scaleFactor.value != AnimationRunner.resolveScaleFactor(coroutineScopeHolder.getCoroutineContext())) {
                    // Long.MIN_VALUE marks a transition that has never run, so the first frame
                    // sets the start time.
                    infiniteTransitionHolder.startTimeNanos = currentNanos;
                    final ObservableList animatedValues = infiniteTransitionHolder.pendingAnimations;
                    final Object[] animatedValueElems = animatedValues.elements;
                    final int animatedValuesSize = animatedValues.size;

                    for (int i = 0; i < animatedValuesSize; i++) {
                        final InfiniteTransitionHolder.AnimatedValue animatedValue = (InfiniteTransitionHolder.AnimatedValue) animatedValueElems[i];
                        // Marking each value cancelled makes the frame loop below reset its start
                        // time to the current play time, so it starts over from zero.
                        animatedValue.isCancelled = true;
                    }

                    // Storing the new scale keeps the same change from restarting animations again
                    // on the next frame.
                    scaleFactor.value = AnimationRunner.resolveScaleFactor(coroutineScopeHolder.getCoroutineContext());
                }

                final float scale = scaleFactor.value;

                if (scale == 0.0F) {
                    // A zero scale factor jumps every animation straight to its target value.
                    final ObservableList animatedValues = infiniteTransitionHolder.pendingAnimations;
                    final Object[] animatedValueElems = animatedValues.elements;
                    final int animatedValuesSize = animatedValues.size;
                    for (int i = 0; i < animatedValuesSize; i++) {
                        final InfiniteTransitionHolder.AnimatedValue animatedValue = (InfiniteTransitionHolder.AnimatedValue) animatedValueElems[i];
                        final Object endAnimationValue = animatedValue.animationImpl.targetValue;
                        ((SnapshotMutableState) animatedValue.valueState).setValue(endAnimationValue);
                        animatedValue.isCancelled = true;
                    }
                } else {
                    // Elapsed time is divided by the scale, so a larger scale slows animations:
                    // with play time 1,000,000,000, start 400,000,000 and scale 2.0 this gives
                    // 300,000,000.
                    final long playTimeNanos = (long) ((playtimeNanos - infiniteTransitionHolder.startTimeNanos) / scale);

                    boolean allDone = true;
                    final ObservableList animatedValues = infiniteTransitionHolder.pendingAnimations;
                    final Object[] animatedValueElems = animatedValues.elements;
                    final int animatedValuesSize = animatedValues.size;
                    for (int i = 0; i < animatedValuesSize; i++) {
                        final InfiniteTransitionHolder.AnimatedValue animatedValue = (InfiniteTransitionHolder.AnimatedValue) animatedValueElems[i];
                        if (!animatedValue.isFinished) {
                            ((SnapshotMutableState) animatedValue.outer.isStarted).setValue(Boolean.FALSE);
                            if (animatedValue.isCancelled) {
                                animatedValue.isCancelled = false;
                                // A restarted value begins at the current play time, so its own
                                // play time below is 0 on this frame.
                                animatedValue.startTime = playTimeNanos;
                            }
                            final long playTime = playTimeNanos - animatedValue.startTime;
                            final Object value = animatedValue.animationImpl.getValueFromNanos(playTime);
                            ((SnapshotMutableState) animatedValue.valueState).setValue(value);
                            // A restart only sets isCancelled, so a value that has finished stays
                            // skipped on later frames.
                            animatedValue.isFinished = animatedValue.animationImpl.isFinishedFromNanos(playTime);
                        }
                        // Finished values count as done; with no values at all, allDone stays true
                        // and isPlaying becomes false.
                        allDone &= animatedValue.isFinished;
                    }

                    ((SnapshotMutableState) infiniteTransitionHolder.isPlaying).setValue(!allDone);
                }

                return Unit.INSTANCE;
        }
    }
}
