package unnamed

/**
 * Either constraints are met, or not met with an integer reason.
 */
sealed class WorkConstraintState {

    object ConstraintsMet : WorkConstraintState()

    data class ConstraintsNotMet(
        val reason: Int
    ) : WorkConstraintState()
}
