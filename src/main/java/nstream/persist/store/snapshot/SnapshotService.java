package nstream.persist.store.snapshot;

import swim.structure.Value;
import swim.uri.Uri;

/**
 * A service that provides the capability to persist and restore a snapshot to a remote location.
 * Implementations of {@code SnapshotService} should be registered with the Snapshot SPI using META-INF
 * entries.
 *
 */
public interface SnapshotService {

  /**
   * Reports whether the given {@link Uri} may be handled by this snapshot service implementation.
   */
  boolean canHandle(Uri hostUri);

  /**
   * Expects a URI that canHandle accepted; the returned context must be closed to free resources.
   */
  SnapshotContext open(Uri hostUri, Value metadata) throws SnapshotException;

}
