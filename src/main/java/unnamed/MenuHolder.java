/*
 * Base class whose fields serve two separate uses, chosen by constructor. Built from a Context, it
 * lazily wraps compat menu items and sub-menus, caching each wrapper so the same input always
 * returns the same wrapper. Built from a LocalDatabase, cache is an AtomicBoolean guarding one
 * lazily compiled statement. getClient hands that statement out when it is free and compiles a
 * fresh one otherwise, and releaseClient frees it again. Methods of one use fail with
 * ClassCastException on an instance built for the other.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MenuHolder {
    public final Object source;
    /**
     * For the Context form this is the menu item wrapper cache; for the database form it is the
     * in-use flag of the shared statement.
     */
    public Object cache;
    // Holds the lazily created shared statement, or the sub-menu wrappers when built from a Context.
    public Object subMenuCache;

    public MenuHolder(Context context) {
        this.source = context;
    }

    public MenuHolder(LocalDatabase database) {
        this.source = database;
        this.cache = new AtomicBoolean(false);
        // The SynchronizedLazy creates the shared statement once, on the first getValue.
        this.subMenuCache = new SynchronizedLazy(new DeferredStatementFactory(this, 2));
    }

    /**
     * SQL text compiled into each statement; subclasses supply it.
     */
    public abstract String getCacheKey();

    public RestaurantTask getClient() {
        LocalDatabase database = (LocalDatabase) this.source;
        database.checkNotMainThread();
        // Only the caller that flips the flag from false to true gets the shared statement;
        // callers arriving while it is taken fall through and compile their own.
        if (((AtomicBoolean) this.cache).compareAndSet(false, true)) {
            return (RestaurantTask) ((SynchronizedLazy) this.subMenuCache).getValue();
        }
        String cacheKey = getCacheKey();
        database.checkNotMainThread();
        // Compiling a fresh statement is checked to run off the main thread and outside a
        // transaction before the writable database is opened.
        database.checkNotInTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(cacheKey);
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        // Items that are not CompatMenuItem pass through unwrapped and uncached.
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatMenuItem = (CompatMenuItem) menuItem;
        // The wrapper cache is created on first use.
        if (((SimpleArrayCache) this.cache) == null) {
            this.cache = new SimpleArrayCache();
        }
        MenuItem wrapped = (MenuItem) ((SimpleArrayCache) this.cache).get(compatMenuItem);
        if (wrapped == null) {
            wrapped = new MenuItemWrapper((Context) this.source, compatMenuItem);
            ((SimpleArrayCache) this.cache).put(compatMenuItem, wrapped);
        }
        return wrapped;
    }

    public SubMenu wrapSubMenu(SubMenu subMenu) {
        if (!(subMenu instanceof CompatSubMenu)) {
            return subMenu;
        }
        CompatSubMenu compatSubMenu = (CompatSubMenu) subMenu;
        if (((SimpleArrayCache) this.subMenuCache) == null) {
            this.subMenuCache = new SimpleArrayCache();
        }
        SubMenu wrapped = (SubMenu) ((SimpleArrayCache) this.subMenuCache).get(compatSubMenu);
        if (wrapped == null) {
            wrapped = new SubMenuWrapper((Context) this.source, compatSubMenu);
            ((SimpleArrayCache) this.subMenuCache).put(compatSubMenu, wrapped);
        }
        return wrapped;
    }

    public void releaseClient(RestaurantTask restaurantTask) {
        // Only handing back the shared statement clears the flag; a freshly compiled statement
        // leaves it set.
        if (restaurantTask == (RestaurantTask) ((SynchronizedLazy) this.subMenuCache).getValue()) {
            ((AtomicBoolean) this.cache).set(false);
        }
    }
}
