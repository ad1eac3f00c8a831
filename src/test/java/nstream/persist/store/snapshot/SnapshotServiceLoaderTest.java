/*
 * Tests that SnapshotServiceLoader.findSnapshotService returns the provider whose canHandle
 * accepts the URI. It should raise a SnapshotException that names an unhandled URI, and reject
 * null with IllegalArgumentException. A ServiceConfigurationError from a broken provider setup
 * should come back as the cause of a SnapshotException. The nested classes act as providers, so
 * they are public static with implicit no-argument constructors.
 */
package nstream.persist.store.snapshot;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ServiceConfigurationError;
import org.junit.jupiter.api.Test;
import swim.structure.Value;
import swim.uri.Uri;

class SnapshotServiceLoaderTest {

  /**
   * Declines every URI, so the loader should skip it; TestService reuses its open.
   */
  public static class RefusingService implements SnapshotService {

    @Override
    public boolean canHandle(Uri hostUri) {
      return false;
    }

    @Override
    public SnapshotContext open(Uri hostUri, Value metadata) {
      return null;
    }
  }

  public static class TestService extends RefusingService {

    @Override
    public boolean canHandle(Uri hostUri) {
      return "test".equals(hostUri.scheme());
    }
  }

  @Test
  void findsTheServiceThatHandlesTheUri() throws SnapshotException {
    assertInstanceOf(TestService.class, SnapshotServiceLoader.findSnapshotService(Uri.parse("test:a")));
  }

  @Test
  void rejectsUnhandledAndNullUris() {
    final SnapshotException exception = assertThrows(SnapshotException.class,
        () -> SnapshotServiceLoader.findSnapshotService(Uri.parse("s3://bucket/x")));
    assertTrue(exception.getMessage().contains("s3://bucket/x"));
    assertThrows(IllegalArgumentException.class, () -> SnapshotServiceLoader.findSnapshotService(null));
  }

  @Test
  void wrapsBrokenProviderConfiguration() throws Exception {
    final Thread thread = Thread.currentThread();
    final ClassLoader original = thread.getContextClassLoader();
    // With a null parent the loader sees only bootstrap classes and the "broken/" directory, so
    // provider configuration is read from there alone.
    try (URLClassLoader loader = new URLClassLoader(new URL[] {original.getResource("broken/")}, null)) {
      thread.setContextClassLoader(loader);
      final SnapshotException exception = assertThrows(SnapshotException.class,
          () -> SnapshotServiceLoader.findSnapshotService(Uri.parse("test:a")));
      assertInstanceOf(ServiceConfigurationError.class, exception.getCause());
    } finally {
      // Restored in finally so later tests on this thread use the normal loader even when an
      // assertion fails.
      thread.setContextClassLoader(original);
    }
  }
}
