/*
 * Turns each incoming AccountSelector action into a State that pairs the unchanged
 * SelectAccountState with a list of commands to run. invoke first reports the action to analytics
 * when analytics dependencies are present. It then checks the action against a fixed sequence of
 * types. A match produces an action-specific coroutine built around this reducer, followed by
 * defaultEffect. CreateNewAccount and SelectAccount start their coroutine through
 * Command.Launch.Single, the other matched actions wrap theirs in Command.Emit, and an unmatched
 * action yields only defaultEffect.
 */
package ru.evtatia.sdk.auth.select.impl;

import java.util.ArrayList;
import java.util.List;

import ru.evtatia.sdk.auth.analytics.AnalyticsLogger;
import ru.evtatia.sdk.auth.analytics.LoginChoiceAccount;
import ru.evtatia.sdk.auth.analytics.LoginChoiceAccountTapOnAccountFromList;
import ru.evtatia.sdk.auth.analytics.RecoveryPasswordChoiceAccount;
import ru.evtatia.sdk.auth.analytics.RecoveryPasswordChoiceAccountTapOnAccountFromList;
import ru.evtatia.sdk.auth.analytics.RegistrationChoiceAccount;
import ru.evtatia.sdk.auth.analytics.RegistrationChoiceAccountTapOnAccountFromList;
import ru.evtatia.sdk.auth.analytics.RegistrationChoiceAccountTapOnCreateNewAccount;
import ru.evtatia.sdk.auth.select.AccountSelector;
import ru.evtatia.sdk.auth.select.CreateNewAccount;
import ru.evtatia.sdk.auth.select.EnrollmentSuccess;
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccess;
import ru.evtatia.sdk.auth.select.ProcessTypeSelected;
import ru.evtatia.sdk.auth.select.Refresh;
import ru.evtatia.sdk.auth.select.RegistrationSuccess;
import ru.evtatia.sdk.auth.select.Retry;
import ru.evtatia.sdk.auth.select.SelectAccount;
import ru.evtatia.sdk.auth.select.SelectAccountFailure;
import ru.evtatia.sdk.auth.select.SelectAccountState;
import ru.evtatia.sdk.auth.select.SelectAccountSuccess;

import unnamed.Command;
import unnamed.EffectHandler;
import unnamed.ListUtils;
import unnamed.Reducer;
import unnamed.Select;
import unnamed.State;
import unnamed.StateInteractor;

public final class SelectAccountReducer implements Reducer {
    public final AccountSelectInteractor handler;
    public final EffectHandler store;
    /**
     * May be null; invoke then skips analytics logging entirely.
     */
    public final AnalyticsDependencies analytics;
    /**
     * Added after every action-specific command and returned alone for unmatched actions, so it
     * appears in every State this reducer returns.
     */
    public final Select defaultEffect;

    public SelectAccountReducer(StateInteractor showState,
                                EffectHandler store,
                                Select defaultEffect,
                                AccountSelectInteractor handler,
                                AnalyticsDependencies analytics) {
        this.store = store;
        this.defaultEffect = defaultEffect;
        this.handler = handler;
        this.analytics = analytics;
    }
    
    /**
     * Both arguments are cast without checks, so anything other than a SelectAccountState and an
     * AccountSelector fails with ClassCastException. Every branch returns the same state object it
     * received; only the command list differs.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        SelectAccountState state = (SelectAccountState) o;
        AccountSelector selector = (AccountSelector) o1;
        // Logging runs before routing, so actions with no branch below, such as
        // ProcessTypeSelected, are still reported.
        if (analytics != null) {
            logSuggestAccountData(state, selector);
        }
        
        // The type checks run in this order and the first match returns, so each action is routed
        // at most once.
        if (selector instanceof CreateNewAccount) {
            List list = new ArrayList<>();
            // The coroutine receives this reducer and the action. CreateNewAccount and
            // SelectAccount are the only actions launched through Command.Launch.Single rather
            // than emitted.
            list.add(new Command.Launch.Single(new SelectProcessCoroutine(this, selector, null)));
            // In every matched branch defaultEffect comes second, after the action's own command.
            list.add(new Command.Launch.Single(defaultEffect));
            return new State<>(list, state);
        }

        if (selector instanceof Refresh) {
            List list = new ArrayList<>();
            // Refresh and Retry coroutines get only the reducer, not the action.
            list.add(new Command.Emit(new RefreshCoroutine(this, null)));
            list.add(new Command.Launch.Single(defaultEffect));
            return new State<>(list, state);
        }

        if (selector instanceof SelectAccount) {
            List list = new ArrayList<>();
            list.add(new Command.Launch.Single(new ExpiryRouteCoroutine(this, selector, null)));
            list.add(new Command.Launch.Single(defaultEffect));
            return new State<>(list, state);
        }

        if (selector instanceof Retry) {
            List list = new ArrayList<>();
            list.add(new Command.Emit(new RetryCoroutine(this, null)));
            list.add(new Command.Launch.Single(defaultEffect));
            return new State<>(list, state);
        }

        if (selector instanceof SelectAccountSuccess) {
            List list = new ArrayList<>();
            list.add(new Command.Emit(new SelectAccountSuccessCoroutine(this, selector, null)));
            list.add(new Command.Launch.Single(defaultEffect));
            return new State<>(list, state);
        }

        if (selector instanceof RegistrationSuccess) {
            List list = new ArrayList<>();
            list.add(new Command.Emit(new RegistrationSuccessCoroutine(this, selector, null)));
            list.add(new Command.Launch.Single(defaultEffect));
            return new State<>(list, state);
        }

        if (selector instanceof SelectAccountFailure) {
            List list = new ArrayList<>();
            list.add(new Command.Emit(new SelectAccountFailureCoroutine(this, selector, null)));
            list.add(new Command.Launch.Single(defaultEffect));
            return new State<>(list, state);
        }

        if (selector instanceof PasswordRecoverySelectAccountSuccess) {
            List list = new ArrayList<>();
            list.add(new Command.Emit(new PasswordRecoverySuccessCoroutine(this, selector, null)));
            list.add(new Command.Launch.Single(defaultEffect));
            return new State<>(list, state);
        }

        if (selector instanceof EnrollmentSuccess) {
            List list = new ArrayList<>();
            list.add(new Command.Emit(new SelectProcessLambda(this, selector, null)));
            list.add(new Command.Launch.Single(defaultEffect));
            return new State<>(list, state);
        }

        // Fallback for any other action. For example, a ProcessTypeSelected with LOGIN logs
        // LoginChoiceAccount above and then gets a State whose commands hold only defaultEffect.
        return new State<>(ListUtils.wrapInList(defaultEffect), state);
    }
    
    /**
     * Maps the action type and its processType to one analytics event, with REGISTRATION and
     * ENROLLMENT sharing events. A switch on a null processType throws NullPointerException.
     */
    private void logSuggestAccountData(SelectAccountState state, AccountSelector selector) {
        AnalyticsLogger logger = analytics.logger;
        if (selector instanceof SelectAccount) {
            switch (((SelectAccount) selector).processType) {
                case LOGIN:
                    logger.onNewEvent(LoginChoiceAccountTapOnAccountFromList.INSTANCE);
                    break;
                case REGISTRATION:
                case ENROLLMENT:
                    logger.onNewEvent(RegistrationChoiceAccountTapOnAccountFromList.INSTANCE);
                    break;
                case PASSWORD_RECOVERY:
                    logger.onNewEvent(RecoveryPasswordChoiceAccountTapOnAccountFromList.INSTANCE);
                    break;
            }
        } else if (selector instanceof CreateNewAccount) {
            // A create-new tap is logged only for REGISTRATION and ENROLLMENT; any other process
            // type produces no event.
            switch (((CreateNewAccount) selector).processType) {
                case REGISTRATION:
                case ENROLLMENT:
                    logger.onNewEvent(RegistrationChoiceAccountTapOnCreateNewAccount.INSTANCE);
                    break;
            }
        } else if (selector instanceof ProcessTypeSelected) {
            switch (((ProcessTypeSelected) selector).processType) {
                case LOGIN:
                    logger.onNewEvent(LoginChoiceAccount.INSTANCE);
                    break;
                case REGISTRATION:
                case ENROLLMENT:
                    logger.onNewEvent(RegistrationChoiceAccount.INSTANCE);
                    break;
                case PASSWORD_RECOVERY:
                    logger.onNewEvent(RecoveryPasswordChoiceAccount.INSTANCE);
                    break;
            }
        }
    }

}
