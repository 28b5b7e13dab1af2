/*
 * Declares the lookup, store, remove and clear operations of a body cache keyed by URL; DEFAULT is
 * a pool whose get always returns null and whose other methods always report false.
 */
package com.growingio.android.sdk.gtouch.http.cache;

public interface CachePool {

    Cache get(String url);

    boolean save(Cache cache);

    boolean remove(String url);

    boolean clear();


    CachePool DEFAULT = new CachePool() {
        @Override
        public Cache get(String url) {
            return null;
        }

        @Override
        public boolean save(Cache cache) {
            return false;
        }

        @Override
        public boolean remove(String url) {
            return false;
        }

        @Override
        public boolean clear() {
            return false;
        }
    };
}
