/*
 * Implements SpayApi by delegating every call to the object returned by apiProvider.get(), which
 * is fetched again on each call. Most methods pass requests and results through untouched.
 * payOnline rewrites the bonus amount, getCardsList clears bindingId, and getSpasiboBonuses picks
 * the endpoint version from featureFlags. The bonus behaviour depends on the flags
 * SpasiboMode.BOTH, S_BONUSES_V2 and S_BONUSES_V1, which are queried on every such call rather
 * than cached here.
 */
package unnamed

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

class SdkApiDelegate(
    val apiProvider: SpayApiProvider,
    val featureFlags: FeatureFlags
) : SpayApi {

    override suspend fun getClientToken(clientToken: String): ClientTokenResponse =
        apiProvider.get().getClientToken(clientToken)

    override suspend fun getSdkConfig(): SdkConfigResponse = apiProvider.get().getSdkConfig()

    override suspend fun createBindingOtp(request: CreateBindingOtpRequestBody): CreateBindingOtpResponse =
        apiProvider.get().createBindingOtp(request)

    override suspend fun confirmOtp(request: ConfirmOtpRequestBody): ConfirmOtpResponse =
        apiProvider.get().confirmOtp(request)

    override suspend fun getSessionInfo(request: SessionIdRequestBody): SessionInfoResponse =
        apiProvider.get().getSessionInfo(request)

    override suspend fun createSdkOtp(request: CreateOtpSdkRequestBody): CreateOtpSdkResponse =
        apiProvider.get().createSdkOtp(request)

    override suspend fun getPaymentToken(request: PaymentTokenRequestBody): PaymentTokenResponse =
        apiProvider.get().getPaymentToken(request)

    override suspend fun getBindingSessionInfo(request: BindingSessionIdRequestBody): BindingSessionInfoResponse =
        apiProvider.get().getBindingSessionInfo(request)

    override suspend fun createPaymentOrder(request: PaymentOrderRequestBody): PaymentOrderResponse =
        apiProvider.get().createPaymentOrder(request)

    override suspend fun getBnplPlan(request: PaymentBnplPlanRequestBody): PaymentBnplPlanResponse =
        apiProvider.get().getBnplPlan(request)

    override suspend fun payByBinding(request: PayBindingRequestBody): PaymentBindingResponse =
        apiProvider.get().payByBinding(request)

    /**
     * The authorization string is passed through unchanged alongside the body.
     */
    override suspend fun authorizeSdk(
        authorization: String,
        request: SdkAuthRequestBody
    ): SdkAuthResponse = apiProvider.get().authorizeSdk(authorization, request)

    override suspend fun payByBindingSecure(request: PayBindingRequestBody): PaymentBindingSecureResponse =
        apiProvider.get().payByBindingSecure(request)

    override suspend fun getBindingV3SessionInfo(request: BindingV3SessionIdRequestBody): BindingV3SessionInfoResponse =
        apiProvider.get().getBindingV3SessionInfo(request)

    override suspend fun getListOfCards(request: ListOfCardsRequestBody): ListOfCardsResponse =
        apiProvider.get().getListOfCards(request)

    /**
     * Chooses one of three bodies: a decimal string under the v2 flags, an integer otherwise, or
     * the original request when sumBonuses is null.
     */
    override suspend fun payOnline(request: PayOnlineRequestBody): ApiResult<PayOnlineResponse> {
        val body: PayOnlineRequestBody? = when {
            request.sumBonuses != null &&
                (featureFlags.isEnabled(SpasiboMode.BOTH) ||
                    featureFlags.isEnabled(SpasiboMode.S_BONUSES_V2)
                    ) -> {
                // Puts a decimal point before the last three digits
                request.copy(
                    sumBonuses = request.sumBonuses.toString().let {
                        // Padding to three digits keeps the insert index from going negative: 1500
                        // becomes "1.500", and 7 becomes "007" and then ".007".
                        StringBuilder(it.padStart(3, '0')).apply {
                            insert(this.length - 3, '.')
                        }.toString()
                    }
                )
            }
            request.sumBonuses != null -> {
                // Round-trips the value through toString() to an Int, so text that is not an
                // integer, such as "1.5", throws NumberFormatException.
                request.copy(sumBonuses = request.sumBonuses.toString().toInt())
            }
            else -> {
                null
            }
        }

        // A null body here means sumBonuses was null, so the original request is sent as is.
        return apiProvider.get().payOnline(body ?: request)
    }

    override suspend fun getBnplPaymentPlan(request: PaymentBnplPlanRequestBody): PaymentBnplPlanResponse =
        apiProvider.get().getBnplPaymentPlan(request)

    /**
     * bindingId is always sent as null, whatever the caller set.
     */
    override suspend fun getCardsList(request: ListOfCardsRequestBody): ListCardResponse =
        apiProvider.get().getCardsList(request.copy(bindingId = null))

    override suspend fun confirmBindingOtp(request: ConfirmBindingOtpRequestBody): ConfirmBindingOtpResponse =
        apiProvider.get().confirmBindingOtp(request)

    /**
     * The server's result is not returned, so callers get Unit.
     */
    override suspend fun requestPaymentToken(request: PaymentTokenRequestBody) {
        apiProvider.get().requestPaymentToken(request)
    }

    override suspend fun getSpasiboBonuses(request: SpasiboBonusesRequestBody): ApiResult<SpasiboBonusesResponse>? =
        when {
            // The v2 check comes first, so BOTH or S_BONUSES_V2 win even when S_BONUSES_V1 is also
            // on; the version travels as a second argument.
            featureFlags.isEnabled(SpasiboMode.BOTH) ||
                featureFlags.isEnabled(SpasiboMode.S_BONUSES_V2) ->
                apiProvider.get().getSpasiboBonuses(request, "v2")

            featureFlags.isEnabled(SpasiboMode.S_BONUSES_V1) ->
                apiProvider.get().getSpasiboBonuses(request, "v1")

            else -> {
                // With no bonus flag on, Checks.fail is called and, if it returns, the result is
                // null.
                Checks.fail("SBonuses Feature disabled")
                null
            }
        }
}
