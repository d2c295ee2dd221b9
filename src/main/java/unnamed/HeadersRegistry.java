package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Интерфейс, описывающий хранилище заголовков.
 */
public interface HeadersRegistry {
    /**
     * Возвращает карту со всеми заголовками.
     */
    Map<String, String> getValues();

    /**
     * Реестр заголовков по умолчанию.
     */
    DefaultHeadersRegistry defaultRegistry = createDefaultRegistry();

    /**
     * This runs once, when the interface is initialized. The default registry is built over
     * whatever DEFAULT_HEADERS holds at that moment.
     */
    static DefaultHeadersRegistry createDefaultRegistry() {
        Object defaults = DefaultHeadersRegistry.Builder.DEFAULT_HEADERS;
        Map<String, List<HeaderFactory>> headers = DefaultHeadersRegistry.Builder.DEFAULT_HEADERS;
        return new DefaultHeadersRegistry(headers);
    }
}
