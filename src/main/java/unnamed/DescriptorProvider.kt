package unnamed

/**
 * Supplies a descriptor's member scope and its static scope separately.
 */
interface DescriptorProvider {
    fun getMemberScope(): ImageRequest
    fun getStaticScope(): SizedDrawable
}
