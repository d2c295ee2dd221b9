/*
 * Runs as a two-argument coroutine body that queries a stored value for a key and logs around that
 * query. invoke builds a fresh instance through create, which records the scope, then runs
 * invokeSuspend on it. invokeSuspend builds each log tag and message text from a byte array by
 * keeping one byte and then skipping the number of bytes given by a gap list. It logs the key
 * before the query, and logs with the suffix when a value is found. If the query or that second
 * logging throws, it logs the error message with the suffix instead. The result is the found
 * value, or null when nothing was found or a throwable was caught.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Keeps the inputs of one run in final fields. scope is the only field written after construction,
 * and only create writes it.
 */
public final class SessionLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * create sets this to the first invoke argument. invokeSuspend casts it to CoroutineScope, so
     * it must hold one before the body runs.
     */
    public Object scope;
    public final String key;
    public final Context context;
    public final String suffix;

    /**
     * Arity 2 goes to the superclass to match the two-argument invoke. The continuation is handed
     * through unchanged.
     */
    public SessionLogger(Context context, String key, String suffix, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.context = context;
        this.suffix = suffix;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        // Each call makes a new instance that copies the three inputs, so every run has its own
        // scope and no state passes between runs.
        SessionLogger sessionLogger = new SessionLogger(context, key, suffix, completion);
        sessionLogger.scope = obj;
        return sessionLogger;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts fail with ClassCastException unless the first argument is a CoroutineScope
        // and the second a Continuation.
        return ((SessionLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        String str = suffix;
        // Rethrows when the resume argument is a failed Kotlin result. invoke passes Unit here, so
        // this check matters only if the body is resumed some other way.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MutableStateFlow logger = Analytics2.logger;
        byte[] encoded = {71, 63, 56, -127, 42, 108, -75, -54, -43, 67, 111, -13, -2, -93, -59, 98, -28, 102, 91, 97, 92, 45,
                108, 62, 22, 115, -11, 73, 124, 94, -1, -71, 100, -71, -80, 80, 15, -120, 114, 108, 26, 111, 31, -31,
                -3, 68, 118, 126, -6, 105, -98, -12, 100, -97, 113, 60, 101, -66, -71, -122, 114, -125, -105, -69, -26};
        // Each entry is the number of bytes skipped after one kept byte. Entry i applies after the
        // (i+1)-th kept byte.
        Integer[] numArr = new Integer[16];
        numArr[0] = 4;
        numArr[1] = 4;
        numArr[2] = 4;
        numArr[3] = 3;
        numArr[4] = 2;
        numArr[5] = 4;
        numArr[6] = 4;
        numArr[7] = 2;
        numArr[8] = 2;
        numArr[9] = 2;
        numArr[10] = 4;
        numArr[11] = 2;
        numArr[12] = 2;
        numArr[13] = 3;
        numArr[14] = 3;
        numArr[15] = 4;
        List gaps = CollectionsKt.listOf((Object[]) numArr);
        ArrayList<Byte> bytes = new ArrayList<>();
        int pos = 0;
        int step = 0;
        // Each pass keeps encoded[pos] through addAndAdvance and continues from the position it
        // returns, then adds the next gap while gaps remain. Once all 16 gaps are used, only the
        // returned position moves the loop forward toward 65.
        while (pos < 65) {
            pos = ByteSkipping.addAndAdvance(encoded[pos], bytes, pos, 1);
            if (step < gaps.size()) {
                pos += ((Number) gaps.get(step)).intValue();
                step++;
            }
        }
        // The kept bytes are read as UTF-8, and Java's String constructor replaces any malformed
        // sequence rather than throwing.
        String TAG = new String(CollectionsKt.toByteArray(bytes), Charsets.UTF_8);
        StringBuilder toSource = new StringBuilder();
        byte[] encoded2 = {67, -114, -51, 86, 126, 97, 46, -62, 90, 108, -89, 121, 108, 60, -12, 47, 105, -27, -119, 25, 30,
                110, 97, 100, 103, -15, -79, -11, 32, -123, 15, 51, 94, 99, -27, -80, 111, 70, -5, 110, -91, 122, -6,
                116, -31, -29, -73, -61, 101, -81, 120, 44, 110, 46, 9, -45, -74, 116, -97, -98, 36, 32, -50, 56, -68,
                112, -97, 42, 114, 36, 110, -22, 28, 111, 112, 30, 59, 93, 118, -63, -78, 105, -6, -120, -73, 3, 100,
                30, 52, 101, 80, -74, -75, 114, -63, -115, 5, 32, 123, -106, -17, -83, 97, 15, 83, 22, 21, 116, 7, 101,
                32, -61, 42};
        Integer[] numArr2 = new Integer[28];
        numArr2[0] = 4;
        numArr2[1] = 3;
        numArr2[2] = 2;
        numArr2[3] = 3;
        numArr2[4] = 4;
        numArr2[5] = 2;
        numArr2[6] = 3;
        numArr2[7] = 4;
        numArr2[8] = 2;
        numArr2[9] = 2;
        numArr2[10] = 3;
        numArr2[11] = 4;
        numArr2[12] = 3;
        numArr2[13] = 4;
        numArr2[14] = 3;
        numArr2[15] = 3;
        numArr2[16] = 2;
        numArr2[17] = 4;
        numArr2[18] = 4;
        numArr2[19] = 2;
        numArr2[20] = 4;
        numArr2[21] = 2;
        numArr2[22] = 3;
        numArr2[23] = 3;
        numArr2[24] = 4;
        numArr2[25] = 4;
        numArr2[26] = 2;
        numArr2[27] = 2;
        List gaps2 = CollectionsKt.listOf((Object[]) numArr2);
        ArrayList<Byte> bytes2 = new ArrayList<>();
        int pos2 = 0;
        int step2 = 0;
        // Same keep-and-skip walk as above, over 113 bytes with 28 gaps.
        while (pos2 < 113) {
            pos2 = ByteSkipping.addAndAdvance(encoded2[pos2], bytes2, pos2, 1);
            if (step2 < gaps2.size()) {
                pos2 += ((Number) gaps2.get(step2)).intValue();
                step2++;
            }
        }
        StringBuilder keyMessage = toSource.append(new String(CollectionsKt.toByteArray(bytes2), Charsets.UTF_8));
        String key = this.key;
        // Logged before the query, so the key shows up in the log even when the query then throws.
        Analytics2.logFlagged(TAG, keyMessage.append(key).toString(), false);
        Context context = this.context;
        Object result;
        // Everything in this block is caught, including the message building and log call after
        // the query. A throwable from logging therefore also turns the result into a Failure and
        // drops a value that was found.
        try {
            String value = SdkStorage.queryValue(context, key);
            // A null value is not treated as an error. Nothing more is logged, and null is
            // returned at the end.
            if (value != null) {
                byte[] encoded3 = {71, -45, 117, 108, -86, -35, 111, 124, 21, 98, -56, 29, -50, 97, 48, -125, 49, 108, 118,
                        79, 73, 12, -55, -46, 70, 100, 55, 17, 55, 80, 77, -92, 114, -16, 111, 111, 85, 19, 27, 1, 118,
                        25, -14, 84, 105, 100, 71, -25, 100, 66, -73, 101, 124, -9, 114, 17, -95};
                Integer[] numArr3 = new Integer[16];
                numArr3[0] = 2;
                numArr3[1] = 2;
                numArr3[2] = 2;
                numArr3[3] = 3;
                numArr3[4] = 3;
                numArr3[5] = 2;
                numArr3[6] = 4;
                numArr3[7] = 3;
                numArr3[8] = 2;
                numArr3[9] = 2;
                numArr3[10] = 4;
                numArr3[11] = 3;
                numArr3[12] = 3;
                numArr3[13] = 2;
                numArr3[14] = 2;
                numArr3[15] = 2;
                List gaps3 = CollectionsKt.listOf((Object[]) numArr3);
                ArrayList<Byte> bytes3 = new ArrayList<>();
                int pos3 = 0;
                // Trace: index 0 is kept and pos3 becomes 1, then gap 2 takes it to 3. Index 3 is
                // kept and pos3 goes to 4, then 6. The 16 gaps sum to 41, so 16 kept bytes plus 41
                // skipped ones land exactly on 57 and the loop stops.
                int step3 = 0;
                // keep one byte, then skip as many bytes as the next gap says
                while (pos3 < 57) {
                    bytes3.add(Byte.valueOf(encoded3[pos3]));
                    pos3++;
                    if (step3 < gaps3.size()) {
                        pos3 += ((Number) gaps3.get(step3)).intValue();
                        step3++;
                    }
                }
                String TAG2 = new String(CollectionsKt.toByteArray(bytes3), Charsets.UTF_8);
                StringBuilder toSource2 = new StringBuilder();
                byte[] encoded4 = {103, 9, -81, -52, 101, 92, -73, 86, -98, 116, -20, -28, -87, 116, -114, 23, 53, 105, 36,
                        68, 121, -14, 110, 57, 17, -80, 103, 83, -92, -69, 32, -114, -26, 103, 104, -125, -5, 108, -79,
                        -2, -72, 48, 111, 34, 121, -25, 98, -88, -78, 46, -72, 97, -3, -27, 108, -32, 29, 66, 32, 61,
                        -62, 2, 122, 105, 95, -53, -33, 41, 100, -86, -85, -94, 32, 124, -44, -123, 115, 52, 123, 28,
                        117, -11, 116, 102, 21, 99, -55, -21, 99, 68, -101, 92, 53, 101, 37, -117, 115, -77, -74, 115,
                        16, -39, 102, -12, 32, -57, 117, -41, 17, 108, 41, 25, -52, 58, 32, 96, 126, -16, 29, 102, 4,
                        68, 111, -46, 5, -80, 114, -50, -6, 32, 62, 53, -122, -87, 112, 121, 88, 63, -55, 114, 97, -120,
                        -114, -55, 111, -74, 45, -63, 118, 35, 1, 8, -4, 105, 75, -16, 49, 72, 100, 45, -60, 101, -114,
                        -5, 73, 114, 36, 116, 59, -13, 32, -120, -68};
                Integer[] numArr4 = new Integer[42];
                numArr4[0] = 3;
                numArr4[1] = 4;
                numArr4[2] = 3;
                numArr4[3] = 3;
                numArr4[4] = 4;
                numArr4[5] = 3;
                numArr4[6] = 3;
                numArr4[7] = 2;
                numArr4[8] = 3;
                numArr4[9] = 4;
                numArr4[10] = 3;
                numArr4[11] = 4;
                numArr4[12] = 2;
                numArr4[13] = 3;
                numArr4[14] = 4;
                numArr4[15] = 4;
                numArr4[16] = 3;
                numArr4[17] = 3;
                numArr4[18] = 3;
                numArr4[19] = 4;
                numArr4[20] = 2;
                numArr4[21] = 4;
                numArr4[22] = 2;
                numArr4[23] = 2;
                numArr4[24] = 2;
                numArr4[25] = 3;
                numArr4[26] = 2;
                numArr4[27] = 4;
                numArr4[28] = 4;
                numArr4[29] = 2;
                numArr4[30] = 3;
                numArr4[31] = 2;
                numArr4[32] = 4;
                numArr4[33] = 4;
                numArr4[34] = 4;
                numArr4[35] = 3;
                numArr4[36] = 4;
                numArr4[37] = 4;
                numArr4[38] = 2;
                numArr4[39] = 3;
                numArr4[40] = 4;
                numArr4[41] = 2;
                List gaps4 = CollectionsKt.listOf((Object[]) numArr4);
                ArrayList<Byte> bytes4 = new ArrayList<>();
                int pos4 = 0;
                int step4 = 0;
                // Same inline walk. The 42 gaps sum to 131, so 42 kept bytes plus 131 skipped ones
                // end exactly at the bound of 173.
                while (pos4 < 173) {
                    bytes4.add(Byte.valueOf(encoded4[pos4]));
                    pos4++;
                    if (step4 < gaps4.size()) {
                        pos4 += ((Number) gaps4.get(step4)).intValue();
                        step4++;
                    }
                }
                // The suffix is appended after the fixed text. This line runs only when the query
                // returned a non-null value.
                Analytics2.logWithFlag(TAG2, toSource2.append(new String(CollectionsKt.toByteArray(bytes4), Charsets.UTF_8)).append(str).toString(), false);
            }
            // Holds the found string or null. On a throw the catch puts a Failure wrapper here
            // instead, so the type of result is what separates the two paths below.
            result = value;
        } catch (Throwable th) {
            result = new Result2.Failure(th);
        }
        // Checks result for a throwable. error is non-null only on the path where the catch stored
        // a Failure.
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            MutableStateFlow logger2 = Analytics2.logger;
            byte[] encoded5 = {71, 79, 12, 26, 99, 108, -36, -99, -123, 111, -35, 13, 80, 109, 98, 123, -12, 97, 67, -42,
                    108, 31, 111, 103, 73, 106, -55, -34, -87, 100, 112, -76, 80, -101, -100, -127, 114, -23, 70, -94,
                    111, -61, -74, -10, -14, 118, 61, 102, 12, 51, 105, 27, 46, -102, 100, 115, 80, 101, -20, -105, 73,
                    114, 92, 100, 41};
            Integer[] numArr5 = new Integer[16];
            numArr5[0] = 4;
            numArr5[1] = 3;
            numArr5[2] = 4;
            numArr5[3] = 2;
            numArr5[4] = 2;
            numArr5[5] = 3;
            numArr5[6] = 4;
            numArr5[7] = 2;
            numArr5[8] = 3;
            numArr5[9] = 3;
            numArr5[10] = 4;
            numArr5[11] = 4;
            numArr5[12] = 3;
            numArr5[13] = 2;
            numArr5[14] = 3;
            numArr5[15] = 3;
            List gaps5 = CollectionsKt.listOf((Object[]) numArr5);
            ArrayList<Byte> bytes5 = new ArrayList<>();
            int step5 = 0;
            int pos5 = 0;
            // Same keep-and-skip walk, over 65 bytes with 16 gaps, to build the error-log tag.
            while (pos5 < 65) {
                pos5 = ByteSkipping.addAndAdvance(encoded5[pos5], bytes5, pos5, 1);
                if (step5 < gaps5.size()) {
                    pos5 += ((Number) gaps5.get(step5)).intValue();
                    step5++;
                }
            }
            String TAG3 = new String(CollectionsKt.toByteArray(bytes5), Charsets.UTF_8);
            StringBuilder message = new StringBuilder();
            byte[] encoded6 = {102, -83, -11, -31, 113, 97, 91, 98, -104, 105, 25, -25, 108, -23, 116, -123, 101, -67, 63,
                    -45, 100, -65, -90, 32, -100, 11, 116, -78, 65, 111, -81, -125, -61, 69, 32, 94, -119, -96, 16, 103,
                    21, -125, 101, 7, -45, 127, -36, 116, -62, 5, 32, -69, -75, 99};
            Integer[] numArr6 = new Integer[14];
            numArr6[0] = 4;
            numArr6[1] = 3;
            numArr6[2] = 2;
            numArr6[3] = 3;
            numArr6[4] = 3;
            numArr6[5] = 2;
            numArr6[6] = 2;
            numArr6[7] = 2;
            numArr6[8] = 4;
            numArr6[9] = 4;
            numArr6[10] = 2;
            numArr6[11] = 4;
            numArr6[12] = 2;
            numArr6[13] = 3;
            List gaps6 = CollectionsKt.listOf((Object[]) numArr6);
            ArrayList<Byte> bytes6 = new ArrayList<>();
            int pos6 = 0;
            int step6 = 0;
            // Same walk over 54 bytes with 14 gaps. This gives the text placed before the suffix.
            while (pos6 < 54) {
                pos6 = ByteSkipping.addAndAdvance(encoded6[pos6], bytes6, pos6, 1);
                if (step6 < gaps6.size()) {
                    pos6 += ((Number) gaps6.get(step6)).intValue();
                    step6++;
                }
            }
            // The error message is assembled in order: first fixed text, then the suffix, then a
            // second fixed text, then the throwable's message.
            StringBuilder stringBuilderAppend = message.append(new String(CollectionsKt.toByteArray(bytes6), Charsets.UTF_8)).append(str);
            byte[] encoded7 = {32, -60, 94, 112, -95, -101, 53, -108, 114, -57, -97, 30, 111, -87, 11, -52, 118, -128, -93,
                    105, -10, 49, 77, 100, -87, 7, 101, 42, 89, 118, 114, 23, 76, 32, -56, -110, 81, -36, 103, -87, 99,
                    108, 83, 98, -105, 102, 111, 52, 93, -122, 98, -116, -101, -117, -117, 97, -36, 45, 108, 91, -54,
                    -60, 39, 32, 78, 30, -74, 105, -35, 0, -85, -22, 100, -110, -122, -12, 32, 32, -34, -87, 84};
            Integer[] numArr7 = new Integer[20];
            numArr7[0] = 2;
            numArr7[1] = 4;
            numArr7[2] = 3;
            numArr7[3] = 3;
            numArr7[4] = 2;
            numArr7[5] = 3;
            numArr7[6] = 2;
            numArr7[7] = 3;
            numArr7[8] = 2;
            numArr7[9] = 4;
            numArr7[10] = 2;
            numArr7[11] = 4;
            numArr7[12] = 3;
            numArr7[13] = 4;
            numArr7[14] = 2;
            numArr7[15] = 4;
            // boxInt yields an Integer just like the autoboxed entries above, so all 20 list items
            // read back through Number the same way.
            numArr7[16] = Boxing.boxInt(3);
            numArr7[17] = Boxing.boxInt(4);
            numArr7[18] = Boxing.boxInt(3);
            numArr7[19] = Boxing.boxInt(4);
            List gaps7 = CollectionsKt.listOf((Object[]) numArr7);
            ArrayList<Byte> bytes7 = new ArrayList<>();
            int pos7 = 0;
            int step7 = 0;
            // Same walk over 81 bytes with 20 gaps.
            while (pos7 < 81) {
                pos7 = ByteSkipping.addAndAdvance(encoded7[pos7], bytes7, pos7, 1);
                if (step7 < gaps7.size()) {
                    pos7 += ((Number) gaps7.get(step7)).intValue();
                    step7++;
                }
            }
            // getMessage can return null, in which case StringBuilder appends the text "null".
            Analytics2.logFlagged(TAG3, stringBuilderAppend.append(new String(CollectionsKt.toByteArray(bytes7), Charsets.UTF_8)).append(error.getMessage()).toString(), false);
        }
        // A Failure never leaves this method. Callers get null both when no value exists and when
        // a throwable was caught, and only the logs tell the two apart.
        return result instanceof Result2.Failure ? null : result;
    }
}
