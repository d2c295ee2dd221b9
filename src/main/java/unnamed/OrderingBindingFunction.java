/*
 * Implements a function object whose behavior is chosen by the branch index given at construction.
 * Branch 0 refreshes a screen fragment. Branch 1 maps a (BoundData, OrderingState) pair to
 * BindParams carrying ordering parameters, and branch 2 applies an action to a binding fragment.
 * Any other index runs an email-entry state machine and returns the state it produced. Branches 0
 * and 2 return Unit, and branch 1 returns null for a null pair.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.analytics.coupling.ScreenFragment;

import kotlin.Pair;

import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.MenuType;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter;
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterAction;
import ru.evtatia.sdk.auth.password.enter.Content;

public final class OrderingBindingFunction implements Function1 {

    /**
     * Selects the switch case in invoke; values other than 0, 1 and 2 reach the default branch.
     */
    public final int branch;

    public OrderingBindingFunction(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke(final Object obj) {
        MenuType menuType = null;
        Object result = null;
        switch (this.branch) {
            case 0:
                ((ScreenFragment) obj).refresh();
                return Unit.INSTANCE;
            case 1:
                Pair pair = (Pair) obj;
                if (pair != null) {
                    BoundData boundData = (BoundData) pair.getFirst();
                    OrderingState orderingState = (OrderingState) pair.getSecond();
                    BoundData.BindType bindType = boundData.getBindType();
                    String key = boundData.getBindId();
                    DayPartSchedule dayPartSchedule = (DayPartSchedule) boundData.getData();
                    DayPart dayPart;
                    MenuType scheduleMenuType;
                    // scheduleMenuType and menuType both come from the same day part, so they end
                    // up equal. Both are null when the schedule or its day part is null.
                    if (dayPartSchedule != null && (dayPart = dayPartSchedule.getDayPart()) != null) {
                        scheduleMenuType = dayPart.getMenuType();
                    } else {
                        scheduleMenuType = null;
                    }
                    if (dayPartSchedule != null) {
                        DayPart currentDayPart = dayPartSchedule.getDayPart();
                        if (currentDayPart != null) {
                            menuType = currentDayPart.getMenuType();
                            // result is overwritten below whenever this branch continues, so this
                            // assignment does not affect what is returned.
                            result = menuType;
                        }
                    }
                    // A null pair.getSecond() throws here.
                    DistributionChannel channel = orderingState.getDistributionChannel();
                    DistributionChannelParameter.CheckDistributionChannel channelParameter = new DistributionChannelParameter.CheckDistributionChannel(channel);
                    OrderingParams orderingParams = new OrderingParams(scheduleMenuType, menuType, channelParameter, null, 104);
                    // Rebuilds the bound data with the same bind type, id and refresh flag, but
                    // with the ordering params as its payload.
                    result = new BindParams<>(new BoundData<>(bindType, key, orderingParams,
                            boundData.isRefresh()), false);
                }
                return result;
            case 2:
                BindingFragment bindingFragment = (BindingFragment) obj;
                // The fragment is both the receiver of applyAction and the target captured by the
                // action.
                bindingFragment.applyAction(new MultiActionFunction(bindingFragment, 6));
                return Unit.INSTANCE;
            default:
                // Seeds a builder with a fresh Content, runs the email-entry action against it,
                // then copies the builder's state and transitions into a new StateMachineState.
                EmailEnterDependencies dependencies = (EmailEnterDependencies) obj;
                Content content = new Content(null, 3);
                StateMachineState.Builder stateMachineBuilder = new StateMachineState.Builder<>(content);
                EmailEnterAction emailEnterAction = new EmailEnterAction(dependencies, stateMachineBuilder, null, 1);
                StateMachineRunner.run(stateMachineBuilder, emailEnterAction);
                Unit unit = Unit.INSTANCE;
                // State and transitions are read only after the run, so they reflect what the
                // action produced.
                Object state = stateMachineBuilder.state;
                List transitions = stateMachineBuilder.transitions;
                return new StateMachineState<>(transitions, state);
        }
    }
}
