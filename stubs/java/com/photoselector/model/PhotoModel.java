/* Stand-in for the PhotoSelector library (com.photoselector) model.PhotoModel, which is not served. */
package com.photoselector.model;

import java.io.Serializable;

/**
 * Stand-in for the PhotoSelector library's PhotoModel (com.photoselector, not served): one picked
 * picture, by its file path.
 */
public class PhotoModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private String originalPath;

	public PhotoModel() {
	}

	public PhotoModel(String originalPath) {
		this.originalPath = originalPath;
	}

	public String getOriginalPath() {
		return originalPath;
	}
}
