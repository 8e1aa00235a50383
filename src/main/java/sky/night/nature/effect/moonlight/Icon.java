/*
 * Animates one light bitmap, scaled to 100 px wide and tilted 10 degrees, sliding down from above
 * the canvas top while drifting right, then climbing back before restarting at x=0; each draw call
 * is one step.
 */
package sky.night.nature.effect.moonlight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class Icon{

	boolean descending=true;
	Bitmap icon;
	int width;
	int height;
	float x=0,y=0;

	public Icon(Bitmap icon,int width,int height)
	{
		this.width=width;
		this.height=height;
		this.icon=rotateBitmap(Bitmap.createScaledBitmap(icon, 100,icon.getHeight()+height/3, false),10);

	}

	public void draw(Canvas canvas){

		if(descending)
		{
			y+=1.5;
			x+=0.1;
		}
		else
		{
			y-=1.5;
			x+=0.5;
		}
		canvas.drawBitmap(icon, x, -icon.getHeight()+y, null);

		// Flips direction partway down, e.g. a 700 px tall icon turns once y passes 600, after
		// about 401 frames.
		if(y>6*icon.getHeight()/7)
			descending=!descending;
		if(x>=canvas.getWidth() || y<=0)
		{
			x=0;
			y=0;
			descending=!descending;
		}

	}

	private Bitmap rotateBitmap(Bitmap source, float angle)
	{
		Matrix matrix= new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}

}
