/*
 * Builds one of two objects chosen by kind: kind 0 makes a SizedDiskCache in coil3_disk_cache
 * under the system temporary directory, sized from a fresh DiskCacheSettings.Builder, and any
 * other kind returns a new SecureRandom.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.security.SecureRandom;

import kotlin.jvm.functions.Function0;

import okio.FileSystem;
import okio.Path;

public final class CacheFactory2 implements Function0 {

    public final int kind;

    public CacheFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                DiskCacheSettings.Builder builder = new DiskCacheSettings.Builder();
                Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                if (directory == null) {
                    CoroutineErrors.fail("directory == null");
                    return null;
                }
                // Stays 0 when maxSizePercent is not positive, so the cache is built with maxSize
                // 0.
                long maxSize = 0;
                if (builder.maxSizePercent > 0.0d) {
                    try {
                        // StatFs needs an existing path, so the directory is made first; any
                        // exception in this block leaves minSizeBytes as the size.
                        File file = directory.toFile();
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs statFs = new StatFs(absolutePath);
                        long blockCount = statFs.getBlockCountLong();
                        // Total capacity is scaled, not free space: 0.02 of 1,000,000 blocks of
                        // 4096 bytes gives 81,920,000 bytes before the min/max clamp.
                        maxSize = DurationUtils.clamp((long) (builder.maxSizePercent * (statFs.getBlockSizeLong() * blockCount)), builder.minSizeBytes, builder.maxSizeBytes);
                    } catch (Exception e) {
                        maxSize = builder.minSizeBytes;
                    }
                }
                return new SizedDiskCache(maxSize, builder.cleanupDispatcher, builder.fileSystem, directory);
            default:
                return new SecureRandom();
        }
    }
}
