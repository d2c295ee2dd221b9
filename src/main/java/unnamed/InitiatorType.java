/*
 * Two EnumOption constants that tell apart initiation by the system and by the user.
 */
package unnamed;

public enum InitiatorType implements EnumOption {
    BY_SYSTEM,
    BY_USER;
}
