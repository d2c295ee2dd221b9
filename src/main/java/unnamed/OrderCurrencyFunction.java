/*
 * A Kotlin suspend lambda that pulls the order amount currency out of an order screen response.
 * Both create and invoke copy the argument into a fresh instance before running. invokeSuspend has
 * no suspension points, so it returns the currency, or null, on the first run.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class OrderCurrencyFunction extends SuspendLambda implements Function2 {
    /**
     * The lambda's argument, set on each new instance by create or invoke.
     */
    public Object response;

    public OrderCurrencyFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public Continuation create(Object arg, Continuation continuation) {
        // 2 is the arity passed to the base lambda class: the argument plus the continuation.
        OrderCurrencyFunction f = new OrderCurrencyFunction(2, continuation);
        f.response = arg;
        return f;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        OrderScreenDataResponse response = (OrderScreenDataResponse) value;
        Continuation continuation = (Continuation) completion;
        OrderCurrencyFunction f = new OrderCurrencyFunction(2, continuation);
        f.response = response;
        // The body runs at once with Unit as the resume value; no coroutine state machine steps
        // are involved.
        return f.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the value passed in is a failed Result. Unit passes through.
        ResultKt.throwOnFailure(result);
        OrderScreenDataResponse response = (OrderScreenDataResponse) this.response;
        // Each step in the chain response, card list body, order info and order amount may be
        // null; the first null makes the result null.
        if (response != null) {
            ListOfCardsResponseBody body = response.getListOfCardsResponseBody();
            if (body != null) {
                ListOfCardsResponseBody.OrderInfo orderInfo = body.getOrderInfo();
                if (orderInfo != null) {
                    ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount = orderInfo.getOrderAmount();
                    if (orderAmount != null) {
                        return orderAmount.getCurrency();
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        return null;
    }
}
