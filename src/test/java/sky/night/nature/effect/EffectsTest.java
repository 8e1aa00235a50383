/*
 * Runs each of the five particle effects on a 200 by 300 canvas and checks the same life cycle for
 * all of them. After create(3) and start, icons appear at a fixed frame spacing up to three, and
 * after stop they all leave within a bounded number of frames. The shared helper takes draw, stop
 * and count as lambdas, so each test supplies only the effect's own list and spacing.
 */
package sky.night.nature.effect;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import java.util.function.IntSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sky.night.nature.effect.dandelion.Dandelion;
import sky.night.nature.effect.firefly.FireFly;
import sky.night.nature.effect.moonlight.MoonLight;
import sky.night.nature.effect.rain.Rain;
import sky.night.nature.effect.sunlight.SunLight;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

	Context context = RuntimeEnvironment.getApplication();

	DisplayMetrics metrics = new DisplayMetrics();

	Canvas canvas;

	/**
	 * The metrics are set to the canvas size, so the effects and the canvas work on the same 200
	 * by 300 area.
	 */
	public EffectsTest() {
		metrics.widthPixels = 200;
		metrics.heightPixels = 300;
		canvas = new Canvas(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888));
	}

	/**
	 * The first icon comes on the first frame, each next one spacing frames later, up to three;
	 * after stop the icons drain away.
	 */
	void assertSpawnsThenDrains(Runnable draw, Runnable stop, IntSupplier count, int spacing) {
		// With spacing 51, icons appear on draws 1, 52 and 103. The 154th draw still leaves three,
		// the cap passed to create(3).
		for (int icons = 1; icons <= 3; icons++) {
			draw.run();
			assertEquals(icons, count.getAsInt());
			for (int frame = 1; frame < spacing; frame++) {
				draw.run();
			}
			assertEquals(icons, count.getAsInt());
		}
		draw.run();
		assertEquals(3, count.getAsInt());
		stop.run();
		// The 5000-frame limit ends the loop if the icons never drain, so the final assertion
		// fails instead of the test hanging.
		for (int frame = 0; frame < 5000 && count.getAsInt() > 0; frame++) {
			draw.run();
		}
		assertEquals(0, count.getAsInt());
	}

	@Test
	public void dandelion() {
		Dandelion effect = new Dandelion(context, metrics, null);
		effect.create(3);
		effect.start();
		assertSpawnsThenDrains(() -> effect.draw(canvas), effect::stop, () -> effect.dandelions.size(), 51);
	}

	@Test
	public void fireFly() {
		FireFly effect = new FireFly(context, metrics, null);
		effect.create(3);
		effect.start();
		assertSpawnsThenDrains(() -> effect.draw(canvas), effect::stop, () -> effect.points.size(), 51);
	}

	@Test
	public void moonLight() {
		MoonLight effect = new MoonLight(context, metrics, null);
		effect.create(3);
		effect.start();
		// MoonLight and SunLight spawn every 251 frames rather than every 51.
		assertSpawnsThenDrains(() -> effect.draw(canvas), effect::stop, () -> effect.lights.size(), 251);
	}

	@Test
	public void rain() {
		Rain effect = new Rain(context, metrics, null);
		effect.create(3);
		effect.start();
		assertSpawnsThenDrains(() -> effect.draw(canvas), effect::stop, () -> effect.rainDrops.size(), 51);
	}

	@Test
	public void sunLight() {
		SunLight effect = new SunLight(context, metrics, null);
		effect.create(3);
		effect.start();
		assertSpawnsThenDrains(() -> effect.draw(canvas), effect::stop, () -> effect.lights.size(), 251);
	}

}
