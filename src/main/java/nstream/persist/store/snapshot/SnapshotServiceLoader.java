package nstream.persist.store.snapshot;

import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import swim.uri.Uri;

public final class SnapshotServiceLoader {

  private SnapshotServiceLoader() {
    //static only
  }

  /**
   * Finds a snapshot service using the {@link ServiceLoader}.
   *
   * @param uri the URI that the service must be able to handle
   * @return service that is able to handle commands for the URI
   * @throws SnapshotException if the snapshot service can not be found.
   */
  public static SnapshotService findSnapshotService(Uri uri) throws SnapshotException {
    if (uri == null) {
      throw new IllegalArgumentException("The URI must be non-null.");
    }

    try {
      // Providers are rediscovered on every call; the first whose canHandle accepts the URI wins.
      final ServiceLoader<SnapshotService> services = ServiceLoader.load(SnapshotService.class);
      for (final SnapshotService service : services) {
        if (service.canHandle(uri)) {
          return service;
        }
      }

    } catch (ServiceConfigurationError ex) {
      // Broken provider configuration can fail mid-iteration; it is wrapped so callers see one
      // checked type.
      throw new SnapshotException("Could not load snapshot services.", ex);
    }

    // Also reached when no providers are registered at all.
    throw new SnapshotException(String.format("No snapshot service was available that can handle %s.", uri));
  }

}
