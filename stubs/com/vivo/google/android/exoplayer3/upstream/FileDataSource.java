// Stand-in for the vivo-bundled ExoPlayer file data source (reads cached media files).
package com.vivo.google.android.exoplayer3.upstream;

public class FileDataSource {
}
