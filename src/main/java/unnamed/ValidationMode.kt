package unnamed

/**
 * Enum of string values
 */
enum class ValidationMode(val label: String) {

    /**
     * label holds the lowercase string form of each mode.
     */
    IGNORE("ignore"), WARN("warn"), STRICT("strict")
}
