/*
 * Process-wide helper that writes single values to SharedPreferences, which are loaded in the
 * background on a single-thread executor. Each put method checks the volatile prefs field. When it
 * is null, the method asks for initialization with the application context, and it writes only if
 * prefs is already set once that request returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedPrefsCache {
   /**
    * Created lazily by the synchronized getInstance(), with its own single-thread executor.
    */
   public static SharedPrefsCache instance;
   public static final PerformanceLogger logger = PerformanceLogger.getInstance();
   public final ExecutorService executor;
   /**
    * Volatile, so an assignment made on another thread is seen by the put methods without locking.
    */
   public volatile SharedPreferences prefs;

   public SharedPrefsCache(ExecutorService var1) {
      this.executor = var1;
   }

   public static Context getAppContext() {
      try {
         // The first call only probes whether the app instance exists; an IllegalStateException
         // gives null, which makes initPrefs do nothing.
         CoreApp.getInstance();
      } catch (IllegalStateException var1) {
         return null;
      }

      CoreApp app = CoreApp.getInstance();
      app.checkActive();
      return app.applicationContext;
   }

   public static synchronized SharedPrefsCache getInstance() {
      if (instance == null) {
         instance = new SharedPrefsCache(Executors.newSingleThreadExecutor());
      }

      return instance;
   }

   public final synchronized void initPrefs(Context var1) {
      // Nothing is scheduled when prefs is already set or no context is available.
      if (this.prefs == null && var1 != null) {
         this.executor.execute(new SharedPrefsInitializer(this, var1));
      }

   }

   public final void putBoolean(String var1, boolean var2) {
      SharedPreferences var3 = this.prefs;
      if (var3 == null) {
         this.initPrefs(getAppContext());
         // Initialization runs asynchronously, so this value is not written unless prefs was
         // assigned in the meantime.
         if (this.prefs == null) {
            return;
         }
      }

      this.prefs.edit().putBoolean(var1, var2).apply();
   }

   public final void putFloat(String var1, float var2) {
      SharedPreferences var3 = this.prefs;
      if (var3 == null) {
         this.initPrefs(getAppContext());
         if (this.prefs == null) {
            return;
         }
      }

      this.prefs.edit().putFloat(var1, var2).apply();
   }

   /**
    * Takes the value before the key, unlike the other put methods.
    */
   public final void putLong(long var1, String var3) {
      SharedPreferences var4 = this.prefs;
      if (var4 == null) {
         this.initPrefs(getAppContext());
         if (this.prefs == null) {
            return;
         }
      }

      this.prefs.edit().putLong(var3, var1).apply();
   }

   public final void putString(String var1, String var2) {
      SharedPreferences var4 = this.prefs;
      if (var4 == null) {
         this.initPrefs(getAppContext());
         if (this.prefs == null) {
            return;
         }
      }

      var4 = this.prefs;
      // A null value removes the key instead of storing null.
      if (var2 == null) {
         var4.edit().remove(var1).apply();
      } else {
         var4.edit().putString(var1, var2).apply();
      }

   }
}
