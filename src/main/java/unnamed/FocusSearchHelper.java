package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Comparator;

/**
 * Geometry helpers for moving focus between rectangles. Every method accepts only the four FOCUS_
 * directions and reports anything else through Preconditions.illegalArgument.
 */
public final class FocusSearchHelper {
    /**
     * Returns whether {@code candidate}, which has to be in the beam while {@code currentBest} is
     * not, is a better candidate than {@code currentBest} relative to {@code source} at
     * {@code direction}.
     */
    public static boolean isBetterCandidate(
            int direction, Rect source, Rect candidate, Rect currentBest) {
        boolean candidateInBeam = isInBeam(direction, source, candidate);
        // Only an in-beam candidate against an out-of-beam best is decided here; every other
        // pairing returns false.
        if (isInBeam(direction, source, currentBest) || !candidateInBeam) {
            return false;
        }

        // A current best that is not fully past the source in this direction always loses
        switch (direction) {
            case View.FOCUS_LEFT:
                if (source.left < currentBest.right) {
                    return true;
                }
                break;
            case View.FOCUS_UP:
                if (source.top < currentBest.bottom) {
                    return true;
                }
                break;
            case View.FOCUS_RIGHT:
                if (source.right > currentBest.left) {
                    return true;
                }
                break;
            case View.FOCUS_DOWN:
                if (source.bottom > currentBest.top) {
                    return true;
                }
                break;
            default:
                CoroutineErrors.illegalArgument(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }

        // Only vertical moves compare distances, and a horizontal candidate that reaches this
        // point always wins. For FOCUS_UP, source.top 100, best.top 20 and candidate.bottom 60
        // give a gap of 40 against 80, so the candidate wins.
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
            // Compare the gap to the candidate with the distance to the far edge of the current best
            int distance = getGapInDirection(direction, source, candidate);
            int farEdgeDistance;
            switch (direction) {
                case View.FOCUS_LEFT:
                    farEdgeDistance = source.left - currentBest.left;
                    break;
                case View.FOCUS_UP:
                    farEdgeDistance = source.top - currentBest.top;
                    break;
                case View.FOCUS_RIGHT:
                    farEdgeDistance = currentBest.right - source.right;
                    break;
                case View.FOCUS_DOWN:
                    farEdgeDistance = currentBest.bottom - source.bottom;
                    break;
                default:
                    CoroutineErrors.illegalArgument(
                            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return false;
            }
            // max(1, ...) keeps the limit at 1 or more, so a candidate with gap 0 still wins when
            // the best's far edge is level with the source.
            if (distance >= Math.max(1, farEdgeDistance)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether the {@code candidate} is in the covered angles of {@code source} at {@code
     * direction}.
     *
     * <p>The candidate is in the beam of source if the projected candidate overlaps with the projected
     * source at the axis that's perpendicular to the given direction.
     */
    public static boolean isInBeam(int direction, Rect source, Rect candidate) {
        switch (direction) {
            case View.FOCUS_LEFT:
            case View.FOCUS_RIGHT:
                // The comparisons are inclusive, so rectangles that only share an edge line
                // overlap. A source from top 0 to bottom 10 and a candidate with top 10 are in the
                // beam.
                return candidate.bottom >= source.top && candidate.top <= source.bottom;
            case View.FOCUS_UP:
            case View.FOCUS_DOWN:
                return candidate.right >= source.left && candidate.left <= source.right;
        }
        CoroutineErrors.illegalArgument(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return false;
    }

    /**
     * Returns whether {@code candidate} lies further than {@code source} in {@code direction}.
     */
    public static boolean isCandidate(int direction, Rect source, Rect candidate) {
        switch (direction) {
            case View.FOCUS_LEFT:
                // For FOCUS_LEFT the candidate's left edge must be strictly left of the source's
                // left edge. Its right edge must also be left of the source's right edge, or the
                // candidate must lie wholly at or left of source.left. The other directions mirror
                // this.
                return (source.right > candidate.right || source.left >= candidate.right)
                        && source.left > candidate.left;
            case View.FOCUS_UP:
                return (source.bottom > candidate.bottom || source.top >= candidate.bottom)
                        && source.top > candidate.top;
            case View.FOCUS_RIGHT:
                return (source.left < candidate.left || source.right <= candidate.left)
                        && source.right < candidate.right;
            case View.FOCUS_DOWN:
                return (source.top < candidate.top || source.bottom <= candidate.top)
                        && source.bottom < candidate.bottom;
        }
        CoroutineErrors.illegalArgument(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return false;
    }

    /**
     * Returns the gap between {@code source} to {@code candidate} in the {@code direction}.
     *
     * <p>The gap is the top/bottom/left/right difference between the corresponding edge. If the
     * gap is negative, return 0.
     */
    public static int getGapInDirection(int direction, Rect source, Rect candidate) {
        int gap = 0;
        switch (direction) {
            case View.FOCUS_LEFT:
                gap = source.left - candidate.right;
                break;
            case View.FOCUS_RIGHT:
                gap = candidate.left - source.right;
                break;
            case View.FOCUS_UP:
                gap = source.top - candidate.bottom;
                break;
            case View.FOCUS_DOWN:
                gap = candidate.top - source.bottom;
                break;
            default:
                CoroutineErrors.illegalArgument(
                        "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
        }
        // Overlapping rectangles give a negative difference, which is clamped to 0. For
        // FOCUS_LEFT, source.left 100 and candidate.right 120 return 0, not -20.
        return Math.max(0, gap);
    }

    /**
     * Returns the distance between the centers of the source and candidate on the axis
     * perpendicular to the moving direction.
     */
    public static int getCenterDistance(int direction, Rect source, Rect candidate) {
        switch (direction) {
            case View.FOCUS_RIGHT:
            case View.FOCUS_LEFT:
                // Centers use integer division, so odd sizes round down: top 0 and height 5 give a
                // center of 2.
                return Math.abs(
                        (source.top + source.height() / 2) - (candidate.top + candidate.height() / 2));
            case View.FOCUS_DOWN:
            case View.FOCUS_UP:
                return Math.abs(
                        (source.left + source.width() / 2) - (candidate.left + candidate.width() / 2));
        }
        CoroutineErrors.illegalArgument(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        return 0;
    }

    /** A comparator to sort the focusable candidates around a central rectangle. */
    public static final class BeamComparator<T> implements Comparator<T> {

        /** Rectangle reused for beam test. */
        public final Rect firstRect = new Rect();

        /** Rectangle reused for beam test. */
        public final Rect secondRect = new Rect();

        /**
         * Compare child's left/right according to RTL and reverse-order.
         */
        public final boolean reverseOrder;

        /** Filled with rectangle data for the child's beam test. */
        public final RectFiller<T> rectFiller;

        public BeamComparator(boolean reverseOrder, RectFiller<T> rectFiller) {
            this.reverseOrder = reverseOrder;
            this.rectFiller = rectFiller;
        }

        /**
         * We ordered the nodes based on their y-axis top first then left value, if two nodes have the
         * same y value, then we order them based on their left value.
         *
         * @param first the first object to compare.
         * @param second the second object to compare.
         * @return a negative integer, zero, or a positive integer as the first argument is less than,
         *     equal to, or greater than the second.
         */
        @Override
        public final int compare(T first, T second) {
            ((FocusNode) first).getBounds(firstRect);
            ((FocusNode) second).getBounds(secondRect);
            // The top edge decides first, then left, bottom and right. reverseOrder flips only the
            // left and right results. Both nodes must be FocusNode. firstRect and secondRect are
            // overwritten on every call, so one comparator must not run on two threads at once.
            if (firstRect.top < secondRect.top) {
                return -1;
            } else if (firstRect.top > secondRect.top) {
                return 1;
            } else if (firstRect.left < secondRect.left) {
                return reverseOrder ? 1 : -1;
            } else if (firstRect.left > secondRect.left) {
                return reverseOrder ? -1 : 1;
            } else if (firstRect.bottom < secondRect.bottom) {
                return -1;
            } else if (firstRect.bottom > secondRect.bottom) {
                return 1;
            } else if (firstRect.right < secondRect.right) {
                return reverseOrder ? 1 : -1;
            } else if (firstRect.right > secondRect.right) {
                return reverseOrder ? -1 : 1;
            } else {
                // The two nodes are equal in bounds, so we cannot compare them.
                return 0;
            }
        }
    }

    /** Interface defining a method to get a rectangle from an element. */
    public interface RectFiller<T> {
    }
}
