/*
 * Creates a single-process coordinator from the given path and returns it untyped as Any.
 */
package datastore.okio

import androidx.datastore.core.okio.createSingleProcessCoordinator
import okio.FileSystem
import okio.Path

object SingleProcessCoordinatorFactory : Function2<Path, FileSystem, Any> {
    override fun invoke(path: Path, fileSystem: FileSystem): Any =
        createSingleProcessCoordinator(path)
}
