/*
 * Releases a set number of sunlight icons one at a time and draws them all each frame while
 * running. After stop, icons keep moving and each is dropped when its pass ends, so the effect
 * fades out instead of stopping abruptly. Call create to set the count, then start, then draw once
 * per frame.
 */
package sky.night.nature.effect.sunlight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import java.util.Vector;

import sky.night.nature.io.Assets;

public class SunLight{

	Context context;
	DisplayMetrics metrics;
	boolean run,create=true;
	int distance=251;
	int numberLight;
	public Vector<Icon> lights;
	Vector<Integer> remove;
	int removeIndex;
	Paint paint=new Paint();
    Assets assets;
    String assetsIconName;

	public SunLight(Context context,DisplayMetrics metrics,String assetsIconName) {

		this.metrics=metrics;
		this.context=context;
		this.lights=new Vector<Icon>();
		this.remove=new Vector<Integer>();
		assets=new Assets(context);
		paint.setColor(Color.WHITE);
		this.assetsIconName=assetsIconName;

	}

	public void draw(Canvas canvas){

		if(run)
		{

			if(create)
			{
				// distance starts at 251, so the first decrement hits 250 and spawns on the very
				// first frame; the counter then runs down to 0 and resets, giving one new icon
				// every 251 frames.
				distance--;
				if(distance==250)
				{
					if(assetsIconName==null)
					lights.add(new Icon(assets.loadImage("sunlight"),metrics.widthPixels,metrics.heightPixels));
					else
					lights.add(new Icon(assets.loadImage(assetsIconName),metrics.widthPixels,metrics.heightPixels));
					numberLight--;
					// Spawning ends only when the count lands exactly on 0, so create expects a
					// positive number.
					if(numberLight==0)
						create=false;

				}
				if(distance==0)
					distance=251;
			}

			for(int i=0;i<lights.size();i++)
				lights.get(i).draw(canvas);
		}
		else if(lights.size()>0)
		{
			for(int i=0;i<lights.size();i++)
			{
				lights.get(i).draw(canvas);
				// Icon.draw resets y to 0 when a pass finishes, so y<=0 here marks icons that just
				// completed one.
				if(lights.get(i).y<=0 ||lights.get(i).x>=canvas.getWidth())
					remove.add(i);
			}
			if(remove.size()>0)
			{
				// highest index first so earlier removals don't shift the rest
				for(int i=remove.size()-1;i>=0;i--)
				{
					// Unboxing to a primitive int selects Vector.remove(int) by index instead of
					// remove(Object).
					removeIndex=remove.get(i);
					lights.remove(removeIndex);
				}
				remove.clear();
			}
		}
	}
	public void create(int numberLight)
	{
		this.lights.clear();
		this.numberLight=numberLight;
		distance=251;
		create=true;
	}
	public void stop()
	{
		this.run=false;
	}
	public void start()  {
		run=true;
	}
	public boolean isRunning()
	{
		return run;
	}
}
