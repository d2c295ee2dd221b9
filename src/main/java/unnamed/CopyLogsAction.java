/*
 * Copies log text to the system clipboard under the label "Log". It takes the first directory from
 * ContextCompat.getExternalFilesDirs and creates an SDK_logs folder there if needed. If the log
 * path built inside that folder exists, its text is read through
 * SdkFlowBottomSheetFragment.readFileText and set as the primary clip. Any exception or error
 * along the way is caught and dropped, and the action returns Unit in every case.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CopyLogsAction extends Lambda implements Function0 {
    public final SdkFlowBottomSheetFragment fragment;

    public CopyLogsAction(SdkFlowBottomSheetFragment sdkFlowBottomSheetFragment) {
        super(0);
        this.fragment = sdkFlowBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        final Unit unit;
        SdkFlowBottomSheetFragment sdkFlowBottomSheetFragment;
        sdkFlowBottomSheetFragment = this.fragment;

        try {
            Context context;
            ClipboardManager clipboardManager;
            // Both the clipboard lookup and the context come from requireContext, which throws if
            // the fragment is not attached; the catch below turns that into a silent no-op.
            clipboardManager = (ClipboardManager)sdkFlowBottomSheetFragment.requireContext().getSystemService("clipboard");
            context = sdkFlowBottomSheetFragment.requireContext();

            context.getClass();
            File[] externalFilesDirs;
            externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);

            externalFilesDirs.getClass();
            File file;
            file = ArrayUtils.firstOrNull(externalFilesDirs);

            File fileResult;
            fileResult = new File(file, "SDK_logs");
            if (!fileResult.exists()) {
                fileResult.mkdir();
            }
            File mask2;
            mask2 = new File(fileResult, "");
            // When the log path does not exist, the clipboard is left untouched.
            if (mask2.exists()) {
                String string0;
                string0 = SdkFlowBottomSheetFragment.readFileText(mask2);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Log", string0));
            }
            unit = Unit.INSTANCE;
        } catch (Throwable ignored) { }
        return Unit.INSTANCE;
    }
}
