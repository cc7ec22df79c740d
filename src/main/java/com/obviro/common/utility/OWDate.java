package com.obviro.common.utility;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A point in time (the time it was made) that can be written in any date format.
 */
public class OWDate
{
	private Date date = new Date();

	/**
	 * The date in the given java.text.SimpleDateFormat pattern.
	 */
	public String getDate(String pFormat)
	{
		return new SimpleDateFormat(pFormat).format(date);
	}
}
