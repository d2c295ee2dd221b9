/*
 * Abstract AbstractIntrospector subclass adding nothing; both constructors forward their argument
 * to the matching super constructor.
 */
package unnamed;

public abstract class BaseStateHolder extends AbstractIntrospector {
    public BaseStateHolder(MapperConfig mapperConfig) {
        super(mapperConfig);
    }

    public BaseStateHolder(AbstractIntrospector abstractIntrospector) {
        super(abstractIntrospector);
    }
}
