/*
 * Runs one HTTPS request as a coroutine body and turns its outcome into a returned value. Right
 * after connect, a caller-supplied check decides whether the connection may be used. After that,
 * the response code selects the result: a payload for 200, a server-error result for 500 to 505,
 * and an HTTP-error result for every other code, the last two after logging a message and the
 * error stream. Exceptions other than cancellation become returned failure values, and an
 * IOException is wrapped with the proxy when one was given. Every path from the inner try onward
 * disconnects the connection before leaving.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.net.ssl.HttpsURLConnection;

import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Arity 2 matches the scope and continuation arguments of invoke. The instance built by a caller
 * acts as a template that create copies for each run.
 */
public final class UrlFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is called with the connected connection, and a false answer ends the request before the
     * response code is read.
     */
    public final ConnectionInterceptor connectionCheck;
    /**
     * It is configured and connected inside invokeSuspend and disconnected there on every path
     * that enters the inner try.
     */
    public final HttpsURLConnection connection;
    /**
     * The tag is passed only to PayloadBuilder2.configureConnection; the log tags are built
     * separately from byte tables.
     */
    public final String tag;
    /**
     * This may be null. Only when it is set does an IOException become a FailureOutcome that
     * carries it.
     */
    public final Proxy proxy;

    public UrlFetcher(final HttpsURLConnection connection, final String tag, final Proxy proxy, final ConnectionInterceptor connectionCheck, final Continuation $completion) {
        super(2, $completion);
        this.connection = connection;
        this.tag = tag;
        this.proxy = proxy;
        this.connectionCheck = connectionCheck;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // A new instance is created for each call, so each run starts from fresh coroutine state.
        // The Unit passed in is the first resume value, which throwOnFailure checks.
        return ((UrlFetcher) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        Proxy proxy = this.proxy;
        ConnectionInterceptor connectionCheck = this.connectionCheck;
        return new UrlFetcher(this.connection, this.tag, proxy, connectionCheck, completion);
    }

    // Each decoding loop below keeps one byte and then skips the number of padding bytes given by its skip list.
    @Override
    public final Object invokeSuspend(Object o) {
        // This catches everything thrown, including from the setup before the inner try, and
        // rethrows it unchanged through sneakyThrow.
        try {
            // A failure delivered as the resume value is thrown here, before any network work
            // starts.
            ResultKt.throwOnFailure(o);
            String tag = this.tag;
            HttpsURLConnection connection = this.connection;
            // This runs before the inner try, so an exception here leaves through the outer catch
            // without disconnectQuietly being called.
            PayloadBuilder2.configureConnection(connection, tag);
            ConnectionInterceptor connectionCheck = this.connectionCheck;
            PayloadBuilder result;
            // Each branch that succeeds stores its outcome in result and breaks out of this block,
            // reaching the single disconnect and return at its end. The catch clauses leave by
            // their own return or throw instead.
            fetch: {
                Throwable failure;
                try {
                    // Failures in connect, in the check, in reading the response, in building
                    // results or in the logging calls below all land in the catch clauses. A
                    // throwing logger therefore turns into a returned failure value.
                    connection.connect();
                    // The answer is cast to Boolean and unboxed, so a null or non-Boolean answer
                    // throws and is handled as an error below.
                    if (!(Boolean) connectionCheck.invoke(connection)) {
                        MutableStateFlow logger = Analytics2.logger;
                        byte[] tagBytes = {71, -64, 17, -84, 123, 108, -65, -4, -99, 66, 111, -24, -88, 98, -86, -38, -104,
                                -42, 97, 65, -44, -53, -76, 108, 80, -114, 107, -17, 73, 87, -79, 73, 100, 46, 57, -119,
                                80, 2, 2, -122, -24, 114, -24, -12, 111, 43, -108, 118, 44, 0, 105, -112, -48, -1, 100,
                                -115, -111, 83, 0, 101, 99, -114, 74, 126, 114, 121, 11, 105};
                        List tagSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(4),
                                Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(4),
                                Boxing.boxInt(4), Boxing.boxInt(3)});
                        ArrayList tagBuffer = new ArrayList<>();
                        int tagPos = 0;
                        int tagSkip = 0;
                        // Trace for the first skips 4, 4, 2: index 0 is kept and the position
                        // becomes 1 + 4 = 5, then index 5 is kept and it becomes 10, then index 10
                        // is kept and it becomes 13. After the sixteenth skip the position is 16
                        // kept bytes plus skips summing to 52, which is 68. That equals the bound,
                        // so exactly sixteen bytes are kept.
                        while (tagPos < 68) {
                            tagBuffer.add(Boxing.boxByte(tagBytes[tagPos]));
                            tagPos++;
                            if (tagSkip < tagSkips.size()) {
                                tagPos += ((Number) tagSkips.get(tagSkip)).intValue();
                                tagSkip++;
                            }
                        }
                        // The kept bytes are read as UTF-8 text to form the log tag.
                        String logTag = new String(CollectionsKt.toByteArray(tagBuffer), Charsets.UTF_8);
                        StringBuilder message = new StringBuilder();
                        byte[] prefixBytes = {83, -4, 22, -113, 83, 40, 57, 74, 76, 9, 117, 32, 38, 57, 112, 73, -52, 44, 105,
                                -106, -27, -34, -26, 110, 14, -50, -70, 110, -97, -79, 9, 105, 45, 89, -117, -7, 110,
                                -57, -77, 39, 38, 103, -104, -34, 52, -56, 32, 3, -37, 99, 45, 15, -8, 27, 104, -76, 27,
                                101, -100, -84, 99, -126, -96, -113, -73, 107, 122, -116, -71, -82, 32, -128, -79, 102,
                                -77, 64, -102, 111, 103, -67, 44, -95, 114, -122, -62, 32, 40, -12};
                        List prefixSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(4),
                                Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(2),
                                Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(2)});
                        ArrayList prefixBuffer = new ArrayList<>();
                        int prefixPos = 0;
                        int prefixSkip = 0;
                        while (prefixPos < 88) {
                            prefixBuffer.add(Boxing.boxByte(prefixBytes[prefixPos]));
                            prefixPos++;
                            if (prefixSkip < prefixSkips.size()) {
                                prefixPos += ((Number) prefixSkips.get(prefixSkip)).intValue();
                                prefixSkip++;
                            }
                        }
                        // The URL is read from the connection here, before any response code has
                        // been requested.
                        StringBuilder withUrl = message.append(new String(CollectionsKt.toByteArray(prefixBuffer), Charsets.UTF_8)).append(connection.getURL());
                        byte[] suffixBytes = {32, -59, -14, -39, 93, 102, 67, 75, 66, 5, 97, -96, 64, 114, -16, 105, 7, -53,
                                -97, -34, 108, 119, 29, 96, 17, 101, 105, 110, 100, 122, 39, -7, 44, 22, 44, 105, 32,
                                60, 41, 71, 116, -50, 59, 13, 108, 82, -80, 56, 119, 111, -86, -28, 85, 12, 98, -47,
                                -116, -96, 97, -99, -66, 108, -109, -64, 32, 59, -54, 73, -62, 91, 100, 30, -30, 32,
                                -75, -119, -15, 114, -28, 112, -95, -21, 101, 110, 101, 119, 97, 108, 32, 100, 105, 115,
                                97, 98, 108, 101, 100};
                        List suffixSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(2),
                                Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(2),
                                Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(4)});
                        ArrayList suffixBuffer = new ArrayList<>();
                        int suffixPos = 0;
                        int suffixSkip = 0;
                        // After the twentieth skip the position is 20 + 62 = 82, which is below
                        // 97. With no skips left, indices 82 to 96 are then kept one after
                        // another.
                        while (suffixPos < 97) {
                            suffixBuffer.add(Boxing.boxByte(suffixBytes[suffixPos]));
                            suffixPos++;
                            if (suffixSkip < suffixSkips.size()) {
                                suffixPos += ((Number) suffixSkips.get(suffixSkip)).intValue();
                                suffixSkip++;
                            }
                        }
                        // The protected-network log gets the tag, the constant 12, the assembled
                        // text and null. No response is read on this path.
                        Analytics2.logProtectedNetwork(logTag, 12, withUrl.append(new String(CollectionsKt.toByteArray(suffixBuffer), Charsets.UTF_8)).toString(), null);
                        // EmptyHandler is the outcome when the check rejects the connection, and
                        // it still goes through the common disconnect.
                        result = EmptyHandler.INSTANCE;
                        break fetch;
                    }
                    // Reading the response code can throw an IOException, which goes to the
                    // generic catch and may become a FailureOutcome.
                    int responseCode = connection.getResponseCode();
                    // The URL captured here is the one appended to both error messages below.
                    URL url = connection.getURL();
                    // Only exactly 200 counts as success. Other 2xx codes fall through to the
                    // generic error branch.
                    if (responseCode == 200) {
                        // This runs before the disconnect at the end of the block, so anything it
                        // needs from the connection has to be read within this call.
                        result = PayloadBuilder2.resolveRedirect(connection);
                        break fetch;
                    }
                    // The lower bound is inclusive and the upper exclusive, so codes 500 to 505
                    // land here, while 506 and above take the generic branch.
                    if (500 <= responseCode && responseCode < 506) {
                        MutableStateFlow logger = Analytics2.logger;
                        byte[] tagBytes = {71, -33, -78, -92, 98, 108, -113, 123, -93, 111, 4, 95, -125, 45, 98, 9, 37, -44,
                                97, 117, -43, 108, -7, -37, 110, 35, 73, -121, -36, 121, 100, -99, 52, 80, 48, 18, -56,
                                112, 114, -100, 96, -105, 111, -114, 117, 118, 32, 4, -48, 6, 105, -63, -70, -40, -103,
                                100, 67, 87, 101, 99, 103, 114, -32, 31};
                        List tagSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(4),
                                Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(2),
                                Boxing.boxInt(2), Boxing.boxInt(2)});
                        ArrayList tagBuffer = new ArrayList<>();
                        int tagPos = 0;
                        int tagSkip = 0;
                        while (tagPos < 64) {
                            tagBuffer.add(Boxing.boxByte(tagBytes[tagPos]));
                            tagPos++;
                            if (tagSkip < tagSkips.size()) {
                                tagPos += ((Number) tagSkips.get(tagSkip)).intValue();
                                tagSkip++;
                            }
                        }
                        String logTag = new String(CollectionsKt.toByteArray(tagBuffer), Charsets.UTF_8);
                        StringBuilder message = new StringBuilder();
                        byte[] prefixBytes = {83, 2, -86, 101, -82, -65, 114, -20, -10, 117, 118, 72, 13, -41, 101, 99, -78, 5,
                                114, -127, 65, -24, -36, 32, 73, 66, 114, 65, -95, -44, 101, 115, 30, 115, 51, 47, -14,
                                112, 11, 105, 105, 111, 19, 3, -78, 110, -48, 115, 115, -79, -3, 101, 101, 89, 32, -13,
                                34, -105, 99, 17, -18, 111, -48, -68, 56, 5, 100, 73, -1, 60, 101, 121, 3, 44, 32, -95,
                                -19, 94, -5, 102, -21, -97, 30, -73, 111, 102, 72, -2, 114, -48, 11, 32, -63, -61};
                        List prefixSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(4),
                                Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(2),
                                Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(4),
                                Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(2)});
                        ArrayList prefixBuffer = new ArrayList<>();
                        int prefixPos = 0;
                        int prefixSkip = 0;
                        while (prefixPos < 94) {
                            prefixBuffer.add(Boxing.boxByte(prefixBytes[prefixPos]));
                            prefixPos++;
                            if (prefixSkip < prefixSkips.size()) {
                                prefixPos += ((Number) prefixSkips.get(prefixSkip)).intValue();
                                prefixSkip++;
                            }
                        }
                        StringBuilder withUrl = message.append(new String(CollectionsKt.toByteArray(prefixBuffer), Charsets.UTF_8)).append(url);
                        byte[] codeBytes = {58, -72, 44, -89, 32, 23, -121, -128, 29};
                        List codeSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(3), Boxing.boxInt(4)});
                        ArrayList codeBuffer = new ArrayList<>();
                        int codePos = 0;
                        int codeSkip = 0;
                        // Trace with skips 3 and 4: index 0 is kept and the position becomes 1 + 3
                        // = 4, then index 4 is kept and it becomes 5 + 4 = 9. Nine is not below
                        // the bound, so two bytes are kept.
                        while (codePos < 9) {
                            codeBuffer.add(Boxing.boxByte(codeBytes[codePos]));
                            codePos++;
                            if (codeSkip < codeSkips.size()) {
                                codePos += ((Number) codeSkips.get(codeSkip)).intValue();
                                codeSkip++;
                            }
                        }
                        // The numeric response code follows the text decoded just above.
                        StringBuilder withCode = withUrl.append(new String(CollectionsKt.toByteArray(codeBuffer), Charsets.UTF_8)).append(responseCode);
                        byte[] suffixBytes = {44, 42, -27, -48, 62, 32, 127, -25, -71, 114, 110, -127, 46, 101, 111, -14, 13,
                                116, 117, -54, -22, 114, 105, -79, 120, -11, 121, 117, -24, 115, -4, 32, 8, -10, -63,
                                108, -112, 14, 97, -46, -18, 116, -76, -96, -66, 101, 65, -120, -124, -94, 114, -78, 39,
                                24, -1};
                        List suffixSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(4),
                                Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(4)});
                        ArrayList suffixBuffer = new ArrayList<>();
                        int suffixPos = 0;
                        int suffixSkip = 0;
                        while (suffixPos < 55) {
                            suffixBuffer.add(Boxing.boxByte(suffixBytes[suffixPos]));
                            suffixPos++;
                            if (suffixSkip < suffixSkips.size()) {
                                suffixPos += ((Number) suffixSkips.get(suffixSkip)).intValue();
                                suffixSkip++;
                            }
                        }
                        // The error stream is logged after the message while the connection is
                        // still open, since the disconnect comes only after the block.
                        Analytics2.logServerError(logTag, withCode.append(new String(CollectionsKt.toByteArray(suffixBuffer), Charsets.UTF_8)).toString());
                        ErrorStreamLogger.logErrorStream(connection);
                        // ServerErrorResult sets this status range apart from the HttpErrorResult
                        // of the generic branch.
                        result = ServerErrorResult.INSTANCE;
                        break fetch;
                    }
                    // Reached for every code that is neither 200 nor 500 to 505, for example 204,
                    // 404 or 506. The logging matches the server-error branch with different byte
                    // tables, but the result is HttpErrorResult.
                    MutableStateFlow logger = Analytics2.logger;
                    byte[] tagBytes = {71, -39, -83, -69, 108, 85, 42, 49, 111, -97, -3, -124, -77, 98, -114, -39, 97, -101,
                            -31, -44, 108, 82, -54, -28, 73, -75, 52, 100, -116, -103, -110, 80, 69, -100, 114, 117,
                            -50, -47, 111, -45, -6, 118, -93, 100, -64, 105, -77, 72, -41, 35, 100, -72, -116, 76, -89,
                            101, -68, -61, 114, -61, -125, 115};
                    List tagSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(3),
                            Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(2),
                            Boxing.boxInt(3)});
                    ArrayList tagBuffer = new ArrayList<>();
                    int tagPos = 0;
                    int tagSkip = 0;
                    while (tagPos < 62) {
                        tagBuffer.add(Boxing.boxByte(tagBytes[tagPos]));
                        tagPos++;
                        if (tagSkip < tagSkips.size()) {
                            tagPos += ((Number) tagSkips.get(tagSkip)).intValue();
                            tagSkip++;
                        }
                    }
                    String logTag = new String(CollectionsKt.toByteArray(tagBuffer), Charsets.UTF_8);
                    StringBuilder message = new StringBuilder();
                    byte[] prefixBytes = {83, 94, -117, 12, 101, 39, -33, -114, 114, 125, -42, -106, 118, 58, -57, 101, -48, 96,
                            124, 114, 108, 88, 32, -2, 30, 90, 114, -97, -104, 101, 69, 101, 115, -1, 75, -79, 71, 112,
                            62, 19, 21, -116, 111, 59, -16, 81, 110, -122, -43, -81, 91, 115, -2, 36, 101, -81, -26, 32,
                            -30, -115, -101, 99, 106, 40, -47, -110, 111, -107, 7, -115, 100, -56, -57, -88, 102, 101,
                            -72, 71, -111, 32, 105, -76, -80, 31, 102, 111, 114, 32};
                    List prefixSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(2),
                            Boxing.boxInt(3), Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(2),
                            Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(4)});
                    ArrayList prefixBuffer = new ArrayList<>();
                    int prefixSkip = 0;
                    int prefixPos = 0;
                    while (prefixPos < 88) {
                        prefixBuffer.add(Boxing.boxByte(prefixBytes[prefixPos]));
                        prefixPos++;
                        if (prefixSkip < prefixSkips.size()) {
                            prefixPos += ((Number) prefixSkips.get(prefixSkip)).intValue();
                            prefixSkip++;
                        }
                    }
                    StringBuilder withUrl = message.append(new String(CollectionsKt.toByteArray(prefixBuffer), Charsets.UTF_8)).append(url);
                    byte[] codeBytes = {58, 78, -125, -40, 32, 35, -121, -59, 64};
                    List codeSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(3), Boxing.boxInt(4)});
                    ArrayList codeBuffer = new ArrayList<>();
                    int codePos = 0;
                    int codeSkip = 0;
                    while (codePos < 9) {
                        codeBuffer.add(Boxing.boxByte(codeBytes[codePos]));
                        codePos++;
                        if (codeSkip < codeSkips.size()) {
                            codePos += ((Number) codeSkips.get(codeSkip)).intValue();
                            codeSkip++;
                        }
                    }
                    StringBuilder withCode = withUrl.append(new String(CollectionsKt.toByteArray(codeBuffer), Charsets.UTF_8)).append(responseCode);
                    byte[] suffixBytes = {44, 64, -66, -83, -122, 32, -12, 60, 115, -1, 52, -30, 37, 107, -85, 35, -100, 105,
                            12, 95, 29, 112, 49, -79, 32, -19, -41, 94, 35, 117, -38, -9, 15, 27, 112, 90, 101, -74,
                            100, -61, 65, -105, 97, -35, -78, -56, -29, 116, 94, -46, 63, -119, 101, -36, 76, 32, 125,
                            -127, 59, 71, 27, 63, 66, 108, 60, 3, 111, 121, -35, 98, 41, -20, -29, -101, 97, 98, 126,
                            85, 108, -88, -57, -43, -47, 32, -17, -99, -67, 73, 95, 127, 109, -58, 100, 79, -104, -37,
                            122};
                    List suffixSkips = CollectionsKt.listOf(new Integer[]{Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(2),
                            Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(4), Boxing.boxInt(2), Boxing.boxInt(3), Boxing.boxInt(3),
                            Boxing.boxInt(2), Boxing.boxInt(2), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(3), Boxing.boxInt(4), Boxing.boxInt(4)});
                    ArrayList suffixBuffer = new ArrayList<>();
                    int suffixPos = 0;
                    int suffixSkip = 0;
                    // The twenty-three skips sum to 74, so after the last one the position is 23 +
                    // 74 = 97, which equals the bound, and no bytes are kept without a gap.
                    while (suffixPos < 97) {
                        suffixBuffer.add(Boxing.boxByte(suffixBytes[suffixPos]));
                        suffixPos++;
                        if (suffixSkip < suffixSkips.size()) {
                            suffixPos += ((Number) suffixSkips.get(suffixSkip)).intValue();
                            suffixSkip++;
                        }
                    }
                    // As in the server-error branch, the message is logged first and then the
                    // error stream while the connection is still open.
                    Analytics2.logServerError(logTag, withCode.append(new String(CollectionsKt.toByteArray(suffixBuffer), Charsets.UTF_8)).toString());
                    ErrorStreamLogger.logErrorStream(connection);
                    result = HttpErrorResult.INSTANCE;
                    break fetch;
                } catch (CancellationException cancellation) {
                    try {
                        // Throwing and catching here only moves the cancellation into failure,
                        // which is read after the catch clauses.
                        throw cancellation;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } catch (Throwable error) {
                    // This clause is placed after the cancellation clause, so cancellation never
                    // turns into a failure value, while errors of any other kind do. The proxy is
                    // read only here, to decide how to wrap the error.
                    Proxy proxy = this.proxy;
                    Object failureResult;
                    try {
                        // An IOException with a proxy set yields FailureOutcome with both. Any
                        // other throwable, or an IOException without a proxy, yields Failure2.
                        failureResult = proxy != null && error instanceof IOException ? new FailureOutcome(proxy, (IOException) error) : new Failure2(error);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // If building the failure value throws, the connection is still
                        // disconnected before that new throwable propagates.
                        ConnectionCloser.disconnectQuietly(connection);
                        throw failure;
                    }
                    ConnectionCloser.disconnectQuietly(connection);
                    // The error is returned as a value, not thrown, so the caller receives it the
                    // same way as the other results.
                    return failureResult;
                }
                // Only the cancellation path reaches this point. It disconnects and then rethrows
                // the cancellation.
                ConnectionCloser.disconnectQuietly(connection);
                throw failure;
            }
            // All four branches that break out of fetch end here and disconnect before their
            // result is returned.
            ConnectionCloser.disconnectQuietly(connection);
            return result;
        } catch (Throwable thrown) {
            // The outer throw only satisfies Java's flow rules. sneakyThrow never returns, so the
            // original throwable, not a wrapper, leaves invokeSuspend.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail, and the throwable leaves as it
        // is, whatever its type.
        throw (T) thrown;
    }
}
