package de.valrenix.utils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter for {@link SFileDialogs} that accepts folders and files with one
 * of the given extensions, regardless of letter case.
 *
 */
public class SFileFilter extends FileFilter {

	private final String description;
	private final String[] extensions;

	/**
	 * @param description a useful textual description of the file filter
	 * @param extensions file extensions to accept (e.g. "mp3")
	 */
	public SFileFilter(String description, String ... extensions) {
		this.description = description;
		this.extensions = extensions;
	}

	@Override
	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String name = f.getName().toLowerCase();
		for (String extension : extensions) {
			if (name.endsWith("." + extension.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getDescription() {
		return description;
	}
}
