/*
 * Checks that SnapshotFiles.isDataFile accepts a lower-case ".sst" name, rejects the upper-case
 * form and throws IllegalArgumentException for null.
 */
package nstream.persist.store.snapshot;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SnapshotFilesTest {

  @Test
  void onlyACaseSensitiveSstSuffixMarksDataFiles() {
    assertTrue(SnapshotFiles.isDataFile("x.sst"));
    assertFalse(SnapshotFiles.isDataFile("x.SST"));
    assertThrows(IllegalArgumentException.class, () -> SnapshotFiles.isDataFile(null));
  }
}
