package commons;

import java.io.File;
import java.io.FileFilter;

public class FileUtils {

  /**
   * Only static helpers; the private constructor blocks instantiation.
   */
  private FileUtils() {

  }

  /**
   * Liefert {@code true} falls der Pfad als Verzeichnis existiert. Falls er nicht existiert, wird
   * die Methode versuchen, den kompletten Pfad inkl. aller Unterverzeichnisse anzulegen.
   * 
   * @param destinationFile zu pruefender Pfad
   * @throws IllegalArgumentException falls als Parameter {@code null} uebergeben wurde
   * @return {@code true} falls der Pfad existiert, {@code false} falls nicht und er nicht angelegt
   *         werden konnte
   */
  public static boolean ensurePathExists(File destinationFile) {
    if (destinationFile == null) {
      throw new IllegalArgumentException("Passed file must not be null!");
    }
    // A missing path is created with all missing parents; the result is then whatever mkdirs
    // reports.
    if (!destinationFile.exists()) {
      return destinationFile.mkdirs();
    }
    // An existing path that is a regular file yields false, not true.
    return destinationFile.isDirectory();
  }

  /**
   * Gibt alle Files in einem Verzeichnis zurück, die dem angegebenen Filter entsprechen. 
   * 
   * @param inputDir das zu durchsuchende Verzeichnis
   * @param fileFilter der auf die Files anzuwendende Filter
   * @return die FileListe oder bei Fehler {@code new File[0]}
   */
  public static File[] getAllMatchingFiles(File inputDir, FileFilter fileFilter) {
    // listFiles returns null when inputDir is not a directory or cannot be read. Callers therefore
    // never get null here.
    File[] files = inputDir.listFiles(fileFilter);
    if (files != null) {
      return files;
    }
    return new File[0];
  }

  /**
   * Diese Methode fuegt den Dateiendung an den Dateinamen an, falls nicht vorhanden. Dabei wird die
   * die uebergebene Endung an den Dateinamen angefuegt, falls dieser
   * nicht bereits mit der Dateiendung endet. Der Vergleich erfolgt dabei unabhaenging von der
   * Gross- und Kleinschreibung. Zurueckgegeben wird hierbei der vornehmlich uebergebene Dateiname
   * unveraendert mit der Dateiendung.
   * 
   * @param filename  der gewuenschte Dateiname
   * @param extension die hinzuzufuegende Endung ('.' nicht vergessen)
   * @return der um die Endung erweiterte Dateiname
   */
  public static String appendFileExtensionIfNecessary(String filename, String extension) {
    // Parameter pruefen
    assertStringParamNotNullOrEmpty(filename, "filename");
    assertStringParamNotNullOrEmpty(extension, "extension");

    // Both sides are lower-cased, so "Report.XML" with ".xml" comes back unchanged, while "report"
    // becomes "report.xml".
    if (filename.toLowerCase().endsWith(extension.toLowerCase())) {
      return filename;
    } else {
      return filename + extension;
    }

  }

  /**
   * Diese Methode entfernt den Dateiendung an den Dateinamen, falls vorhanden. Wie bei
   * {@code appendFileExtensionIfNecessary} erfolgt der Vergleich unabhaenging von Gross- und
   * Kleinschreibung.
   * 
   * @param filename der gewuenschte Dateiname
   * @param extension die zu entfernende Endung (Nocheinmal: '.' nicht vergessen)
   * @return der um die Endung bereinigte Dateiname oder seine Unveraenderte Version, falls die
   *         Endung nicht vorhanden
   */
  public static String removeFileExtensionIfExisting(String filename, String extension) {
    // Parameter pruefen
    assertStringParamNotNullOrEmpty(filename, "filename");
    assertStringParamNotNullOrEmpty(extension, "extension");

    if (filename.toLowerCase().endsWith(extension.toLowerCase())) {
      // Cuts extension.length() characters from the end but keeps the original case of the rest,
      // e.g. "Data.CSV" with ".csv" gives "Data".
      return filename.substring(0, filename.length() - extension.length());
    } else {
      return filename;
    }
  }

  private static void assertStringParamNotNullOrEmpty(String param, String def) {
    if (param == null) {
      throw new IllegalArgumentException("Parameter " + def + " must not be null!");
    }
    if (param.equals("")) {
      throw new IllegalArgumentException("Parameter " + def + " must not be empty!");
    }
  }

  /**
   * Gibt den Temp-Ordner des Systems zurück.
   * 
   * @return Der Temp-Ordner des Systems.
   */
  public static String getSystemTempFolderPath() {
    String path = System.getProperty("java.io.tmpdir");
    // Makes sure the path ends with exactly one separator.
    if (!path.endsWith(File.separator)) {
      path += File.separator;
    }
    return path;
  }

  /**
   * Gibt einen Temp-Unterordner des Systemtemspfads zurück.
   * 
   * @param subName Der zu erstellende bzw. zurückzugebende Unterordner.
   * @return Der Temp-Unterordner des Systemtemspfads.
   */
  public static File getSystemTempSubFolder(String subName) {
    File folder = new File(getSystemTempFolderPath() + subName + File.separator);

    // If the subfolder cannot be created, or exists as a file, the folder's parent is returned
    // instead.
    if (ensurePathExists(folder)) {
      return folder;
    } else {
      return folder.getParentFile();
    }

  }

}
