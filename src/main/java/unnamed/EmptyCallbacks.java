package unnamed;

/**
 * Shared no-op singletons: an action whose run does nothing, a consumer that discards its
 * argument, and an empty marker. Their toString names identify them when printed.
 */
public final class EmptyCallbacks {

    public static final EmptyRunAction emptyAction = new EmptyRunAction();
    public static final EmptyConsumerImpl emptyConsumer = new EmptyConsumerImpl();
    public static final EmptyMarker emptyHolder = new EmptyMarker();

    /**
     * Holds no state, so its instances differ only by identity.
     */
    public static final class EmptyMarker {
    }

    public static final class EmptyConsumerImpl implements ThrowingConsumer<Object> {

        @Override
        public final void accept(Object argument) {
            // do nothing
        }

        @Override
        public final String toString() {
            return "EmptyConsumer";
        }
    }

    public static final class EmptyRunAction implements ActionCallback {

        @Override
        public final void run() {
            // do nothing
        }

        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }
}
