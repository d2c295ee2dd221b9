/*
 * Resolves a type entry: substitutes its return type with invariant variance, then takes the
 * property type of the result.
 */
package unnamed

internal class InvariantTypeSubstitutor(
    val substitutor: ClassifierRegistry,
    val approximator: VarianceSubstitutor,
) : SessionQueue.Resolver.BaseResolver() {

    override fun resolve(queue: SessionQueue, info: TypeInfo): HistoryCardMarker {
        return with(substitutor) {
            val typeToSubstitute = info.getReturnType()
            val substitutedType = approximator.substitute(typeToSubstitute, SourceVariance.INVARIANT)
            // The !! throws when no property type is found.
            getPropertyType(substitutedType)!!
        }
    }
}
