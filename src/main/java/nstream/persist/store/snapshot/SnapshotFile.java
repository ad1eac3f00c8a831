/*
 * One named file read back from a snapshot, with contents opened as a stream.
 */
package nstream.persist.store.snapshot;

import java.io.InputStream;

public interface SnapshotFile {

  String getName();

  InputStream getContents() throws SnapshotException;
}
