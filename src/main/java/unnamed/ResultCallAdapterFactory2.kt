/*
 * Runs HTTP calls whose declared return type is Result<T> and returns Result.Success or
 * Result.Error instead of throwing. The factory's get matches the raw return type, takes its first
 * type argument, and builds a ResultCallAdapter that shares the factory's connectivityMonitor,
 * errorMapper and gson. adapt executes the call at once on the calling thread and sorts status
 * codes and JSON error bodies into IOFailure values. Each failure goes to the optional callback
 * before it is returned. connectivityMonitor is read only when get builds an adapter, so set it
 * before adapters are created.
 */
package unnamed

import ru.evtatia.sdk.core_api.ApiResponse

import kotlin.jvm.internal.Intrinsics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.util.Objects
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.error.ErrorResponse
import ru.ralnotra.android.common.model.error.IErrorResponse
import ru.ralnotra.android.common.model.error.VitErrorCodeReason
import ru.ralnotra.android.common.model.error.VitErrorResponse
import ru.ralnotra.android.common.model.error.VitFormatErrorResponse
import ru.ralnotra.android.datasource.api.model.response.TokenResponse

class ResultCallAdapterFactory2 (
  val errorMapper: ToggleStatePair,
  val gson: Gson,
) : ResponseAdapter.AdapterFactory() {

  /**
   * Each adapter captures whatever value this holds when get runs; changing it later does not
   * reach adapters that already exist.
   */
  var connectivityMonitor: FailureCallback? = null

  /**
   * Returning null for non-Result types lets the client try other factories. For example, a method
   * returning Result<User> gets an adapter whose responseType is User.
   */
  override fun get(
    type: Type,
    annotations: Array<Annotation>,
    retrofit: RestClient,
  ): ResponseAdapter<*, *>? = 
    if (!Intrinsics.areEqual(ResponseAdapter.AdapterFactory.getRawType(type), Result::class.java)) {
      null
    } else if (
      type is ParameterizedType
    ) {
      val responseType: Type = ResponseAdapter.AdapterFactory.getParameterUpperBound(0, type)
      ResultCallAdapter<Any>(
        Objects.requireNonNull(responseType),
        connectivityMonitor,
        errorMapper,
        gson,
      )
    } else {
      // A raw Result with no type argument is logged and declined rather than adapted.
      CoroutineErrors.logError("Result and Result2 return type must be parameterized")
      null
    }

  abstract class ResponseTypeAdapter<R, T> (val type: Type) :
    ResponseAdapter<R, T> {
    override fun responseType(): Type = type
  }

  class ResultCallAdapter<R> (
    type: Type,
    onFailure: FailureCallback?,
    val errorMapper: ToggleStatePair,
    val gson: Gson,
  ) : ResponseTypeAdapter<R, Any>(type) {
    val onFailure: Function1<IOFailure, Unit>? = onFailure
    /**
     * Only these statuses have their bodies parsed as structured JSON errors and mapped to
     * specific failures; other codes go through the plain status checks below.
     */
    val errorCodes: List<Int> = listOf(400, 403, 429)

    /**
     * Any exception thrown while executing or classifying is caught at the end and turned into a
     * failure, so callers get a Result either way.
     */
    override fun adapt(call: HttpCall<R>): Any {
      val onFailureCast: Function1<IOFailure, Unit>? = onFailure
      val gson: Gson = this.gson
      val errorCodes: List<Int> = this.errorCodes
      try {
        val response: ApiResponse<out Any?> = (call as OkHttpCall<R>).execute()
        val body: Any? = response.body
        // A successful response with a null body counts as success only for Unit, which
        // stands in for the body. TokenResponse gets an empty instance. Any other type falls
        // through to the error branch.
        return if (response.raw.isSuccessful && (body != null || type == Unit::class.java))
          Result.Success(body ?: Unit)
          else if (response.raw.isSuccessful && body == null && type == TokenResponse::class.java) {
            Result.Success(TokenResponse())
          } else {
          val code = response.raw.code
          val errorBody = response.errorBody
          // Calling string consumes the error body, so it is read once here and the same text is
          // reused by every branch below.
          val errorText = errorBody?.string()
          val contentType = response.raw.headers["Content-Type"]
          var errorResponse: IErrorResponse
          // A 400, 403 or 429 body is parsed only when the Content-Type is JSON. Anything else
          // keeps the raw text. If the fallback parse also throws, the outer catch reports the
          // call as a server or network failure.
          if (errorCodes.contains(code) &&
            contentType != null && contentType.startsWith("application/json")) {
            // Falls back to the Vit error format when the plain error format does not parse
            try {
              errorResponse = gson.fromJson<ErrorResponse>(errorText, TypeToken.get(ErrorResponse::class.java))
            } catch (e: Exception) {
              errorResponse = gson.fromJson<VitFormatErrorResponse>(errorText, TypeToken.get(VitFormatErrorResponse::class.java))
            }
          } else {
            errorResponse = ErrorResponse(errorText ?: "")
          }
          val failure: IOFailure
          // Example: a 403 whose Vit body carries the FEATURE_BLOCKED code becomes FeatureBanError
          // with that code and message. An unknown or UNDEFINED code becomes HttpError(403, raw
          // text).
          if (errorCodes.contains(code)) {
            failure = when (errorResponse) {
              is ErrorResponse -> IOFailure.RequestError(errorResponse.message)
              is VitFormatErrorResponse -> {
                val vitError: VitErrorResponse = errorResponse.error
                val reason: VitErrorCodeReason? = VitErrorCodeReason.entries
                  .firstOrNull({ it.code == vitError.code })
                when (reason) {
                  VitErrorCodeReason.FEATURE_BLOCKED -> IOFailure.FeatureBanError(vitError.code, vitError.message)
                  VitErrorCodeReason.REFERRAL_PROMOCODE_GENERATION_LIMIT -> IOFailure.TooManyRequests(vitError.message?: "")
                  VitErrorCodeReason.CAPTCHA_FAILED -> IOFailure.CaptchaVerificationFailed(vitError.message?: "")
                  VitErrorCodeReason.NO_ELIGIBLE_PRODUCTS -> IOFailure.NoEligibleProducts(vitError.message?: "")
                  VitErrorCodeReason.INSUFFICIENT_BONUSES -> IOFailure.InsufficientBonuses(vitError.message?: "")
                  VitErrorCodeReason.BONUS_SERVICE_ERROR -> IOFailure.BonusServiceError(vitError.message?: "")
                  VitErrorCodeReason.REPEAT_ORDER_UNAVAILABLE -> IOFailure.RequestError(vitError.message?: "")
                  VitErrorCodeReason.INVALID_BONUS_AMOUNT -> IOFailure.BonusServiceError(vitError.message?: "")
                  VitErrorCodeReason.BONUS_WRITE_OFF_ERROR -> IOFailure.BonusWriteOffError(code, vitError.message?: "")
                  VitErrorCodeReason.UNDEFINED, null -> IOFailure.HttpError(code, errorText)
                }
              }
              else -> IOFailure.HttpError(code, errorText)
            }
          } else if (code == 401) {
            failure = IOFailure.AuthError 
          } else if (code == 420) {
            failure = IOFailure.BanError
          } else if (code == 430) {
            failure = IOFailure.TimeoutDueToVpnError
          } else if (code == 500) {
            failure = IOFailure.ServerError
          } else {
            failure = IOFailure.HttpError(code, errorText)
          }
          // The callback is invoked for every HTTP error before it is returned, in addition to the
          // Result.Error value.
          onFailureCast?.invoke(failure)
          return Result.Error(failure)
        }
      } catch (e: Exception) {
        val failure: IOFailure
        // A socket timeout on a refresh-token URL is reported as a VPN timeout. Any other
        // exception becomes ServerError or NetworkError, depending on errorMapper.isSelected.
        failure = if (
          (call as OkHttpCall<R>).request().url.toString().contains("/refresh-token") &&
          e is SocketTimeoutException
        ) {
          IOFailure.TimeoutDueToVpnError
        } else if (
          errorMapper.isSelected
        ) IOFailure.ServerError else IOFailure.NetworkError
        onFailureCast?.invoke(failure)
        return Result.Error(failure)
      }
    }
  }
}
