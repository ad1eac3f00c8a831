/*
 * Supplies one file's contents as an input stream, with its length reported separately by size.
 */
package nstream.persist.store.snapshot;

import java.io.IOException;
import java.io.InputStream;

public interface FileSupplier {

  InputStream provide() throws IOException;

  long size();
}
