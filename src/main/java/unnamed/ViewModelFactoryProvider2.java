/*
 * Builds a new LazyItemsContent on each invoke from the current content holder value, the key
 * holder value and the count provider's result, so later holder changes reach the next call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider2 implements Function0 {
    public final Function0 countProvider;
    public final ValueHolder contentHolder;
    public final ValueHolder keyHolder;

    public ViewModelFactoryProvider2(ValueHolder contentHolder, ValueHolder keyHolder, Function0 countProvider) {
        this.contentHolder = contentHolder;
        this.keyHolder = keyHolder;
        this.countProvider = countProvider;
    }

    @Override
    public final Object invoke() {
        return new LazyItemsContent((QuadFunction) this.contentHolder.getValue(), (Function1) this.keyHolder.getValue(), ((Number) this.countProvider.invoke()).intValue());
    }
}
