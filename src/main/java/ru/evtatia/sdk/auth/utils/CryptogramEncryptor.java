/*
 * Encrypts a plain text with a newly generated random key and packs the result, together with a
 * header and that key, into one URL-safe Base64 string. A call to invoke does the whole job, and
 * the three strings given at construction are its only inputs. The passphrase enters only as
 * associated data, which is bound to the ciphertext but not encrypted.
 */
package ru.evtatia.sdk.auth.utils;

import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.subtle.Base64;
import com.google.crypto.tink.subtle.ChaCha20Poly1305;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.SecureRandom;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;

import unnamed.ErrorLogger;
import unnamed.TextCharsets;

public final class CryptogramEncryptor implements Function0 {

    public final String passphrase;
    public final String plainText;
    public final String header;

    public CryptogramEncryptor(String str, String str2, String str3) {
        this.passphrase = str;
        this.plainText = str2;
        this.header = str3;
    }

    @Override
    public final Object invoke() {
        try {
            TinkConfig.register();
            // These 32 random bytes serve as the ChaCha20-Poly1305 key, and the same bytes are
            // written into the output buffer further down.
            byte[] generateSeed = new SecureRandom().generateSeed(32);
            String suffix = CountriesContent.associatedDataSuffix();
            Charset charset = TextCharsets.UTF_8;
            byte[] bytes = this.passphrase.getBytes(charset);
            bytes.getClass();
            byte[] bytes2 = suffix.getBytes(charset);
            bytes2.getClass();
            // Associated data is the UTF-8 passphrase followed by the UTF-8 suffix; decryption
            // fails unless exactly the same bytes are supplied.
            byte[] associatedData = CountriesContent.concat(bytes, bytes2);
            byte[] bytes3 = this.plainText.getBytes(charset);
            bytes3.getClass();
            byte[] bytes4;
            try {
                bytes4 = new ChaCha20Poly1305(generateSeed).encrypt(bytes3, associatedData);
            } catch (Exception e) {
                ErrorLogger.log(e.getMessage(), e);
                return null;
            }
            bytes4.getClass();
            String encoded = Base64.encode(bytes4);
            String str2 = this.header;
            // The fixed part is two 2-byte shorts, two bytes per header char and the 32-byte key;
            // e.g. a 5-char header gives 5*2+36 = 46 bytes, and a 40-char Base64 payload adds 80
            // more, for a 126-byte buffer.
            int length = str2.length() * 2 + 36;
            // Layout: version, header length, header chars, key, encrypted payload chars
            ByteBuffer order = ByteBuffer.allocate(encoded.length() * 2 + length).order(ByteOrder.LITTLE_ENDIAN);
            order.putShort((short) 1);
            order.putShort((short) str2.length());
            for (int i = 0; i < str2.length(); i++) {
                order.putChar(str2.charAt(i));
            }
            order.put(generateSeed);
            for (int i6 = 0; i6 < encoded.length(); i6++) {
                order.putChar(encoded.charAt(i6));
            }
            return Base64.urlSafeEncode(order.array());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unwrapped and
     * callers need not declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
