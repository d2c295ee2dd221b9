package com.yandex.mapkit.directions.navigation_layer;

import com.yandex.runtime.bindings.Archive;
import com.yandex.runtime.bindings.Serializable;

/**
 * Describes anchor of the balloon for vertical and horizontal position of balloon.
 */
public class BalloonAnchor implements Serializable
{

	/**
	 * Vertical position of the balloon (enum).
	 */
	private VerticalPosition vertical;

	/**
	 * Horizontal position of the balloon (enum).
	 */
	private HorizontalPosition horizontal;

	/**
	 * Both positions are required; either being null throws before any field is set.
	 */
	public BalloonAnchor(
			VerticalPosition vertical,
			HorizontalPosition horizontal)
	{
		if(vertical == null)
		{
			throw new IllegalArgumentException("Required field \"vertical\" cannot be null");
		}
		if(horizontal == null)
		{
			throw new IllegalArgumentException("Required field \"horizontal\" cannot be null");
		}
		this.vertical = vertical;
		this.horizontal = horizontal;
	}

	/**
	 * One method both reads and writes: each add stores the current value or returns the loaded
	 * one. The order vertical, then horizontal, is the archive layout and must not change.
	 */
	@Override
	public void serialize(Archive archive)
	{
		this.vertical = archive.add(this.vertical, false, VerticalPosition.class);
		this.horizontal = archive.add(this.horizontal, false, HorizontalPosition.class);
	}

	@SuppressWarnings(value = "unchecked")
	public BalloonAnchor()
	{
	}

	/**
	 * @return Horizontal position of the balloon (enum).
	 */
	public HorizontalPosition getHorizontal()
	{
		return horizontal;
	}

	/**
	 * @return Vertical position of the balloon (enum).
	 */
	public VerticalPosition getVertical()
	{
		return vertical;
	}

}
