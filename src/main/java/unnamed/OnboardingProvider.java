/*
 * Serves as a one-argument function whose behaviour depends on the kind code. Kind 0 turns a
 * Boolean into the checkout onboarding steps, and kind 1 turns a two-number list into a jjh. Any
 * other kind builds the initial login state machine for a LoginInteractor. Inputs are cast without
 * checks, so a wrong type fails with a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

public final class OnboardingProvider implements Function1 {
    public final int kind;

    public OnboardingProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    List list;
                    // True yields two steps, the first flagged Disabled and the second Enabled,
                    // each with its own title and message strings; false yields g95.a. Because the
                    // value is unboxed, a null input throws.
                    if ((Boolean) value) {
                        OnBoardingData[] items = new OnBoardingData[2];
                        OnBoardingData.OnBoardingStep.StepFlag.Disabled disabled = ((OnBoardingData.OnBoardingStep.StepFlag.Disabled) null).INSTANCE;
                        items[0] = new OnBoardingData(disabled,
                                com.apegroup.mcdonaldsrussia.R.string.feature_ordering_checkout_onboarding_1_title,
                                com.apegroup.mcdonaldsrussia.R.string.feature_ordering_checkout_onboarding_1_message);
                        OnBoardingData.OnBoardingStep.StepFlag.Enabled enabled = ((OnBoardingData.OnBoardingStep.StepFlag.Enabled) null).INSTANCE;
                        items[1] = new OnBoardingData(enabled,
                                com.apegroup.mcdonaldsrussia.R.string.feature_ordering_checkout_onboarding_2_title,
                                com.apegroup.mcdonaldsrussia.R.string.feature_ordering_checkout_onboarding_2_message);
                        list = rk0.g(items);
                    } else {
                        list = g95.a;
                    }
                    return list;
                }
            case 1:
                {
                    value.getClass();
                    List list = (List) value;
                    // Only the first two elements are read: a list of three numbers uses elements
                    // 0 and 1 and ignores the third, and a list with fewer than two elements
                    // throws from List.get.
                    float scaleX = ((Number) list.get(0)).floatValue();
                    float skewX = ((Number) list.get(1)).floatValue();
                    return new jjh(scaleX, skewX);
                }
            default:
                {
                    LoginInteractor input = (LoginInteractor) value;
                    input.getClass();
                    // Starts from a login n created with an empty string and registers an o
                    // command through StateCommands.add. The builder's resulting state and
                    // transitions are then copied into the returned StateMachineState.
                    ru.evtatia.sdk.auth.login.n initial = new ru.evtatia.sdk.auth.login.n("");
                    StateMachineState.StateMachineBuilder builder = new StateMachineState.StateMachineBuilder(initial);
                    StateCommands.add(builder, new ru.evtatia.sdk.auth.login.impl.o(input, builder, null));
                    Unit unit = Unit.INSTANCE;
                    Object state = builder.state;
                    List transitions = builder.transitions;
                    return new StateMachineState(transitions, state);
                }
        }
    }
}
