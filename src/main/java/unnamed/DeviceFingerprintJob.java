/*
 * One coroutine body serves two jobs, chosen by kind. Kind 0 forwards a NoEvent to an EffectHost's
 * handler. Kind 1 fingerprints the device's shared libraries for a Context. create and invoke both
 * build a fresh instance with the same input and kind, and invoke runs its body at once. For kind
 * 1, the body decodes algorithm names and log texts from byte arrays and feeds each library into
 * two digests. It returns an ItemGroup2 holding both hex digests and the library names, or null
 * when there are no libraries or the try block fails.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.Charsets;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.pm.SharedLibraryInfo;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import ru.fp.sdk.corext.ItemGroup2;
import ru.fp.sdk.corext.HexUtils;
import ru.fp.sdk.corext.SdkLogWriter;
import ru.fp.sdk.corext.TextSubstitutions;

public final class DeviceFingerprintJob extends SuspendLambda implements Function2 {
    /**
     * Only 0 selects the event job; any other value runs the library job and casts input to
     * Context.
     */
    public final int kind;
    public final Object input;

    public DeviceFingerprintJob(Object input, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object input = this.input;
        // The input must match the kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                return new DeviceFingerprintJob((EffectHost) input, continuation, 0);
            default:
                return new DeviceFingerprintJob((Context) input, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        int kind = this.kind;
        Object input = this.input;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) value1;
        switch (kind) {
            case 0:
                return new DeviceFingerprintJob((EffectHost) input, continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new DeviceFingerprintJob((Context) input, continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(value);
                EffectHandler handler = ((EffectHost) this.input).handler;
                NoEvent event = NoEvent.instance;
                ((EventSink) handler).handleEvent(event);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(value);
                Map replacements = TextSubstitutions.replacements;
                Context context = (Context) this.input;
                Integer three = 3;
                Integer four = 4;
                Integer two = 2;
                // group stays null, so an empty library list returns null before any logging or
                // failure reporting happens.
                ItemGroup2 group = null;
                Object result;
                try {
                    ArrayList items = new ArrayList();
                    // Encoded strings: keep one byte, then skip the listed number of bytes.
                    byte[] bytes = new byte[]{83, 87, -7, 72, -62, -53, -19, -56, 65, -96, -42, 59, 45, -42, -13, 50, -50, -55, -25, 53, 56, 5, 54, -59, -13, -17};
                    List skips = CollectionsKt.listOf(new Integer[]{two, four, three, two, three, two, three});
                    ArrayList decoded = new ArrayList();
                    // The index advances by one, plus the next skip while skips remain; once the
                    // skip list runs out, every following byte is kept. With skips 2,4,3,2,3,2,3,
                    // positions 0, 3, 8, 12, 15, 19 and 22 are kept, so seven bytes.
                    int i = 0;
                    int skip = 0;
                    while (i < 26) {
                        decoded.add(Byte.valueOf(bytes[i]));
                        i++;
                        if (skip < skips.size()) {
                            i += ((Number) skips.get(skip)).intValue();
                            skip++;
                        }
                    }
                    // An unknown algorithm name makes getInstance throw NoSuchAlgorithmException,
                    // which lands in the Throwable catch below.
                    MessageDigest hashName = MessageDigest.getInstance(new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8));
                    // Flags 0 asks the package manager for the plain library list.
                    List<SharedLibraryInfo> libraries = context.getPackageManager().getSharedLibraries(0);
                    if (libraries.isEmpty()) {
                        return group;
                    }
                    bytes = new byte[]{83, 7, -10, 72, -28, -48, -119, 65, 105, 114, -47, -57, 45, -128, -92, 89, 50, -69, 76, -47, -41, 53, 3, 123, 108, 54, 61, 37, -13};
                    skips = CollectionsKt.listOf(new Integer[]{two, three, four, three, four, three, three});
                    decoded = new ArrayList();
                    i = 0;
                    skip = 0;
                    while (i < 29) {
                        decoded.add(Byte.valueOf(bytes[i]));
                        i++;
                        if (skip < skips.size()) {
                            i += ((Number) skips.get(skip)).intValue();
                            skip++;
                        }
                    }
                    // The second digest uses its own decoded algorithm name and is fed alongside
                    // the first.
                    MessageDigest hashNameVersion = MessageDigest.getInstance(new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8));
                    for (SharedLibraryInfo library : libraries) {
                        String name = library.getName();
                        int version = library.getVersion();
                        // The first digest covers names only, and the second covers each name
                        // joined with its decimal version. A version change alters only the second
                        // hash, while reordering the libraries alters both.
                        hashName.update(name.getBytes(Charsets.UTF_8));
                        hashNameVersion.update((name + version).getBytes(Charsets.UTF_8));
                        // The item list keeps each name after extraReplacements is applied, not
                        // the raw name.
                        items.add(TextSubstitutions.applyReplacements(name, TextSubstitutions.extraReplacements));
                    }
                    SdkLogger logger = SdkLogWriter.logger;
                    bytes = new byte[]{83, 45, 97, 121, 76, 110, 119, 115, -113, -49, -90, 122, 116, -16, 127, 101, 119, -22, -115, 19, 109, 118, 64, 76, 80, -99, 35, 114, 88, 116, 111, 74, 90, 42, 118, -36, -61, 105, 7, -63, 59, 100, 0, 68, 122, 49, 101, -84, -15, 114, -45, 47, 11, 99};
                    skips = CollectionsKt.listOf(new Integer[]{two, three, four, two, four, three, two, two, three, two, three, four, two, four});
                    decoded = new ArrayList();
                    i = 0;
                    skip = 0;
                    while (i < 54) {
                        decoded.add(Byte.valueOf(bytes[i]));
                        i++;
                        if (skip < skips.size()) {
                            i += ((Number) skips.get(skip)).intValue();
                            skip++;
                        }
                    }
                    // Label and message for the log call below are decoded with the same
                    // keep-one-then-skip loop.
                    String label = new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
                    bytes = new byte[]{115, 66, 94, 104, 8, 56, 97, 35, -22, 114, 63, 99, 12, 46, 101, 77, -99, 22, -95, 100, 80, -18, -104, -14, 32, -78, -117, 108, 45, 68, 52, -46, 105, -112, -20, -58, 45, 98, -95, -64, 114, 115, -44, 97, 108, -123, 114, -35, -26, 122, 105, -80, -14, 101, -116, -115, 115, -102, -1, 41, 32, -98, 119, 100, -116, -76, 97, -38, -34, 30, 85, 116, 47, -100, 37, 27, 97, -33, 47, 22, 32, 109, -35, 104, -30, 109, 97, 23, 43, 97, -90, 115, 23, -70, -104, -56, 32, -59, 121, 99, 33, 83, -49, 108, 104, 116, 103, 30, -59, 97, 79, 19, 110, -55, -36, 103, 112, -106, -18, 107, 101, 86, -89, 100, 36, -47, 76, -24};
                    skips = CollectionsKt.listOf(new Integer[]{two, two, two, four, four, four, two, four, four, two, two, two, three, two, two, three, two, two, four, four, three, two, two, four, four, two, four, four, two, two, four, two, four});
                    decoded = new ArrayList();
                    i = 0;
                    skip = 0;
                    while (i < 128) {
                        decoded.add(Byte.valueOf(bytes[i]));
                        i++;
                        if (skip < skips.size()) {
                            i += ((Number) skips.get(skip)).intValue();
                            skip++;
                        }
                    }
                    SdkLogWriter.log(label, new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8), false);
                    // Each digest() call completes its hash and resets that digest object.
                    String hash = HexUtils.toHex(hashName.digest());
                    byte[] digest = hashNameVersion.digest();
                    result = new ItemGroup2(hash, digest != null ? HexUtils.toHex(digest) : null, items);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable throwable) {
                    // Any other error is kept as a Failure2, so it can be logged after the try
                    // block and mapped to null.
                    result = new Result2.Failure2(throwable);
                }
                byte[] bytes = {83, -116, -82, 121, -118, -99, 115, -121, -73, 112, 116, 100, -45, 56, -41, 101, 106, 72, -78, 109, -47, 30, 20, 80, 8, -1, 48, 77, 114, 45, 53, -21, 111, -53, -25, 118, 1, -44, 105, 12, 46, 100, -23, -111, -36, -65, 101, 47, 108, -50, -71, 114, -100, 95};
                List skips = CollectionsKt.listOf(new Integer[]{two, two, three, four, three, three, four, three, two, two, two, four, four, two});
                ArrayList decoded = new ArrayList();
                int i = 0;
                int skip = 0;
                while (i < 54) {
                    // Same decoding as above, except the store and step are done by
                    // ByteAppender.append, whose return value becomes the next index.
                    i = ByteAppender.append(bytes[i], decoded, i, 1);
                    if (skip < skips.size()) {
                        i += ((Number) skips.get(skip)).intValue();
                        skip++;
                    }
                }
                String key = new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
                bytes = new byte[]{102, -95, -60, -97, 97, -59, -66, 108, -26, 105, 73, -126, 108, -98, -2, 72, -77, 101, 115, -7, 100, -2, 21, 3, 32, -110, -58, 116, 87, 84, 52, 111, 84, 76, 108, 104, 32, -48, -15, 103, 50, -54, -47, 101, -19, -42, 116, -112, 83, 32, -96, 1, -40, 92, 115, 85, 0, -117, 104, -99, 11, 25, 97, 118, 93, -8, 114, 53, -127, -22, 101, 80, 111, -67, 100, 6, -87, 89, 32, 6, 82, 108, 24, -86, 5, -46, 105, -76, 4, -80, 5, 98, -76, -47, -25, -88, 114, 123, -30, 97, 36, -96, -127, 114, -21, -28, 31, -43, 105, -59, -9, 101, -89, -28, 115, 0, 93, 21, 32, 32, 62, 51, -81, 100, 125, 104, 97, -53, 83, -127, 6, 116, -29, 93, 80, 41, 97, 12, 51, 62};
                skips = CollectionsKt.listOf(new Integer[]{three, four, two, four, two, three, two, three, four, two, three, two, two, four, three, three, three, three, three, three, two, four, four, four, two, three, four, two, two, three, four, two, four, four, three});
                decoded = new ArrayList();
                i = 0;
                skip = 0;
                while (i < 140) {
                    i = ByteAppender.append(bytes[i], decoded, i, 1);
                    if (skip < skips.size()) {
                        i += ((Number) skips.get(skip)).intValue();
                        skip++;
                    }
                }
                String key1 = new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
                // The exception is logged only when the result is a failure; a successful result
                // skips logging.
                if (Result2.exceptionOrNull(result) != null) {
                    SdkLogWriter.logException(key, key1, Result2.exceptionOrNull(result), false);
                }
                // A Failure2 becomes null; otherwise the result is the ItemGroup2 built in the try
                // block.
                group = (ItemGroup2) (result instanceof Result2.Failure2 ? null : result);
                return group;
        }
    }
}
