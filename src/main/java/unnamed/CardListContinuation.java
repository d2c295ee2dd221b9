/*
 * Holds the suspended state of CardsInteractor.loadCards as a Kotlin coroutine continuation, with
 * result carrying the resumed value and label tracking the resume point.
 */
package unnamed;

import spay.sdk.domain.model.MerchantData;
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class CardListContinuation extends kx3
{
    public MerchantData merchantData;
    public ListOfCardsResponseBody.PaymentToolInfo.Tool tool;
    public CardsInteractor interactor;
    public String firstText;
    public String secondText;
    public boolean flag;
    public final CardsInteractor owner;
    public Object result;
    public int label;
    
    public CardListContinuation(final CardsInteractor owner, final kx3 completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so loadCards continues
        // from its saved state instead of starting fresh. That is also why the other arguments can
        // be passed as null and false.
        this.label |= Integer.MIN_VALUE;
        return CardsInteractor.loadCards(this.owner, null, false, this);
    }
}
