/*
 * Value key made of a nullable token and a nullable city. It is equal to another key when both
 * fields match, so it can serve as a hash map key.
 */
package unnamed

class LoyaltyCacheKey(
    val token: String?,
    val city: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyCacheKey) return false

        if (token != other.token) return false
        if (city != other.city) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a key with both fields null has hash 0.
        var result = token?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoyaltyCacheKey(token=$token, city=$city)"
    }
}
