/*
 * Keeps one random data key in KeyStorage, wrapped either through the key store path or with a
 * secret key from CryptoHelper.createSecretKey, and uses it for GCM encryption of strings.
 * ensureKey must run first: it loads or creates the wrapped blob and places it in one of the two
 * state flows. transform and encryptToBase64 read those flows, preferring the key store blob, and
 * unwrap the raw key again on every call. Encrypted output carries its own IV, so decryption needs
 * only the same raw key.
 */
package ru.fp.sdk.corext

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.MutableStateFlow

internal class SecureTokenStore(
    private val keyAlias: String,
    private val contextHolder: AppProcessInspector,
    private val motionCheckProvider: Lazy<KeyStorage>,
) : TokenStore {
    /**
     * Holds the stored blob when it opens through the key store path; transform and
     * encryptToBase64 check this flow before fallbackKeyFlow.
     */
    private val keystoreKeyFlow = MutableStateFlow<ByteArray?>(null)
    /**
     * Holds the blob wrapped with the createSecretKey key; it is read with !! only when
     * keystoreKeyFlow is null.
     */
    private val fallbackKeyFlow = MutableStateFlow<ByteArray?>(null)

    /** Инициализация/проверка ключа — вызывать в suspend-контексте */
    suspend fun ensureKey() {
        // Reading the Lazy value creates the KeyStorage on first use.
        val cached = motionCheckProvider.value.loadKey()
        val ctx = contextHolder.appContext

        // With nothing stored, a fresh key store wrapped key is tried first. If saveKey fails,
        // cached!! below throws inside the next try, so control moves on to the later attempts.
        if (cached == null) {
            try {
                saveKey(); return
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {}
        }

        var keyLabel: SecretKey
        try {
            // Only checks that the stored key can be opened; the stored blob itself is kept
            AesGcmProcessor.decryptFromKeyStore(CryptoHelper.decryptLiteral(keyAlias), CryptoHelper.keyStore.value, cached!!, encrypt = false)
            keystoreKeyFlow.value = cached
            return
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // keyLabel is assigned only here, because the try above returns on success.
            keyLabel = CryptoHelper.createSecretKey(ctx, keyAlias)
        }
        try {
            // A call with encrypt = false only checks that the blob opens with the fallback secret
            // key. The result is dropped, and the stored blob is what gets cached.
            AesGcmProcessor.xorEncrypt(cached!!, keyLabel, false)
            fallbackKeyFlow.value = cached
            return
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {}
        // Third attempt: a new key store wrapped key replaces the stored blob, because saveKey
        // calls storeKey.
        try {
            saveKey(); return
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {}
        // Last resort: a new random key wrapped with the fallback secret key
        val rawKey = CryptoHelper.generateRandomKey()
        val enc = AesGcmProcessor.xorEncrypt(rawKey, keyLabel, encrypt = true)
        // The blob is stored before the flow is set. If storeKey throws, the flow stays unset and
        // the exception leaves ensureKey.
        motionCheckProvider.value.storeKey(enc)
        fallbackKeyFlow.value = enc
    }

    private suspend fun saveKey() {
        val secretKey = CryptoHelper.decryptLiteral(keyAlias)
        val keyBytes = CryptoHelper.generateRandomKey()
        val encryptedKey = AesGcmProcessor.decryptFromKeyStore(secretKey, CryptoHelper.keyStore.value, keyBytes, encrypt = true)
        // The flow is set before storeKey runs. If storing fails, this process still uses the new
        // key even though KeyStorage never received it.
        keystoreKeyFlow.value = encryptedKey
        motionCheckProvider.value.storeKey(encryptedKey)
    }

    fun decryptToString(encrypted: ByteArray): String {
        val d = transform(encrypted, false)
        return String(d, StandardCharsets.UTF_8)
    }

    fun encryptString(plain: String): ByteArray =
        transform(plain.toByteArray(StandardCharsets.UTF_8), encrypt = true)

    /**
     * The raw key is unwrapped again on every call rather than cached. If both flows are null, the
     * !! throws inside runCatching, so the error is logged and rethrown like any other.
     */
    private fun transform(input: ByteArray, encrypt: Boolean): ByteArray = runCatching {
        val ctx = contextHolder.appContext
        val keyBytes = keystoreKeyFlow.value?.let { storedKey ->
            AesGcmProcessor.decryptFromKeyStore(
                CryptoHelper.decryptLiteral(keyAlias),
                CryptoHelper.keyStore.value,
                storedKey,
                encrypt = false
            )
        } ?: AesGcmProcessor.xorEncrypt(
            fallbackKeyFlow.value!!,
            CryptoHelper.createSecretKey(ctx, keyAlias),
            encrypt = false
        )
        // The key spec's algorithm name is built from bytes at each call.
        val keyObj = SecretKeySpec(keyBytes, decodeLiteral(byteArrayOf(65, 31, -53, -40, 69, 30, -66, 83, 114, 97), listOf(3, 2, 2)))
        gcmTransform(input, keyObj, encrypt)
    }.getOrElse { throwable ->
        if (throwable is CancellationException) throw throwable
        // Every failure except cancellation is logged with force = true and then rethrown. Callers
        // therefore see the original exception.
        SdkLogWriter.logException(
            decodeLiteral(
                byteArrayOf(
                    75, -90, 24, -80, 101, -109, -23, 3, 121, 121, 77, 88, 82, -49, -104, 77, 101, -25, -71, 25,
                    112, 103, 95, -90, 111, 9, -92, -110, 97, 115, 106, -58, -7, 105, -89, 6, 61, 116, 25, -8, -88, 111,
                    -103, -38, 114, -112, 118, 121, 36, 49, -90
                ),
                listOf(3, 3, 3, 3, 3, 3, 4, 3, 3, 3, 2, 2, 3)
            ),
            decodeLiteral(
                byteArrayOf(
                    102, -60, -29, 97, 11, -112, 105, 122, 59, 108, 102, 7, -3, -34, 101, -128, 105, 100, 116,
                    -84, -71, 32, -60, -20, 68, -108, 116, -74, 58, 110, 111, -101, -125, 103, 32, 121, 35, -59, 104,
                    26, -26, -106, -88, 97, -38, -56, -7, 55, 110, -82, -64, 100, 75, -67, 110, 108, 97, -24, 101, 39,
                    -11, -119, 34, 32, -111, 30, 100, 54, 24, -20, 97, 41, 85, -122, -127, 116, 32, 49, 97, -21, 48, 32,
                    -52, 3, 119, -38, -50, 105, 88, 119, 126, 117, 116, -20, 95, -113, 104, 72, 120, 125, -35, 32, 126,
                    103, 59, 107, 91, 14, -110, 101, -28, 61, -93, 121, -124, -63, -91, 58, 32, -58, 85, 102, 61, 7,
                    114, 23, 30, 111, 89, -14, 109, 71, 113, -33, 65, 32, -103, -119, 99, 107, -92, -55, -58, -24, 101,
                    -54, 93, 121, -10, -78, 127, 115, -94, 113, 116, -7, 24, 76, 85, 111, 36, -3, -3, 79, 114, 111, -50,
                    101, 115, -61, 110, 73, 46, -116, 58, -103, -37, 32, 69, -62, 77, 111, 118, 101, 32, 116, 111, 32,
                    99, 108, 101, 97, 114, 116, 101, 120, 116, 32, 102, 108, 111, 119
                ),
                listOf(
                    2, 2, 2, 4, 2, 3, 4, 3, 3, 3, 4, 4, 2, 3, 2, 4, 2, 3, 4, 2, 2, 2, 2,
                    4, 3, 4, 3, 3, 3, 4, 2, 2, 2, 2, 4, 3, 4, 2, 3, 2, 4, 4, 2, 4, 4, 2
                )
            ),
            throwable,
            force = true
        )
        throw throwable
    }

    /** Hash of the text followed by the raw key, Base64 without line breaks */
    fun encryptToBase64(plain: String): String {
        // The key choice matches transform, but there is no runCatching here, so failures
        // propagate without being logged.
        val ctx = contextHolder.appContext
        val storedKey = keystoreKeyFlow.value
        val keyBytes = if (storedKey != null) {
            AesGcmProcessor.decryptFromKeyStore(CryptoHelper.decryptLiteral(keyAlias), CryptoHelper.keyStore.value, storedKey, encrypt = false)
        } else {
            AesGcmProcessor.xorEncrypt(fallbackKeyFlow.value!!, CryptoHelper.createSecretKey(ctx, keyAlias), encrypt = false)
        }
        return Base64.encodeToString(Hashing.digest(plain.toByteArray(StandardCharsets.UTF_8) + keyBytes), Base64.NO_WRAP)
    }

    companion object {
        /**
         * The IV length is fixed at 12 bytes. Decryption relies on this length to split the IV off
         * the end of the input.
         */
        private const val GCM_IV_LENGTH_BYTES = 12
        /**
         * 128 bits adds a 16 byte tag. A 5 byte plaintext becomes 5 + 16 = 21 bytes of cipher
         * output, plus the 12 byte IV, for 33 bytes in all.
         */
        private const val GCM_TAG_LENGTH_BITS = 128

        /** Encrypted output is the ciphertext followed by the IV */
        @JvmStatic
        fun gcmTransform(input: ByteArray, keyObj: SecretKeySpec, encrypt: Boolean): ByteArray {
            // A new Cipher instance is created on each call.
            val cipher = Cipher.getInstance(
                decodeLiteral(
                    byteArrayOf(
                        65, 38, -101, -86, 89, 69, 58, -79, 83, -116, -26, 68, -109, 47, 62, -84, -118, 71, -7, 13,
                        67, -5, -85, -127, -67, 77, -6, -88, -58, -113, 47, 37, 43, 78, 118, -16, -82, 111, -27, 91, 80,
                        -11, 98, 97, 61, 27, -30, -64, 100, 118, 73, 100, 121, 115, 105, -17, -72, 110, -43, 23, 12, 103,
                        -101, -8, -66
                    ),
                    listOf(4, 2, 4, 3, 2, 4, 4, 2, 3, 2, 2, 4, 2, 2, 2, 3, 3)
                )
            )
            if (encrypt) {
                // A fresh random IV is made for each encryption, because reusing an IV under the
                // same GCM key breaks its secrecy.
                val iv = ByteArray(GCM_IV_LENGTH_BYTES).apply { SecureRandomHolder.random.nextBytes(this) }
                cipher.init(Cipher.ENCRYPT_MODE, keyObj, GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv))
                return cipher.doFinal(input) + cipher.iv
            }
            val ivSize = GCM_IV_LENGTH_BYTES
            // For a 33 byte input, bytes 0 to 20 are cipher output and bytes 21 to 32 are the IV.
            // An input shorter than 12 bytes makes copyOfRange throw.
            val cipherInp = input.copyOfRange(0, input.size - ivSize)
            val ivPart = input.copyOfRange(input.size - ivSize, input.size)
            cipher.init(Cipher.DECRYPT_MODE, keyObj, GCMParameterSpec(GCM_TAG_LENGTH_BITS, ivPart))
            // doFinal checks the tag, so altered data or a wrong key throws here instead of
            // returning bytes.
            return cipher.doFinal(cipherInp)
        }

        // Keeps one byte, then skips the next gap count of filler bytes; after the gaps run out every byte is kept
        private fun decodeLiteral(data: ByteArray, gaps: List<Int>): String {
            val out = ArrayList<Byte>()
            var index = 0
            var gapIndex = 0
            // Example: for data a b c d e f with gaps 1 and 2, the loop keeps a, skips b, keeps c,
            // skips d and e, then keeps f. Empty data yields an empty string.
            while (index < data.size) {
                out.add(data[index])
                index++
                if (gapIndex < gaps.size) {
                    index += gaps[gapIndex]
                    gapIndex++
                }
            }
            return String(out.toByteArray(), StandardCharsets.UTF_8)
        }
    }
}
