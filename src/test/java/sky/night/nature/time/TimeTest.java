/*
 * Checks that CurrentTime and RandomTime report the current system time. Every reading is taken
 * within one second, so each field can be compared with a Calendar.
 */
package sky.night.nature.time;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class TimeTest {

	@Test
	public void readingsAgreeWithTheSystemClock() {
		CurrentTime time = new CurrentTime();
		Calendar before, after;
		int hour, minute, second, day, longTime, randomHour, randomMinute;
		// Repeats until both Calendar readings fall in the same second, so a second or minute
		// rollover between the reads can't make the fields disagree.
		do {
			before = Calendar.getInstance();
			hour = time.getHour();
			minute = time.getMinute();
			second = time.getSecond();
			day = time.getDay();
			longTime = time.getLongTime();
			randomHour = RandomTime.getHour();
			randomMinute = RandomTime.getMinute();
			after = Calendar.getInstance();
		} while (before.getTimeInMillis() / 1000 != after.getTimeInMillis() / 1000);

		assertEquals(before.get(Calendar.HOUR_OF_DAY), hour);
		assertEquals(before.get(Calendar.MINUTE), minute);
		assertEquals(before.get(Calendar.SECOND), second);
		assertEquals(before.get(Calendar.DAY_OF_MONTH), day);
		// For 14:05 this gives 1405.
		assertEquals(hour * 100 + minute, longTime);
		assertEquals(hour, randomHour);
		assertEquals(minute, randomMinute);
		assertEquals(1, RandomTime.getTimeLeft());
	}

}
