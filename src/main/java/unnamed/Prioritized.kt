package unnamed

/**
 * Marks types that can be ordered against any other Prioritized via compareTo.
 */
interface Prioritized : Comparable<Prioritized>
