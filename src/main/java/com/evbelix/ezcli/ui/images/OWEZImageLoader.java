package com.evbelix.ezcli.ui.images;

import java.awt.Image;
import java.beans.SimpleBeanInfo;

import javax.swing.ImageIcon;

/**
 * Provides access to cross platform icons and images.
 */

public class OWEZImageLoader {

	// SimpleBeanInfo supplies the resource based loadImage implementation
	private final Loader theLoader = new Loader();

	/**
	 * SimpleBeanInfo.loadImage resolves names through getClass(), so resource paths are relative
	 * to this package, com.evbelix.ezcli.ui.images.
	 */
	class Loader extends SimpleBeanInfo {
	}

	private final static OWEZImageLoader theOWEZImageLoader = new OWEZImageLoader();

	private OWEZImageLoader() {
	}

	public static OWEZImageLoader getInstance() {
		return theOWEZImageLoader;
	}

	/**
	 * Returns null when the resource cannot be found.
	 */
	public Image loadImage(String resourceName) {
		return theLoader.loadImage(resourceName);
	}

	public ImageIcon loadIcon(String resourceName) {
		return new ImageIcon(loadImage(resourceName));
	}
}
