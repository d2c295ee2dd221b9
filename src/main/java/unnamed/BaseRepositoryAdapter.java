/*
 * Abstract base that mixes several roles. It batch-inserts elements through one compiled statement
 * and walks an index sequence through readNext and readPrevious. It also offers static helpers for
 * a shared CertificatePinStore, a fixed pin list, reading a file into a set of lines, and logging
 * OkHttp requests and responses. Subclasses supply the compiled text via getTableName, bind each
 * element in bindStatementArgument, and provide the neighbour lookups that mapFirst through
 * mapFourth build on. The static helpers share no state except sharedInstance.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.graphics.Typeface;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import spay.sdk.data.dto.response.SPayErrorDto;

public abstract class BaseRepositoryAdapter implements IntMapper {
    /**
     * Created lazily by getInstance; this class never resets it.
     */
    public static CertificatePinStore sharedInstance;

    public BaseRepositoryAdapter() {
    }

    public BaseRepositoryAdapter(int i) {
    }

    public abstract KotlinType createSession(SessionConfig sessionConfig);

    public abstract Fingerprint fetchFingerprint(zone.bi.mobile.fingerprint.api.c signal);

    public abstract void storeFingerprint(zone.bi.mobile.fingerprint.api.c signal, Fingerprint fingerprint);

    public static int hashOf(int i, List list) {
        return HashCodes.combine(i, 31, list);
    }

    /**
     * Returns one entry per collection element in iteration order: the new row ID, or -1 for a
     * null element or an insert that changed no rows; e.g. [a, null, b] gives [idA, -1, idB]. A
     * null collection yields an empty array without compiling anything.
     */
    public long[] insertAll(SqlDatabase sqlDatabase, Collection collection) {
        long rowId;
        // Throws NullPointerException at once if sqlDatabase is null.
        sqlDatabase.getClass();
        if (collection == null) {
            return new long[0];
        }
        // The string from getTableName is what gets compiled, and this one statement is reused for
        // every element.
        SqlCursor statement = sqlDatabase.compileStatement(getTableName());
        try {
            int size = collection.size();
            long[] rowIds = new long[size];
            int i = 0;
            while (i < size) {
                Object element = IterableHelper.elementAt(i, collection);
                if (element == null) {
                    rowId = -1;
                } else {
                    bindStatementArgument(statement, element);
                    // Runs the bound statement, then resets it so the next element can be bound
                    // into the same compiled statement.
                    statement.moveToNext();
                    statement.reset();
                    // last_insert_rowid is read only when this execution changed rows, since
                    // otherwise SQLite would report the ID of an earlier insert for this element.
                    if (SqliteHelpers.countChangedRows(sqlDatabase) != 0) {
                        SqlCursor rowIdStatement = sqlDatabase.compileStatement("SELECT last_insert_rowid()");
                        try {
                            rowIdStatement.moveToNext();
                            rowId = rowIdStatement.getLong(0);
                        } catch (Throwable th) {
                            // Each statement is closed on both the normal and the failing path,
                            // and the original Throwable is passed along and rethrown.
                            ResourceCloser.closeQuietly(rowIdStatement, th);
                            throw th;
                        }
                        ResourceCloser.closeQuietly(rowIdStatement, null);
                    } else {
                        rowId = -1;
                    }
                }
                rowIds[i] = rowId;
                i++;
            }
            ResourceCloser.closeQuietly(statement, null);
            return rowIds;
        } catch (Throwable th) {
            ResourceCloser.closeQuietly(statement, th);
            throw th;
        }
    }

    public abstract void bindStatementArgument(SqlCursor sqlCursor, Object obj);

    public static int combineWithFlag(boolean z, int i, int i2) {
        return BillingResultUtils.combineHash(i, z, i2);
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single
     * CertificatePinStore.
     */
    public static synchronized CertificatePinStore getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new CertificatePinStore();
        }
        return sharedInstance;
    }

    /**
     * Returns a fixed list of "sha256/"-prefixed base64 entries in declaration order; listOf keeps
     * the entries that repeat.
     */
    public static final ArrayList getPinHashes() {
        return CollectionsKt.listOf(new String[]{"sha256/EuG4NbeaEjeGJVbAbb9bk96XUaIaM2zMdYVRAJne+x8=", "sha256/N7la4XONxMaWYRRHFWaf25yT562zNjQi3rYcDzrPZcE=", "sha256/ArgiDAcHKNt3HZrFnlRSHE7drSGng7smz98ZwdsPrjc=", "sha256/sPSzThnWbyEHbHV9Q+Qtxb+wlNPflpWec1DpQuFLfc8=", "sha256/Y1db38krmbU9naZ99xCN/hN3Ci3u33cN24J9Om97rJk=", "sha256/BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco=", "sha256/ArgiDAcHKNt3HZrFnlRSHE7drSGng7smz98ZwdsPrjc=", "sha256/oNHdR0CKcZGG+FGn9IsMsGs+ilrTqeL3aMeN6Yf8fhg=", "sha256/9NgAHxfWfL27XKG+9YkSdkNOaGqtapvPKKUd4O4ZOD4=", "sha256/N7la4XONxMaWYRRHFWaf25yT562zNjQi3rYcDzrPZcE=", "sha256/ArgiDAcHKNt3HZrFnlRSHE7drSGng7smz98ZwdsPrjc=", "sha256/BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco=", "sha256/U5IlF7W9G45r0Iiv/qmBIjkM5TceyZV00hzTzsjd8bA=", "sha256/rk2I2etvSahZka3FPKyvABNS0NJaDCduKDeQ5Vvg/Xs=", "sha256/aTyaprJFs7AmFjd1CGPq22wkihblLW9LyQyGu/MtcEI=", "sha256/Tb22LDBy430TJDKrYKUH1v6aCPO0IZs2W9qWosjMg28=", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=", "sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=", "sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=", "sha256/HyHdQcYkUtv47XN9ndoQO38g0Pp86lrflelZ2TDWbrY=", "sha256/kZwN96eHtZftBWrOZUsd6cA4es80n3NzSk/XtYz2EqQ=", "sha256/2hncWV99fh9eoyy4a61njrv148uv0VIg2MmVxw7i/iw=", "sha256/kZwN96eHtZftBWrOZUsd6cA4es80n3NzSk/XtYz2EqQ="});
    }

    /**
     * Collects each line that is not blank after trimming, but stores it untrimmed, so "a" and "a
     * " stay distinct while identical lines collapse. The reader is closed by try-with-resources,
     * and any failure, including a missing file, is rethrown unchecked through sneakyThrow.
     */
    public static HashSet readLinesToSet(File file) {
        try {
            HashSet hashSet = new HashSet();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        return hashSet;
                    }
                    if (!readLine.trim().isEmpty()) {
                        hashSet.add(readLine);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final SPayErrorDto parseErrorBody(ResponseBody responseBody) {
        // A null body passes a null reader to the parser instead of failing here.
        return (SPayErrorDto) new Gson().c(responseBody != null ? responseBody.charStream() : null, new ClassTypeToken(SPayErrorDto.class));
    }

    /**
     * Copies the body into an in-memory Buffer so it can be read as text, then logs headers and
     * body under a title carrying the URL. Any failure while writing or formatting is caught and
     * logged as READ BODY EXCEPTION instead of propagating.
     */
    public static final void logRequest(Request request) {
        request.getClass();
        Object outcome;
        try {
            Buffer buffer = new Buffer();
            RequestBody body = request.body();
            if (body != null) {
                // A request without a body leaves the buffer empty, so empty text is formatted and
                // logged.
                body.writeTo(buffer);
            }
            LinkedHashSet loggers = SdkLogger.loggers;
            String title = "REQUEST : " + request.url();
            Headers headers = request.headers();
            String bodyText = LogText.format(buffer.readString(TextCharsets.DEFAULT));
            SdkLogger.log(headers + "\nBody: " + bodyText, null, 2, title, 2);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Outcome.Failure(e);
        }
        Throwable e = Outcome.exceptionOrNull(outcome);
        if (e != null) {
            SdkLogger.log(null, e, 3, "READ BODY EXCEPTION", 1);
        }
    }

    public static final void logResponse(Response response) {
        response.getClass();
        Object outcome;
        try {
            LinkedHashSet loggers = SdkLogger.loggers;
            String title = "RESPONSE --> " + response.code() + " : " + response.request().url();
            Headers headers = response.headers();
            // peekBody reads a copy of the body without consuming it, so the caller can still read
            // the response afterwards.
            String bodyText = LogText.format(response.peekBody(Long.MAX_VALUE).string());
            SdkLogger.log(headers + "\nBody: " + bodyText, null, 2, title, 2);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Outcome.Failure(e);
        }
        Throwable e = Outcome.exceptionOrNull(outcome);
        if (e != null) {
            SdkLogger.log(null, e, 3, "READ BODY EXCEPTION", 1);
        }
    }

    public static final boolean isSuccessfulResponse(ApiResponse2 apiResponse2) {
        apiResponse2.getClass();
        // True only when the HTTP status is successful, a body is present and no error is set; a
        // successful status with error filled in still counts as failure.
        return apiResponse2.rawResponse.isSuccessful() && apiResponse2.body != null && apiResponse2.error == null;
    }

    public static final String lastPathSegment(Request request) {
        request.getClass();
        // Returns the final path segment, e.g. "order" for /api/v1/order.
        return (String) request.url().pathSegments().get(request.url().pathSize() - 1);
    }

    public abstract RequestResult executeRequest(SerializerProvider serializerProvider, JavaType javaType) throws SerializationException;

    public abstract String getTableName();

    public abstract ParsedRecord readRecord(MapperConfig mapperConfig, JavaType javaType) throws SerializationException;

    /**
     * Returns the previous index only when it has a previous one of its own, so two steps back
     * must exist; e.g. if readPrevious(5) is 4 and readPrevious(4) is 3 the result is 4, but if
     * readPrevious(4) is -1 the result is -1.
     */
    @Override
    public int mapFirst(int i) {
        int previous = readPrevious(i);
        if (previous == -1) {
            return -1;
        }
        if (readPrevious(previous) == -1) {
            return -1;
        }
        return previous;
    }

    /**
     * Mirror of mapFirst going forward: the next index is returned only if it has a next of its
     * own, otherwise -1.
     */
    @Override
    public int mapFourth(int i) {
        int next = readNext(i);
        if (next == -1) {
            return -1;
        }
        if (readNext(next) == -1) {
            return -1;
        }
        return next;
    }

    /**
     * Single step forward with no lookahead, unlike mapFourth.
     */
    @Override
    public int mapSecond(int i) {
        return readNext(i);
    }

    /**
     * Single step back with no lookahead, unlike mapFirst.
     */
    @Override
    public int mapThird(int i) {
        return readPrevious(i);
    }

    /**
     * Implementations must return -1 when there is no neighbour, since mapFirst through mapFourth
     * treat -1 as not found.
     */
    public abstract int readNext(int i);

    public abstract int readPrevious(int i);

    public abstract void setCurrentPage(int i);

    public abstract void applyTypeface(Typeface typeface, boolean z);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
