/*
 * Declares one lookup from a possibly null module to a possibly null class descriptor.
 */
package unnamed

public interface ValueProvider3 {

public abstract fun provide(module: ModuleDescriptor?): ClassDescriptor2?

}
