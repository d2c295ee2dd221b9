/*
 * Declares lookups that each try to produce a resolved value for one kind of type reference, given
 * the config context and a type handler. NoOpComponentFactory is the base implementation. Its
 * simple, class, container, keyed and map lookups return null, and it sends parameterized types to
 * findDefault, so a subclass can override findDefault to cover them.
 */
package unnamed;

public interface ComponentFactory4 {
    ResolvedValue findSimple(ConfigContext config, SimpleTypeRef type, TypeHandler handler);

    ResolvedValue findClass(ConfigContext config, ClassTypeRef type, TypeHandler handler);

    ResolvedValue findContainer(ConfigContext config, ContainerType type, TypeHandler handler);

    ResolvedValue findKeyed(ConfigContext config, KeyedTypeRef type, TypeHandler handler);

    ResolvedValue findParameterized(ConfigContext config, ParameterizedTypeRef type, TypeHandler handler);

    ResolvedValue findMap(ConfigContext config, MapTypeRef type, TypeHandler handler);

    ResolvedValue findDefault(ConfigContext config, BaseTypeRef type, TypeHandler handler);

    /**
     * There are two constructors. The int argument is ignored.
     */
    class NoOpComponentFactory implements ComponentFactory4 {
        public NoOpComponentFactory() {
        }

        public NoOpComponentFactory(int i) {
        }

        @Override
        public ResolvedValue findSimple(ConfigContext config, SimpleTypeRef type, TypeHandler handler) {
            return null;
        }

        @Override
        public ResolvedValue findClass(ConfigContext config, ClassTypeRef type, TypeHandler handler) {
            return null;
        }

        @Override
        public ResolvedValue findContainer(ConfigContext config, ContainerType type, TypeHandler handler) {
            return null;
        }

        @Override
        public ResolvedValue findKeyed(ConfigContext config, KeyedTypeRef type, TypeHandler handler) {
            return null;
        }

        /**
         * This method is final, so a parameterized type is always handled by whatever findDefault
         * does in the runtime class.
         */
        @Override
        public final ResolvedValue findParameterized(ConfigContext config, ParameterizedTypeRef type, TypeHandler handler) {
            return findDefault(config, type, handler);
        }

        @Override
        public ResolvedValue findMap(ConfigContext config, MapTypeRef type, TypeHandler handler) {
            return null;
        }

        @Override
        public ResolvedValue findDefault(ConfigContext config, BaseTypeRef type, TypeHandler handler) {
            throw null;
        }
    }
}
