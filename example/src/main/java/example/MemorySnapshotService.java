/*
 * Keeps snapshots for "mem" URIs in a static map shared by every context this service opens. A
 * writer from writeSnapshot gathers files in its own list and copies each file's bytes when it is
 * pushed. Closing the writer replaces whatever that URI held before, and only then does
 * restoreLatest see the new files. main finds a provider through SnapshotServiceLoader, writes the
 * named files, restores them and prints each name, kind and byte count.
 */
package example;

import java.io.*;
import java.util.*;
import nstream.persist.store.snapshot.*;
import swim.structure.Value;
import swim.uri.Uri;

/** Provider for "mem:" URIs that keeps the last committed snapshot of each URI in memory. */
public final class MemorySnapshotService implements SnapshotService {

  /**
   * Keyed by the full URI string, so "mem:a" and "mem:b" keep separate snapshots; each value is
   * the list from the writer for that URI that was closed last.
   */
  private static final Map<String, List<SnapshotFile>> COMMITTED = new HashMap<>();

  @Override
  public boolean canHandle(Uri hostUri) {
    return "mem".equals(hostUri.scheme());
  }

  @Override
  public SnapshotContext open(Uri hostUri, Value metadata) {
    return new SnapshotContext() {
      @Override
      public SnapshotWriter writeSnapshot() {
        // Private to this writer: pushes stay invisible to restoreLatest until close publishes the
        // list.
        final List<SnapshotFile> pushed = new ArrayList<>();
        return new SnapshotWriter() {
          @Override
          public void pushFile(String name, FileSupplier fileSupplier) throws SnapshotException {
            try (InputStream input = fileSupplier.provide()) {
              // Read while the supplied stream is open, since the try closes it; each later
              // getContents then gives a new stream over the same bytes, so a file can be read
              // more than once.
              final byte[] contents = input.readAllBytes();
              pushed.add(new SnapshotFile() {
                @Override
                public String getName() {
                  return name;
                }

                @Override
                public InputStream getContents() {
                  return new ByteArrayInputStream(contents);
                }
              });
            } catch (IOException exception) {
              throw new SnapshotException("Could not read " + name + ".", exception);
            }
          }

          @Override
          public void close() {
            // Replaces rather than merges; a writer closed with no pushes commits an empty list,
            // so restoreLatest then returns an empty iterator, not Optional.empty.
            COMMITTED.put(hostUri.toString(), pushed);
          }
        };
      }

      @Override
      public Optional<Iterator<SnapshotFile>> restoreLatest() {
        // Empty only when no writer for this URI has been closed yet.
        return Optional.ofNullable(COMMITTED.get(hostUri.toString())).map(List::iterator);
      }

      @Override
      public void close() {
      }
    };
  }

  /** Writes the files args[1..] as one snapshot for the URI args[0], restores and lists it. */
  public static void main(String[] args) throws IOException {
    final Uri uri = Uri.parse(args[0]);
    try (SnapshotContext context = SnapshotServiceLoader.findSnapshotService(uri).open(uri, Value.absent())) {
      try (SnapshotWriter writer = context.writeSnapshot()) {
        // args[0] is the URI and is skipped; with a single argument nothing is pushed, but an
        // empty snapshot is still committed.
        for (final String argument : List.of(args).subList(1, args.length)) {
          final File file = new File(argument);
          writer.pushFile(file.getName(), new FileSupplier() {
            @Override
            public InputStream provide() throws IOException {
              return new FileInputStream(file);
            }

            @Override
            public long size() {
              return file.length();
            }
          });
        }
      }
      // Runs after the writer's try block has closed it, so this service has already committed the
      // files; orElseThrow fails with NoSuchElementException if the provider returns nothing.
      final Iterator<SnapshotFile> files = context.restoreLatest().orElseThrow();
      while (files.hasNext()) {
        final SnapshotFile file = files.next();
        final String kind = SnapshotFiles.isDataFile(file.getName()) ? " data " : " other ";
        System.out.println(file.getName() + kind + file.getContents().readAllBytes().length);
      }
    } catch (SnapshotException exception) {
      System.out.println(exception.getMessage());
      System.exit(1);
    }
  }
}
