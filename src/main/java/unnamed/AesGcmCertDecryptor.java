package unnamed;

import kotlin.jvm.internal.Lambda;
import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.yoopinning.CertRepositoryImpl;

/**
 * Decrypts the repository's payload with AES-GCM on invoke and wraps the encoded plaintext in
 * DecryptedValue.
 */
public final class AesGcmCertDecryptor
        extends Lambda
        implements Function0 {

    public final CertRepositoryImpl repository;

    public AesGcmCertDecryptor(CertRepositoryImpl certRepositoryImpl) {
        super(0);
        this.repository = certRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        try {
            CertRepositoryImpl certRepositoryImpl = this.repository;
            String keySource = CertRepositoryImpl.b(certRepositoryImpl);
            keySource.getClass();
            byte[] bytes = StringBytes.encode(keySource);
            bytes.getClass();
            // The key is the key source encoded, transformed and encoded again; its length must be
            // 16, 24 or 32 bytes or init fails.
            byte[] keyBytes = StringBytes.encode(SuspendLambda3.transform(bytes));
            keyBytes.getClass();
            int length = keyBytes.length;
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, length, "AES");
            String payload = CertRepositoryImpl.d(certRepositoryImpl);
            payload.getClass();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] encoded = keySpec.getEncoded();
            encoded.getClass();
            // The IV is the first 16 bytes of the key itself, so key and IV change together.
            byte[] iv = ArrayOps.copyOfRangeBytes(encoded, 0, 16);
            // Expects a 128-bit authentication tag at the end of the ciphertext; a mismatch throws
            // AEADBadTagException from doFinal.
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
            // 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec, gcmParameterSpec);
            byte[] bytes3 = StringBytes.encode(payload);
            bytes3.getClass();
            byte[] bytes4 = StringBytes.encode(SuspendLambda3.transform(bytes3));
            bytes4.getClass();
            byte[] decrypted = cipher.doFinal(bytes4);
            decrypted.getClass();
            Charset charset = TextCharsets.DEFAULT;

            return new DecryptedValue(StringBytes.encode(new String(decrypted, charset)));
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, reaches the caller of invoke unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
