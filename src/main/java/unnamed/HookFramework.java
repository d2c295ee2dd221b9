package unnamed;

/**
 * Lists three hook frameworks. Each has two strings produced by AbstractCodec.decryptWithKeyA when
 * the enum class initialises, plus a zygoteBased flag that only TwiceZygoteInit sets.
 */
public enum HookFramework {
    TwiceZygoteInit(AbstractCodec.decryptWithKeyA(new byte[]{}),
            AbstractCodec.decryptWithKeyA(new byte[]{}), true),
    Xposed(AbstractCodec.decryptWithKeyA(new byte[]{}),
            AbstractCodec.decryptWithKeyA(new byte[]{}), false),
    CydiaSubstrate(AbstractCodec.decryptWithKeyA(new byte[]{}),
            AbstractCodec.decryptWithKeyA(new byte[]{}), false);

    public final String primary;
    public final String secondary;
    public final boolean zygoteBased;

    HookFramework(String primary, String secondary, boolean zygoteBased) {
        this.primary = primary;
        this.secondary = secondary;
        this.zygoteBased = zygoteBased;
    }
}
