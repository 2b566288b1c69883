/*
 * Tests the Swing helpers of GuiUtils: changing the font family across a component tree, setting a
 * global font in the UI defaults, reading numbers from formatted fields, showing an error dialog,
 * and resolving a file path beside the compiled classes. The static awaitShowing helper is also
 * used by the file dialog tests, where a background task must wait for a modal window to appear
 * before it can act on it.
 */
package de.valrenix.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Window;
import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class GuiUtilsTest {

  /** Waits until a showing window holds a component of the given type and returns it. */
  static <T> T awaitShowing(Class<T> type) {
    // The loop polls 200 times, 50 ms apart, so it gives up after about ten seconds.
    for (int i = 0; i < 200; i++) {
      for (Window window : Window.getWindows()) {
        T found = window.isShowing() ? find(window, type) : null;
        if (found != null) {
          return found;
        }
      }
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        // The wait runs inside suppliers that cannot throw checked exceptions, so an interruption
        // is rethrown unchecked.
        throw new IllegalStateException(e);
      }
    }
    throw new AssertionError("no window shows a " + type.getSimpleName());
  }

  /**
   * Searches the tree depth first and returns the first component of the requested type, or null
   * when there is none.
   */
  private static <T> T find(Component component, Class<T> type) {
    if (type.isInstance(component)) {
      return type.cast(component);
    }
    if (component instanceof Container) {
      for (Component child : ((Container) component).getComponents()) {
        T found = find(child, type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  void changesTheFamilyOfAllNestedComponentsOnly() {
    JPanel panel = new JPanel();
    JLabel label = new JLabel("a");
    label.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 14));
    label.setForeground(Color.RED);
    JPanel nested = new JPanel();
    JButton button = new JButton("b");
    button.setFont(new Font(Font.SANS_SERIF, Font.ITALIC, 11));
    button.setForeground(Color.BLUE);
    nested.add(button);
    panel.add(label);
    panel.add(nested);

    Font serif = new Font(Font.SERIF, Font.PLAIN, 20);
    GuiUtils.setFontOfAllChildrenComponents(panel, serif);

    // Only the family changes, so each component keeps its own style, size and colour, and the
    // nested button is reached as well.
    assertEquals(new Font(Font.SERIF, Font.BOLD, 14), label.getFont());
    assertEquals(Color.RED, label.getForeground());
    assertEquals(new Font(Font.SERIF, Font.ITALIC, 11), button.getFont());
    assertEquals(Color.BLUE, button.getForeground());
  }

  @Test
  void putsTheGlobalFontIntoTheUiDefaults() {
    Font font = new Font(Font.MONOSPACED, Font.PLAIN, 13);
    GuiUtils.setGlobalFont(font);
    assertEquals(font, UIManager.getFont("Label.font"));
    assertEquals(font, UIManager.getFont("Button.font"));
  }

  @Test
  void readsNumbersFromFormattedFields() throws ParseException {
    JFormattedTextField field = new JFormattedTextField(NumberFormat.getNumberInstance(Locale.US));
    field.setText("3.75");
    assertEquals(3.75, GuiUtils.doubleValue(field));
    // The integer read of 3.75 gives 3.
    assertEquals(3, GuiUtils.intValue(field));
    field.setText("drei");
    assertThrows(ParseException.class, () -> GuiUtils.doubleValue(field));
    assertThrows(ParseException.class, () -> GuiUtils.intValue(field));
  }

  @Test
  void showsTheErrorMessageInADialog() throws Exception {
    // The error dialog is modal and blocks this thread, so a pool thread waits for it, records its
    // title and message, and presses OK on the event thread to close it.
    CompletableFuture<String> shown = CompletableFuture.supplyAsync(() -> {
      JOptionPane pane = awaitShowing(JOptionPane.class);
      String seen = ((Dialog) SwingUtilities.getWindowAncestor(pane)).getTitle() + ": "
          + pane.getMessage();
      SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
      return seen;
    });
    GuiUtils.showErrorMessage("Datei fehlt");
    // The dialog title is expected to be Fehler, followed by the message text.
    assertEquals("Fehler: Datei fehlt", shown.get());
  }

  @Test
  void resolvesAFileBesideTheClasses() throws Exception {
    // Maven runs the tests from the project folder against target/classes.
    assertEquals(new File("target", "conf/x.xml").getAbsoluteFile(),
        GuiUtils.getFileRelativeToJar("conf/x.xml"));
  }
}
