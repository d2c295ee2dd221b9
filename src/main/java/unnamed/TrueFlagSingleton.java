/*
 * FlaggedBase subclass whose shared TRUE_INSTANCE is constructed with its flag set to true.
 */
package unnamed;

public final class TrueFlagSingleton extends FlaggedBase {

    public static final TrueFlagSingleton TRUE_INSTANCE = new TrueFlagSingleton(true);

    public TrueFlagSingleton(boolean flag) {
        super(flag);
    }

}
