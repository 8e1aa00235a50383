/*
 * Spawns and animates a group of dandelion Icons, advancing one frame per draw call. create clears
 * the list and sets how many icons to add. While the group is started, draw adds one icon every 51
 * frames until that count is reached and draws every icon. After stop, draw keeps drawing the
 * existing icons and drops each one once its position is off the canvas, so the group thins out
 * instead of vanishing at once.
 */
package sky.night.nature.effect.dandelion;

import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;

import java.util.Vector;

import sky.night.nature.io.Assets;

public class Dandelion {

	public Vector<Icon> dandelions;

	boolean run;

	boolean create = true;

	Context context;

	DisplayMetrics metrics;

	/**
	 * This is a frame countdown. draw decrements it and adds an icon when it reaches 50, then
	 * resets it to 51 when it reaches 0. Starting from 51, icons are added on frames 1, 52, 103
	 * and so on.
	 */
	int distance = 51;

	int numberDandelion;

	Assets assets;

	Vector<Integer> remove;

	int removeIndex;

	/**
	 * A null name selects the default "dandelion" asset.
	 */
	String assetsIconName;

	public Dandelion(Context context, DisplayMetrics metrics,String assetsIconName) {
		this.context = context;
		this.metrics = metrics;

		dandelions = new Vector<Icon>();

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
					dandelions.add(new Icon(assets.loadImage("dandelion"), metrics.widthPixels,
							metrics.heightPixels));
					}else{
						dandelions.add(new Icon(assets.loadImage(assetsIconName), metrics.widthPixels,
								metrics.heightPixels));
					}
					numberDandelion--;
					if (numberDandelion == 0) {
						create = false;
					}
				}

				if (distance == 0) {
					distance = 51;
				}
			}

			for (int i = 0; i < dandelions.size(); i++) {
				dandelions.get(i).draw(canvas);
			}
		} else {

			if (dandelions.size() > 0) {
				for (int i = 0; i < dandelions.size(); i++) {
					dandelions.get(i).draw(canvas);
					// An icon counts as off-canvas when it is above the top by more than its own
					// height, below the bottom, or past the right edge.
					if (dandelions.get(i).y < -dandelions.get(i).bitmap.getHeight()
							||dandelions.get(i).y > canvas.getHeight()
							|| dandelions.get(i).x > canvas.getWidth()) {
						remove.add(i);
					}
				}

				if (remove.size() > 0) {
					// remove from the highest index down so earlier removals don't shift later ones
					for (int i = remove.size() - 1; i >= 0; i--) {
						// Assigning to the int field unboxes the index, so Vector.remove(int)
						// removes by position rather than searching for an equal Integer.
						removeIndex = remove.get(i);
						dandelions.remove(removeIndex);
					}
					remove.clear();
				}

			}

		}

	}

	/**
	 * Restarts the spawn countdown with a new count. The run flag is left as it is, so start is
	 * still needed to begin spawning.
	 */
	public void create(int numberDandelion) {

		dandelions.clear();
		this.numberDandelion = numberDandelion;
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
