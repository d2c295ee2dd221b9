/*
 * Suspend lambda that takes an order-screen response and pushes the amount of its first BNPL
 * payment into the view model's helperFlow. Each invoke builds a fresh instance holding the
 * response, then runs invokeSuspend. That method walks the response down to its payment list and
 * writes either that amount or null. It returns the plan body it found, which may itself be null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody;
import spay.sdk.domain.model.response.bnpl.BnplPayment;
import spay.sdk.domain.model.response.bnpl.GraphBnpl;

public final class BnplPaymentAmountLambda extends SuspendLambda implements Function2 {

    /**
     * Set by create or invoke on a new instance, not on the one the call came in on, so each
     * invocation reads its own response.
     */
    public Object response;
    public final OrderScreenViewModel viewModel;

    public BnplPaymentAmountLambda(OrderScreenViewModel orderScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderScreenViewModel;
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        BnplPaymentAmountLambda bnplPaymentAmountLambda = new BnplPaymentAmountLambda(this.viewModel, completion);
        bnplPaymentAmountLambda.response = response;
        return bnplPaymentAmountLambda;
    }

    @Override
    public final Object invoke(Object orderScreenDataResponse, Object continuation) {
        OrderScreenDataResponse screenDataResponse = (OrderScreenDataResponse) orderScreenDataResponse;
        // The argument must be an OrderScreenDataResponse or null; any other type fails the cast
        // above.
        BnplPaymentAmountLambda bnplPaymentAmountLambda = new BnplPaymentAmountLambda(this.viewModel, (Continuation) continuation);
        bnplPaymentAmountLambda.response = screenDataResponse;
        return bnplPaymentAmountLambda.invokeSuspend(Unit.INSTANCE);
    }

    // Publishes the amount of the first BNPL payment, or null when the plan has none.
    @Override
    public final Object invokeSuspend(Object obj) {
        WorkerLambda.throwOnFailure(obj);
        OrderScreenDataResponse maxBnplDataResponse = (OrderScreenDataResponse) this.response;
        // Every link below may be null. A missing response, body, graph or payment list, or an
        // empty list, all fall through to publishing null.
        PaymentPlanBnplResponseBody bnplResponseBody = this.response != null ? maxBnplDataResponse.getPaymentPlanBnplResponseBody() : null;
        if (bnplResponseBody != null) {
            GraphBnpl graphBnpl = bnplResponseBody.getGraphBnpl();
            if (graphBnpl != null) {
                List<BnplPayment> payments = graphBnpl.getPayments();
                if (payments != null) {
                    // Example: payments with amounts 1500 and 3000 publish 1500L; an empty list
                    // publishes null.
                    BnplPayment first = CollectionsKt.firstOrNull(payments);
                    if (first != null) {
                        // The view model must be an OrderScreenViewModelImpl, since helperFlow is
                        // reached only through that cast.
                        OrderScreenViewModel orderScreenViewModel = this.viewModel;
                        ((OrderScreenViewModelImpl) orderScreenViewModel).helperFlow.setValue(new Long(first.getAmount()));
                        return bnplResponseBody;
                    }
                }
            }
        }
        OrderScreenViewModel orderScreenViewModel2 = this.viewModel;
        ((OrderScreenViewModelImpl) orderScreenViewModel2).helperFlow.setValue(null);
        // The body is returned even when null, so the result alone does not tell whether an amount
        // was published.
        return bnplResponseBody;
    }
}
