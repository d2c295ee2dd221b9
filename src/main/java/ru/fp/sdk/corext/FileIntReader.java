/*
 * Reads one integer from each of `count` numbered files and returns them as a list, in index
 * order. For each index the path is built from a prefix text, the decimal index and a suffix text,
 * and both texts are taken from byte arrays by a fixed keep-and-skip walk. Only the first line of
 * each file is parsed. Any failure to open, read, close or parse records 0 for that index, and
 * only CancellationException escapes the loop. `create` and `invoke` build a fresh instance that
 * carries `count`, and `invokeSuspend` does all the work in one pass.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FileIntReader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Number of indices read, and so the size of the returned list; zero or a negative value gives
     * an empty list.
     */
    public final int count;

    public FileIntReader(int n, Continuation continuation) {
        super(2, continuation);
        this.count = n;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance gets the given continuation and the same `count`, so every run starts
        // with fresh coroutine state.
        return new FileIntReader(this.count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not read; the body is run at once on a fresh instance with Unit as
        // the resumed value.
        CoroutineScope coroutineScopeHolder = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new FileIntReader(count, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure; the body has no suspension points, so it
        // runs once to the end.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < count; i++) {
            // A file that cannot be opened, read or parsed counts as 0.
            BufferedReader bufferedReader;
            try {
                byte[] prefixBytes = {47, 109, 0, -24, 115, 57, 97, 121, -57, -25, -77, 80, 115, -85, 24, 47, -36, -24,
                        100, 90, -51, 101, 7, -68, 0, 89, 118, -102, -100, 122, 111, 105, 33, -40, 19, 35, 99,
                        -108, -98, -91, 16, 101, -117, -65, -66, 115, 94, 18, -27, 90, 47, -63, -99, -53, 115,
                        -73, -59, 50, 118, 121, -100, -51, 10, 115, 104, 23, -55, 116, 62, -100, 101, 69, -42,
                        -105, -86, 109, -109, 102, -127, -76, 47, -26, 109, 98, -58, 99, -7, 58, 112, 117, 47,
                        99, 112, 117};
                List prefixSkips = CollectionsKt.listOf(new Integer[]{3, 2, 4, 2, 2, 2, 4, 4, 4, 4, 3, 4, 3, 4, 3, 3,
                        2, 4, 4, 4, 2});
                // Keep one byte, then skip the next listed number of bytes.
                ArrayList prefix = new ArrayList();
                int pos = 0;
                int skip = 0;
                // Worked trace: position 0 is kept, then 1 + 3 gives 4, then 5 + 2 gives 7, then 8
                // + 4 gives 12. Once the skip list is used up, every byte from then on is kept,
                // and the loop stops at position 94.
                while (pos < 94) {
                    prefix.add(Byte.valueOf(prefixBytes[pos]));
                    pos++;
                    if (skip < prefixSkips.size()) {
                        pos += ((Number) prefixSkips.get(skip)).intValue();
                        skip++;
                    }
                }
                // The path is the prefix text, then the index in decimal (for example "3"), then
                // the suffix text.
                StringBuilder builder = new StringBuilder()
                        .append(new String(CollectionsKt.toByteArray(prefix), Charsets.UTF_8))
                        .append(i);
                byte[] suffixBytes = {47, -73, 28, 99, -80, -102, 31, 85, 112, -8, -48, 21, 117, 13, -40, -8, 116, 102,
                        77, -71, 114, 42, -84, 101, -69, -69, -118, 113, -72, 24, 44, 47, -41, -115, 115, -28,
                        43, 99, 23, -55, -41, 97, 87, -69, 123, 108, 101, -122, -47, -23, 105, 2, -97, 12, 110,
                        61, 111, 74, -121, 103, -17, 113, 124, 95, 69, -28, 75, -36, 99, -7, -27, -116, 117,
                        109, 22, -14, 114, 22, -113, 122, -28, 95, -112, -110, 102, 53, -11, 114, 91, 54, 43,
                        101, -26, 43, 113, 16, 41, 99};
                List suffixSkips = CollectionsKt.listOf(new Integer[]{2, 4, 3, 4, 2, 2, 3, 3, 2, 2, 3, 3, 4, 3, 4, 3,
                        4, 3, 3, 4, 2, 2, 3, 2, 3});
                ArrayList suffix = new ArrayList();
                pos = 0;
                skip = 0;
                // Same walk as for the prefix, with its own skip list and a stop position of 98.
                while (pos < 98) {
                    suffix.add(Byte.valueOf(suffixBytes[pos]));
                    pos++;
                    if (skip < suffixSkips.size()) {
                        pos += ((Number) suffixSkips.get(skip)).intValue();
                        skip++;
                    }
                }
                String path = builder.append(new String(CollectionsKt.toByteArray(suffix), Charsets.UTF_8)).toString();
                // InputStreamReader is built without a charset here, so it uses the platform
                // default; 1000 is the buffer size in chars.
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(path)), 1000);
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable unused) {
                arrayList.add(new Integer(0));
                continue;
            }
            String str;
            try {
                // Only the first line is read; an empty file gives null, which parseInt rejects,
                // so that index gets 0.
                str = bufferedReader.readLine();
            } catch (Throwable th) {
                try {
                    // Closes the reader and attaches any close failure to `th` as suppressed, then
                    // rethrows `th`; the catch below turns that into 0.
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable unused) {
                    arrayList.add(new Integer(0));
                    continue;
                }
            }
            try {
                // The reader is closed before parsing, so a failure to close also records 0 even
                // when the line was read.
                CloseableKt.closeFinally(bufferedReader, null);
                // parseInt accepts no surrounding spaces, so a line such as " 42" records 0.
                arrayList.add(new Integer(Integer.parseInt(str)));
            } catch (CancellationException e2) {
                throw e2;
            } catch (Throwable unused2) {
                arrayList.add(new Integer(0));
            }
        }
        return arrayList;
    }
}
