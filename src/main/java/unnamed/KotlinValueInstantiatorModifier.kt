package unnamed

/**
 * Replaces the default value instantiator of Kotlin classes with a Kotlin-aware one.
 *
 * Non-Kotlin classes keep their default instantiator unchanged.
 */
class KotlinValueInstantiatorModifier(
    @JvmField val properties: RuleSet,
    @JvmField val allowNulls: Boolean,
    @JvmField val cacheCreator: Boolean,
    @JvmField val allowNonCreatorInSingleParameterMode: Boolean,
    @JvmField val allowParameterShadowingProperty: Boolean
) : ValueInstantiatorFactory {

    /**
     * Returns the default instantiator for non-Kotlin classes, and otherwise a KotlinInstantiator
     * that wraps it together with all five flags.
     */
    override fun modifyValueInstantiator(
        config: ViewGroupInsetsMapper,
        beanDescriptionFactory: ViewBindingFactory5,
        defaultInstantiator: ValueInstantiator
    ): ValueInstantiator? {
        val type = beanDescriptionFactory.viewType
        val cls = type.rawClass
        if (!cls.isKotlinClass) {
            // No problem.
            return defaultInstantiator
        }
        // This compares exact classes rather than using an is-check, so a subclass of
        // StandardInstantiator is rejected as well.
        if (defaultInstantiator::class != StandardInstantiator::class) {
            // Only the exact standard instantiator can be wrapped.
            CoroutineErrors.throwIllegalState(
                "KotlinValueInstantiator requires that the default ValueInstantiator is StdValueInstantiator")
            // Reached only if the throw helper returns normally, in which case callers receive
            // null.
            return null
        }

        // Everything is ok, substitute parameters with our implementation.
        return KotlinInstantiator(
            defaultInstantiator as StandardInstantiator,
            properties, allowNulls, cacheCreator,
            allowNonCreatorInSingleParameterMode, allowParameterShadowingProperty)
    }
}
