package de.valrenix.utils;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

/**
 * Simple dialog based on {@link JFileChooser}.
 *
 */
public class SFileDialogs {

	/**
	 * Shows the save dialog and returns a selected file object or {@code null}
	 * if the user canceled the dialog.
	 * 
	 * @param parent the parent component
	 * @param defaultFile the file initially selected in the dialog, may be {@code null}
	 * @param fileDescription a useful textual description of the file filter
	 * @param fileExtensions file extensions to accept (e.g. "mp3")
	 * @return the file object or {@code null} if input was canceled
	 */
	public File showSaveDialog(Component parent, File defaultFile, String fileDescription, String ... fileExtensions) {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(false);
		SFileFilter filter = new SFileFilter(fileDescription, fileExtensions);
		chooser.setFileFilter(filter);
		
		if (defaultFile != null) {
			chooser.setSelectedFile(defaultFile);
		}
		// Blocks until the dialog closes; cancel, closing the window and an error state all lead
		// to null.
		int status = chooser.showSaveDialog(parent);
		if (status == JFileChooser.APPROVE_OPTION) {
			// The file is returned as chosen or typed: it may not exist yet and no extension is
			// added.
			return chooser.getSelectedFile();
		} else {
			return null;
		}
	}
	
	/**
	 * Shows the open dialog and returns a selected file object or {@code null}
	 * if the user canceled the dialog.
	 *
	 * @param parent the parent component
	 * @param fileDescription a useful textual description of the file filter
	 * @param fileExtensions file extensions to accept (e.g. "mp3")
	 * @return the file object or {@code null} if input was canceled
	 * @throws IOException if the selected file is not a readable file
	 */
	public File showOpenDialog(Component parent, String fileDescription, String ... fileExtensions) throws IOException {
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(false);
		SFileFilter filter = new SFileFilter(fileDescription, fileExtensions);
		chooser.setFileFilter(filter);
		
		int state = chooser.showOpenDialog(parent);
		if (state == JFileChooser.APPROVE_OPTION) {
			File f = chooser.getSelectedFile();
			// An approved choice can still name a missing file, so this throws a message-less
			// IOException, unlike cancel, which returns null.
			if (!f.isFile() || !f.canRead()) {
				throw new IOException();
			}
			return f;
		} else {
			return null;
		}
	}
}
