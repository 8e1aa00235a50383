/*
 * Spawns and animates a set of firefly Icons, advancing one frame per draw call. create clears the
 * set and fixes how many to add. While the set is started, draw adds one every 51 frames until
 * that many exist, and draws them all each frame. After stop, draw keeps drawing the existing
 * fireflies and drops each one whose position falls outside the display bounds from metrics, so
 * they disappear one by one.
 */
package sky.night.nature.effect.firefly;

import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import java.util.Vector;

import sky.night.nature.io.Assets;

public class FireFly {

	public Vector<Icon> points;

	boolean run;

	boolean create = true;

	Context context;

	DisplayMetrics metrics;

	/**
	 * This is a frame countdown. It reaches 50 on the first frame and again every 51 frames, and
	 * each time it does, one firefly is added.
	 */
	int distance = 51;

	int numberFireFly;

	Assets assets;

	Vector<Integer> remove;

	int removeIndex;

	/**
	 * A null name selects the default "firefly" asset.
	 */
	String assetsIconName;

	public FireFly(Context context, DisplayMetrics metrics,String assetsIconName) {
		this.context = context;
		this.metrics = metrics;

		points = new Vector<Icon>();

		remove = new Vector<Integer>();

		assets = new Assets(context);
		
		this.assetsIconName = assetsIconName;
		
	}

	public void draw(Canvas canvas) {

		if (run) {
			if (create) {
				distance--;
				if (distance == 50) {
					if(assetsIconName == null){
					points.add(new Icon(assets.loadImage("firefly"), metrics.widthPixels,
							metrics.heightPixels));
					}else{
						points.add(new Icon(assets.loadImage(assetsIconName), metrics.widthPixels,
								metrics.heightPixels));
					}
					numberFireFly--;
					if (numberFireFly == 0) {
						create = false;
					}
				}

				if (distance == 0) {
					distance = 51;
				}
			}

			for (int i = 0; i < points.size(); i++) {
				points.get(i).draw(canvas);
			}
		} else {

			if (points.size() > 0) {
				for (int i = 0; i < points.size(); i++) {
					points.get(i).draw(canvas);
					// The bounds come from the display metrics rather than the canvas. A y of 0
					// counts as outside, but an x of 0 does not.
					if (points.get(i).y <= 0 || points.get(i).y > metrics.heightPixels
							||points.get(i).x > metrics.widthPixels
							|| points.get(i).x < 0) {
						remove.add(i);
					}
				}

				if (remove.size() > 0) {
					// remove from the highest index down so earlier removals don't shift later ones
					for (int i = remove.size() - 1; i >= 0; i--) {
						// Unboxing into the int field makes this a removal by position, not by an
						// equal Integer value.
						removeIndex = remove.get(i);
						points.remove(removeIndex);
					}
					remove.clear();
				}

			}

		}

	}

	/**
	 * Empties the set and restarts the spawn countdown. Running state is unchanged.
	 */
	public void create(int numberFireFly) {

		points.clear();
		this.numberFireFly = numberFireFly;
		distance = 51;
		create = true;

	}

	public void stop() {
		run = false;
	}

	public void start() {
		run = true;
	}

	public boolean isRunning() {
		return run;
	}

}
