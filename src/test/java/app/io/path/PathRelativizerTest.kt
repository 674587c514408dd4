/*
 * Pins how PathRelativizer.relativePath(path, base) behaves. It returns the part of path under
 * base, normalised ("a/./b" gives "a/b"). Equal paths give an empty path, a trailing slash on the
 * base changes nothing, and a base that climbs with ".." against a path that does not is refused
 * with IllegalArgumentException.
 */
package app.io.path

import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PathRelativizerTest {

    @Test
    fun relativePathGivesTheRestUnderItsBase() {
        assertEquals(Paths.get("c/d"), PathRelativizer.relativePath(Paths.get("a/b/c/d"), Paths.get("a/b")))
    }

    @Test
    fun emptyBaseGivesThePathItself() {
        assertEquals(Paths.get("a/b"), PathRelativizer.relativePath(Paths.get("a/./b"), Paths.get("")))
    }

    @Test
    fun equalPathsGiveAnEmptyPath() {
        assertEquals(Paths.get(""), PathRelativizer.relativePath(Paths.get("a/b"), Paths.get("a/b/")))
    }

    @Test
    fun baseThatClimbsAgainstAPathThatDoesNotIsRefused() {
        assertThrows(IllegalArgumentException::class.java) {
            PathRelativizer.relativePath(Paths.get("b"), Paths.get("../a"))
        }
    }
}
