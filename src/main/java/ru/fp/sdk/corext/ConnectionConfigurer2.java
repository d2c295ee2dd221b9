package ru.fp.sdk.corext;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.UnitValue;

/**
 * Applies the client's configurer to each connection before it is used.
 */
public final class ConnectionConfigurer2 extends Lambda implements Function1 {
   public final SessionManager3 client;

   public ConnectionConfigurer2(SessionManager3 client) {
      super(1);
      this.client = client;
   }

   @Override
   public final Object invoke(Object value) {
      // Only HttpsURLConnection is accepted; any other argument throws ClassCastException.
      HttpsURLConnection connection = (HttpsURLConnection) value;
      ((ConnectionConfigurer) this.client.configurer).configure(connection);
      return UnitValue.instance;
   }
}
