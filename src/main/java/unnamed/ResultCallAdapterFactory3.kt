/*
 * Plugs a Result-returning adapter into the call adapter lookup. get claims only return types
 * whose raw type is Result, and it uses the inner type argument as the body type. The adapter runs
 * the call synchronously and turns the outcome into Result.Success or Result.Error. Any failure is
 * labelled ServerError or NetworkError by asking networkStatus at that moment.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Response

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result

class ResultCallAdapterFactory(private val networkStatus: ToggleStatePair) : ResponseAdapter.AdapterFactory() {

    override fun get(type: Type, annotations: Array<out Annotation>, retrofit: RetrofitHolder): ResponseAdapter<*, *>? {
        // Returning null leaves types that are not Result to other factories.
        if (ResponseAdapter.AdapterFactory.getRawType(type) != Result::class.java) {
            return null
        }
        // A raw Result gives no body type, so fail is called, and null is returned if fail
        // returns.
        if (type !is ParameterizedType) {
            CoroutineErrors.fail("Result must be parameterized")
            return null
        }
        // Index 0 is T in Result<T>; its upper bound becomes the response type.
        val responseType = ResponseAdapter.AdapterFactory.getParameterUpperBound(0, type)
        return ResultCallAdapter<Any>(networkStatus, responseType)
    }

    private class ResultCallAdapter<R>(
        private val networkStatus: ToggleStatePair,
        private val type: Type
    ) : ResponseAdapter<R, Result<R>> {

        override fun responseType() = type

        override fun adapt(call: HttpCall): Result<R> {
            return try {
                val result = (call as ApiCall<*>).execute()
                val body = result.body()
                val response: Response = result.raw()
                // Order matters. A non-null body always wins. A successful empty body is Success
                // only when the declared type is Unit; otherwise it is UnknownFailure.
                if (response.isSuccessful && body != null) {
                    Result.Success(body as R)
                } else {
                    if (response.isSuccessful && type == Unit::class.java) {
                        Result.Success(Unit as R)
                    } else if (response.isSuccessful) {
                        Result.Error(UnknownFailure)
                    } else {
                        // HTTP error codes and thrown exceptions share this choice: ServerError
                        // when networkStatus is selected, NetworkError when not.
                        if (networkStatus.isSelected()) {
                            Result.Error(IOFailure.ServerError)
                        } else {
                            Result.Error(IOFailure.NetworkError)
                        }
                    }
                }
            } catch (e: Exception) {
                if (networkStatus.isSelected()) {
                    Result.Error(IOFailure.ServerError)
                } else {
                    Result.Error(IOFailure.NetworkError)
                }
            }
        }
    }
}
