/*
 * Loads a Typeface for a list of font queries and returns either the typeface or a status code in
 * a LoadResult. getFontSync checks a shared 16-entry cache under a key from createCacheId, fetches
 * the font entries, folds the fetch code and the per-font codes into one status, then builds the
 * typeface and caches it on success. The static executor, lock and map of pending reply callbacks
 * are set up here but are not touched by getFontSync.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontLoader {
   public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);
   public static final ThreadPoolExecutor backgroundExecutor;
   public static final Object lock;
   public static final ArrayMapStore<String, ArrayList<ResultCallback<LoadResult>>> pendingReplies;

   static {
      FontThreadFactory threadFactory = new FontThreadFactory();
      LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Core size 0 and maximum 1 mean at most one background thread, created on demand and ended
      // after 10 seconds idle; the unbounded deque queues any further tasks.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 10000L, unit, deque, threadFactory);
      executor.allowCoreThreadTimeOut(true);
      backgroundExecutor = executor;
      lock = new Object();
      pendingReplies = new ArrayMapStore<>();
   }

   /**
    * Builds the key as identifier-style for each query, joined by ';'; for example, queries a and
    * b with style 1 give "a-1;b-1", and an empty list gives an empty string.
    */
   public static String createCacheId(int style, List requests) {
      StringBuilder builder = new StringBuilder();
      for (int index = 0; index < requests.size(); index++) {
         builder.append(((FontQuery) requests.get(index)).identifier);
         builder.append("-");
         builder.append(style);
         if (index < requests.size() - 1) {
            builder.append(";");
         }
      }
      return builder.toString();
   }

   /**
    * Runs on the calling thread and blocks while fonts are fetched; the whole call sits inside one
    * trace section, which the outer finally closes.
    */
   public static LoadResult getFontSync(String cacheId, Context context, List<FontQuery> requests, int style) {
      BoundedCache<String, Typeface> cache = typefaceCache;
      Trace.beginSection(TraceUtils.sectionName("getFontSync"));
      try {
         Typeface cached = cache.get(cacheId);
         if (cached != null) {
            return new LoadResult(cached);
         }
         FontFetchResult fetchResult;
         try {
            fetchResult = FontFetcher.fetchFonts(context, requests);
         } catch (PackageManager.NameNotFoundException e) {
            // A missing package maps to status -1, and nothing is cached.
            return new LoadResult(-1);
         }
         List fonts = fetchResult.fonts;
         int statusCode = fetchResult.statusCode;
         // Combine the fetch status and the per-font result codes into one status.
         int status;
         resolved: {
            failed: {
               // For fetch status 0 only the first result list is checked: a null or empty list
               // gives 1, and the first non-zero entry code decides, a negative one becoming -3
               // and a positive one kept as is. For example, codes {0, 2, -1} give 2, while all
               // zeros give 0.
               if (statusCode == 0) {
                  FontEntry[] entries = (FontEntry[]) fonts.get(0);
                  if (entries != null && entries.length != 0) {
                     for (FontEntry entry : entries) {
                        status = entry.resultCode;
                        if (status != 0) {
                           if (status < 0) {
                              break failed;
                           }
                           break resolved;
                        }
                     }
                     status = 0;
                     break resolved;
                  }
                  status = 1;
                  break resolved;
               }
               // Fetch status 1 maps to -2; any other non-zero fetch status falls through to -3.
               if (statusCode == 1) {
                  status = -2;
                  break resolved;
               }
            }
            status = -3;
         }
         if (status != 0) {
            return new LoadResult(status);
         }
         Typeface typeface;
         // With more than one result list, the fallback builder is used only on API 29 and above;
         // otherwise only fonts.get(0) is used and the other lists are ignored.
         if (fonts.size() > 1 && Build.VERSION.SDK_INT >= 29) {
            Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfoWithFallback"));
            try {
               typeface = TypefaceFactory.impl.createFromFontInfoWithFallback(context, fonts, style);
            } finally {
               Trace.endSection();
            }
         } else {
            FontEntry[] entries = (FontEntry[]) fonts.get(0);
            Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"));
            try {
               typeface = TypefaceFactory.impl.createFromFontInfo(context, entries, style);
            } finally {
               Trace.endSection();
            }
         }
         // Only a non-null typeface is cached, so a failed build is reported as -3 and tried again
         // on the next call.
         if (typeface != null) {
            cache.put(cacheId, typeface);
            return new LoadResult(typeface);
         }
         return new LoadResult(-3);
      } finally {
         Trace.endSection();
      }
   }

   /**
    * Holds either a typeface with status 0, or a null typeface with the non-zero status that
    * getFontSync produced.
    */
   public static final class LoadResult {
      public final Typeface typeface;
      public final int status;

      public LoadResult(int status) {
         typeface = null;
         this.status = status;
      }

      @SuppressLint("WrongConstant")
      public LoadResult(Typeface typeface) {
         this.typeface = typeface;
         status = 0;
      }
   }
}
