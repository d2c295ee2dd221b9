/*
 * Injection provider whose get builds one of two objects, depending on which constructor set the
 * variant. Variant 0 builds a catalog repository from the database's product and restaurant DAOs
 * plus a CatalogDataRepository. Variant 1 builds a secure component from the application context,
 * a metrics object and a key string derived from the device. That key is computed once, cached in
 * a static field and reused by later calls. Any exception, checked ones included, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.Signature;
import android.provider.Settings;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import ru.ralnotra.android.datasource.db.McDonaldsDb;

public final class ProviderSwitch implements javax.inject.Provider {
    public final int variant;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * Variant 1: secondProvider holds the application, and firstProvider supplies the metrics
     * object.
     */
    public ProviderSwitch(ApplicationHolder applicationHolder, javax.inject.Provider provider3) {
        this.variant = 1;
        this.secondProvider = applicationHolder;
        this.firstProvider = provider3;
    }

    @Override
    public final Object get() {
        try {
            String strB;
            switch (this.variant) {
                case 0:
                    // Both providers are resolved on every call, so each call builds a new
                    // CatalogRepository2.
                    McDonaldsDb mcDonaldsDb = (McDonaldsDb) ((Provider4) this.firstProvider).get();
                    CatalogDataRepository catalogRepository3 = (CatalogDataRepository) ((Provider4) this.secondProvider).get();
                    mcDonaldsDb.getClass();
                    catalogRepository3.getClass();
                    return new CatalogRepository2(mcDonaldsDb.productDao(), mcDonaldsDb.restaurantDao(), catalogRepository3);
                default:
                    // The context is read from the ApplicationHolder field directly rather than
                    // through a get call.
                    Context context = (Context) ((ApplicationHolder) this.secondProvider).context;
                    ru.evtatia.sdk.kassa.payments.metrics.m0 metrics = (ru.evtatia.sdk.kassa.payments.metrics.m0) ((Provider4) this.firstProvider).get();
                    context.getClass();
                    metrics.getClass();
                    // The key is derived only while the static cache is null; once it is set,
                    // later calls skip the settings and package-manager reads.
                    if (ru.evtatia.sdk.auth.socialAccounts.esia.presentation.d.a_6 == null) {
                        // The device's android_id setting starts the builder, and requireNonNull
                        // throws if the setting is missing.
                        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        StringBuilder sb = new StringBuilder(Objects.requireNonNull(string));
                        // The package's signatures are read; a null array is treated as empty,
                        // which then fails the check below.
                        Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                        if (signatureArr == null) {
                            signatureArr = new Signature[0];
                        }
                        Signature[] signatureArr2 = signatureArr;
                        ArrayList arrayList = new ArrayList(signatureArr2.length);
                        for (Signature signature : signatureArr2) {
                            arrayList.add(signature.toByteArray());
                        }
                        if (arrayList.isEmpty()) {
                            // With no signatures, the helper fails with "Check failed." and no key
                            // is cached.
                            CoroutineErrors.throwIllegalState("Check failed.");
                            return null;
                        } else {
                            // Signature bytes are concatenated in order into one buffer sized to
                            // their total length; for example, signatures of 3 and 5 bytes give an
                            // 8-byte buffer.
                            int iSum = 0;
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                iSum += ((byte[]) it.next()).length;
                            }
                            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(iSum);
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                byteBufferAllocate = byteBufferAllocate.put((byte[]) it2.next());
                            }
                            byte[] bArrArray = byteBufferAllocate.array();
                            bArrArray.getClass();
                            // The concatenated signatures are hashed with SHA-256 and
                            // Base64-encoded, with "unknown" as the fallback text when the digest
                            // gives no encoding.
                            byte[] digest2 = MessageDigest.getInstance("SHA-256").digest(bArrArray);
                            digest2.getClass();
                            if (!(digest2.length == 0)) {
                                strB = Base64.encodeToString(digest2, 0);
                            } else {
                                strB = null;
                            }
                            if (strB == null) {
                                strB = "unknown";
                            }
                            // A non-empty hash is appended after a colon, so the text becomes the
                            // android_id, a colon and the signature hash.
                            if (strB.length() > 0) {
                                sb.append(':');
                                sb.append(strB);
                            }
                            // That combined text is encoded with TextCharsets.DEFAULT, hashed
                            // again with SHA-256 and Base64-encoded with flag 2, and the result is
                            // cached as the key.
                            byte[] bytes2 = sb.toString().getBytes(TextCharsets.DEFAULT);
                            bytes2.getClass();
                            byte[] digest3 = MessageDigest.getInstance("SHA-256").digest(bytes2);
                            digest3.getClass();
                            String strEncodeToString2 = Base64.encodeToString(digest3, 2);
                            strEncodeToString2.getClass();
                            ru.evtatia.sdk.auth.socialAccounts.esia.presentation.d.a_6 = strEncodeToString2;
                        }
                    }
                    String str = ru.evtatia.sdk.auth.socialAccounts.esia.presentation.d.a_6;
                    // The key is read back from the static field; if it is still null, the code
                    // fails as an uninitialized "password" property.
                    if (str != null) {
                        return new ru.evtatia.sdk.kassa.payments.secure.a(context, str, metrics);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("password");
                    throw null;
            }
        } catch (Throwable th) {
            // This lets checked exceptions, such as a missing package from getPackageInfo or an
            // unavailable digest algorithm, leave get without wrapping, even though get declares
            // none.
            throw sneakyThrow(th);
        }
    }

    /**
     * The generic cast lets a checked Throwable be thrown from a method that declares none. The
     * method never returns; its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Variant 0: firstProvider is the database and secondProvider supplies CatalogDataRepository.
     */
    public ProviderSwitch(ScrollAnimationHelper scrollAnimationHelper, AppComponent.DbProvider dbProvider, javax.inject.Provider provider3) {
        this.variant = 0;
        this.firstProvider = dbProvider;
        this.secondProvider = provider3;
    }
}
