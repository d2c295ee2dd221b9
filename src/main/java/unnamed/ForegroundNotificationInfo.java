/*
 * Immutable triple of notification id, Notification and foreground service type, with value
 * equality over all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundNotificationInfo {
   public final int mNotificationId;
   public final Notification mNotification;
   public final int mForegroundServiceType;

   public ForegroundNotificationInfo(int notificationId, Notification notification, int foregroundServiceType) {
      this.mNotificationId = notificationId;
      this.mNotification = notification;
      this.mForegroundServiceType = foregroundServiceType;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null) {
         Class type = o.getClass();
         // Compares exact classes instead of using instanceof, so an object of any other class is
         // never equal.
         if (ForegroundNotificationInfo.class != type) {
            return false;
         } else {
            ForegroundNotificationInfo other = (ForegroundNotificationInfo) o;
            if (this.mNotificationId != other.mNotificationId) {
               return false;
            } else if (this.mForegroundServiceType != other.mForegroundServiceType) {
               return false;
            } else {
               // The notification must be non-null, since both equals and hashCode call methods on
               // it directly.
               return this.mNotification.equals(other.mNotification);
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as (id * 31 + type) * 31 + the notification's hash; for example, id 1
      // and type 2 give 33 * 31 = 1023 before the notification's hash is added.
      int result = (this.mNotificationId * 31 + this.mForegroundServiceType) * 31;
      return this.mNotification.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The text label reads ForegroundInfo rather than the class name.
      return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + "}";
   }
}
