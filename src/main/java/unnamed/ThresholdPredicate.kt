/*
 * Filter with priority 5 for specs whose constraints are required; it matches when the tracked
 * Boolean is false.
 */
package unnamed

class ThresholdPredicate(tracker: StateTracker) : SourceFilter<Boolean>(tracker) {
    override fun isSupported(spec: NetworkWorkSpec): Boolean {
        return spec.constraints.required
    }

    override fun getPriority(): Int {
        return 5
    }

    override fun matchesValue(value: Boolean): Boolean {
        return !value
    }
}
