package nstream.persist.store.snapshot;

import java.util.Iterator;
import java.util.Optional;

/**
 * Represents a connection with an open snapshot. Provides the ability to:
 * <ol>
 *   <li>Restore the last committed snapshot</li>
 *   <li>Write a new snapshot</li>
 * </ol>
 *
 * Only one snapshot, either reading or writing, can be managed at a time by any given
 * {@link SnapshotContext}
 *
 */
public interface SnapshotContext extends SnapshotResource {

  /**
   * Writes a new snapshot. The new snapshot will not become available for reading until it is
   * committed as a result of closing the returned resource.
   *
   * @return a managed resource for writing the new snapshot.
   * @throws SnapshotException if another snapshot writer is still open.
   */
  SnapshotWriter writeSnapshot() throws SnapshotException;

  /**
   * Reads the last committed snapshot, if one exists.
   *
   * @return a lazily-evaluated collection of the files created in the last committed snapshot or
   * {@link Optional#empty()} if no snapshot has been committed.
   * @throws SnapshotException if another snapshot is already open.
   */
  Optional<Iterator<SnapshotFile>> restoreLatest() throws SnapshotException;

}
