package com.yandex.mapkit.directions.navigation_layer;

import android.graphics.PointF;

import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

/**
 * Describes geometry parameters of the balloon: anchor, width, height, and edges coordinates.
 */
public class BalloonGeometry implements Serializable
{

	/**
	 * Anchor of the balloon for vertical and horizontal position of the balloon.
	 */
	private BalloonAnchor anchor;

	/**
	 * The width of the balloon.
	 */
	private float width;

	/**
	 * The height of the balloon.
	 */
	private float height;

	/**
	 * Screen coordinates of the top left edge of the balloon.
	 */
	private PointF topLeft;

	/**
	 * Screen coordinates of the bottom right edge of the balloon.
	 */
	private PointF bottomRight;

	/**
	 * Width and height are primitives, so only the object fields need null checks. No check ties
	 * the size to the corners: topLeft (10, 20) with width 100 does not force bottomRight.x to
	 * 110.
	 */
	public BalloonGeometry(
			BalloonAnchor anchor,
			float width,
			float height,
			PointF topLeft,
			PointF bottomRight)
	{
		if(anchor == null)
		{
			throw new IllegalArgumentException("Required field \"anchor\" cannot be null");
		}
		if(topLeft == null)
		{
			throw new IllegalArgumentException("Required field \"topLeft\" cannot be null");
		}
		if(bottomRight == null)
		{
			throw new IllegalArgumentException("Required field \"bottomRight\" cannot be null");
		}
		this.anchor = anchor;
		this.width = width;
		this.height = height;
		this.topLeft = topLeft;
		this.bottomRight = bottomRight;
	}

	/**
	 * The field order here is the archive layout for both reading and writing. Reordering or
	 * inserting a field breaks archives that were written earlier.
	 */
	@Override
	public void serialize(Archive archive)
	{
		this.anchor = archive.add(this.anchor, false, BalloonAnchor.class);
		this.width = archive.add(this.width);
		this.height = archive.add(this.height);
		this.topLeft = archive.add(this.topLeft, false);
		this.bottomRight = archive.add(this.bottomRight, false);
	}

	@SuppressWarnings(value = "unchecked")
	public BalloonGeometry()
	{
	}

	/**
	 * @return Anchor of the balloon for vertical and horizontal position of the balloon.
	 */
	public BalloonAnchor getAnchor()
	{
		return anchor;
	}

	/**
	 * @return Screen coordinates of the bottom right edge of the balloon.
	 */
	public PointF getBottomRight()
	{
		return bottomRight;
	}

	/**
	 * @return The height of the balloon.
	 */
	public float getHeight()
	{
		return height;
	}

	/**
	 * @return Screen coordinates of the top left edge of the balloon.
	 */
	public PointF getTopLeft()
	{
		return topLeft;
	}

	/**
	 * @return The width of the balloon.
	 */
	public float getWidth()
	{
		return width;
	}

}
