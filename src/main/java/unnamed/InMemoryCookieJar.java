/*
 * Keeps OkHttp cookies in a list guarded by a ReentrantLock. Loading filters the list for a URL
 * while dropping expired entries, and saving merges a response's cookies into it by name. Both
 * methods hold the lock for their whole body, and both fields must be set before either is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class InMemoryCookieJar implements CookieJar {

    public ReentrantLock lock;

    public ArrayList cookies;

    @Override // okhttp3.CookieJar
    public final List<Cookie> loadForRequest(HttpUrl httpUrl) {
        List<Cookie> cookies = this.cookies;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            ArrayList<Cookie> arrayList = new ArrayList<>();
            ArrayList<Cookie> arrayList2 = new ArrayList<>();
            for (Cookie cookie : cookies) {
                // Expired cookies are collected separately and removed after the loop, since
                // removing during the for-each would throw ConcurrentModificationException.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    arrayList2.add(cookie);
                } else if (cookie.matches(httpUrl)) {
                    arrayList.add(cookie);
                }
            }
            cookies.removeAll(arrayList2);
            return arrayList;
        } finally {
            lock.unlock();
        }
    }

    @Override // okhttp3.CookieJar
    public final void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        List<Cookie> cookies = this.cookies;
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            Iterator<Cookie> it = list.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                boolean z = false;
                int i = 0;
                while (true) {
                    if (i >= cookies.size()) {
                        break;
                    }
                    Cookie cookie2 = cookies.get(i);
                    // A match needs the same name and a stored cookie that matches the response
                    // URL. Example: a stored sid for this host is replaced in place at index i;
                    // with no match, the new cookie is appended.
                    if (cookie.name().equals(cookie2.name()) && cookie2.matches(httpUrl)) {
                        cookies.set(i, cookie);
                        z = true;
                        break;
                    }
                    i++;
                }
                if (!z) {
                    cookies.add(cookie);
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
