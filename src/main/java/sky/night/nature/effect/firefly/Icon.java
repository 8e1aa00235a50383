/*
 * One firefly that wanders over the canvas while its size pulses. Each draw first wraps it:
 * leaving past the left or top edge moves it to the right edge, and leaving past the right or
 * bottom edge moves it to x 0. reset then picks a new y and an inward horizontal drift. A counter,
 * time, swings between 50 and -100 and adds 0.025 times its value to both axes, so the path bends;
 * the drift is re-rolled at each turning point.
 */
package sky.night.nature.effect.firefly;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class Icon {
	
	
	Bitmap scaledPoint;
	Bitmap point;
	
	float x = 0;
	float y;
	
	int scale = 24;
	
	int driftX;
	int driftY;

	int width;
	int height;
	
	Paint paint = new Paint();
	
	Random random = new Random();
	
	boolean zoom = true;
	
	boolean timeForward = true;
	
	int time = 0;
	
	
	public Icon(Bitmap point,int width, int height) {
		
	this.point = point;
	 
	this.width = width;
	this.height = height;

	paint.setColor(Color.WHITE);
	
	// driftX and driftY each take a value of -1, 0 or 1.
	driftX = 1 - random.nextInt(3);
	driftY = 1 - random.nextInt(3);
	
	// The starting y lies in the top nine tenths of the stored height.
	y = random.nextInt(9*height/10);
	


	}
	
	public void draw(Canvas canvas) {
		
		if (x<0) { x = canvas.getWidth(); reset(canvas.getWidth()); 

		
		}
		if (x>canvas.getWidth()) { x =  0; reset(canvas.getWidth());

		
		}
		
		if (y<0) { x = canvas.getWidth(); reset(canvas.getWidth()); }
		
		if (y>canvas.getHeight()) { x =  0; reset(canvas.getWidth());}
		
		
		if (!timeForward){
			time--;
		}else{
			time++;
		}
		
		if(time == 50){
			driftX = 1 - random.nextInt(3);
			driftY = 1 - random.nextInt(3);
			timeForward = false;
		}
	
		if(time == -100){
			timeForward = true;
			driftX = 1 - random.nextInt(3);
			driftY = 1 - random.nextInt(3);
		}
		
		
		// For example, with driftX 1, x moves by 2.25 at time 50 and by -1.5 at time -100. The
		// same time term goes to y, so the motion curves diagonally.
		x = (float) (x  + (driftX + 0.025*time));
		y = (float) (y  + (driftY + 0.025*time));
		
		
	
		
	
		
		// scale starts at 24 and grows, then bounces between 15 and 32 pixels, changing by one
		// step per frame.
		if(scale ==15){
			zoom = true;
		}
		
		if(scale ==32){
			zoom = false;
		}
		
		if(zoom){
			scale++;
		}else{
			scale--;
		}
		
		
		scaledPoint = Bitmap.createScaledBitmap(point, scale, scale, false);
		
	
		// Subtracting half the bitmap size centres the firefly on (x, y).
		canvas.drawBitmap(scaledPoint, x-scaledPoint.getWidth()/2, y-scaledPoint.getHeight()/2, null);	
	
	
	}
	
	/**
	 * nextInt(1) always returns 0, so driftX becomes 1 at x 0 and -1 at the canvas width, heading
	 * back into view. Restarting time and timeForward begins a fresh bend cycle.
	 */
	private void reset(int canvasWidth) {
		
		time = 0;
		
		if(x == 0){
			driftX = 1 - random.nextInt(1);
		}else if(x == canvasWidth){
			driftX    = -1 - random.nextInt(1);	
			
		}
		
		driftY      = 1  - random.nextInt(3);
		
		timeForward = true;

		y = random.nextInt(9*height/10);

	}
	
	
}
