/*
 * One raindrop that falls 6 px per frame while drifting left 1 px, then draws a growing elliptical
 * ripple where it landed and falls again from the top at its current x. Past the left edge it gets
 * a new random x and landing height.
 */
package sky.night.nature.effect.rain;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Random;

public class Icon{

	Bitmap rainDrop;
	float x,y=0,maxy;
	Random random;
	float w,h,wavex,wavey;
	Paint paint;
	RectF rectF;
	boolean falling=true,rippling=true;
	int waveStart=5,waveEnd=40;

	Icon(Bitmap rainDrop,int width,int height)
	{
		this.rainDrop=rainDrop;
		this.w=width;
		this.h=height;
		paint=new Paint();
		paint.setColor(Color.parseColor("#ccbee7f1"));
		paint.setStyle(Paint.Style.STROKE);
		paint.setTextAlign(Paint.Align.CENTER);
		if(rainDrop!=null)
			this.rainDrop=Bitmap.createScaledBitmap(rainDrop, 10, 23, false);
		random=new Random();
		x=random.nextInt(4*width/3);
		// x is in [0, 4w/3), so some drops start off the right edge; with h=2000, maxy falls
		// between 1800 and 1999.
		maxy=9*height/10+random.nextInt(height/10);
	}
	void draw(Canvas canvas)
	{
		if(x>-rainDrop.getWidth())
		{
			x-=1;
			if(y<maxy)
			{

				y+=6;
				canvas.drawBitmap(rainDrop, x, y, null);
			}
			else
				wave(canvas);
		}
		else
		{
			x=random.nextInt((int)(4*w/3));
			maxy=9*h/10+random.nextInt((int)(h/10));
		}
	}
	private void wave(Canvas canvas)
	{
		if(falling)
		{
			wavex=x;
			wavey=y;
			falling=false;
		}
		if(waveStart==waveEnd)
			rippling=false;
		if(rippling)
		{
			waveStart++;
			// Vertical radius is 2/5 of the horizontal in integer math, e.g. waveStart 12 gives a
			// 24 wide, 8 high oval.
			rectF=new RectF(wavex-waveStart, wavey-2*waveStart/5, wavex+waveStart,wavey+ 2*waveStart/5);
			canvas.drawOval(rectF, paint);
		}
		if(!falling && !rippling)
		{

			// The ripple grows from 6 to 40 over 35 frames; the drop then returns to the top in
			// the same call.
			waveStart=5;
			y=0;
			falling=true;
			rippling=true;
		}
	}
}
