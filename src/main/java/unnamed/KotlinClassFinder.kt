/*
 * Declares class lookups by scope id and by request, plus a store operation. A request is keyed by
 * class id, optional class-file bytes found earlier, and an optional outer class.
 */
package unnamed

import java.util.Arrays

interface KotlinClassFinder {
    class ClassRequest(
        val classId: ClassId,
        val previouslyFoundClassFileContent: ByteArray? = null,
        val outerClass: ClassContent? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClassRequest) return false

            if (classId != other.classId) return false
            // The array is compared by reference here, while hashCode and toString use its content.
            if (previouslyFoundClassFileContent != other.previouslyFoundClassFileContent) return false
            // Compared with equals, so two null outer classes count as equal.
            if (outerClass != other.outerClass) return false

            return true
        }

        override fun hashCode(): Int {
            var result = classId.hashCode()
            // Hashes the array by content, so two arrays with the same bytes give the same hash; a
            // null array adds 0.
            result = 31 * result + (previouslyFoundClassFileContent?.let { Arrays.hashCode(it) } ?: 0)
            result = 31 * result + (outerClass?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Request(classId=$classId, previouslyFoundClassFileContent=${Arrays.toString(previouslyFoundClassFileContent)}, outerClass=$outerClass)"
    }

    fun findClass(scopeId: ScopeId): ScopeContent?

    fun findOuterClass(request: ClassRequest): ClassContent?

    fun store(scopeId: ScopeId)
}
