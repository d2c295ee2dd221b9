/*
 * Singleton function that turns a function descriptor into its rendered signature and fully
 * qualified name, joined by " | ".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LogMessageFormatter implements Function1 {
    public static final LogMessageFormatter INSTANCE = new LogMessageFormatter();

    @Override
    public Object invoke(Object o) {
        FunctionDescriptor function = (FunctionDescriptor) o;

        String name = SignatureRenderer.DEFAULT.render(function);
        String rendered = ReflectionUtils.fqNameOf(function).asString();

        return name + " | " + rendered;
    }
}
