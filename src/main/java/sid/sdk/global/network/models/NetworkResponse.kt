/*
 * Wraps a network result as a typed body or an error message, each with its status code; through
 * out-variance, Error fits any NetworkResponse<T>.
 */
package sid.sdk.global.network.models

internal sealed class NetworkResponse<out T>(open val code: Int){
    class Success<out T>(override val code: Int, val body: T): NetworkResponse<T>(code)
    class Error(override val code: Int, val errorMessage: String): NetworkResponse<Nothing>(code)
}
