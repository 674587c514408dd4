/*
 * Tree node linking a path and its data to its parent.
 */
package app.io.path

import java.nio.file.Path

class PathNode(val path: Path, val data: Any?, val parent: PathNode?) {
    var children: Iterator<PathNode>? = null
}
