package unnamed

/**
 * Sugar for comparing two items for equality.
 */
infix fun Long.isEqualTo(
    other: Long
): Boolean {
    // Compares by value, exactly as == does on two Long values.
    return this == other
}
