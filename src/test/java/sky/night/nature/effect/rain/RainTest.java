/*
 * Checks that Rain draws the image named in its constructor. It also checks that, after stop,
 * removing a finished drop does not keep the next drop from moving in the same frame.
 */
package sky.night.nature.effect.rain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RainTest {

	Bitmap screen = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);

	Canvas canvas = new Canvas(screen);

	Rain rain(String assetsIconName) {
		DisplayMetrics metrics = new DisplayMetrics();
		metrics.widthPixels = 200;
		metrics.heightPixels = 300;
		Rain rain = new Rain(RuntimeEnvironment.getApplication(), metrics, assetsIconName);
		rain.start();
		return rain;
	}

	@Test
	public void drawsTheCallersOwnImage() {
		Rain rain = rain("firefly");
		rain.create(1);
		rain.draw(canvas);
		Icon drop = rain.rainDrops.get(0);
		drop.x = 50;
		drop.y = 100;
		rain.draw(canvas);
		// the drop moved to (49, 106) and was scaled to 10 x 23
		assertEquals(0xffbeff3c, screen.getPixel(49 + 5, 106 + 11));
	}

	@Test
	public void afterStopTheDropBehindARemovedOneStillFalls() {
		Rain rain = rain(null);
		rain.create(2);
		// Fifty-two draws bring in both drops, the second one on draw 52.
		for (int frame = 0; frame < 52; frame++) {
			rain.draw(canvas);
		}
		rain.stop();
		Icon done = rain.rainDrops.get(0), behind = rain.rainDrops.get(1);
		done.x = 50;
		// With the drop at maxy and waveStart equal to waveEnd, the next draw is expected to
		// remove it.
		done.y = done.maxy;
		done.waveStart = done.waveEnd;
		behind.x = 50;
		behind.y = 10;

		rain.draw(canvas);

		assertEquals(1, rain.rainDrops.size());
		assertSame(behind, rain.rainDrops.get(0));
		// The surviving drop moved one frame's step, (-1, +6) from (50, 10), which shows it was
		// still drawn.
		assertEquals(49, behind.x, 0);
		assertEquals(16, behind.y, 0);
	}

}
