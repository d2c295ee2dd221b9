/*
 * Applies a Result-returning transform to a success's data, which replaces it; errors pass
 * through, and non-Result input fails the cast.
 */
package ru.ralnotra.android.common.model

class ResultFlatMapTransform(
    private val transform: (Any?) -> Result<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as Result<*>
        return when (result) {
            is Result.Success<*> -> transform(result.data)
            is Result.Error -> result
        }
    }
}
