/*
 * Builds ClassId values in fixed packages taken from Companion, and inverts maps.
 */
package unnamed

import java.util.LinkedHashMap

internal fun topLevelClassId(s: String): ClassId = ClassId(Companion.topLevelPackage, Name.of(s))

internal fun internalClassId(s: String): ClassId = ClassId(Companion.internalPackage, Name.of(s))

/**
 * Swaps keys and values into a new ordered map with a capacity of at least 16. When two keys share
 * a value, the later key wins because put overwrites.
 */
internal fun invertMap(map: LinkedHashMap<Any, Any>): LinkedHashMap<Any, Any> {
    val set = map.entries
    val destination = LinkedHashMap<Any, Any>(CollectionSizing.capacityFor(CollectionUtils.sizeOrDefault(set, 10)).coerceAtLeast(16))
    var key: Any
    for (obj in set) {
        key = obj.key
        destination.put(obj.value, key)
    }
    return destination
}

internal fun toNestedClassId(name: Name): ClassId {
    val suffixClassId = Companion.suffixClassId
    return ClassId(suffixClassId.packageName, Name.of(name.asText() + suffixClassId.shortName().asText()))
}

internal fun builtInClassId(s: String): ClassId {
    return ClassId(Companion.builtInPackage, Name.of(s))
}

internal fun unsignedClassId(classId: ClassId): ClassId {
    // Prefixes U to the short name, so Int becomes UInt in the top-level package.
    return ClassId(Companion.topLevelPackage, Name.of("U" + classId.shortName().asText()))
}
