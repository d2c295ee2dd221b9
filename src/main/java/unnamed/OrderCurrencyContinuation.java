/*
 * A suspend lambda that takes an order screen response and returns the currency of its order
 * amount, or null when the response or any object on the path to the amount is null. invoke and
 * create each build a fresh instance holding the argument, and invokeSuspend returns its value
 * without suspending.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class OrderCurrencyContinuation extends SuspendLambda implements Function2 {
    public Object response;

    public OrderCurrencyContinuation(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arity 2 matches the (response, continuation) call, and the response is stored on the new
        // instance rather than on this one.
        OrderCurrencyContinuation orderCurrencyContinuation = new OrderCurrencyContinuation(2, (Continuation) obj2);
        orderCurrencyContinuation.response = (OrderScreenDataResponse) obj;
        return orderCurrencyContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the stored response is read.
        ResultKt.throwOnFailure(obj);
        Object obj2 = null;
        OrderScreenDataResponse orderScreenDataResponse = (OrderScreenDataResponse) this.response;
        // Every step from response to card list body to order info to amount is null-checked, so
        // e.g. a response without a card list body yields null rather than an exception.
        if (orderScreenDataResponse != null) {
            ListOfCardsResponseBody listOfCardsResponseBody = orderScreenDataResponse.getListOfCardsResponseBody();
            if (listOfCardsResponseBody != null) {
                ListOfCardsResponseBody.OrderInfo orderInfo = listOfCardsResponseBody.getOrderInfo();
                if (orderInfo != null) {
                    ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount = orderInfo.getOrderAmount();
                    if (orderAmount != null) {
                        obj2 = orderAmount.getCurrency();
                    }
                }
            }
        }
        return obj2;
    }

    @Override
    public final Continuation create(Object p, Continuation completion) {
        // Unlike invoke, create stores the argument without a cast, so its type is first checked
        // when invokeSuspend reads it.
        OrderCurrencyContinuation orderCurrencyContinuation = new OrderCurrencyContinuation(2, completion);
        orderCurrencyContinuation.response = p;
        return orderCurrencyContinuation;
    }
}
