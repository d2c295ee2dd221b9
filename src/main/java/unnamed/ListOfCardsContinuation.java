/*
 * Continuation for the suspending card fetch in CardsRepository. Resuming it stores the result and
 * calls fetchCards again with itself, so that method carries on from the state saved in label.
 */
package unnamed;

import spay.sdk.domain.model.request.ListOfCardsRequestBody;

public final class ListOfCardsContinuation extends SuspendContinuation4 {

    public ListOfCardsContinuation(CardsRepository repository, SuspendContinuation4 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags this call as a resumption of the suspended fetch
        this.label |= 1 << 31;
        return repository.fetchCards(null, this);
    }

    public final CardsRepository repository;

    public int label;

    public Object result;
    public CardsRepository cardsSource;
    public ListOfCardsRequestBody requestBody;
}
