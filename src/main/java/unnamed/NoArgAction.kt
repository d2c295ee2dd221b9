package unnamed

/**
 * Simple lambda that accepts no arguments and returns nothing.
 */
interface NoArgAction : () -> Unit
