// Stand-in for the vivo-bundled ExoPlayer media cache type.
package com.vivo.google.android.exoplayer3.upstream.cache;

public interface Cache {
}
