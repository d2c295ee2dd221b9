/*
 * Base for type-constructor keys whose equality and hash depend on the classifier's fully
 * qualified name. Error and local classifiers use identity hashing and equal only the same
 * instance. Other classifiers are compared by hash, then parameter count, then the subclass's
 * matchesSameClass.
 */
package unnamed

abstract class TypeConstructorBase : CacheKey2 {

    private var hashCache: Int = 0

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey2 || other.hashCode() != hashCode() || other.getParameters().size != getParameters().size) {
            return false
        }
        val classifier = getClassifier()
        val otherClassifier = other.getClassifier()
        if (otherClassifier == null) return false
        return if (!ErrorTypes.isError(classifier) && !ModuleUtils.isLocal(classifier) && !ErrorTypes.isError(otherClassifier) && !ModuleUtils.isLocal(otherClassifier)) {
            matchesSameClass(otherClassifier)
        } else false
    }

    final override fun hashCode(): Int {
        val cachedHashCode = hashCache
        // Zero means the hash has not been computed yet, so a real hash of 0 is recomputed on
        // every call.
        if (cachedHashCode != 0) return cachedHashCode

        val classifier = getClassifier()
        val hashCode = if (ErrorTypes.isError(classifier) || ModuleUtils.isLocal(classifier)) {
            System.identityHashCode(this)
        } else {
            ModuleUtils.getFqName(classifier).value.hashCode()
        }
        hashCache = hashCode
        return hashCode
    }

    abstract fun matchesSameClass(other: Classifier): Boolean
}
