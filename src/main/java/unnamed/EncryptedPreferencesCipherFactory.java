/*
 * Provider that returns a new EncryptedPreferencesCipher on every get call; SingletonHolder keeps
 * one shared factory, created on first use of the holder.
 */
package unnamed;

public final class EncryptedPreferencesCipherFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final EncryptedPreferencesCipherFactory INSTANCE = new EncryptedPreferencesCipherFactory();
    }

    @Override
    public final Object get() {
        return new EncryptedPreferencesCipher();
    }
}
