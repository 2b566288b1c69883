package de.valrenix.utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.io.File;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.Enumeration;

import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Stellt einige Hilfsmethoden fuer die gesamte Anwendung bereit.
 * 
 * 
 */
public class GuiUtils {

  /**
   * Setzt die Schriftart aller Komponenten in einem Container.
   * 
   * @param container Container der die Komponenten beinhaltet.
   * @param font Neue Schriftart.
   */
  public static void setFontOfAllChildrenComponents(Container container, Font font) {
    Component[] comp = container.getComponents();
    for (Component component : comp) {
      // Only the family comes from the new font; each component keeps its own style and size, so a
      // bold 14pt label stays bold 14pt.
      int style = component.getFont().getStyle();
      int size = component.getFont().getSize();
      Color color = component.getForeground();
      component.setFont(font.deriveFont(style, size));
      // Vordergrundfarbe wiederherstellen
      component.setForeground(color);
      if (component instanceof Container) {
        // Recurses so that nested panels and their children are changed too.
        setFontOfAllChildrenComponents((Container) component, font);
      }
    }
  }

  /**
   * Setzt die Schriftart für alle DialogKomponenten.
   * 
   * @param font Neue Schriftart.
   */
  public static void setGlobalFont(Font font) {
    // Replaces every Font-valued default. Only components whose UI is installed afterwards pick it
    // up.
    Enumeration<Object> enu = UIManager.getDefaults().keys();
    while (enu.hasMoreElements()) {
      Object key = enu.nextElement();
      Object value = UIManager.get(key);
      if (value instanceof Font) {
        UIManager.put(key, font);
      }
    }
  }

  /**
   * Gibt den Fliesskommawert des uebergebenen Textfelds zurück.
   * 
   * @param textfield Das Textfeld.
   * @return Der Fliesskommawert des Textfelds.
   * @throws ParseException Falls das uebergebene Textfeld of den falschen Zahlewert enthaelt.
   */
  public static double doubleValue(JFormattedTextField textfield) throws ParseException {
    // commitEdit parses the typed text into the value first and throws ParseException if it cannot
    // be parsed. The cast assumes the formatter produces a Number.
    textfield.commitEdit();
    return ((Number) textfield.getValue()).doubleValue();
  }

  /**
   * Gibt den Ganzzahlwert des uebergebenen Textfelds zurück.
   * 
   * @param textfield Das Textfeld.
   * @return Der Ganzzahlwert des Textfelds.
   * @throws ParseException Falls das uebergebene Textfeld of den falschen Zahlewert enthaelt.
   */
  public static int intValue(JFormattedTextField textfield) throws ParseException {
    textfield.commitEdit();
    // Fractions are truncated, e.g. 3.7 becomes 3.
    return ((Number) textfield.getValue()).intValue();
  }

  /**
   * Zeigt eine Fehlermeldung mit übergebenen Text an.
   * 
   * @param message Text in der Anzeige.
   */
  public static void showErrorMessage(String message) {
    // With a null parent the dialog has no owner window and blocks until closed.
    JOptionPane.showMessageDialog(null, message, "Fehler", JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Gibt eine Datei relativ zum aktuell ausgeführten Jar zurück.
   * 
   * @param path Path von der gewünschten relativen Datei.
   * @return die gefundene Datei.
   */
  public static File getFileRelativeToJar(String path) throws URISyntaxException {
    // The code source is the jar file itself, so its parent is the directory holding it.
    // "conf/x.xml" then resolves next to the jar.
    File pFile = new File(GuiUtils.class.getProtectionDomain().getCodeSource().getLocation()
        .toURI()).getParentFile();
    return new File(pFile, path);
  }

}
