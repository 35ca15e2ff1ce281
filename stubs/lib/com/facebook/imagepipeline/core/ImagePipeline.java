// Stand-in for Fresco (com.facebook.imagepipeline.core.ImagePipeline): cache eviction, on Picasso's caches.
package com.facebook.imagepipeline.core;

import android.net.Uri;

import com.squareup.picasso.Picasso;

/**
 * SimpleDraweeView loads through Picasso here, so its memory cache is the one evicted. Picasso's
 * disk cache is OkHttp's HTTP cache, which follows the server's cache headers and has no per-URI
 * eviction: evictFromDiskCache does nothing.
 */
public class ImagePipeline {

    public void evictFromMemoryCache(Uri uri) {
        Picasso.get().invalidate(uri);
    }

    public void evictFromDiskCache(Uri uri) {
    }

    public void evictFromCache(Uri uri) {
        evictFromMemoryCache(uri);
        evictFromDiskCache(uri);
    }
}
