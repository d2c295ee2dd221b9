package unnamed;

import kotlin.jvm.functions.Function2;
public final class ContextCombiner implements Function2 {
    @Override
    public final Object invoke(Object acc, Object element) {
        ExecutionContext context = (ExecutionContext) acc;
        ExecutionContext.Element item = (ExecutionContext.Element) element;
        ExecutionContext remaining = context.minusKey(item.getKey());
        EmptyExecutionContext empty = EmptyExecutionContext.INSTANCE;
        // If nothing else remains, the element alone is the result.
        if (remaining == empty) {
            return item;
        }
        // The interceptor, if present, is kept outermost.
        ContextInterceptor.Key key = ContextInterceptor.Key.INSTANCE;
        ContextInterceptor interceptor = remaining.get(key);
        if (interceptor == null) {
            return new CombinedExecutionContext(item, remaining);
        }
        ExecutionContext rest = remaining.minusKey(key);
        if (rest == empty) {
            return new CombinedExecutionContext(interceptor, item);
        }
        return new CombinedExecutionContext(interceptor, new CombinedExecutionContext(item, rest));
    }
}
