/*
 * Wraps an OfferSection and delegates its members to it. Equality requires the same delegate plus
 * headers that are both TypeDescriptor values with equal typeKeyOf keys.
 */
package unnamed

class KTypeWrapper(val delegate: OfferSection) : OfferSection by delegate {

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // An argument that is not a KTypeWrapper yields a null delegate, which fails the delegate
        // check.
        val otherKType = (other as? KTypeWrapper)?.delegate
        if (delegate != otherKType) return false
        val header = delegate.header
        if (header !is TypeDescriptor) return false
        val otherHeader = (other as? OfferSection)?.header
        return otherHeader is TypeDescriptor && typeKeyOf(header) == typeKeyOf(otherHeader)
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return "KTypeWrapper: $delegate"
    }
}
