/*
 * Releases raindrops one by one and draws them all each frame while running. After stop, each drop
 * finishes its current fall and ripple and is then removed, so the rain tapers off. create clears
 * old drops and sets the count, start begins spawning, and draw must run once per frame.
 */
package sky.night.nature.effect.rain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import java.util.Vector;

import sky.night.nature.io.Assets;

public class Rain {

	DisplayMetrics metrics;
	boolean run,create=true;
	int distance=51;
	int numberRainDrop;
	public Vector<Icon> rainDrops;
	Paint paint;
	Assets assets;
	String assetsIconName;

	public Rain(Context context,DisplayMetrics metrics,String assetsIconName) {
		this.metrics=metrics;
		assets=new Assets(context);
		this.rainDrops=new Vector<Icon>();
		paint=new Paint();
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		this.assetsIconName=assetsIconName;
	}

	public void draw(Canvas canvas)
	{
		if(run)
		{

			if(create)
			{
				distance--;
				// distance starts at 51, so the first frame spawns a drop; after that the counter
				// runs to 0 and resets, giving one drop every 51 frames.
				if(distance==50)
				{
					if(assetsIconName==null)
					rainDrops.add(new Icon(assets.loadImage("rain"),metrics.widthPixels,metrics.heightPixels));
					else
					rainDrops.add(new Icon(assets.loadImage(assetsIconName),metrics.widthPixels,metrics.heightPixels));

					numberRainDrop--;
					// Spawning ends only when the count lands exactly on 0 after a decrement, so
					// create expects a positive count.
					if(numberRainDrop==0)
						create=false;

				}
				if(distance==0)
					distance=51;
			}

			// Drops already spawned keep animating while new ones are still being added.
			for(int i=0;i<rainDrops.size();i++)
				rainDrops.get(i).draw(canvas);
		}
		else if(rainDrops.size()>0)
		{
			for(int i=0;i<rainDrops.size();i++)
			{
				rainDrops.get(i).draw(canvas);
				// Drops are removed only at the frame where they return to the top after their
				// ripple; i steps back so the drop that moves into its place is drawn that frame.
				if(rainDrops.get(i).y==0)
					rainDrops.remove(i--);
			}
		}
	}

	public void create(int numberRainDrop)
	{
		this.rainDrops.clear();
		this.numberRainDrop=numberRainDrop;
		distance=51;
		create=true;
	}

	public void stop()
	{
		this.run=false;
	}
	public void start() 
	{
		run=true;
	}
	public boolean isRunning()
	{
		return run;
	}
}
