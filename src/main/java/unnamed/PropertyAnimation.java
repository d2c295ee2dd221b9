/*
 * Animates a float property with a spring, advanced one frame at a time by a per-thread frame
 * dispatcher. The value is written through an AbstractCodec property: either a View attribute or a
 * ValueProperty backed by a FloatHolder. onFrame only works on a SpringAnimation. It steps the
 * spring, clamps the value, writes it and notifies endListeners. Once the spring settles, it
 * detaches from the dispatcher and notifies updateListeners. Both listener lists skip null slots
 * and purge them after each pass.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class PropertyAnimation<T extends PropertyAnimation<T>> implements AnimationFrameDispatcher.FrameAction {
    /**
     * Thresholds for minVisibleChange: alpha and scale use 1/256 (0.00390625), pixel-valued
     * properties use 1, and rotations use 0.1 degrees.
     */
    private static final float MIN_VISIBLE_CHANGE_ALPHA = 0.00390625f;
    private static final float MIN_VISIBLE_CHANGE_PIXELS = 1.0f;
    private static final float MIN_VISIBLE_CHANGE_ROTATION_DEGREES = 0.1f;
    private static final float MIN_VISIBLE_CHANGE_SCALE = 0.00390625f;
    /**
     * Each adapter casts the target to View and reads or writes the matching View attribute, so it
     * only works when the target object really is a View.
     */
    public static final SpringProperty ALPHA = new SpringProperty(17) {
        @Override
        public final float getValue(IndeterminateProgressDrawable indeterminateProgressDrawable) {
            return ((View) (Object) indeterminateProgressDrawable).getAlpha();
        }

        @Override
        public final void setValue(IndeterminateProgressDrawable indeterminateProgressDrawable, float f) {
            ((View) (Object) indeterminateProgressDrawable).setAlpha(f);
        }
    };
    public static final SpringProperty SCALE_X = new SpringProperty(17) {
        @Override
        public final float getValue(IndeterminateProgressDrawable indeterminateProgressDrawable) {
            return ((View) (Object) indeterminateProgressDrawable).getScaleX();
        }

        @Override
        public final void setValue(IndeterminateProgressDrawable indeterminateProgressDrawable, float f) {
            ((View) (Object) indeterminateProgressDrawable).setScaleX(f);
        }
    };
    public static final SpringProperty SCALE_Y = new SpringProperty(17) {
        @Override
        public final float getValue(IndeterminateProgressDrawable indeterminateProgressDrawable) {
            return ((View) (Object) indeterminateProgressDrawable).getScaleY();
        }

        @Override
        public final void setValue(IndeterminateProgressDrawable indeterminateProgressDrawable, float f) {
            ((View) (Object) indeterminateProgressDrawable).setScaleY(f);
        }
    };
    public static final SpringProperty ROTATION = new SpringProperty(17) {
        @Override
        public final float getValue(IndeterminateProgressDrawable indeterminateProgressDrawable) {
            return ((View) (Object) indeterminateProgressDrawable).getRotation();
        }

        @Override
        public final void setValue(IndeterminateProgressDrawable indeterminateProgressDrawable, float f) {
            ((View) (Object) indeterminateProgressDrawable).setRotation(f);
        }
    };
    public static final SpringProperty ROTATION_X = new SpringProperty(17) {
        @Override
        public final float getValue(IndeterminateProgressDrawable indeterminateProgressDrawable) {
            return ((View) (Object) indeterminateProgressDrawable).getRotationX();
        }

        @Override
        public final void setValue(IndeterminateProgressDrawable indeterminateProgressDrawable, float f) {
            ((View) (Object) indeterminateProgressDrawable).setRotationX(f);
        }
    };
    public static final SpringProperty ROTATION_Y = new SpringProperty(17) {
        @Override
        public final float getValue(IndeterminateProgressDrawable indeterminateProgressDrawable) {
            return ((View) (Object) indeterminateProgressDrawable).getRotationY();
        }

        @Override
        public final void setValue(IndeterminateProgressDrawable indeterminateProgressDrawable, float f) {
            ((View) (Object) indeterminateProgressDrawable).setRotationY(f);
        }
    };
    /**
     * Timestamp of the previous frame. 0 means no frame has been seen yet, so the next frame only
     * records its time.
     */
    public long lastFrameTime = 0;
    /**
     * The defaults span the whole float range: Float.MAX_VALUE and its negation.
     */
    public float maxValue = Float.MAX_VALUE;
    public float minValue = -3.4028235E38f;
    public float minVisibleChange;
    public final AbstractCodec property;
    public boolean started;
    public final IndeterminateProgressDrawable target;
    public float value;
    public float velocity;
    /**
     * Notified once, with the final value, when onFrame finishes the animation.
     */
    public final ArrayList<AnimationUpdateListener> updateListeners = new ArrayList<>();
    /**
     * Notified with the current value every time updateValue writes the property.
     */
    public final ArrayList<ValueUpdateListener> endListeners = new ArrayList<>();
    public boolean ended = false;

    public interface AnimationUpdateListener {
        void onAnimationUpdate(float value);
    }

    public static abstract class SpringProperty extends AbstractCodec {
        public SpringProperty(int id) {
            super(id);
        }
    }

    /**
     * The position x and velocity v that one spring step returns.
     */
    public static final class MassState {
        public float v;
        public float x;
    }

    public interface ValueUpdateListener {
        void onValueChanged(float value);
    }

    public PropertyAnimation(IndeterminateProgressDrawable target) {
        // The property always comes from IndeterminateProgressDrawable.DEFAULT_PROPERTY, so the
        // branches below choose a threshold for that one property only.
        AbstractCodec defaultProperty = IndeterminateProgressDrawable.DEFAULT_PROPERTY;
        this.velocity = 0.0f;
        this.value = Float.MAX_VALUE;
        this.started = false;
        this.target = target;
        this.property = defaultProperty;
        // the smallest change worth animating depends on the animated property
        if (property != ROTATION && property != ROTATION_X && property != ROTATION_Y) {
            if (property == ALPHA) {
                this.minVisibleChange = MIN_VISIBLE_CHANGE_ALPHA;
                return;
            }
            if (property != SCALE_X && property != SCALE_Y) {
                // Any property other than rotation, alpha or scale is treated as pixel-valued; for
                // example, a custom codec gets 1.
                this.minVisibleChange = MIN_VISIBLE_CHANGE_PIXELS;
                return;
            }
            this.minVisibleChange = MIN_VISIBLE_CHANGE_SCALE;
            return;
        }
        this.minVisibleChange = MIN_VISIBLE_CHANGE_ROTATION_DEGREES;
    }

    /**
     * Animates a bare float held in a FloatHolder. There is no target, and the threshold is fixed
     * at 1.
     */
    public PropertyAnimation(FloatHolder holder) {
        this.velocity = 0.0f;
        this.value = Float.MAX_VALUE;
        this.started = false;
        this.target = null;
        this.property = new ValueProperty(holder);
        this.minVisibleChange = 1.0f;
    }

    /**
     * Listeners receive this.value rather than f. The two are equal when onFrame calls this
     * method.
     */
    public final void updateValue(float f) {
        this.property.setValue(this.target, f);
        for (int i = 0; i < this.endListeners.size(); i++) {
            if (this.endListeners.get(i) != null) {
                this.endListeners.get(i).onValueChanged(this.value);
            }
        }
        // Walks backwards so that removing an entry does not shift entries still to be checked.
        for (int size = this.endListeners.size() - 1; size >= 0; size--) {
            if (this.endListeners.get(size) == null) {
                this.endListeners.remove(size);
            }
        }
    }

    @Override
    public final boolean onFrame(long j) {
        long j2 = this.lastFrameTime;
        // First frame after a start: record the time and write the current value without stepping,
        // so the next frame has a real time delta.
        if (j2 == 0) {
            this.lastFrameTime = j;
            updateValue(this.value);
            return false;
        }
        // The time since the previous frame, in whatever units the dispatcher passes.
        long j3 = j - j2;
        this.lastFrameTime = j;
        // Because of this cast, only SpringAnimation subclasses can run onFrame; any other
        // subclass throws ClassCastException here.
        SpringAnimation springAnimation = (SpringAnimation) this;
        boolean z = springAnimation.startPending;
        float f = springAnimation.pendingPosition;
        // A pending start skips the physics. The value jumps to the final position (updated first
        // if a new one is pending), velocity resets, and the frame counts as finished.
        if (z) {
            // Float.MAX_VALUE in pendingPosition means no new target is pending.
            if (f != Float.MAX_VALUE) {
                springAnimation.spring.finalPosition = f;
                springAnimation.pendingPosition = Float.MAX_VALUE;
            }
            springAnimation.value = (float) springAnimation.spring.finalPosition;
            springAnimation.velocity = 0.0f;
            springAnimation.startPending = false;
            z = true;
        } else {
            SpringForce springForce = springAnimation.spring;
            if (f != Float.MAX_VALUE) {
                // step half the frame towards the old target, then the rest towards the pending one
                MassState computeState = springForce.computeState(springAnimation.value, springAnimation.velocity, j3 / 2);
                SpringForce springForce2 = springAnimation.spring;
                springForce2.finalPosition = springAnimation.pendingPosition;
                springAnimation.pendingPosition = Float.MAX_VALUE;
                // Example: with a delta of 16, the spring runs 8 toward the old target and then 8
                // toward the new one. Long division drops the remainder, so a delta of 17 also
                // steps 8 + 8.
                MassState computeState2 = springForce2.computeState(computeState.x, computeState.v, j3 / 2);
                springAnimation.value = computeState2.x;
                springAnimation.velocity = computeState2.v;
            } else {
                MassState computeState3 = springForce.computeState(springAnimation.value, springAnimation.velocity, j3);
                springAnimation.value = computeState3.x;
                springAnimation.velocity = computeState3.v;
            }
            // Clamped before the settle check, so a value outside the range is tested at its
            // bound.
            springAnimation.value = Math.max(springAnimation.value, springAnimation.minValue);
            springAnimation.value = Math.min(springAnimation.value, springAnimation.maxValue);
            SpringForce springForce3 = springAnimation.spring;
            float f2 = springAnimation.velocity;
            float f3 = springAnimation.value;
            // Settled when both the speed and the distance to the target are below the spring's
            // thresholds. The value then snaps exactly onto the target; for example, 99.998
            // becomes 100 when the value threshold exceeds 0.002.
            if (Math.abs(f2) < springForce3.velocityThreshold && Math.abs(f3 - ((float) springForce3.finalPosition)) < springForce3.valueThreshold) {
                springAnimation.value = (float) springAnimation.spring.finalPosition;
                springAnimation.velocity = 0.0f;
                z = true;
            }
        }
        // Clamped again on every path, including the pending-start jump that skipped the earlier
        // clamp.
        this.value = Math.min(this.value, this.maxValue);
        float max = Math.max(this.value, this.minValue);
        this.value = max;
        updateValue(max);
        // On finish, the animation leaves this thread's dispatcher and resets its frame clock, so
        // a later start begins with a fresh first frame.
        if (z) {
            this.ended = false;
            ThreadLocal<AnimationFrameDispatcher> current = AnimationFrameDispatcher.CURRENT;
            // the dispatcher is created lazily per thread
            if (current.get() == null) {
                current.set(new AnimationFrameDispatcher());
            }
            AnimationFrameDispatcher dispatcher = current.get();
            dispatcher.startTimes.remove(this);
            ArrayList<AnimationFrameDispatcher.FrameAction> callbacks = dispatcher.callbacks;
            int indexOf = callbacks.indexOf(this);
            if (indexOf >= 0) {
                // The slot is set to null rather than removed, so the size and other indices of
                // the list stay the same during this call. listDirty records that a null slot now
                // exists.
                callbacks.set(indexOf, null);
                dispatcher.listDirty = true;
            }
            this.lastFrameTime = 0L;
            this.started = false;
            for (int i = 0; i < this.updateListeners.size(); i++) {
                if (this.updateListeners.get(i) != null) {
                    this.updateListeners.get(i).onAnimationUpdate(this.value);
                }
            }
            for (int size = this.updateListeners.size() - 1; size >= 0; size--) {
                if (this.updateListeners.get(size) == null) {
                    this.updateListeners.remove(size);
                }
            }
        }
        // True means the animation ended on this frame.
        return z;
    }
}
