/*
 * Rewraps a success's transformed data in Result.Success; errors pass through unchanged;
 * non-Result input fails the cast.
 */
package ru.ralnotra.android.common.model

class ResultMapTransform(
    private val transform: (Any?) -> Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as Result<*>
        return when (result) {
            is Result.Success<*> -> Result.Success(transform(result.data))
            is Result.Error -> result
        }
    }
}
