/*
 * Graph-building function that registers three composable destinations on the given
 * NavGraphBuilder, keyed by the route types QrAuthRoute$AuthInfo, QrAuthRoute$AuthFailure and
 * QrAuthRoute$AuthSuccess. The info and success destinations declare no custom argument types. The
 * failure destination maps the Failure class to a FailureArgumentType, so its Failure value is
 * carried as JSON. Each destination's content is a ComposableLambdaImpl around a route content
 * object built from the captured values.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.Map;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ComposeNavigation;
import unnamed.ContextBase;
import unnamed.EmptyMap;
import unnamed.JsonFormat;
import unnamed.NavGraphBuilder;
import unnamed.OfferSection;
import unnamed.Reflection;
import unnamed.SignInArgs;
import kotlin.Unit;

public final class QrAuthNavGraphBuilder implements Function1 {
    public final Config config;
    public final AuthErrorMessages dependencies;
    public final ContextBase onNavigate;
    public final SignInArgs signInArgs;

    public QrAuthNavGraphBuilder(Config config, AuthErrorMessages authErrorMessages, ContextBase contextBase, SignInArgs signInArgs) {
        this.config = config;
        this.dependencies = authErrorMessages;
        this.onNavigate = contextBase;
        this.signInArgs = signInArgs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        // A null builder fails here, before any destination is registered.
        navGraphBuilder.getClass();
        // The info destination receives all four captured values: config, messages, onNavigate and
        // sign-in args.
        ComposeNavigation.composable(navGraphBuilder, Reflection.factory.newTypeReference(QrAuthRoute$AuthInfo.class), EmptyMap.instance, null, null, null, new ComposableLambdaImpl(-1447830921, true, new InfoRouteContent(this.config, this.dependencies, this.onNavigate, this.signInArgs)));
        OfferSection classOf = Reflection.classOf(Failure.class);
        JsonFormat.DefaultFormat format = JsonFormat.DEFAULT;
        // A single-entry map ties the Failure class to an argument type built with
        // JsonFormat.DEFAULT. That map is what lets the failure route carry its Failure field.
        Map typeMap = Collections.singletonMap(classOf, new FailureArgumentType(format));
        typeMap.getClass();
        // FailureRouteContent takes no captured values. Its data comes from the route key and its
        // own view model factory.
        ComposeNavigation.composable(navGraphBuilder, Reflection.factory.newTypeReference(QrAuthRoute$AuthFailure.class), typeMap, null, null, null, new ComposableLambdaImpl(1849620704, true, new FailureRouteContent()));
        // The success destination is given only config and sign-in args.
        ComposeNavigation.composable(navGraphBuilder, Reflection.factory.newTypeReference(QrAuthRoute$AuthSuccess.class), EmptyMap.instance, null, null, null, new ComposableLambdaImpl(-191054401, true, new SuccessRouteContent(this.config, this.signInArgs)));
        return Unit.INSTANCE;
    }
}
