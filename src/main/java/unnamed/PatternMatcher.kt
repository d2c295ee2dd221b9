/*
 * Serves two roles chosen by constructor: given a continuation as sink it resumes it with the
 * call's response or failure, and built with no arguments it matches text against patterns from a
 * RegexCache. Each method casts sink to the type its role needs.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds either the continuation of a pending call or a regex cache,
 * depending on the constructor used.
 */
class PatternMatcher(private val sink: Any) : CallResponseCallback {

    constructor() : this(RegexCache())

    override fun onFailure(call: HttpCall, throwable: Throwable) {
        (sink as CancellableContinuation<ApiResponse2>).resumeWithException(throwable)
    }

    override fun onResponse(call: HttpCall, response: ApiResponse2) {
        (sink as CancellableContinuation<ApiResponse2>).resume(response)
    }

    fun matchesPattern(sequence: CharSequence, filter: ExternalizableFilter): Boolean {
        val name = filter.name
        // An empty filter name matches nothing, and getPattern is never called for it.
        if (name.isEmpty()) {
            return false
        }

        val matcher = (sink as RegexCache).getPattern(name).matcher(sequence)

        // True only when the pattern covers the whole sequence; a pattern a+ gives true for aaa
        // but false for aab.
        return if (matcher.lookingAt()) {
            matcher.matches()
        } else {
            false
        }
    }
}
