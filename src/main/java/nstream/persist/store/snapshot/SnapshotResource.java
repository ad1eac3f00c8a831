package nstream.persist.store.snapshot;

/**
 * Represents a managed resource within a snapshot store. If closed, the managed resource can be
 * promised to free all underlying resources such as files and network connections.
 *
 */
public interface SnapshotResource extends AutoCloseable {

  /**
   * Narrows the throws clause so try-with-resources handles only SnapshotException.
   */
  @Override
  void close() throws SnapshotException;
}
