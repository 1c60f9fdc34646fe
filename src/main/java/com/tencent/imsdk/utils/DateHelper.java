/*
 * Formats times given in seconds as month, day and clock time, and checks whether two such times
 * are more than DIS_INTERVAL apart.
 */
package com.tencent.imsdk.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateHelper
{
	//时间间隔
    public static final long DIS_INTERVAL=300;
	public static String GetStringFormat(long time)
	{
		SimpleDateFormat sdr = new SimpleDateFormat("MM月dd HH:mm");
		// Converts seconds to milliseconds; 60 becomes 60000.
		Date dt=new java.sql.Date(time*1000);
		String sb= sdr.format(dt);
	    return sb;

	}

    //两次的时间间隔是否大于300
    public static boolean LongInterval(long time,long lasttime)
    {
        if((time-lasttime)>DIS_INTERVAL)
        {
            return true;
        }
        return false;

    }

}
