package com.obviro.common.client.open;

import java.io.File;
import java.io.IOException;

import javax.swing.filechooser.FileFilter;

/**
 * Stand-in for the client shell's open-file handler: a plug-in that opens the files it supports.
 */
public interface IOWOpenFileHandler
{
	FileFilter getFileFilter();

	boolean isFileSupported(File pFile);

	void openFile(File pFile) throws IOException;
}
