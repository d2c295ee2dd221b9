/*
 * Version info that carries only a name, with the fixed values "-1" and -1 for the other two
 * fields.
 */
package unnamed;

public final class DefaultVersion extends VersionInfo {
    public DefaultVersion(String nullSafeString) {
        super(nullSafeString, "-1", -1);
    }
}
