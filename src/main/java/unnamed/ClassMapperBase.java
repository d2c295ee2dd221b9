package unnamed;

/**
 * Abstract base class that also declares the nested {@link ClassMapper} contract.
 */
public abstract class ClassMapperBase {
    /**
     * No-argument constructor. The int overload below produces the same empty state.
     */
    public ClassMapperBase() {
    }

    // The argument is not used.
    public ClassMapperBase(int i) {
    }

    /**
     * Maps one {@link Class} to another.
     */
    public interface ClassMapper {
        /**
         * Method called to map given {@link Class} instance to a {@link Class} it maps to
         *
         * @param type Type to map
         * @return Mapped class
         */
        Class<?> map(Class<?> type);
    }
}
