package unnamed;

import kotlin.jvm.internal.Lambda;
import java.net.URI;

import kotlin.jvm.functions.Function0;

public final class StatsBatchUrlProvider extends Lambda implements Function0 {

    public StatsBatchUrlProvider(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        try {
            // The absolute path replaces any base path, giving the host followed by
            // /v1/send_custom_event_batch.
            return new URI("https://stats-dg.rustore.ru").resolve("/v1/send_custom_event_batch").toURL();
        } catch (Throwable thrown) {
            // Checked URI and URL exceptions escape unwrapped, although invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
