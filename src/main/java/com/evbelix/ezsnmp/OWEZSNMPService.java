/*
 * Registers itself with the workspace's "OpenService" as the handler for the "mib" extension when
 * the service starts. Each file it is handed then opens in one MIB browser, which is created on
 * the first open and reused after that. isFileSupported is the single acceptance test, used
 * directly and through the Swing file filter built at start-up.
 */
package com.evbelix.ezsnmp;

import com.obviro.common.client.open.IOWOpenFileHandler;
import com.obviro.common.client.open.IOWOpenService;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.evbelix.ezsnmp.mibbrowser.OWMIBBrowser;

import java.io.File;
import java.io.IOException;

import javax.swing.filechooser.FileFilter;

/**
 *  Provides only file import functionality for dragging a MIB file
 * onto the client workspace
 *  Subclasses OWAbstractService and implements
 * IOWOpenFileHandler
 * 
 * @see com.obviro.common.client.open.IOWOpenFileHandler
 * @see OWAbstractService
 */
public class OWEZSNMPService extends OWAbstractService implements IOWOpenFileHandler {

	public static final String SERVICE_NAME = "OWEZSNMPService";
		
	/**
	 * Built in startService, so getFileFilter returns null until the service has started.
	 */
	private FileFilter fileFilter;
	private OWMIBBrowser _mibBrowser = null;

	public String getName() {
		return SERVICE_NAME;
	}

	public void startService() throws OWServiceStartException {
		fileFilter = new FileFilter() {
			public boolean accept(File pFile) {
				return isFileSupported(pFile);
			}
			public String getDescription() {
				return "MIB files";
			}
		};
		
		try {
			// Any failure here, whether the lookup, the cast or the registration, becomes
			// OWServiceStartException, and the original exception is dropped.
			IOWOpenService _openSrv = (IOWOpenService) getService("OpenService");
			_openSrv.addOpenFileHandler("mib", this);
		} catch (Exception _exp) {
			throw new OWServiceStartException("Can't access OpenService");
		}
	}
	
	public void stopService() {
	}
	
	// IOWOpenFileHandler
	public FileFilter getFileFilter() {
		return fileFilter;
	}

	public boolean isFileSupported(File pFile) {
		// Directories pass so a chooser can list them. A file passes if its name ends in ".mib"
		// (case-sensitive), ends in "MIB", or has a hyphen after its first character. For example,
		// "IF-MIB" passes on two counts, while "-x" fails.
		if (pFile.isDirectory() || 
			pFile.getName().endsWith(".mib") ||
			pFile.getName().endsWith("MIB") ||
			(pFile.getName().indexOf('-')>0)) {
			return true;
		} else {
			return false; 
		}
	}

	public void openFile(File pFile) throws IOException {
		// The first file creates the browser, and later files load into that same browser rather
		// than opening another.
		if( _mibBrowser == null ) {
			_mibBrowser = new OWMIBBrowser( pFile.toString() );
		}else {
			_mibBrowser.loadMib( pFile.toString() );
		}
	}

}
