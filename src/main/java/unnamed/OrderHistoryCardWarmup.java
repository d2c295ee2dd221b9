/*
 * Reads the screen's companion, which makes sure OrderHistoryCardScreen's class is initialized,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OrderHistoryCardWarmup implements Function0 {
    @Override
    public final Object invoke() {
        OrderHistoryCardScreen.Companion companion = OrderHistoryCardScreen.companion;
        return Unit.INSTANCE;
    }
}
