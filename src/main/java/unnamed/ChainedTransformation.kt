/*
 * Composes two TypeTransformer instances so that every operation consults first before second.
 * Transforming calls pipe the output of first into second, while lookups and flags combine both
 * results.
 */
package unnamed

/**
 * This type transformer simply delegates to two underlying type transformers.
 */
internal class ChainedTransformation internal constructor(
  private val first: TypeTransformer,
  private val second: TypeTransformer
) : TypeTransformer() {
  override val isEitherVisible: Boolean
    get() = first.isEitherVisible || second.isEitherVisible

  override fun isEitherEnabled(): Boolean = first.isEitherEnabled() || second.isEitherEnabled()

  override fun applyBoth(substitution: TypeSubstitution): TypeSubstitution {
    // The order matters: second sees the substitution already rewritten by first, not the
    // original.
    val intermediate = first.applyBoth(substitution)
    return second.applyBoth(intermediate)
  }

  override fun findFirst(type: KotlinType): TypeProjection? {
    // Returns first's projection when it has one, and asks second only when first yields null.
    return first.findFirst(type) ?: second.findFirst(type)
  }

  override fun chainTransform(type: KotlinType, variance: SourceVariance): KotlinType {
    // Both steps get the same variance, so second transforms first's result under the original
    // variance.
    val intermediate = first.chainTransform(type, variance)
    return second.chainTransform(intermediate, variance)
  }

  companion object {
    const val FLAGS = 0
  }
}
