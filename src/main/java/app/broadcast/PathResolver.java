/*
 * Maps content URIs to files under named root directories. The first path segment picks a root
 * from roots, and the rest of the path is decoded and resolved beneath that root. The canonical
 * result must stay inside the root. Roots have to be put into roots before getFileForUri can
 * resolve anything.
 */
package app.broadcast;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class PathResolver {
    public final HashMap roots = new HashMap();
    public final String authority;

    public PathResolver(String authority) {
        this.authority = authority;
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // first path segment names the root, the rest is the path below it
        int slashIndex = encodedPath.indexOf(47, 1);
        // For example, the encoded path "/docs/a%20b.txt" gives the root name "docs" and the file
        // name "a b.txt".
        String rootName = Uri.decode(encodedPath.substring(1, slashIndex));
        File file = (File) this.roots.get(rootName);
        if (file != null) {
            File file2 = new File(file, Uri.decode(encodedPath.substring(slashIndex + 1)));
            try {
                // Canonicalizing resolves ".." segments and symlinks before the containment check,
                // so "/docs/../x" ends up outside the root and is rejected.
                File canonicalFile = file2.getCanonicalFile();
                String rootPath = file.getPath();
                String path = canonicalFile.getPath();
                // The trailing separator keeps a sibling such as "/data/root2" from matching the
                // root "/data/root" by prefix alone.
                String rootPrefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
                if (path.equals(rootPath) || path.startsWith(rootPrefix)) {
                    return canonicalFile;
                }
                throw new SecurityException("Resolved path jumped beyond configured root");
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
            }
        }
        throw new IllegalArgumentException("Unable to find configured root for " + uri);
    }
}
