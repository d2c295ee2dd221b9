/*
 * Builds the transition table for two nodes: a self-loop on primary plus both directions between
 * primary and secondary.
 */
package unnamed

// Keyed by (second node id shl 6) or first node id
val TRANSITIONS: IntKeyedMap<Transition> = run {
    val primary = TransitionNodes.primary
    val primaryId = primary.id
    val primaryToPrimary =
        SelfTransition(primary,
            primary,
            1)

    val secondary = TransitionNodes.secondary
    val primaryToSecondary =
        Transition(primary,
            secondary,
            0)

    val secondaryToPrimary =
        Transition(secondary,
            primary,
            0)

    val transitions = IntKeyedMap<Transition>()
    // Keys stay distinct only while node ids fit in six bits; with ids 1 and 2, primary to
    // secondary gets key 2 shl 6 or 1 = 129.
    transitions.set(primaryId or (primaryId shl 6), primaryToPrimary)
    transitions.set((secondary.id shl 6) or primaryId, primaryToSecondary)
    transitions.set((primaryId shl 6) or secondary.id, secondaryToPrimary)
    transitions
}
