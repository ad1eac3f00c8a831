/*
 * Static helper that classifies snapshot file names by their suffix.
 */
package nstream.persist.store.snapshot;

public final class SnapshotFiles {

  private SnapshotFiles() {
    // static utility methods only
  }

  /**
   * Case-sensitive suffix test: "a.sst" gives true, "a.SST" and "a.sst.tmp" give false, and null
   * throws instead of returning false.
   */
  public static boolean isDataFile(String name) {
    if (name == null) {
      throw new IllegalArgumentException("File name must be non-null.");
    }

    return name.endsWith(".sst");
  }
}
