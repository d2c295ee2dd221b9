/*
 * Combines a bonuses response, a boolean flag and a card-list response into a BonusPaymentState
 * for the order view model, as a four-argument suspend lambda whose body never suspends. apply
 * takes the three values plus a continuation, copies them into a fresh instance and runs
 * invokeSuspend at once. The built state is returned only while the view model is in ONE_OF
 * selection mode and its current pay strategy is paying with bonuses. In every other case the
 * result is null.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import spay.sdk.domain.model.PayStrategy;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody;

public final class BonusesCombineContinuation extends SuspendLambda implements QuadFunction {
    /**
     * Holds the bonuses response that invokeSuspend reads to pick the points amounts.
     */
    public SpasiboBonusesResponseBody L$0;
    /**
     * Holds the boolean second argument, which is passed unchanged into the resulting state.
     */
    public boolean Z$0;
    /**
     * Holds the card-list response, which supplies the order amount.
     */
    public ListOfCardsResponseBody L$1;
    public final SpayOrderViewModel this$0;

    public BonusesCombineContinuation(SpayOrderViewModel spayOrderViewModel, Continuation continuation2) {
        super(4, continuation2);
        this.this$0 = spayOrderViewModel;
    }

    /**
     * Each call builds a new instance, so the values captured by one call are never overwritten by
     * another.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        SpasiboBonusesResponseBody spasiboBonusesResponseBody = (SpasiboBonusesResponseBody) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        ListOfCardsResponseBody listOfCardsResponseBody = (ListOfCardsResponseBody) obj3;
        BonusesCombineContinuation bonusesCombineContinuation = new BonusesCombineContinuation(this.this$0, (Continuation) obj4);
        bonusesCombineContinuation.L$0 = spasiboBonusesResponseBody;
        bonusesCombineContinuation.Z$0 = booleanValue;
        bonusesCombineContinuation.L$1 = listOfCardsResponseBody;
        return bonusesCombineContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SpasiboBonusesResponseBody spasiboBonusesResponseBody = this.L$0;
        boolean z = this.Z$0;
        // A missing order amount counts as 0. For example, an absent amount or an amount of 0 both
        // make z2 true, while 1500 makes it false.
        ListOfCardsResponseBody.OrderInfo.OrderAmount orderAmount = this.L$1.getOrderInfo().getOrderAmount();
        Long amount = orderAmount != null ? new Long(orderAmount.getAmount()) : null;
        boolean z2 = (amount != null ? amount.longValue() : 0L) == 0L;
        // With a zero amount the points-payment amount and its string are used. Otherwise the
        // maximum points amount and its string are used.
        BonusPaymentState result = new BonusPaymentState(z2 ? spasiboBonusesResponseBody.getLoyaltyAppInfo().getPointsPaymentAmount() : spasiboBonusesResponseBody.getLoyaltyAppInfo().getMaxPointsAmount(), z2 ? spasiboBonusesResponseBody.getLoyaltyAppInfo().getPointsPaymentAmountString() : spasiboBonusesResponseBody.getLoyaltyAppInfo().getMaxPointsAmountString(), z, z2);
        KProperty[] reflectPropertyArr = SpayOrderViewModel.PROPERTIES;
        SpayOrderViewModel spayOrderViewModel = this.this$0;
        // The state is computed first, but it is handed out only in ONE_OF mode with a bonus pay
        // strategy currently selected.
        if (ModeChecks.matches(spayOrderViewModel.mode, SelectionMode.ONE_OF) && ((OrderScreenViewModel2) spayOrderViewModel.orderScreen).payStrategyState.source.getValue() instanceof PayStrategy.PayWithBonuses) {
            return result;
        }
        return null;
    }
}
