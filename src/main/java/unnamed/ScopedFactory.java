/*
 * A factory of scoped instances that can also create a handle for a given set of options.
 */
package unnamed;

public interface ScopedFactory<VM> extends ValueFactory<ScopedInstance<VM>> {
    FactoryHandle createFor(OptionsHolder optionHolder);
}
