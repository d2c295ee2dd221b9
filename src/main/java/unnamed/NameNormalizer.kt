/*
 * Exposes the coroutine suspension marker and strips prefixes from names. nameWithoutPrefix
 * returns null for special names, for names that lack the prefix or equal it, for names whose next
 * character is a lowercase letter, and for results that are not valid identifiers.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

val suspendMarker: Any = COROUTINE_SUSPENDED

object NameNormalizer {

    /**
     * Returns [name] without [prefix] when the prefix is followed by anything but a lowercase Latin letter.
     * With [newPrefix] the prefix is replaced by it; otherwise the rest is decapitalized if [decapitalize] is set.
     */
    fun nameWithoutPrefix(
        name: ShortName,
        prefix: String,
        decapitalize: Boolean = true,
        newPrefix: String? = null
    ): ShortName? {
        if (!name.isSpecial) {
            val identifier = name.asString()
            // The length check rejects a name equal to the prefix, which would leave nothing after
            // it.
            if (identifier.startsWith(prefix) && identifier.length != prefix.length) {
                val next = identifier[prefix.length]
                // Only a-z blocks, so a capital, digit or underscore after the prefix lets "get_x"
                // or "getX" through.
                if (next !in 'a'..'z') {
                    if (newPrefix != null) {
                        // The rest keeps its case, so prefix "is" with newPrefix "has" turns
                        // "isOpen" into "hasOpen".
                        return ShortName.identifier(newPrefix + identifier.removePrefix(prefix))
                    }
                    if (!decapitalize) {
                        return name
                    }
                    var rest = identifier.removePrefix(prefix)
                    // A leading run of capitals is lowercased up to the last one. For example,
                    // "getURLPath" with prefix "get" has firstLower at 4, so end is 3 and the
                    // result is "url" plus "Path", giving "urlPath".
                    if (rest.length != 0 && isUpperCaseAt(0, rest)) {
                        if (rest.length != 1 && isUpperCaseAt(1, rest)) {
                            val upperRest = rest
                            val firstLower = upperRest.indices.firstOrNull { !isUpperCaseAt(it, upperRest) }
                            rest = if (firstLower != null) {
                                // keep the last capital, it starts the next word
                                val end = firstLower - 1
                                toLowerCaseAscii(rest.substring(0, end)) + rest.substring(end)
                            } else {
                                // The rest is all capitals, so all of it is lowercased: "URL"
                                // becomes "url".
                                toLowerCaseAscii(rest)
                            }
                        } else if (rest.length != 0) {
                            val first = rest[0]
                            if (first in 'A'..'Z') {
                                rest = Character.toLowerCase(first).toString() + rest.substring(1)
                            }
                        }
                    }
                    if (ShortName.isValidIdentifier(rest)) {
                        return ShortName.identifier(rest)
                    }
                }
            }
        }
        return null
    }
}
