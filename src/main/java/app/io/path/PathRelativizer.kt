/*
 * Computes one path relative to another after normalizing both. It rejects bases that climb higher
 * than the path does and strips any trailing separator.
 */
package app.io.path

import java.nio.file.Path
import java.nio.file.Paths

object PathRelativizer {

    private val EMPTY_PATH = Paths.get("")

    private val PARENT_DIR = Paths.get("..")

    /**
     * Returns [path] relative to [base], without a trailing separator.
     */
    fun relativePath(path: Path, base: Path): Path {
        val normalizedBase = base.normalize()
        val normalizedPath = path.normalize()
        val relativized = normalizedBase.relativize(normalizedPath)

        // Each leading ".." in the base must be matched by ".." in the path. For example, base
        // "../a" with path "b" throws.
        val length = Math.min(normalizedBase.nameCount, normalizedPath.nameCount)
        for (i in 0 until length) {
            if (normalizedBase.getName(i) != PARENT_DIR) {
                break
            }
            if (normalizedPath.getName(i) != PARENT_DIR) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }
        // Empty base returns the normalized path unchanged: base "" and path "a/b" give "a/b";
        // equal paths go to the else branch.
        return if (normalizedPath != normalizedBase && normalizedBase == EMPTY_PATH) {
            normalizedPath
        } else {
            val str = relativized.toString()
            val separator = relativized.fileSystem.separator
            // Removes one trailing separator by rebuilding the path from the shortened string.
            if (str.endsWith(separator)) {
                relativized.fileSystem.getPath(str.dropLast(separator.length))
            } else {
                relativized
            }
        }
    }
}
