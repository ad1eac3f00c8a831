/*
 * Writable snapshot resource that takes named files, each given through a FileSupplier.
 */
package nstream.persist.store.snapshot;

public interface SnapshotWriter extends SnapshotResource {

  void pushFile(String name, FileSupplier fileSupplier) throws SnapshotException;

}
