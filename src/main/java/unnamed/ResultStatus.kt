/*
 * Sealed result status whose success, error and cancelled cases are data objects that print short
 * names instead of the generated toString.
 */
package unnamed

sealed interface ResultStatus {
    /**
     * Success result status
     */
    data object SuccessStatus : ResultStatus {
        override fun toString(): String = "Success"
    }

    /**
     * Error result status
     */
    data object ErrorStatus : ResultStatus {
        override fun toString(): String = "Error"
    }

    /**
     * Cancelled result status
     */
    data object CancelledStatus : ResultStatus {
        override fun toString(): String = "Cancelled"
    }
}
