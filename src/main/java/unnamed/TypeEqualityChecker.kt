/*
 * Structural equality over HistoryCardMarker values, with ClassifierRegistry answering every
 * query. areTypesEqual compares top-level properties, then each indexed argument.
 * areTypeArgumentsEqual compares argument nodes and calls back into areTypesEqual, so the two
 * recurse into each other.
 */
package unnamed

object TypeEqualityChecker {
    fun areTypesEqual(context: ClassifierRegistry, type: HistoryCardMarker, other: HistoryCardMarker): Boolean {
        // A mismatch in flags, abstractness or scope presence, or a failed isSubclassOf between
        // the companion objects, ends the check early.
        if (context.getFlags(type) != context.getFlags(other) ||
            context.isAbstract(type) != context.isAbstract(other) ||
            (context.getScope(type) == null) != (context.getScope(other) == null) ||
            !context.isSubclassOf(context.getCompanionObject(type), context.getCompanionObject(other))
        ) {
            return false
        }

        // Same classifier returns true without looking at the arguments.
        if (context.isSameClassifier(type, other)) {
            return true
        }

        // Flags serve as the argument count, e.g. 2 checks indices 0 and 1 on both sides; the
        // earlier equal-flags check keeps both sides in range.
        val typeArgsCount = context.getFlags(type)

        for (i in 0 until typeArgsCount) {
            val typeArg = context.getTypeArgument(type, i)
            val otherTypeArg = context.getTypeArgument(other, i)

            when {
                context.isVarargs(typeArg) != context.isVarargs(otherTypeArg) -> {
                    return false
                }
                // When both arguments are varargs, the default-value and name checks are skipped
                // and the pair counts as equal.
                !context.isVarargs(typeArg) && context.getDefaultValue(typeArg) != context.getDefaultValue(otherTypeArg) -> {
                    return false
                }
                !context.isVarargs(typeArg) && !areTypeArgumentsEqual(
                    context,
                    context.getTypeName(typeArg),
                    context.getTypeName(otherTypeArg)
                ) -> return false
            }
        }

        return true
    }

    /**
     * Identical nodes match at once; if both have property types those decide; otherwise both need
     * type parameters whose constructors and upper bounds match.
     */
    fun areTypeArgumentsEqual(context: ClassifierRegistry, typeA: TypeNode, typeB: TypeNode): Boolean =
        typeA === typeB ||
                context.getPropertyType(typeA)?.let { a1 ->
                    context.getPropertyType(typeB)?.let { b1 -> areTypesEqual(context, a1, b1) }
                } ?: let {
                    val a = context.getTypeParameters(typeA)
                    val b = context.getTypeParameters(typeB)
                    a != null && b != null &&
                            areTypesEqual(
                                context,
                                context.getTypeConstructor(a),
                                context.getTypeConstructor(b)
                            ) &&
                            areTypesEqual(
                                context,
                                context.getUpperBound(a),
                                context.getUpperBound(b)
                            )
                }
}
