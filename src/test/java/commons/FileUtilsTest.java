/*
 * Checks the static file helpers of FileUtils against a fresh JUnit temporary folder: creating
 * nested directories, listing files through a filter, adding and stripping extensions without
 * regard to case, and rejecting empty or null input with a message that names the bad argument.
 * The last test points the java.io.tmpdir property at the temporary folder to test the temp folder
 * helpers, and restores the property afterwards.
 */
package commons;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilsTest {

  @TempDir
  File dir;

  /**
   * Creates an empty file in the temporary folder and fails the test if the file already existed.
   */
  private File file(String name) throws IOException {
    File f = new File(dir, name);
    assertTrue(f.createNewFile());
    return f;
  }

  @Test
  void ensuresAPathExists() throws IOException {
    File nested = new File(dir, "a/b/c");
    assertTrue(FileUtils.ensurePathExists(nested));
    assertTrue(nested.isDirectory());
    // A second call on a directory that now exists must also report true, and a plain file must
    // report false.
    assertTrue(FileUtils.ensurePathExists(nested));
    assertFalse(FileUtils.ensurePathExists(file("plain.txt")));
    assertThrows(IllegalArgumentException.class, () -> FileUtils.ensurePathExists(null));
  }

  @Test
  void listsTheMatchingFiles() throws IOException {
    File xml = file("a.xml");
    file("b.txt");
    assertArrayEquals(new File[] {xml},
        FileUtils.getAllMatchingFiles(dir, f -> f.getName().endsWith(".xml")));
    // A folder that does not exist yields an empty array, not null.
    assertEquals(0, FileUtils.getAllMatchingFiles(new File(dir, "missing"), f -> true).length);
  }

  @Test
  void appendsAndRemovesExtensionsRegardlessOfCase() {
    assertEquals("report.xml", FileUtils.appendFileExtensionIfNecessary("report", ".xml"));
    // An extension already present in another case is kept as written and not appended again.
    assertEquals("Report.XML", FileUtils.appendFileExtensionIfNecessary("Report.XML", ".xml"));
    assertEquals("Data", FileUtils.removeFileExtensionIfExisting("Data.CSV", ".csv"));
    assertEquals("Data.txt", FileUtils.removeFileExtensionIfExisting("Data.txt", ".csv"));
  }

  @Test
  void refusesEmptyOrNullNamesAndExtensions() {
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
        () -> FileUtils.appendFileExtensionIfNecessary("", ".xml"));
    assertTrue(e.getMessage().contains("filename"));
    e = assertThrows(IllegalArgumentException.class,
        () -> FileUtils.appendFileExtensionIfNecessary("report", ""));
    assertTrue(e.getMessage().contains("extension"));
    e = assertThrows(IllegalArgumentException.class,
        () -> FileUtils.removeFileExtensionIfExisting(null, ".xml"));
    assertTrue(e.getMessage().contains("filename"));
  }

  /**
   * The property is changed once without and once with a trailing separator, and both must give
   * the same path ending in exactly one separator.
   */
  @Test
  void givesTheTempFolderWithOneSeparatorAndMakesSubFolders() throws IOException {
    String tmp = System.getProperty("java.io.tmpdir");
    try {
      System.setProperty("java.io.tmpdir", dir.getPath());
      assertEquals(dir.getPath() + File.separator, FileUtils.getSystemTempFolderPath());
      System.setProperty("java.io.tmpdir", dir.getPath() + File.separator);
      assertEquals(dir.getPath() + File.separator, FileUtils.getSystemTempFolderPath());

      assertEquals(new File(dir, "sub"), FileUtils.getSystemTempSubFolder("sub"));
      assertTrue(new File(dir, "sub").isDirectory());
      // A plain file named taken now blocks the subfolder, so the helper is expected to return the
      // temp folder itself.
      file("taken");
      assertEquals(dir, FileUtils.getSystemTempSubFolder("taken"));
    } finally {
      // Restoring the property in finally keeps later tests from seeing the temporary folder as
      // the system temp folder.
      System.setProperty("java.io.tmpdir", tmp);
    }
  }
}
