/*
 * View model for a card-selection order screen. It builds state flows of the cards, the total and
 * the selected payment tool from the screen's cards response and order info, and reads the
 * starting mode and prepared card list from the current payment state. Construction requires that
 * state's current screen to be `OrderScreenSelectCard`. `handleEvent` logs view metrics and, on a
 * card click, writes the matching payment tool into the payment state before launching a follow-up
 * coroutine.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public final class OrderScreenViewModel extends BaseSpayViewModel {
    /**
     * Reflection reference for the `screenMode` property, which is backed by `cardSelector`.
     */
    public static final KProperty[] PROPERTIES;
    public final ScreenStateSource screenState;
    public final EffectHandler interactor;
    public final CardsRepository repository;
    public final NotNullDelegate cardSelector;
    public final SynchronizedLazy cardsFlow;
    public final SharedFlowWrapper cardsState;
    public final SharedFlowWrapper totalState;
    public final SharedFlowWrapper toolState;

    static {
        ListPropertyRef screenModeRef = new ListPropertyRef(OrderScreenViewModel.class, "screenMode", "getScreenMode()Lspay/sdk/domain/OrderScreenMode;", 0);
        PROPERTIES = new KProperty[]{PropertyReflection.factory.property(screenModeRef)};
    }

    public OrderScreenViewModel(MetricsLogger analytics, ScreenState3 screen, ScreenStateSource screenState, EffectHandler interactor, CardsRepository repository) {
        super(analytics, screen, interactor);
        // Each `getClass()` call throws `NullPointerException` for a null argument, which rejects
        // null dependencies early.
        screen.getClass();
        screenState.getClass();
        interactor.getClass();
        repository.getClass();
        this.screenState = screenState;
        this.interactor = interactor;
        this.repository = repository;
        this.cardSelector = new NotNullDelegate();
        // The screen must be an `OrderScreenViewModel2`; any other `ScreenState3` implementation
        // fails this cast.
        OrderScreenViewModel2 screenImpl = (OrderScreenViewModel2) screen;
        MutableStateHolder cardsResponse = screenImpl.cardsResponse;
        PaymentMethodCheck paymentMethodCheck = new PaymentMethodCheck(screen, this);
        // Created lazily from `PaymentMethodCheck` and computed at most once, even under
        // concurrent access.
        this.cardsFlow = new SynchronizedLazy<>(paymentMethodCheck);
        // Holds the latest transformed cards response, collected in the view model's scope.
        // `handleEvent` searches its current value on card clicks.
        this.cardsState = FlowOps.stateIn(FlowOps.transformLatest(cardsResponse, new CardsTransform(2, null)), ViewModelKt.getViewModelScope(this), TimedFlowSource.Companion.zeroDelay, null);
        SharedFlowWrapper orderInfo = FlowOps.asSharedFlow(screenImpl.orderInfo);
        // Emits only after both the order info and the cards response are non-null. The tool state
        // is combined with them as it is.
        this.totalState = FlowOps.stateIn(FlowOps.combine(new FilterNotNullFlow(orderInfo), new FilterNotNullFlow(cardsResponse), screenImpl.toolState, new TotalCombiner(4, null)), ViewModelKt.getViewModelScope(this), new DelayedSharing(0L, Long.MAX_VALUE), null);
        // Starts as null and receives the prepared card list at the end of the constructor.
        MutableStateHolder selectedTool = MutableStates.create(null);
        this.toolState = FlowOps.asSharedFlow(selectedTool);
        SharedFlowWrapper tool = ((OrderScreenStateStore) screenState).state;
        // A payment state on any other screen is reported through `unexpectedState`. The `throw`
        // that follows is reached only if that call returns.
        if (!(((PaymentState) tool.source.getValue()).currentScreen instanceof OrderScreenSelectCard)) {
            StateErrors.unexpectedState((PaymentState) tool.source.getValue());
            throw null;
        }
        AbstractState currentScreen = ((PaymentState) tool.source.getValue()).currentScreen;
        currentScreen.getClass();
        OrderScreenSelectCard orderScreenSelectCard = (OrderScreenSelectCard) currentScreen;
        OrderScreenMode mode = orderScreenSelectCard.mode;
        PROPERTIES[0].getClass();
        mode.getClass();
        this.cardSelector.value = mode;
        selectedTool.setValue(orderScreenSelectCard.preparedListOfCards);
    }

    public final void handleEvent(BaseRepositoryAdapter effectEvent) {
        // Appear and disappear events only log a metric. Any event that is neither these nor a
        // `CardClickEvent` reaches `unreachable()`.
        boolean isAppeared = effectEvent.equals(ViewAppearedEvent.INSTANCE);
        MetricsLogger analytics = this.analytics;
        if (isAppeared) {
            analytics.log(new MetricEvent(CardViewEvent.LC_LIST_CARD_VIEW_APPEARED, 6, 12, null, null, null, null, 120));
            return;
        }
        if (effectEvent.equals(ViewDisappearedEvent.INSTANCE)) {
            analytics.log(new MetricEvent(CardViewEvent.LC_LIST_CARD_VIEW_DISAPPEARED, 6, 12, null, null, null, null, 120));
            return;
        }
        if (effectEvent instanceof CardClickEvent) {
            CardItem card = ((CardClickEvent) effectEvent).card;
            analytics.log(new MetricEvent(CardViewEvent.TOUCH_CARD, 6, 2, null, null, null, null, 120));
            List<ListOfCardsResponseBody.PaymentToolInfo.Tool> cards = (List) this.cardsState.source.getValue();
            if (cards != null) {
                ListOfCardsResponseBody.PaymentToolInfo.Tool tool = null;
                // Takes the first tool whose card number equals the clicked card's number. If none
                // matches, or the cards list is still null, the payment state is left unchanged.
                Iterator<ListOfCardsResponseBody.PaymentToolInfo.Tool> it = cards.iterator();
                while (it.hasNext()) {
                    ListOfCardsResponseBody.PaymentToolInfo.Tool next = it.next();
                    if (Intrinsics.areEqual(next.getCardNumber(), card.cardNumber)) {
                        tool = next;
                        break;
                    }
                }
                if (tool != null) {
                    OrderScreenStateStore store = (OrderScreenStateStore) this.screenState;
                    store.getClass();
                    MutableStateHolder mutableState = store.mutableState;
                    // Replaces the stored `PaymentState` with a copy that carries the matched
                    // tool.
                    mutableState.updateState(null, PaymentState.copy((PaymentState) mutableState.getValue(), null, tool, false, 5));
                }
            }
            // Launched on every card click, whether or not a tool was matched.
            CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(this), null, null, new PaymentStrategyContinuation(this, null, 0), 3);
            return;
        }
        NoWhenBranchFailures.unreachable();
    }
}
