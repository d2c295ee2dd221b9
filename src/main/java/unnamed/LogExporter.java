/*
 * Activity-result callback that receives the document Uri the user chose and copies a log file
 * into it. The source file sits in the "SDK_logs" folder under the first external files directory,
 * and that folder is created if it is missing. A null Uri, or a content resolver that yields no
 * output stream, means nothing is copied. Both streams are closed on success and on failure. Every
 * throwable, checked ones included, is thrown on unchanged.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class LogExporter implements ActivationCallback {
    public final LoggerFragment fragment;

    public LogExporter(LoggerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            Uri uri = (Uri) result;
            if (uri != null) {
                LoggerFragment loggerFragment = fragment;
                // Only the first of the external files directories is used, as picked by
                // ArrayHelpers.first.
                File[] externalFilesDirs = ContextHelper.getExternalFilesDirs(loggerFragment.requireContext(), null);
                File sdkLogsFolder = new File(ArrayHelpers.first(externalFilesDirs), "SDK_logs");
                if (!sdkLogsFolder.exists()) {
                    // mkdir creates only the last folder level, and its boolean result is not
                    // checked.
                    sdkLogsFolder.mkdir();
                }
                File logsFile = new File(sdkLogsFolder,"");

                OutputStream outputStream = loggerFragment.requireContext().getContentResolver().openOutputStream(uri);
                if (outputStream != null) {
                    try {
                        FileInputStream fileInputStream = new FileInputStream(logsFile);
                        try {
                            // Copies using an 8192-byte buffer.
                            StreamAndProcessUtils.copyStream(fileInputStream, outputStream, 8192);
                        } catch (Throwable e) {
                            // On a copy failure the input is closed with the original error
                            // attached through closeFinally, then the error is rethrown so the
                            // outer handler closes the output too.
                            CloseableHelper.closeFinally(fileInputStream, e);
                            throw e;
                        }
                        // The input is closed before the output, so the output close runs only
                        // after the input has been released.
                        fileInputStream.close();
                    } catch (Throwable e) {
                        CloseableHelper.closeFinally(outputStream, e);
                        throw e;
                    }
                    outputStream.close();
                }
            }
        } catch (Throwable e) {
            // rethrowUnchecked always throws; wrapping it in throw lets the compiler see this path
            // end while a checked exception passes through a method that cannot declare it.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
