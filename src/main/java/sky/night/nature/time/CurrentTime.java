/*
 * Reads fields of the current local time as integers: each getter takes a fresh Calendar, formats
 * it with a fixed pattern and parses the digits back. Separate calls read the clock separately, so
 * calling getHour then getMinute can straddle an hour change.
 */
package sky.night.nature.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CurrentTime {

	Calendar calendar;
	SimpleDateFormat formatHour;
	SimpleDateFormat formatMinute;
	SimpleDateFormat formatSecond;
	SimpleDateFormat formatDay;
	SimpleDateFormat formatLongTime;
	public CurrentTime() {
		formatHour=new SimpleDateFormat("HH", new Locale ("vi"));
		formatSecond=new SimpleDateFormat("ss", new Locale ("vi"));
		formatMinute=new SimpleDateFormat("mm", new Locale ("vi"));
		formatDay=new SimpleDateFormat("dd", new Locale ("vi"));
		// "HHmm" packs hour and minute, e.g. 09:05 formats as "0905" and getLongTime returns 905.
		formatLongTime=new SimpleDateFormat("HHmm", new Locale ("vi"));
	}
	/**
	 * "HH" is the 24-hour field, so this returns 0 to 23.
	 */
	public int getHour()
	{
		calendar=Calendar.getInstance();
		return Integer.parseInt(formatHour.format(calendar.getTime()));
	}
	public int getMinute()
	{
		calendar=Calendar.getInstance();
		return Integer.parseInt(formatMinute.format(calendar.getTime()));
	}
	public int getSecond()
	{
		calendar=Calendar.getInstance();
		return Integer.parseInt(formatSecond.format(calendar.getTime()));
	}
	public int getDay()
	{
		calendar=Calendar.getInstance();
		return Integer.parseInt(formatDay.format(calendar.getTime()));
	}
	public int getLongTime()
	{
		calendar=Calendar.getInstance();
		return Integer.parseInt(formatLongTime.format(calendar.getTime()));
	}
}
