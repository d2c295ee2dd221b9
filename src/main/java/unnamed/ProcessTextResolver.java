package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists activities that handle PROCESS_TEXT for plain text and that this app may start.
 */
public final class ProcessTextResolver implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Context ctx = (Context) o;
        List<ResolveInfo> resolveInfos = ctx.getPackageManager()
                .queryIntentActivities(new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
        List<ResolveInfo> result = new ArrayList<>(resolveInfos.size());
        for (ResolveInfo resolveInfo : resolveInfos) {
            // This app's own activities are kept even when they are not exported or are
            // permission-guarded.
            if (ctx.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                result.add(resolveInfo);
                continue;
            }
            if (!resolveInfo.activityInfo.exported) continue;
            // Other apps' activities must be exported, and any declared permission must already be
            // granted.
            if (resolveInfo.activityInfo.permission != null
                    && ctx.checkSelfPermission(resolveInfo.activityInfo.permission) != PackageManager.PERMISSION_GRANTED)
                continue;
            result.add(resolveInfo);
        }
        return result;
    }
}
