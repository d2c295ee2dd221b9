package ru.evtatia.sdk.core_api

/**
 * The answer of an API call, as its callers name it: [S] is the success body, [A] and [P] the rule
 * types of its argument and permission violations (they type the error body, not the answer).
 * It is the first commit's [ApiResponseFold].
 */
typealias ApiResponse<S, A, P> = ApiResponseFold<S>
