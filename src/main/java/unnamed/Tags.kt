/*
 * Wraps a class-keyed map whose equality and hash are the map's own, with EMPTY as a shared empty
 * instance.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

class Tags(val tags: Map<Class<*>, Any>) {
    companion object {
        val EMPTY = Tags(emptyMap())
    }

    override fun equals(other: Any?): Boolean = this === other || other is Tags && Intrinsics.areEqual(tags, other.tags)

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Tags(tags=$tags)"
}
