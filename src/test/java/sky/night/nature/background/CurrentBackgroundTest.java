/*
 * Drives a CurrentBackground through a day with a fake clock. For each hour it samples the centre
 * pixel of a 30 by 40 bitmap to see which image was chosen. It also checks that the same bitmap
 * object comes back while the hour stays in one band, and a new one once the band changes.
 */
package sky.night.nature.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sky.night.nature.time.CurrentTime;

@RunWith(RobolectricTestRunner.class)
public class CurrentBackgroundTest {

	static final int NIGHT = 0xff101840, TWILIGHT = 0xff80488c, MORNING = 0xfff0a050, FIREFLY = 0xffbeff3c;

	/**
	 * Fake clock whose hour the test sets directly, so getHour returns a fixed value instead of
	 * the system time.
	 */
	static class Clock extends CurrentTime {
		int hour;

		@Override
		public int getHour() {
			return hour;
		}
	}

	Clock clock = new Clock();

	CurrentBackground background = new CurrentBackground(RuntimeEnvironment.getApplication(), new DisplayMetrics(),
			null, null, null, "firefly");

	Bitmap at(int hour) {
		clock.hour = hour;
		Bitmap bitmap = background.bitmapCurrent(30, 40);
		assertEquals(30, bitmap.getWidth());
		assertEquals(40, bitmap.getHeight());
		return bitmap;
	}

	@Test
	public void picksTheBandsImageAndReloadsOnlyWhenTheBandChanges() {
		background.currentTime = clock;

		Bitmap night = at(1);
		assertEquals(NIGHT, night.getPixel(15, 20));
		assertSame(night, at(4));
		assertEquals(TWILIGHT, at(5).getPixel(15, 20));
		Bitmap morning = at(7);
		assertEquals(MORNING, morning.getPixel(15, 20));
		Bitmap day = at(8);
		assertEquals(FIREFLY, day.getPixel(15, 20));
		assertSame(day, at(16));
		Bitmap evening = at(17);
		// Hour 17 shows the morning colour, yet it must be a fresh bitmap, because its band
		// differs from hour 7's.
		assertNotSame(morning, evening);
		assertEquals(MORNING, evening.getPixel(15, 20));
		assertEquals(TWILIGHT, at(19).getPixel(15, 20));
		assertEquals(NIGHT, at(23).getPixel(15, 20));
	}

}
