/*
 * Two-argument function, with a shared INSTANCE, that casts its arguments to a Path and a
 * FileSystem and returns a PathKey built from the path's normalized string.
 */
package unnamed

import kotlin.Function2

import kotlin.jvm.internal.Lambda

import okio.FileSystem
import okio.Path

/**
 * Builds a [PathKey] from the normalized form of a path.
 */
class NormalizedPathFactory(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val path = o as Path
        val fileSystem = o1 as FileSystem
        val normalized = path.normalized().toString()
        return PathKey(normalized)
    }

    companion object {

        @JvmField
        val INSTANCE = NormalizedPathFactory(2)
    }
}
