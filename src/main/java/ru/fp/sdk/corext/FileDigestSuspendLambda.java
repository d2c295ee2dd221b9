/*
 * Computes three message digests of one file in a single pass and returns their hex forms as a
 * TripleKey, or null if reading fails. The three algorithm names, a log tag and a log message are
 * each rebuilt at run time from byte tables, by picking bytes at positions set by a step list. The
 * stream is opened first and closed on every path that gets past digest setup. A read error is
 * logged together with the file's absolute path and turned into a null result. Cancellation is
 * rethrown instead.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.text.Charsets;
import unnamed.IntHolder;
import kotlin.io.CloseableKt;
import unnamed.Result2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FileDigestSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final File file;

    public FileDigestSuspendLambda(File file, Continuation suspendContinuation2) {
        super(2, suspendContinuation2);
        this.file = file;
    }

    @Override
    public final Continuation create(Object object, Continuation suspendContinuation2) {
        // Binds the same file to the new continuation, so each coroutine start reads the file
        // afresh.
        return new FileDigestSuspendLambda(this.file, suspendContinuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation suspendContinuation2 = (Continuation) continuation;
        // Builds a fresh instance instead of reusing this one and ignores the scope argument. It
        // then runs the body with Unit as a non-failure prior result.
        return new FileDigestSuspendLambda(this.file, suspendContinuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // The body has no suspension points, so this check runs once, on entry.
            ResultKt.throwOnFailure(result);

            File file = this.file;
            // The stream is opened outside the inner catch. A missing or unreadable file therefore
            // throws out of the coroutine instead of yielding null.
            FileInputStream inputStream = new FileInputStream(file);

            // Each encoded name is read by taking one byte, then skipping as many bytes as the next step says.
            byte[] firstEncoded = {109, -22, 1, 126, 100, 42, -114, 53, -121, 75};
            List firstSteps = CollectionsKt.listOf(new Integer[]{3, 2, 2});
            ArrayList firstDecoded = new ArrayList<>();
            int firstPosition = 0;
            int firstStepIndex = 0;
            // The loop ends once the position reaches the table length of 10. The collected bytes
            // are then read as UTF-8 to name the digest.
            while (firstPosition < 10) {
                firstPosition = ByteSkipping.addAndAdvance(firstEncoded[firstPosition], firstDecoded, firstPosition, 1);
                if (firstStepIndex < firstSteps.size()) {
                    firstPosition += ((Number) firstSteps.get(firstStepIndex)).intValue();
                    firstStepIndex++;
                }
            }
            // MessageDigest.getInstance throws NoSuchAlgorithmException if the platform lacks the
            // named algorithm, and that exception propagates out of invokeSuspend.
            MessageDigest digest1 = MessageDigest.getInstance(new String(CollectionsKt.toByteArray(firstDecoded), Charsets.UTF_8));

            // Uses the same scheme with a different table and step list. Each digest is a separate
            // instance, so all three can take the same buffer.
            byte[] secondEncoded = {115, -113, -117, 61, -63, 104, -31, 73, 97, 96, -53, -7, -108, 49, -69, -44, 116};
            List secondSteps = CollectionsKt.listOf(new Integer[]{4, 2, 4, 3});
            ArrayList secondDecoded = new ArrayList<>();
            int secondPosition = 0;
            int secondStepIndex = 0;
            while (secondPosition < 17) {
                secondPosition = ByteSkipping.addAndAdvance(secondEncoded[secondPosition], secondDecoded, secondPosition, 1);
                if (secondStepIndex < secondSteps.size()) {
                    secondPosition += ((Number) secondSteps.get(secondStepIndex)).intValue();
                    secondStepIndex++;
                }
            }
            MessageDigest digest2 = MessageDigest.getInstance(new String(CollectionsKt.toByteArray(secondDecoded), Charsets.UTF_8));

            byte[] thirdEncoded = {83, 54, -105, 72, -73, -102, 53, -23, 65, 121, 87, 43, 50, 45, -37, 37, 50, 125, 100, 123, 53,
                    47, -48, 72, 54, -68, -89, -71};
            List thirdSteps = CollectionsKt.listOf(new Integer[]{2, 4, 4, 2, 3, 3, 3});
            ArrayList thirdDecoded = new ArrayList<>();
            int thirdPosition = 0;
            int thirdStepIndex = 0;
            while (thirdPosition < 28) {
                thirdPosition = ByteSkipping.addAndAdvance(thirdEncoded[thirdPosition], thirdDecoded, thirdPosition, 1);
                if (thirdStepIndex < thirdSteps.size()) {
                    thirdPosition += ((Number) thirdSteps.get(thirdStepIndex)).intValue();
                    thirdStepIndex++;
                }
            }
            MessageDigest digest3 = MessageDigest.getInstance(new String(CollectionsKt.toByteArray(thirdDecoded), Charsets.UTF_8));

            // One 8192-byte buffer feeds all three digests chunk by chunk, so the file is read
            // only once.
            byte[] bArr = new byte[8192];
            IntHolder intHolder = new IntHolder();
            TripleKey digests;
            try {
                Object outcome;
                try {
                    while (true) {
                        int read = inputStream.read(bArr);
                        intHolder.value = read;
                        // read returns -1 at end of stream and does not return 0 for a non-empty
                        // buffer. The loop therefore stops only at end of file or on an exception.
                        if (read <= 0) break;
                        digest1.update(bArr, 0, read);
                        digest2.update(bArr, 0, intHolder.value);
                        digest3.update(bArr, 0, intHolder.value);
                    }
                    // Each digest is finished only after the whole file has been consumed. The
                    // three results are passed through HexUtils.toHex and kept in digest1,
                    // digest2, digest3 order.
                    outcome = new TripleKey(HexUtils.toHex(digest1.digest()), HexUtils.toHex(digest2.digest()), HexUtils.toHex(digest3.digest()));
                } catch (CancellationException cancellationException) {
                    // Cancellation is not wrapped, so it propagates to the coroutine. The outer
                    // catch still closes the stream.
                    throw cancellationException;
                } catch (Throwable th) {
                    // Any other error, such as an I/O failure partway through the read, becomes a
                    // failure value instead of escaping.
                    outcome = new Result2.Failure2(th);
                }

                byte[] tagEncoded = {80, 18, 123, 99, 77, 97, -128, 123, 85, 99, 78, 104, -111, 107, -28, -3, 25, -63, 97,
                        -17, -74, 103, -89, 7, 7, 101, -31, 54, 11};
                List tagSteps = CollectionsKt.listOf(new Integer[]{4, 3, 3, 4, 2, 3, 3});
                ArrayList tagDecoded = new ArrayList<>();
                int tagPosition = 0;
                int tagStepIndex = 0;
                // After the step list runs out, every remaining byte is taken in turn up to index
                // 29. For example, with steps {4, 3} the reads fall at 0, 5 and 9, and then at
                // each following index.
                while (tagPosition < 29) {
                    tagDecoded.add(Byte.valueOf(tagEncoded[tagPosition]));
                    tagPosition++;
                    if (tagStepIndex < tagSteps.size()) {
                        tagPosition += ((Number) tagSteps.get(tagStepIndex)).intValue();
                        tagStepIndex++;
                    }
                }
                String tag = new String(CollectionsKt.toByteArray(tagDecoded), Charsets.UTF_8);

                StringBuilder builder = new StringBuilder();
                byte[] messageEncoded = {69, 5, -84, -105, 120, -64, -5, -74, 88, 99, -7, -92, -89, -94, 101, 50, 66, -112,
                        112, -23, 122, 108, 116, -19, 110, -63, 105, 86, 60, 111, -57, 62, -122, -27, 110, -45, 18,
                        115, 32, 15, 38, 105, 78, 120, 78, 17, 110, 8, -66, -110, 32, 80, 52, -107, 21, 104, -60,
                        -46, 97, 39, 82, 115, 7, 28, 26, -122, 104, -122, 80, 84, 9, 105, 81, -127, -64, 110, -32,
                        43, 103, 53, -91, 99, 32, 125, 106, 47, -70, 111, -96, 127, 102, 94, 28, 31, -87, 32, 39,
                        124, 97, 10, -67, -22, 112, -110, 82, 107, -8, 16, 83, 32, 54, -7, -5, 50, 102, 102, 37,
                        105, -81, 56, 6, 108, 101, 32};
                List messageSteps = CollectionsKt.listOf(new Integer[]{3, 4, 4, 3, 3, 3, 2, 4, 3, 2, 4, 3, 4, 2, 2, 4, 4,
                        3, 2, 3, 4, 2, 4, 2, 3, 2, 3, 4, 2, 3});
                ArrayList messageDecoded = new ArrayList<>();
                int messagePosition = 0;
                int messageStepIndex = 0;
                while (messagePosition < 124) {
                    messageDecoded.add(Byte.valueOf(messageEncoded[messagePosition]));
                    messagePosition++;
                    if (messageStepIndex < messageSteps.size()) {
                        messagePosition += ((Number) messageSteps.get(messageStepIndex)).intValue();
                        messageStepIndex++;
                    }
                }
                // The decoded text becomes the prefix, and the file's absolute path is appended so
                // that a logged failure names the file.
                String message = builder.append(new String(CollectionsKt.toByteArray(messageDecoded), Charsets.UTF_8)).append(file.getAbsolutePath()).toString();

                // Only a failure is logged; a successful read writes nothing.
                Throwable exceptionOrNull = Result2.exceptionOrNull(outcome);
                if (exceptionOrNull != null) {
                    SdkLogWriter.logException(tag, message, exceptionOrNull, false);
                }
                // A failure maps to null, so callers get either three hex digests or null.
                digests = (TripleKey) (outcome instanceof Result2.Failure2 ? null : outcome);
            } catch (Throwable throwable) {
                // closeFinally closes the stream and attaches any close error to the thrown one as
                // suppressed. The original is then rethrown.
                CloseableKt.closeFinally(inputStream, throwable);
                throw throwable;
            }
            // On the normal path there is no primary cause, so an error while closing would
            // propagate by itself.
            CloseableKt.closeFinally(inputStream, null);
            return digests;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as the suspend body is allowed to.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
