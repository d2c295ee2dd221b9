/*
 * Serves as a composite lookup key of three nullable parts: the model is compared with equals, but
 * type and scope must be the identical instances.
 */
package unnamed

internal class CacheKey(
    @JvmField val model: SuspendSource2?,
    @JvmField val type: Precision?,
    @JvmField val scope: KeyScope?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CacheKey) {
            if (model == other.model && type === other.type && scope === other.scope) {
                return true
            }
        }
        return false
    }

    /**
     * Int multiplication wraps on overflow; with all three parts null the hash is 0.
     */
    override fun hashCode(): Int {
        // 887503681 is 31^6
        var result = (model?.hashCode() ?: 0) * 31
        result = (result + (type?.hashCode() ?: 0)) * 887503681
        return (result + (scope?.hashCode() ?: 0)) * 887503681
    }
}
