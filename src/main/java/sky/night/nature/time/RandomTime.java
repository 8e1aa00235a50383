/*
 * Static access to the current hour and minute through one shared CurrentTime; getTimeLeft always
 * returns 1.
 */
package sky.night.nature.time;

import java.util.Random;

public class RandomTime {

	private static Random random=new Random();
	private static CurrentTime currentTime=new CurrentTime();

	public static int getHour()
	{
		
		return currentTime.getHour();
	}

	public static int getMinute()
	{
	
		return currentTime.getMinute();
	}

	public static int getTimeLeft() {
		return 1;
	}
}
