/*
 * Holds a FileSource and a replaceable LogSink listener. The listener starts as the shared
 * NO_OP_LISTENER, so callers can use it before a real one is set. That default ignores write and
 * close, and read returns null.
 */
package unnamed;

public final class ListenerHolder {
    public static final NoOpListener NO_OP_LISTENER = new NoOpListener();
    public LogSink listener;
    public final FileSource source;

    public ListenerHolder(FileSource fileSource) {
        this.source = fileSource;
        this.listener = NO_OP_LISTENER;
    }

    public static final class NoOpListener implements LogSink {
        @Override
        public final void close() {
        }

        @Override
        public final String read() {
            return null;
        }

        @Override
        public final void write(long j, String str) {
        }
    }
}
