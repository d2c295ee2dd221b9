package unnamed

/**
 * Holds a list of integer intervals.
 */
internal class IntervalList {
    /**
     * The backing store starts with 16 null slots.
     */
    val intervals = ObservableList(arrayOfNulls<Interval>(16))

    /**
     * Interval of indices from [start] to [end].
     */
    data class Interval(val start: Int, val end: Int) {
        // Rejects a negative start or an end before start; start equal to end is allowed.
        init {
            if (start < 0) throwIllegalArgument("negative start index")
            if (end < start) throwIllegalArgument("end index greater than start")
        }
    }
}
