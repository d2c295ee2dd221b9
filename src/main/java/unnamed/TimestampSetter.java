package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Лямбда, записывающая переданное число в [CountdownViewModel.timeoutMillis].
 */
public final class TimestampSetter extends Lambda implements Function1 {
    public final CountdownViewModel timer;

    public TimestampSetter(CountdownViewModel timer) {
        super(1);
        this.timer = timer;
    }

    /**
     * Задаёт [CountdownViewModel.timeoutMillis] переданному значению
     * и возвращает [Unit.INSTANCE]
     * @param value Таймаут, задаваемый [CountdownViewModel.timeoutMillis]
     */
    @Override
    public final Object invoke(Object value) {
        // Any Number is accepted, and fractions are truncated toward zero. For example, 1500.9
        // becomes 1500.
        timer.timeoutMillis = ((Number) value).longValue();
        return Unit.INSTANCE;
    }
}
