/*
 * Composite transition that forwards settings and lifecycle calls to its children and plays them
 * either all at once or one after another. When playTogether is true, start launches every child;
 * when it is false, NextTransitionStarter links each child to the next, so only the first is
 * started directly. A TransitionSetListener counts running children in mCurrentListeners, so the
 * set sends its own start once and its end after the last child ends. changeFlags records which
 * settings were applied to the set, so addTransition can give later children the same ones.
 * prepareForSeeking computes each child's seekOffset and the totalDuration that setCurrentPlayTime
 * uses to route a seek to the right children.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * This transition class is used to play an arbitrary number of transitions
 * together, either {@link #setOrdering(int) sequentially or simultaneously}.
 */
public class TransitionSet extends Transition {

    /**
     * Children in insertion order; when playing sequentially this is also the play order.
     */
    public ArrayList<Transition> transitions = new ArrayList<>();

    /**
     * True plays children together, false one after another; written by setOrdering and read by
     * start, prepareForSeeking, setCurrentPlayTime and playTransition.
     */
    public boolean playTogether = true;
    /**
     * Becomes true when the first child starts, so dispatchStart runs once per run; cleared when
     * the last child ends.
     */
    public boolean mStarted = false;
    /**
     * Number of children not yet ended in the current run; start sets it to the child count and
     * TransitionSetListener counts it down.
     */
    public int mCurrentListeners;
    // Bits: 1 interpolator, 2 propagation, 4 path motion, 8 epicenter callback
    public int changeFlags = 0;

    @Override
    public final void prepareForSeeking() {
        // Recomputed from zero on each call, so earlier results do not add up.
        this.totalDuration = 0L;
        // A cancelled child is dropped from the set; once no remaining child has any changes, the
        // set reports cancel, marks itself ended and reports end.
        TransitionListenerAdapter cancelListener = new TransitionListenerAdapter() {
            @Override
            public final void onTransitionCancel(Transition transition) {
                TransitionSet parentSet = TransitionSet.this;
                parentSet.transitions.remove(transition);
                if (!parentSet.hasAnyChanges()) {
                    parentSet.notifyEvent(parentSet, Event.CANCEL, false);
                    parentSet.ended = true;
                    parentSet.notifyEvent(parentSet, Event.END, false);
                }
            }
        };
        // Each child is prepared first so that its own totalDuration is known. Together, the set
        // lasts as long as its longest child: children of 300 and 500 give 500. Sequential,
        // durations add: 300 and 500 give seekOffsets 0 and 300 and a total of 800.
        for (int i = 0; i < transitions.size(); i++) {
            Transition child = transitions.get(i);
            child.addListener(cancelListener);
            child.prepareForSeeking();
            long childDuration = child.totalDuration;
            boolean together = playTogether;
            long total = this.totalDuration;
            if (together) {
                this.totalDuration = Math.max(total, childDuration);
            } else {
                // Sequential children start where the previous ones end
                child.seekOffset = total;
                this.totalDuration = total + childDuration;
            }
        }
    }

    @Override
    public final Transition removeListener(TransitionListener listener) {
        super.removeListener(listener);
        return this;
    }

    @Override
    public final void removeTarget(View view) {
        // The view is removed from every child as well as from the set's own target list.
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).removeTarget(view);
        }
        targets.remove(view);
    }

    @Override
    public final void pause(View sceneRoot) {
        super.pause(sceneRoot);
        // The child count is read once, so no child should be added or removed while the set
        // pauses.
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).pause(sceneRoot);
        }
    }

    @Override
    public final void start() {
        // An empty set still sends start and then end, so listeners waiting for the end are
        // notified.
        if (transitions.isEmpty()) {
            dispatchStart();
            dispatchEnd();
            return;
        }
        // One shared listener is attached to every child, and its countdown starts at the child
        // count.
        TransitionSetListener listener = new TransitionSetListener();
        listener.set = this;
        for (Transition child : transitions) {
            child.addListener(listener);
        }
        mCurrentListeners = transitions.size();
        if (!playTogether) {
            // Each child starts the next one when it ends
            int i = 1;
            ArrayList<Transition> list;
            // For children A, B and C, A gets a starter for B and B gets one for C; only A is
            // started below, and the rest follow through the chain.
            while (true) {
                int size = transitions.size();
                list = transitions;
                if (i >= size) {
                    break;
                }
                Transition previous = list.get(i - 1);
                Transition next = transitions.get(i);
                previous.addListener(new NextTransitionStarter(next));
                i++;
            }
            Transition first = list.get(0);
            if (first != null) {
                first.start();
            }
            return;
        }
        // Together: every child is started in list order right away.
        for (Transition child : transitions) {
            child.start();
        }
    }

    /**
     * Maps a seek between two times in the set onto its children, using the offsets from
     * prepareForSeeking, and sends the set's start or end when the seek crosses its bounds.
     */
    @Override
    public final void setCurrentPlayTime(long playTime, long lastPlayTime) {
        long totalDuration = this.totalDuration;
        // A top-level set handles every seek. A nested set handles it only when at least one time
        // is non-negative and at least one is within totalDuration. With totalDuration 500, times
        // 600 and 700 are skipped.
        if (parent == null || (playTime >= 0L || lastPlayTime >= 0L) && (playTime <= totalDuration || lastPlayTime <= totalDuration)) {
            int i = 0;
            boolean isReverse;
            // The seek runs backward when the new time is below the previous one.
            if (playTime < lastPlayTime) {
                isReverse = true;
            } else {
                isReverse = false;
            }
            // Start is sent when the seek enters the set's range from below 0 or from past
            // totalDuration, for example last -10 and now 20. ended is cleared so the set can end
            // again.
            if (playTime >= 0L && lastPlayTime < 0L || playTime <= totalDuration && lastPlayTime > totalDuration) {
                ended = false;
                notifyEvent(this, Event.START, isReverse);
            }
            if (!playTogether) {
                // Finds the first child whose seekOffset is past lastPlayTime; the child before it
                // was active at the previous time. With offsets 0, 300 and 600 and a lastPlayTime
                // of 350, the scan stops at 2, so current is 1.
                int index = 1;
                while (true) {
                    int size = transitions.size();
                    ArrayList<Transition> list = transitions;
                    if (index >= size) {
                        index = list.size();
                        break;
                    }
                    if (list.get(index).seekOffset > lastPlayTime) {
                        break;
                    }
                    index++;
                }
                int current = index - 1;
                // Forward: from that child on, each child gets times relative to its offset, until
                // a child starts after playTime. With offsets 0, 300 and 600, last 350 and play
                // 650, child 1 gets 350 and 50, and child 2 gets 50 and -250.
                if (playTime >= lastPlayTime) {
                    for (; current < transitions.size(); current++) {
                        Transition child = transitions.get(current);
                        long offset = child.seekOffset;
                        long childPlayTime = playTime - offset;
                        if (childPlayTime < 0L) {
                            break;
                        }
                        child.setCurrentPlayTime(childPlayTime, lastPlayTime - offset);
                    }
                } else {
                    // Backward: the walk moves toward earlier children and stops after the first
                    // child that starts at or before playTime. From last 650 to play 100, child 2
                    // gets -500, child 1 gets -200, and child 0 gets 100 and ends the walk.
                    for (; current >= 0; current--) {
                        Transition child = transitions.get(current);
                        long offset = child.seekOffset;
                        long childPlayTime = playTime - offset;
                        child.setCurrentPlayTime(childPlayTime, lastPlayTime - offset);
                        if (childPlayTime >= 0L) {
                            break;
                        }
                    }
                }
            } else {
                // Together: every child gets the same two times.
                for (; i < transitions.size(); i++) {
                    transitions.get(i).setCurrentPlayTime(playTime, lastPlayTime);
                }
            }
            // A nested set sends end when the seek leaves its range past totalDuration or below 0;
            // ended is set only on the forward exit.
            if (parent != null && (playTime > totalDuration && lastPlayTime <= totalDuration || playTime < 0L && lastPlayTime >= 0L)) {
                if (playTime > totalDuration) {
                    ended = true;
                }
                notifyEvent(this, Event.END, isReverse);
            }
        }
    }

    @Override
    public final void setDuration(long duration) {
        updateDuration(duration);
    }

    @Override
    public final void setEpicenterCallback(Transition.EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
        // With this bit recorded, addTransition passes the same callback to children added later.
        changeFlags |= 8;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        updateInterpolator(interpolator);
    }

    @Override
    public final void setPathMotion(PathMotion pathMotion) {
        super.setPathMotion(pathMotion);
        changeFlags |= 4;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                transitions.get(i).setPathMotion(pathMotion);
            }
        }
    }

    @Override
    public final void setPropagation() {
        // No value is passed here; only the bit is kept, and each current child gets the call.
        changeFlags |= 2;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).setPropagation();
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only stored on the set; playTransition hands it to the children.
        this.startDelay = startDelay;
    }

    /**
     * Describes this set followed by its child transitions, each indented further.
     */
    @Override
    public final String describe(String indent) {
        String result = super.describe(indent);
        for (int i = 0; i < transitions.size(); ++i) {
            // Each child is described on its own line, indented two more spaces for each level of
            // nesting.
            result = StringBuilders.of(result, "\n").append(transitions.get(i).describe(indent.concat("  "))).toString();
        }
        return result;
    }

    /**
     * Adds child transition to this set. The order in which this child transition
     * is added relative to any other child transitions is used to determine how
     * the transition play is ordered when the set plays sequentially. The child
     * receives the settings already applied to this set.
     *
     * @param transition A child transition to be added to this set.
     */
    public final void addTransition(Transition transition) {
        transitions.add(transition);
        // A child that is itself a TransitionSet reads this parent in setCurrentPlayTime to limit
        // seeks and report its end.
        transition.parent = this;
        long duration = this.duration;
        // Only a non-negative set duration is copied, so a negative one leaves the child's own
        // duration in place.
        if (duration >= 0L) {
            transition.setDuration(duration);
        }
        if ((changeFlags & 1) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((changeFlags & 2) != 0) {
            transition.setPropagation();
        }
        if ((changeFlags & 4) != 0) {
            transition.setPathMotion(pathMotion);
        }
        if ((changeFlags & 8) != 0) {
            transition.setEpicenterCallback(epicenterCallback);
        }
    }

    /**
     * Gets the child transition at the specified position in the set. Note
     * that the index is based solely on the order in which the transitions
     * were added to the set, and not on the order in which they will play.
     *
     * @param index The position in the set of the transition being queried.
     * @return The transition at the given index, if valid, or null if the index is
     * outside the bounds of the set.
     */
    public final Transition getTransitionAt(int index) {
        if (index < 0 || index >= transitions.size()) {
            return null;
        }
        return transitions.get(index);
    }

    public final void updateDuration(long duration) {
        this.duration = duration;
        // A negative duration is stored on the set but not pushed to children; a non-negative one
        // overrides every current child's duration.
        if (duration >= 0L) {
            ArrayList<Transition> list = transitions;
            if (list != null) {
                int numTransitions = list.size();
                for (int i = 0; i < numTransitions; ++i) {
                    transitions.get(i).setDuration(duration);
                }
            }
        }
    }

    public final void updateInterpolator(TimeInterpolator interpolator) {
        changeFlags |= 1;
        ArrayList<Transition> list = transitions;
        if (list != null) {
            int numTransitions = list.size();
            for (int i = 0; i < numTransitions; ++i) {
                transitions.get(i).setInterpolator(interpolator);
            }
        }
        // Stored after the children are updated; addTransition reads it for new children while bit
        // 1 is set.
        this.interpolator = interpolator;
    }

    /**
     * Sets the play order of this set's child transitions.
     *
     * @param ordering 0 to play this set's child transitions together, 1 to play
     *                 the child transitions in the order that they were added.
     * @throws AndroidRuntimeException for any other value.
     */
    public final void setOrdering(int ordering) {
        switch (ordering) {
            case 1:
                playTogether = false;
                break;
            case 0:
                playTogether = true;
                break;
            default:
                throw new AndroidRuntimeException(NumberMessages.append(ordering, "Invalid parameter for TransitionSet ordering: "));
        }
    }

    @Override
    public final void addTarget(View view) {
        // Targets are added to every child as well as to the set's own list.
        for (int i = 0; i < transitions.size(); ++i) {
            transitions.get(i).addTarget(view);
        }
        targets.add(view);
    }

    @Override
    public final void cancel() {
        // Cancels the set itself, then each child.
        super.cancel();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).cancel();
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Values are captured only when the set targets the view, and then only by children that
        // also target it; each child that captured is recorded in targetedTransitions.
        if (isValidTarget(view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(view)) {
                    child.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void captureChildrenValues(TransitionValues transitionValues) {
        // Every child gets the call, with no target filtering.
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).captureChildrenValues(transitionValues);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Same target filter as captureStartValues, applied to end values.
        if (isValidTarget(view)) {
            for (Transition child : transitions) {
                if (child.isValidTarget(view)) {
                    child.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        TransitionSet newSet = (TransitionSet) super.clone();
        // The copy gets a fresh list, so the clone and the original do not share it; each child is
        // cloned and its parent set to the new set.
        newSet.transitions = new ArrayList<>();
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition child = transitions.get(i).clone();
            newSet.transitions.add(child);
            child.parent = newSet;
        }
        return newSet;
    }

    @Override
    public final void playTransition(ViewGroup sceneRoot,
                                     TransitionValuesMap startValues, TransitionValuesMap endValues,
                                     ArrayList<TransitionValues> startValuesList,
                                     ArrayList<TransitionValues> endValuesList) {
        long startDelay = this.startDelay;
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            Transition childTransition = transitions.get(i);
            // The set's start delay is added to every child when playing together, else only to the first
            if (startDelay > 0 && (playTogether || i == 0)) {
                long childStartDelay = childTransition.startDelay;
                // A child's own positive delay is kept and the set's delay added: a child at 100
                // in a set at 50 gets 150, while a child at 0 gets 50.
                if (childStartDelay > 0) {
                    childTransition.setStartDelay(childStartDelay + startDelay);
                } else {
                    childTransition.setStartDelay(startDelay);
                }
            }
            childTransition.playTransition(sceneRoot, startValues, endValues, startValuesList,
                    endValuesList);
        }
    }

    @Override
    public final boolean hasAnyChanges() {
        // True as soon as one child reports changes; false for an empty set.
        for (int i = 0; i < transitions.size(); i++) {
            if (transitions.get(i).hasAnyChanges()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasAllChanges() {
        // False at the first child that lacks all changes; true for an empty set.
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            if (!transitions.get(i).hasAllChanges()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void resume(View sceneRoot) {
        super.resume(sceneRoot);
        // Resumes the set, then each child with the same scene root, reading the count once as
        // pause does.
        int numTransitions = transitions.size();
        for (int i = 0; i < numTransitions; ++i) {
            transitions.get(i).resume(sceneRoot);
        }
    }

    /**
     * Tracks the running children: dispatches the set's start on the first child start
     * and the set's end once every child has ended.
     */
    public static final class TransitionSetListener extends TransitionListenerAdapter {
        /**
         * The owning set, whose counter and started flag this listener updates; start assigns it
         * right after building the listener.
         */
        public TransitionSet set;

        @Override
        public final void onTransitionEnd(Transition transition) {
            TransitionSet owner = set;
            // Each ending child counts down once; at zero, mStarted is reset for a later run
            // before the set's end is sent.
            if (--owner.mCurrentListeners == 0) {
                owner.mStarted = false;
                owner.dispatchEnd();
            }
            // Detaching from the finished child keeps a later start from stacking a second copy on
            // it.
            transition.removeListener(this);
        }

        @Override
        public final void onTransitionStart(Transition transition) {
            TransitionSet owner = set;
            // Only the first child start of a run sends the set's start.
            if (!owner.mStarted) {
                owner.dispatchStart();
                owner.mStarted = true;
            }
        }
    }
}
