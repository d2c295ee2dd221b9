/*
 * Declares the payment SDK's remote calls: session info, OTP creation and confirmation, card
 * lists, payment orders and tokens, BNPL plans, bonuses, payment by binding or online, and SDK
 * auth and config. Each method takes its request data plus a continuation and returns Object. This
 * follows the Kotlin suspend convention, where a call returns either its result or a suspension
 * marker.
 */
package unnamed;

import spay.sdk.domain.model.request.BindingSessionIdRequestBody;
import spay.sdk.domain.model.request.BindingV3SessionIdRequestBody;
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody;
import spay.sdk.domain.model.request.ConfirmOtpRequestBody;
import spay.sdk.domain.model.request.CreateBindingOtpRequestBody;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.request.ListOfCardsRequestBody;
import spay.sdk.domain.model.request.PayBindingRequestBody;
import spay.sdk.domain.model.request.PayOnlineRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenRequestBody;
import spay.sdk.domain.model.request.SdkAuthRequestBody;
import spay.sdk.domain.model.request.SessionIdRequestBody;
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody;

public interface SpayApi {
    Object createBindingOtp(CreateBindingOtpRequestBody createBindingOtpRequestBody, SuspendContinuation continuation);

    Object createOtpSdk(CreateOtpSdkRequestBody createOtpSdkRequestBody, SuspendContinuation continuation);

    Object createPaymentOrder(PaymentOrderRequestBody paymentOrderRequestBody, SuspendContinuation continuation);

    Object getBindingSessionInfo(BindingSessionIdRequestBody bindingSessionIdRequestBody, SuspendContinuation continuation);

    Object getBindingV3SessionInfo(BindingV3SessionIdRequestBody bindingV3SessionIdRequestBody, SuspendContinuation continuation);

    /**
     * Shares its request body type with getBnplPlan.
     */
    Object getBnplPaymentPlan(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, SuspendContinuation continuation);

    Object getBnplPlan(PaymentBnplPlanRequestBody paymentBnplPlanRequestBody, SuspendContinuation continuation);

    /**
     * Takes a plain string instead of a request body.
     */
    Object getClientToken(String str, SuspendContinuation continuation);

    /**
     * Shares its request body type with getListOfCards.
     */
    Object getCardsList(ListOfCardsRequestBody body, SuspendContinuation continuation);

    Object getListOfCards(ListOfCardsRequestBody listOfCardsRequestBody, SuspendContinuation continuation);

    Object getPaymentToken(PaymentTokenRequestBody paymentTokenRequestBody, SuspendContinuation continuation);

    /**
     * The only call that takes no request argument.
     */
    Object getSdkConfig(SuspendContinuation continuation);

    Object getSessionInfo(SessionIdRequestBody sessionIdRequestBody, SuspendContinuation continuation);

    Object getSpasiboBonuses(SpasiboBonusesRequestBody spasiboBonusesRequestBody, SuspendContinuation continuation);

    /**
     * Shares its request body type with payByBinding.
     */
    Object payByBindingSecure(PayBindingRequestBody payBindingRequestBody, SuspendContinuation continuation);

    Object payByBinding(PayBindingRequestBody payBindingRequestBody, SuspendContinuation continuation);

    Object payOnline(PayOnlineRequestBody payOnlineRequestBody, SuspendContinuation continuation);

    Object confirmBindingOtp(ConfirmBindingOtpRequestBody confirmBindingOtpRequestBody, SuspendContinuation continuation);

    Object confirmOtp(ConfirmOtpRequestBody confirmOtpRequestBody, SuspendContinuation continuation);

    /**
     * Takes a string in addition to the auth body.
     */
    Object authorizeSdk(String str, SdkAuthRequestBody sdkAuthRequestBody, SuspendContinuation continuation);

    /**
     * Unlike every other call, this one takes a ContinuationFrame; it shares its body type with
     * getPaymentToken.
     */
    Object requestPaymentToken(PaymentTokenRequestBody paymentTokenRequestBody, ContinuationFrame continuation);
}
