/*
 * Composable slot lambda that draws the navigation host with the scaffold state and navigator
 * captured at construction.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import androidx.compose.runtime.Composer;

import unnamed.NavigationHostContent;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FailureNavigationHost implements Function3 {
    public final ScaffoldState state;
    public final AlertHostState navigator;

    public FailureNavigationHost(ScaffoldState scaffoldState, AlertHostState navigator) {
        this.state = scaffoldState;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScaffoldState defaultScaffoldState = (ScaffoldState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The scaffold state passed in is only checked for null; the captured state is what gets
        // drawn.
        defaultScaffoldState.getClass();
        // The draw is skipped only when the composer is skipping and the masked flags equal 16. A
        // flag of 16 qualifies; 17 does not, because its low bit is set.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavigationHostContent.show(this.state, this.navigator, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
