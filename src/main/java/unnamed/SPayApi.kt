/*
 * Declares the payment SDK gateway calls as suspend functions that return ApiResponse, with
 * annotations carrying each endpoint path, request body and parameters. Most calls take one
 * request body and a path with an explicit version segment. Versions differ per endpoint, so some
 * operations appear in more than one version. sdkAuth is the exception: it takes a complete URL
 * instead of a fixed path.
 */
package unnamed

import spay.sdk.data.dto.response.PartsPaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentOrderResponseBodyDto
import spay.sdk.data.dto.response.PaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentTokenResponseBodyDto
import spay.sdk.data.dto.response.SdkAuthResponseBodyDto
import spay.sdk.data.dto.response.SessionIdResponseBodyDto
import spay.sdk.data.dto.response.binding.BindingSessionResponseBodyDto
import spay.sdk.data.dto.response.binding.BindingV3SessionResponseBodyDto
import spay.sdk.data.dto.response.binding.CreateBindingOtpResponseBodyDto
import spay.sdk.data.dto.response.binding.PayBindingResponseBodyDto
import spay.sdk.data.dto.response.listOfCards.ListOfCardsResponseBodyDto
import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto
import spay.sdk.data.dto.response.otp.CreateOtpSdkResponseBodyDto
import spay.sdk.data.dto.response.spasibo.SpasiboBonusesResponseBodyDto
import spay.sdk.domain.model.request.BindingSessionIdRequestBody
import spay.sdk.domain.model.request.BindingV3SessionIdRequestBody
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayBindingRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.request.SessionIdRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

internal interface  SPayApi {

    /**
     * This is the only HttpGet call here: the session ID goes in the query string and the response
     * is an untyped map.
     */
    @HttpGet("sdk-gateway/v3/checkBinding")
    suspend fun checkBinding(
        @QueryParam("sessionId") sessionId: String
    ): ApiResponse<Map<String, Any>>

    @TrackedMethod("sdk-gateway/v1/createBindingOtp")
    suspend fun createBindingOtp(
        @Body request: CreateBindingOtpRequestBody
    ): ApiResponse<CreateBindingOtpResponseBodyDto>

    @TrackedMethod("sdk-gateway/v1/confirmOtp")
    suspend fun confirmOtp(
        @Body request: ConfirmOtpRequestBody
    ): ApiResponse<ConfirmOtpResponseBodyDto>

    @TrackedMethod("sdk-gateway/v1/sessionId")
    suspend fun getSessionId(
        @Body request: SessionIdRequestBody
    ): ApiResponse<SessionIdResponseBodyDto>

    @TrackedMethod("sdk-gateway/v1/createOtp")
    suspend fun createOtp(
        @Body request: CreateOtpSdkRequestBody
    ): ApiResponse<CreateOtpSdkResponseBodyDto>

    /**
     * Shares its path and its request and response types with getPaymentTokenStatus; the two
     * differ only by name.
     */
    @TrackedMethod("sdk-gateway/v1/paymentToken")
    suspend fun getPaymentToken(
        @Body request: PaymentTokenRequestBody
    ): ApiResponse<PaymentTokenResponseBodyDto>

    @TrackedMethod("sdk-gateway/v1/bindingSession")
    suspend fun getBindingSession(
        @Body request: BindingSessionIdRequestBody
    ): ApiResponse<BindingSessionResponseBodyDto>

    @TrackedMethod("sdk-gateway/v1/paymentOrder")
    suspend fun getPaymentOrder(
        @Body request: PaymentOrderRequestBody
    ): ApiResponse<PaymentOrderResponseBodyDto>

    /**
     * Uses the same request type as createPaymentPlan but has a different endpoint and response
     * DTO.
     */
    @TrackedMethod("sdk-gateway/v2/paymentPlanBnpl")
    suspend fun getPaymentPlanBnpl(
        @Body request: PaymentBnplPlanRequestBody
    ): ApiResponse<PaymentPlanBnplResponseBodyDto>

    /**
     * The v1 call yields ApiResponse<Unit>, while payBindingV2 on the v2 path returns a
     * PayBindingResponseBodyDto; both take the same request.
     */
    @TrackedMethod("sdk-gateway/v1/payBinding")
    suspend fun payBindingV1(
        @Body request: PayBindingRequestBody
    ): ApiResponse<Unit>

    @TrackedMethod("sdk-gateway/v2/payBinding")
    suspend fun payBindingV2(
        @Body request: PayBindingRequestBody
    ): ApiResponse<PayBindingResponseBodyDto>

    /**
     * The only call with no parameters; its response type is Unit.
     */
    @TrackedMethod("sdk-gateway/v1/revokeTokenSdk")
    suspend fun revokeToken(): ApiResponse<Unit>

    /**
     * Marked as an auth request and tracked without a path; the caller supplies the full URL on
     * every call.
     */
    @AuthRequest
    @TrackedMethod
    suspend fun sdkAuth(
        @FullUrl fullUrl: String,
        @Body request: SdkAuthRequestBody
    ): ApiResponse<SdkAuthResponseBodyDto>

    @TrackedMethod("sdk-gateway/v3/bindingSession")
    suspend fun getBindingSessionV3(
        @Body request: BindingV3SessionIdRequestBody
    ): ApiResponse<BindingV3SessionResponseBodyDto>

    /**
     * listCards and listPaymentAccounts share request and response types but call different
     * versioned endpoints.
     */
    @TrackedMethod("sdk-gateway/v3/listCards")
    suspend fun listCards(
        @Body request: ListOfCardsRequestBody
    ): ApiResponse<ListOfCardsResponseBodyDto>

    @TrackedMethod("sdk-gateway/v2/payOnline")
    suspend fun payOnline(
        @Body request: PayOnlineRequestBody
    ): ApiResponse<Unit>

    @TrackedMethod("sdk-gateway/v1/createPaymentPlan")
    suspend fun createPaymentPlan(
        @Body request: PaymentBnplPlanRequestBody
    ): ApiResponse<PartsPaymentPlanBnplResponseBodyDto>

    @TrackedMethod("sdk-gateway/v1/listPaymentAccounts")
    suspend fun listPaymentAccounts(
        @Body request: ListOfCardsRequestBody
    ): ApiResponse<ListOfCardsResponseBodyDto>

    @TrackedMethod("sdk-gateway/v1/confirmBindingOtp")
    suspend fun confirmBindingOtp(
        @Body request: ConfirmBindingOtpRequestBody
    ): ApiResponse<Unit>

    /**
     * Identical path and types to getPaymentToken.
     */
    @TrackedMethod("sdk-gateway/v1/paymentToken")
    suspend fun getPaymentTokenStatus(
        @Body request: PaymentTokenRequestBody
    ): ApiResponse<PaymentTokenResponseBodyDto>

    /**
     * endPointVersion fills the {version} segment; for example, v2 gives
     * sdk-gateway/v2/orderSpasiboBonuses.
     */
    @TrackedMethod("sdk-gateway/{version}/orderSpasiboBonuses")
    suspend fun orderSpasiboBonuses(
        @Body request: SpasiboBonusesRequestBody,
        @PathParam("version") endPointVersion: String
    ): ApiResponse<SpasiboBonusesResponseBodyDto>
}
