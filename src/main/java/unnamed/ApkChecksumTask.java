/*
 * Computes a hex MD5 digest of the running app's installed APK file and hands it to a listener.
 * The listener supplies the Context, and run resolves the package's sourceDir, streams that file
 * through the digest and calls onChecksum with the hex string. If reading or hashing fails,
 * onChecksum receives null. If the APK path cannot be resolved, the listener is not called at all.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ApkChecksumTask extends AbstractRunnableTask {

    public final ChecksumListener listener;

    public ApkChecksumTask(ChecksumListener checksumListener) {
        this.listener = checksumListener;
    }

    @Override
    public final void run() {
        ChecksumListener checksumListener = this.listener;
        Context context = checksumListener.context;
        String checksum = null;
        File file = null;
        try {
            // Any failure while resolving package info leaves file null, which skips the listener
            // call below.
            file = new File(context.getPackageManager().getPackageInfo(context.getPackageName(), 128).applicationInfo.sourceDir);
        } catch (Exception e) {}
        if (file != null) {
            try {
                try (FileInputStream stream = new FileInputStream(file)) {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = stream.read(buffer);
                        // read returns -1 at end of stream, and a zero-length read also ends the
                        // loop.
                        if (read <= 0) {
                            break;
                        }
                        digest.update(buffer, 0, read);
                    }
                    byte[] hash = digest.digest();
                    StringBuilder builder = new StringBuilder();
                    for (byte b : hash) {
                        // Masking with 0xff maps negative bytes into 0..255, so byte -1 gives "ff"
                        // rather than "ffffffff". Values below 16 give one digit, so the loop pads
                        // them: 10 gives "a", which becomes "0a". A 16-byte MD5 therefore yields
                        // 32 hex characters.
                        StringBuilder hex = new StringBuilder(Integer.toHexString(b & 0xff));
                        while (hex.length() < 2) {
                            hex.insert(0, "0");
                        }
                        builder.append(hex);
                    }
                    checksum = builder.toString();
                }
            } catch (IOException | NoSuchAlgorithmException e) {}
            // This line is reached even when hashing throws, so checksum may be null here.
            checksumListener.onChecksum(checksum);
        }
    }
}
