/*
 * Resolves the protobuf ExtensionRegistry class once, when this class loads;
 * extensionRegistryClass is null if it cannot be found.
 */
package unnamed;

public final class ExtensionRegistryHolder {
    public static final Class<?> extensionRegistryClass = getExtensionRegistryClass();

    private static Class<?> getExtensionRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
