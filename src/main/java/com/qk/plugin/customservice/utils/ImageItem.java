/*
 * Holds one image's id, file paths, modification time and selection flag, and loads a scaled
 * Bitmap from imagePath on first request. Items sort by modified time, oldest first, through
 * compareTo.
 */
package com.qk.plugin.customservice.utils;

import app.helper.BitmapLoader;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.Serializable;

public class ImageItem implements Serializable, Comparable<ImageItem>
{
	private static final long serialVersionUID = 1L;
	public String imageId;
	public String imagePath;
	public String thumbnailPath;
	public long modified;
	public boolean isSelected = false;

	/**
	 * Cache; null until getBitmap loads it or setBitmap sets it.
	 */
	private Bitmap bitmap;

	public Bitmap getBitmap()
	{
		// If loading throws IOException, the trace is printed, the cache stays null and null is
		// returned, so the next call tries the load again.
		if (bitmap == null)
		{
			try
			{
				bitmap = BitmapLoader.loadScaledBitmap(this.imagePath);
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return bitmap;
	}

	@Override
	public int compareTo(ImageItem another)
	{
		// Explicit comparison avoids the overflow that casting a long difference to int could
		// cause; e.g. 5 against 9 gives -1, equal times give 0.
		return modified > another.modified ? 1 : (modified == another.modified ? 0 : -1);
	}

	public String getImageId()
	{
		return imageId;
	}

	public String getImagePath()
	{
		return imagePath;
	}

	public long getModified()
	{
		return modified;
	}

	public String getThumbnailPath()
	{
		return thumbnailPath;
	}

	public boolean isSelected()
	{
		return isSelected;
	}

	/**
	 * Passing null clears the cache, so the next getBitmap reloads from imagePath.
	 */
	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

	public void setImageId(String imageId)
	{
		this.imageId = imageId;
	}

	public void setImagePath(String imagePath)
	{
		this.imagePath = imagePath;
	}

	public void setModified(long modified)
	{
		this.modified = modified;
	}

	public void setSelected(boolean isSelected)
	{
		this.isSelected = isSelected;
	}

	public void setThumbnailPath(String thumbnailPath)
	{
		this.thumbnailPath = thumbnailPath;
	}

}
