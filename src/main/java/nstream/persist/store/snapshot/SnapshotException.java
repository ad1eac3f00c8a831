package nstream.persist.store.snapshot;

/** Checked failure of a snapshot store, or of finding the service that handles a URI. */
public class SnapshotException extends Exception {

  public SnapshotException(String message) {
    super(message);
  }

  public SnapshotException(String message, Throwable cause) {
    super(message, cause);
  }
}
