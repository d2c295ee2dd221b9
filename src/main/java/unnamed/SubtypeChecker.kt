/*
 * Answers nullability questions about type references. A SessionQueue supplies the type operations
 * through its typeContext, and its queue and buffer hold the work of the supertype walk. Both
 * normal exits of the walk clear that state, so the next call starts empty; the error for too many
 * supertypes leaves it as it is.
 */
package unnamed

object SubtypeChecker {

    /**
     * Walks the supertypes of [startType] breadth-first and reports whether one of them is a
     * non-nullable class type or a definitely non-null type.
     */
    fun hasNotNullSupertype(state: SessionQueue, startType: SimpleTypeRef, defaultResolver: SessionQueue.Resolver): Boolean = with(state.typeContext) {
        // Fast path that never touches the queue: a non-nullable class start type, or a
        // definitely-not-null one, answers true at once.
        if (startType.isClassType() && !startType.isMarkedNullable() || startType.isDefinitelyNotNullType()) return true

        return state.run {
            ensureInitialized()
            val queue = queue
            val buffer = buffer
            queue.push(startType)
            while (queue.isNotEmpty()) {
                // More than 1000 visited types raises IllegalStateException through error, and the
                // state is not cleared.
                if (buffer.size > 1000) {
                    error("Too many supertypes for type: $startType. Supertypes = ${buffer.joinToString()}")
                }
                val type = queue.pop()
                // Only types the buffer accepts as new are expanded, so a type seen before is
                // skipped and cycles end.
                if (buffer.add(type)) {
                    // A nullable type gets UnsupportedResolver and is skipped, so its supertypes
                    // are never visited.
                    val resolver = if (type.isMarkedNullable()) SessionQueue.Resolver.UnsupportedResolver else defaultResolver
                    if (resolver == SessionQueue.Resolver.UnsupportedResolver) continue
                    type.typeConstructor().supertypes().forEach {
                        val supertype = resolver.resolve(state, it)
                        if (supertype.isClassType() && !supertype.isMarkedNullable() || supertype.isDefinitelyNotNullType()) {
                            state.clearAll()
                            return true
                        }
                        queue.add(supertype)
                    }
                }
            }
            state.clearAll()
            return false
        }
    }

    /**
     * Checks whether [type] may serve as the end of a search that ends at [endConstructor].
     */
    fun isDefinitelyNotNullable(state: SessionQueue, type: SimpleTypeRef, endConstructor: TypeConstructorRef): Boolean = with(state.typeContext) {

        // Nothing always qualifies, even before nullability is checked.
        if (type.isNothing()) {
            return true
        }
        if (type.isMarkedNullable()) {
            return false
        }

        // In verbose mode a stub type also qualifies. Otherwise, a non-null type qualifies only
        // when its constructor equals endConstructor.
        return if (!state.verbose) {
            type.typeConstructor().areEqualTypeConstructors(endConstructor)
        } else {
            if (type.isStubType()) {
                return true
            } else {
                type.typeConstructor().areEqualTypeConstructors(endConstructor)
            }
        }
    }

}
