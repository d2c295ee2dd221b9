/*
 * Lookup interface that reports whether a class is supported and supplies its message descriptor
 * info.
 */
package unnamed;

public interface MessageInfoProvider {
    boolean isSupported(Class<?> cls);

    MessageDescriptorInfo messageInfoFor(Class<?> cls);
}
