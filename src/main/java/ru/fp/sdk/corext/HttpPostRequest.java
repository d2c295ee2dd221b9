/*
 * Runs one HTTPS POST as the body of a suspend lambda and turns every outcome into a result
 * object. invokeSuspend connects, lets the validator accept or reject the live connection, writes
 * the body, then branches on the status code. A 200 response is parsed as JSON, one string field
 * is taken from it, and that field is parsed into a PayloadSuccess. Other codes, rejections and
 * throwables map to marker objects or ProxyIoFailure, and each failure path is logged through the
 * logger with texts rebuilt from byte tables. The finally block closes the connection on every
 * return and throw.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Result2;
import kotlin.io.CloseableKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Arity-2 suspend lambda whose scope argument is ignored; each instance holds the full request
 * state, so create can copy it for a fresh continuation.
 */
public final class HttpPostRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final byte[] body;
    /**
     * connect() is called on this object inside invokeSuspend. Request method, headers and output
     * mode therefore have to be set before the coroutine runs, because HttpURLConnection refuses
     * those changes once connected.
     */
    public final HttpsURLConnection connection;
    /**
     * Only tested for null, to choose the ProxyIoFailure path when an IOException occurs. The
     * request is routed by the connection that was passed in, not by this field.
     */
    public final Proxy proxy;
    /**
     * Receives the connected connection. Its result is cast and unboxed as Boolean, so a null or
     * non-Boolean result throws and ends in the generic catch.
     */
    public final SslConnectionHandler validator;
    /**
     * Invoked as (tag, message, throwable). The throwable is null on the validator-rejection and
     * generic-failure paths.
     */
    public final ErrorLogReference logger;

    public HttpPostRequest(String s, byte[] bArr, HttpsURLConnection httpsURLConnection, Proxy proxy, SslConnectionHandler a0, ErrorLogReference hb0, Continuation hx) {
        super(2, hx);
        this.url = s;
        this.body = bArr;
        this.connection = httpsURLConnection;
        this.proxy = proxy;
        this.validator = a0;
        this.logger = hb0;
    }

    @Override
    public final Continuation create(Object obj, Continuation hxVar) {
        // Ignores obj and copies every field, so each invocation works on the same connection
        // instance.
        return new HttpPostRequest(this.url, this.body, this.connection, this.proxy, this.validator, this.logger, hxVar);
    }

    @Override
    public final Object invoke(Object dg, Object hxVar) {
        // Casts the first argument to CoroutineScope only for the type check; the scope does not
        // reach the body.
        return ((HttpPostRequest) create((CoroutineScope) dg, (Continuation) hxVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure. The body has no suspension points, so
        // this check runs once, before any network work.
        ResultKt.throwOnFailure(obj);
        try {
            // Connecting before validation lets the validator inspect handshake state. For
            // example, HttpsURLConnection only exposes server certificates after connect.
            connection.connect();
            // On rejection, the request body is never written. A log entry is made and NoopImpl is
            // returned, and the finally block still closes the connection.
            if (!(Boolean) validator.invoke(connection)) {
                // each text is decoded by taking one byte and then skipping the next listed count
                byte[] tagBytes = {76, 82, -99, 111, 31, 106, 103, 52, 19, 34, 65, 100, 89, 103, -17, -38,
                        101, 117, 122, 57, 110, 46, 87, 116, 40, -70, -78, -51};
                List tagSteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(2), Boxing.boxInt(2),
                        Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(2),
                        Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(4)});
                ArrayList tagChars = new ArrayList<>();
                int tagIndex = 0;
                int tagStep = 0;
                // The bound equals the array length. The check runs before each read, so a skip
                // that jumps past the end just stops the loop. After the steps run out, the index
                // advances by one, so every remaining byte is kept. For example, with steps [2,3]
                // the kept indexes would be 0, 3, 7, 8, 9.
                while (tagIndex < 28) {
                    tagChars.add(Boxing.boxByte(tagBytes[tagIndex]));
                    tagIndex++;
                    if (tagStep < tagSteps.size()) {
                        tagIndex += ((Number) tagSteps.get(tagStep)).intValue();
                        tagStep++;
                    }
                }
                // The kept bytes are decoded as UTF-8, so a multi-byte character needs all of its
                // bytes kept in order.
                String tag = new String(CollectionsKt.toByteArray(tagChars), Charsets.UTF_8);
                StringBuilder builder = new StringBuilder();
                byte[] prefixBytes = {83, 101, -44, 54, 83, 125, 58, -53, 76, -44, -42, -109, 32, 104, -31, 75,
                        -51, 112, 96, -94, 105, 7, 23, 18, -110, 110, -32, -29, 93, 59, 110, -25, -103,
                        122, 105, -37, -70, -45, -108, 110, -33, 74, 1, 103, 71, -24, 32, 13, 84, 99,
                        -48, 111, 54, -18, 104, 71, 98, 4, 101, -126, -10, 83, -15, 99, 116, 93, -94,
                        107, 13, -98, 123, 81, 32, 54, 0, 32, -8, 102, -70, 76, -56, 94, 111, 81, 85,
                        94, 114, -33, 19, -101, 76, 32, 26, -91, 75, 108};
                List prefixSteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(3), Boxing.boxInt(3),
                        Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(2),
                        Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(3),
                        Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(2),
                        Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(3),
                        Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(4),
                        Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(3),
                        Boxing.boxInt(4), Boxing.boxInt(4)});
                ArrayList prefixChars = new ArrayList<>();
                int prefixStep = 0;
                int prefixIndex = 0;
                while (prefixIndex < 96) {
                    prefixChars.add(Boxing.boxByte(prefixBytes[prefixIndex]));
                    prefixIndex++;
                    if (prefixStep < prefixSteps.size()) {
                        prefixIndex += ((Number) prefixSteps.get(prefixStep)).intValue();
                        prefixStep++;
                    }
                }
                // The message is built as the decoded prefix, then the connection URL, then the
                // decoded suffix appended below.
                StringBuilder messageBuilder = builder.append(new String(CollectionsKt.toByteArray(prefixChars), Charsets.UTF_8))
                        .append(connection.getURL());
                byte[] suffixBytes = {32, 99, 65, -30, 102, 90, -116, 88, 97, -12, -108, 105, -74, 58, 108, 72,
                        -18, 67, 3, 101, 105, 98, -23, -5, 100, -24, -123};
                List suffixSteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(3), Boxing.boxInt(3),
                        Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(4),
                        Boxing.boxInt(4), Boxing.boxInt(2)});
                ArrayList suffixChars = new ArrayList<>();
                int suffixIndex = 0;
                int suffixStep = 0;
                while (suffixIndex < 27) {
                    suffixChars.add(Boxing.boxByte(suffixBytes[suffixIndex]));
                    suffixIndex++;
                    if (suffixStep < suffixSteps.size()) {
                        suffixIndex += ((Number) suffixSteps.get(suffixStep)).intValue();
                        suffixStep++;
                    }
                }
                logger.invoke(tag, messageBuilder.append(new String(CollectionsKt.toByteArray(suffixChars), Charsets.UTF_8)).toString(), null);
                return NoopImpl.INSTANCE;
            }
            OutputStream outputStream = connection.getOutputStream();
            // Kotlin's use() pattern: the stream is closed after the write and flush, whether or
            // not they succeed.
            if (outputStream instanceof AutoCloseable) {
                try {
                    outputStream.write(body);
                    outputStream.flush();
                } catch (Throwable th) {
                    // closeFinally closes the stream and attaches any close error to th as a
                    // suppressed exception, so th stays the primary error when it is rethrown.
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                // On the normal path, an error from close propagates and is handled by the outer
                // catch blocks.
                CloseableKt.closeFinally(outputStream, null);
            } else {
                try {
                    outputStream.write(body);
                    outputStream.flush();
                } catch (Throwable th) {
                    try {
                        outputStream.close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable closeError) {
                        ResultKt.createFailure(closeError);
                    }
                    throw th;
                }
                try {
                    outputStream.close();
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable closeError) {
                    ResultKt.createFailure(closeError);
                }
            }
            // Reading the status code completes the request. An I/O failure here also lands in the
            // outer catch.
            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                // The range is 500 to 505 inclusive: 503 gives JdMarker, while 506, 404 or 302
                // give ClientErrorMarker. Any 2xx code other than 200, such as 204, is also
                // treated as ClientErrorMarker.
                if (500 <= responseCode && responseCode < 506) {
                    PayloadBuilder.logErrorStream(connection);
                    return JdMarker.INSTANCE;
                }
                PayloadBuilder.logErrorStream(connection);
                return ClientErrorMarker.INSTANCE;
            }
            Object value;
            try {
                // A null body returns InaccessibleMarker straight from inside the try. The outer
                // finally still closes the connection.
                String response = PayloadBuilder2.readBody(connection);
                if (response == null) {
                    return InaccessibleMarker.INSTANCE;
                }
                // Malformed JSON throws JSONException here. It is caught below and becomes a
                // failure value instead of escaping.
                JSONObject object = new JSONObject(response);
                byte[] keyBytes = {108, -8, 81, 104, -125, 101, 31, -76, -118, -61, 118, -100, 96,
                        -36, 32, 101, -27, 81, 11, 108, 19, 47};
                List keySteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(4), Boxing.boxInt(4),
                        Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(2)});
                ArrayList keyChars = new ArrayList<>();
                int keyIndex = 0;
                int keyStep = 0;
                while (keyIndex < 22) {
                    keyChars.add(Boxing.boxByte(keyBytes[keyIndex]));
                    keyIndex++;
                    if (keyStep < keySteps.size()) {
                        keyIndex += ((Number) keySteps.get(keyStep)).intValue();
                        keyStep++;
                    }
                }
                // getString throws if the key is absent, so a missing field follows the same
                // failure path as bad JSON.
                value = object.getString(new String(CollectionsKt.toByteArray(keyChars), Charsets.UTF_8));
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable th) {
                // value now holds either the extracted String or a failure wrapper. Result2 tells
                // the two apart below.
                value = ResultKt.createFailure(th);
            }
            // This is non-null only when JSON parsing or field extraction threw.
            Throwable failure = Result2.exceptionOrNull(value);
            if (failure != null) {
                byte[] tagBytes = {76, 93, -83, -31, 111, 27, -107, 3, -83, 103, 12, -120, 34, 65, 15,
                        80, 103, -54, -82, 101, -87, -87, -57, 110, 6, 46, 12, 116, -122, -42};
                List tagSteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(3), Boxing.boxInt(4),
                        Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(2),
                        Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(2)});
                ArrayList tagChars = new ArrayList<>();
                int tagIndex = 0;
                int tagStep = 0;
                while (tagIndex < 30) {
                    tagChars.add(Boxing.boxByte(tagBytes[tagIndex]));
                    tagIndex++;
                    if (tagStep < tagSteps.size()) {
                        tagIndex += ((Number) tagSteps.get(tagStep)).intValue();
                        tagStep++;
                    }
                }
                String tag = new String(CollectionsKt.toByteArray(tagChars), Charsets.UTF_8);
                byte[] messageBytes = {102, -105, -39, 97, -100, 22, 32, 105, 84, -95, 49, 20, 108, -42,
                        -43, -44, 101, 24, 12, 123, 100, -67, 56, 32, -128, 27, 81, 116, -79,
                        -92, 113, -126, 111, 57, 89, -26, -28, 32, 54, -31, -31, 114, 100, -91,
                        108, 101, 123, -83, -123, 97, 29, -1, 17, 100, -126, 113, 32, -100, 57,
                        -19, 30, 114, -84, 104, 101, 119, -52, 115, 23, -10, 112, 82, -31, 63,
                        -101, 111, -112, 94, -98, 110, 57, 109, 115, -62, -118, 101, -121, -44,
                        -119, 32, -3, 63, -76, 102, -32, 95, 114, -64, -26, 10, 59, 111, 71,
                        -85, -44, -66, 109, -105, -70, 119, -68, 32, 9, 56, -63, -53, 115, -68,
                        81, 68, -31, 101, 16, -36, -88, -119, 114, 70, -17, -110, 118, -73, -14,
                        125, 101, -18, -18, 114, 53, 91};
                List messageSteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(2), Boxing.boxInt(3),
                        Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(3),
                        Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(4),
                        Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(3),
                        Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(2),
                        Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(2),
                        Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(3),
                        Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(3),
                        Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(4),
                        Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(4),
                        Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(3),
                        Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(2)});
                ArrayList messageChars = new ArrayList<>();
                int messageIndex = 0;
                int messageStep = 0;
                while (messageIndex < 140) {
                    messageChars.add(Boxing.boxByte(messageBytes[messageIndex]));
                    messageIndex++;
                    if (messageStep < messageSteps.size()) {
                        messageIndex += ((Number) messageSteps.get(messageStep)).intValue();
                        messageStep++;
                    }
                }
                // The failure is logged with its throwable attached. Execution then falls through,
                // and because payload ends up null, the result is InaccessibleMarker.
                logger.invoke(tag, new String(CollectionsKt.toByteArray(messageChars), Charsets.UTF_8), failure);
            }
            // A failure value maps to null, so only a successfully extracted string reaches
            // parsePayload.
            String payload = (String) (Result2.isFailure(value) ? null : value);
            if (payload != null) {
                // parsePayload can return null. That case also ends in InaccessibleMarker, so a
                // 200 response only yields PayloadSuccess when both the JSON step and parsePayload
                // succeed.
                ResponsePayload parsed = PayloadBuilder2.parsePayload(payload);
                if (parsed != null) {
                    return new PayloadSuccess(parsed);
                }
            }
            return InaccessibleMarker.INSTANCE;
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e2) {
            // Both conditions are needed. An IOException without a proxy, or a non-I/O error with
            // a proxy, goes to the generic path. For example, a refused connection through a set
            // proxy returns ProxyIoFailure carrying the url, the proxy and the exception.
            if (proxy != null && e2 instanceof IOException) {
                byte[] tagBytes = {76, 78, 6, 113, 111, 118, 45, 52, 103, -48, -22, -27, -50, 65, 15, -93, -3,
                        103, -53, 16, 101, 47, 35, 110, 111, -55, 125, 80, 116, 69, 122};
                List tagSteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(3), Boxing.boxInt(3),
                        Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(2),
                        Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(2)});
                ArrayList tagChars = new ArrayList<>();
                int tagIndex = 0;
                int tagStep = 0;
                while (tagIndex < 31) {
                    tagChars.add(Boxing.boxByte(tagBytes[tagIndex]));
                    tagIndex++;
                    if (tagStep < tagSteps.size()) {
                        tagIndex += ((Number) tagSteps.get(tagStep)).intValue();
                        tagStep++;
                    }
                }
                String tag = new String(CollectionsKt.toByteArray(tagChars), Charsets.UTF_8);
                StringBuilder builder = new StringBuilder();
                byte[] messageBytes = {70, -25, 8, -84, 60, 97, 111, -50, -100, -9, 105, -99, 57, -121, -53, 108, 78,
                        -43, 101, 127, 96, -15, 100, 48, 21, 109, 32, -2, -74, 91, -3, 116, 14, 6, -100,
                        111, -54, 39, -105, 32, -30, 70, 99, -52, -78, 108, -41, 111, 70, 50, 110, 77, -55,
                        -114, 110, 23, -123, 23, 101, 13, -34, 99, -102, -52, 116, 69, -39, 127, 32, -36,
                        -44, 56, 116, 117, 92, 111, -7, 61, 66, -98, 32, 43, 53, 59};
                List messageSteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(4), Boxing.boxInt(4),
                        Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(3),
                        Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(3),
                        Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(4),
                        Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(3),
                        Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(3),
                        Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(4),
                        Boxing.boxInt(3)});
                ArrayList messageChars = new ArrayList<>();
                int messageIndex = 0;
                int messageStep = 0;
                while (messageIndex < 84) {
                    messageChars.add(Boxing.boxByte(messageBytes[messageIndex]));
                    messageIndex++;
                    if (messageStep < messageSteps.size()) {
                        messageIndex += ((Number) messageSteps.get(messageStep)).intValue();
                        messageStep++;
                    }
                }
                // The decoded message is followed by the connection URL, and the IOException is
                // passed so its stack trace is logged.
                logger.invoke(tag, builder.append(new String(CollectionsKt.toByteArray(messageChars), Charsets.UTF_8))
                        .append(connection.getURL()).toString(), e2);
                return new ProxyIoFailure(url, proxy, (IOException) e2);
            }
            // Generic failure path for every other throwable, including validator cast errors and
            // non-I/O runtime errors.
            byte[] tagBytes = {76, -115, -97, 48, 40, 111, 57, 42, 103, -22, 43, 102, 65, -53, -72, 103, -82,
                    114, 101, -24, -44, 110, 67, -51, 116, 52, -56, 49, 88};
            List tagSteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(4), Boxing.boxInt(2),
                    Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(2),
                    Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(4)});
            ArrayList tagChars = new ArrayList<>();
            int tagIndex = 0;
            int tagStep = 0;
            while (tagIndex < 29) {
                tagChars.add(Boxing.boxByte(tagBytes[tagIndex]));
                tagIndex++;
                if (tagStep < tagSteps.size()) {
                    tagIndex += ((Number) tagSteps.get(tagStep)).intValue();
                    tagStep++;
                }
            }
            String tag = new String(CollectionsKt.toByteArray(tagChars), Charsets.UTF_8);
            byte[] messageBytes = {102, -21, 83, 97, 47, 55, 105, 104, -20, 108, -3, -31, -120, 90, 101, 95, -60,
                    63, 100, 37, -124, 34, -100, 32, -117, -30, -71, -114, 116, -13, -12, 111, 99, 51,
                    -124, 32, 35, 79, -14, -62, 115, 123, 29, -48, 96, 101, 81, -27, 75, 110, 83, 81,
                    100, -118, -116, -22, 32, -102, -58, -20, -48, 108, -120, 38, -10, 15, 111, -45, 36,
                    -109, -99, 103, 120, -83, 84, -72, 32, -37, -24, 100, 106, 44, -53, 97, 90, 99, 116,
                    -9, -70, 97, 79, 48, 32, 61, 127, 111, 70, -2, -1, 56, 118, -92, -80, -34, 101,
                    -101, 21, -122, -96, 114, -120, 52, 117, 63, 32, -28, 26, -77, 73, -42, 36, 78,
                    -117, 29, 97, -70, 69, -36, -123, -113, -107, 84, 63, -54, -92};
            List messageSteps = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(2), Boxing.boxInt(2),
                    Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(3),
                    Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(2),
                    Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(4),
                    Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(3),
                    Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(4),
                    Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(3),
                    Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(2),
                    Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(3),
                    Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(3),
                    Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(4),
                    Boxing.boxInt(3)});
            ArrayList messageChars = new ArrayList<>();
            int messageIndex = 0;
            int messageStep = 0;
            while (messageIndex < 135) {
                messageChars.add(Boxing.boxByte(messageBytes[messageIndex]));
                messageIndex++;
                if (messageStep < messageSteps.size()) {
                    messageIndex += ((Number) messageSteps.get(messageStep)).intValue();
                    messageStep++;
                }
            }
            // The throwable is not passed on this path, so only the fixed message is logged.
            logger.invoke(tag, new String(CollectionsKt.toByteArray(messageChars), Charsets.UTF_8), null);
            // Callers get no exception detail from this result; the cause appears only in the
            // caught throwable, which is not returned.
            return UnknownMarker.INSTANCE;
        } finally {
            // Runs after every return and throw above, including the early NoopImpl and
            // InaccessibleMarker returns, so the connection is always released.
            PayloadBuilder2.closeConnection(connection);
        }
    }
}
