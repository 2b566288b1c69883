/*
 * Drives SFileDialogs through real file choosers. Before each blocking dialog call, a background
 * task waits for the chooser to show and then picks a file or cancels. The tests cover the file
 * returned on approval, the extension filter installed on a save dialog, an IOException when a
 * picked file to open does not exist, and null on cancel.
 */
package de.valrenix.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SFileDialogsTest {

    @TempDir
    File dir;

    /** Picks the given file in the chooser that shows next, or cancels it for null. */
    private static CompletableFuture<JFileChooser> pick(File file) {
        // This must start before the dialog call, which blocks until the chooser closes, and the
        // future hands back the chooser so its filter can be checked afterwards.
        return CompletableFuture.supplyAsync(() -> {
            JFileChooser chooser = GuiUtilsTest.awaitShowing(JFileChooser.class);
            SwingUtilities.invokeLater(() -> {
                if (file == null) {
                    chooser.cancelSelection();
                } else {
                    chooser.setSelectedFile(file);
                    chooser.approveSelection();
                }
            });
            return chooser;
        });
    }

    @Test
    void savesToThePickedFileWithAnExtensionFilter() throws Exception {
        File target = new File(dir, "new.xml");
        CompletableFuture<JFileChooser> shown = pick(target);
        assertEquals(target, new SFileDialogs().showSaveDialog(null, new File(dir, "default.xml"), "XML files", "xml"));

        SFileFilter filter = (SFileFilter) shown.get().getFileFilter();
        assertEquals("XML files", filter.getDescription());
        assertTrue(filter.accept(dir));
        // Extensions match regardless of case, and directories are always accepted.
        assertTrue(filter.accept(new File(dir, "DATA.Xml")));
        assertFalse(filter.accept(new File(dir, "data.txt")));
        // The name must end in a dot followed by the extension, so dataxml is rejected.
        assertFalse(filter.accept(new File(dir, "dataxml")));
    }

    @Test
    void opensThePickedFile() throws Exception {
        File existing = new File(dir, "in.csv");
        assertTrue(existing.createNewFile());
        pick(existing);
        // Several extensions can be passed after the description.
        assertEquals(existing, new SFileDialogs().showOpenDialog(null, "CSV", "csv", "txt"));
    }

    @Test
    void refusesAMissingFileAndReturnsNullOnCancel() throws Exception {
        // Each pick is set up just before its own dialog call, because every chooser is caught by
        // the next waiting task.
        pick(new File(dir, "missing.csv"));
        assertThrows(IOException.class, () -> new SFileDialogs().showOpenDialog(null, "CSV", "csv"));
        pick(null);
        assertNull(new SFileDialogs().showOpenDialog(null, "CSV", "csv"));
        pick(null);
        // The default file may be null for a save dialog.
        assertNull(new SFileDialogs().showSaveDialog(null, null, "CSV", "csv"));
    }
}
