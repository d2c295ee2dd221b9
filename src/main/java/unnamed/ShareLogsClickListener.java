/*
 * Click handler that shares a file from an SDK logs folder on the first external files directory.
 * It builds a send intent and gets a content URI for the file through a path resolver. That
 * resolver is parsed once per authority and kept in a shared static cache. The handler then starts
 * the share activity and dismisses the dialog.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

public final class ShareLogsClickListener implements View.OnClickListener {

    public final SdkFlowBottomSheetFragment fragment;
    public final Dialog dialog;

    public ShareLogsClickListener(SdkFlowBottomSheetFragment fragment, Dialog dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SdkFlowBottomSheetFragment host = this.fragment;
        Dialog dialog = this.dialog;
        Context context = host.requireContext();
        context.getClass();
        // The logs folder sits under the first entry of the external files directories.
        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
        externalFilesDirs.getClass();
        File logsDir = new File(ArrayUtils.first(externalFilesDirs), "SDK_logs");
        if (!logsDir.exists()) {
            logsDir.mkdir();
        }

        File logFile = new File(logsDir, "");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        Context ctx = host.requireContext();
        ctx.getClass();
        // The authority is the application package name followed by ".spay.fileprovider", and it
        // also serves as the cache key.
        String authority = XChaCha20Poly1305Constructor.concat(ctx.getApplicationContext().getPackageName(), ".spay.fileprovider");
        Context providerCtx = host.requireContext();

        HashMap<String, SharedFileProvider.PathResolver> cache = SharedFileProvider.strategyCache;
        SharedFileProvider.PathResolver resolver;
        // Lookup, parse and insert happen under one lock on the cache, so concurrent clicks parse
        // an authority at most once.
        synchronized(cache) {
            resolver = cache.get(authority);
            if (resolver == null) {
                try {
                    // XML or IO failures while reading the paths meta-data surface as
                    // IllegalArgumentException and abort the share.
                    resolver = SharedFileProvider.parsePaths(providerCtx, authority);
                } catch (IOException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                } catch (XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }

                cache.put(authority, resolver);
            }
        }

        intent.putExtra("android.intent.extra.STREAM", resolver.getUri(logFile));
        host.startActivity(intent);
        // The dialog is dismissed only after the activity start returns, so a thrown exception
        // leaves it open.
        dialog.dismiss();
    }
}
