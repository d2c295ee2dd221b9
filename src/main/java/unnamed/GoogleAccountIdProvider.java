/*
 * A collector that returns the name of the first Google account on the device. When that lookup
 * fails, it reports which permission is missing, or wraps the original error when the permissions
 * are present.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.accounts.AccountManager;
import android.content.Context;

import java.io.Serializable;

public final class GoogleAccountIdProvider extends Collector2 {
   public final Context context;

   public GoogleAccountIdProvider(Context context) {
      super(zone.bi.mobile.fingerprint.api.c.GoogleID);
      this.context = context;
   }

   @Override
   public final Serializable collectValue() {
      try {
         Context context = this.context;
         try {
            // With no Google accounts the array is empty, so index 0 throws; that failure reaches
            // the catch below like any other.
            return AccountManager.get(context).getAccountsByType("com.google")[0].name;
         } catch (Throwable e) {
            // The checks run in order, where 0 is PackageManager.PERMISSION_GRANTED. Without
            // READ_CONTACTS, that permission is reported. With GET_ACCOUNTS granted, the original
            // error text is wrapped in DefaultVersion. Otherwise GET_ACCOUNTS is reported as
            // missing.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") != 0) {
               throw new PermissionRequiredException(PermissionEntry.READ_CONTACTS);
            }

            if (ContextCompat.checkSelfPermission(context, "android.permission.GET_ACCOUNTS") == 0) {
               throw new DefaultVersion(e.toString());
            }

            throw new PermissionRequiredException(PermissionEntry.GET_ACCOUNTS);
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw in front of its call only lets the method
         // end with a throw statement under Java's flow rules.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
