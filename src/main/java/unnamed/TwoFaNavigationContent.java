package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.Route;
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger;

/**
 * Builds the two-factor navigation graph, with one destination for each route class.
 */
public final class TwoFaNavigationContent implements Function1 {
    public final Config config;
    public final ru.evtatia.sdk.two_fa.entryPoint.impl.i entryPoint;
    public final ru.evtatia.sdk.two_fa.utils.g errorMessageResolver;
    public final List items;
    public final ContextBase contextBase;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final ru.evtatia.sdk.two_fa.smsConfirm.impl.a smsConfirmActionHandler;
    public final AnalyticsLogger analyticsLogger;
    public final ru.evtatia.sdk.two_fa.emailConfirm.impl.d0 emailConfirmInteractor;
    public final ru.evtatia.sdk.two_fa.phoneCall.impl.c phoneCallActions;

    public TwoFaNavigationContent(Config config, ru.evtatia.sdk.two_fa.entryPoint.impl.i entryPoint, ru.evtatia.sdk.two_fa.utils.g errorMessageResolver, List items, ContextBase contextBase, Function0 firstCallback, Function0 secondCallback, ru.evtatia.sdk.two_fa.smsConfirm.impl.a smsConfirmActionHandler, AnalyticsLogger analyticsLogger, ru.evtatia.sdk.two_fa.emailConfirm.impl.d0 emailConfirmInteractor, ru.evtatia.sdk.two_fa.phoneCall.impl.c phoneCallActions) {
        this.config = config;
        this.entryPoint = entryPoint;
        this.errorMessageResolver = errorMessageResolver;
        this.items = items;
        this.contextBase = contextBase;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.smsConfirmActionHandler = smsConfirmActionHandler;
        this.analyticsLogger = analyticsLogger;
        this.emailConfirmInteractor = emailConfirmInteractor;
        this.phoneCallActions = phoneCallActions;
    }

    // Registers one composable destination per two-factor route
    @Override
    public final Object invoke(Object obj) {
        NavGraphScope builder = (NavGraphScope) obj;
        // The entry point receives firstCallback before secondCallback. The SMS, email and
        // phone-call contents take them in the reverse order, so keep each constructor's argument
        // order as it is.
        TwoFaScreenContent entryPointContent = new TwoFaScreenContent(config, entryPoint, errorMessageResolver, items, contextBase, firstCallback, secondCallback);
        ComposableLambdaImpl entryPointLambda = new ComposableLambdaImpl(1133589743, true, entryPointContent);
        KotlinClassFactory classFactory = ReflectionHolder.factory;
        KotlinClassRef entryPointRoute = classFactory.getOrCreateKotlinClass(Route.EntryPoint.class);
        // All five destinations share the same empty type map.
        EmptyTypeMap typeMap = EmptyTypeMap.INSTANCE;
        // The entry point, SMS, email and phone-call routes pass null in the three transition
        // slots and keep the default animation.
        NavDestinations.addComposable(builder, entryPointRoute, typeMap, null, null, null, entryPointLambda);
        ru.evtatia.sdk.two_fa.a smsConfirmContent = new ru.evtatia.sdk.two_fa.a(config, smsConfirmActionHandler, errorMessageResolver, analyticsLogger, secondCallback, firstCallback, contextBase);
        ComposableLambdaImpl smsConfirmLambda = new ComposableLambdaImpl(2114982488, true, smsConfirmContent);
        NavDestinations.addComposable(builder, classFactory.getOrCreateKotlinClass(Route.SmsConfirm.class), typeMap, null, null, null, smsConfirmLambda);
        ru.evtatia.sdk.two_fa.b emailConfirmContent = new ru.evtatia.sdk.two_fa.b(analyticsLogger, config, emailConfirmInteractor, errorMessageResolver, contextBase, secondCallback, firstCallback);
        ComposableLambdaImpl emailConfirmLambda = new ComposableLambdaImpl(1873285175, true, emailConfirmContent);
        NavDestinations.addComposable(builder, classFactory.getOrCreateKotlinClass(Route.EmailConfirm.class), typeMap, null, null, null, emailConfirmLambda);
        // Besides the entry point, only the phone-call content also receives the items list.
        ru.evtatia.sdk.two_fa.c phoneCallContent = new ru.evtatia.sdk.two_fa.c(config, this.phoneCallActions, errorMessageResolver, analyticsLogger, secondCallback, firstCallback, items, contextBase);
        ComposableLambdaImpl phoneCallLambda = new ComposableLambdaImpl(1631587862, true, phoneCallContent);
        NavDestinations.addComposable(builder, classFactory.getOrCreateKotlinClass(Route.PhoneCall.class), typeMap, null, null, null, phoneCallLambda);
        // One transition instance fills two slots and popTransition fills the third. Only
        // ConfirmationHelp gets these custom transitions.
        ResultWrapFunction transition = new ResultWrapFunction(1);
        TransitionLambda popTransition = new TransitionLambda(2);
        // The help screen needs only config and contextBase.
        ru.evtatia.sdk.two_fa.d confirmationHelpContent = new ru.evtatia.sdk.two_fa.d(config, contextBase);
        ComposableLambdaImpl confirmationHelpLambda = new ComposableLambdaImpl(1389890549, true, confirmationHelpContent);
        NavDestinations.addComposable(builder, classFactory.getOrCreateKotlinClass(Route.ConfirmationHelp.class), typeMap, transition, transition, popTransition, confirmationHelpLambda);
        // Returns the unit value to satisfy the function contract.
        return UnitValue.INSTANCE;
    }
}
