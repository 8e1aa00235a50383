/*
 * One dandelion that floats rightward while swinging. An x of -100 marks it as waiting to launch;
 * the next draw then picks a random speed, a matching size, a vertical drift and a starting swing
 * angle. Each draw moves it, shifts the angle by 0.4 degrees within about -30 to 30, and paints a
 * rotated copy. Once it passes beyond the right, top or bottom edge, it returns to the waiting
 * state with a new random y.
 */
package sky.night.nature.effect.dandelion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;
import java.util.Vector;

public class Icon {
	
	public Icon(Bitmap bitmap, int width, int height) {
	
		this.width = width;
		this.height = height;
		
		random = new Random();
		
		y = random.nextInt(height);
		
		icons = new Vector<Bitmap>();
		
		// Three prescaled sizes: small, medium and large. Which one is used depends on the
		// horizontal speed, so faster icons look bigger.
		icons.add(Bitmap.createScaledBitmap(bitmap, 25, 35, false));
		icons.add(Bitmap.createScaledBitmap(bitmap, 40, 60, false));
		icons.add(Bitmap.createScaledBitmap(bitmap, 60, 90, false));
	
		
	}

	Bitmap bitmap;

	Bitmap icon;

	float movex = 0;

	float movey = 0;

	float x = -100;

	float y = 0;
	
	Paint paint;

	int width;

	int height;

	Random random;

	Vector<Bitmap> icons;
	
	float angle;
	
	boolean swingReverse;
	
	Bitmap rotatedBitmap;

	public void draw(Canvas canvas) {

		if (x == -100) {
			// movex is 0.5, 1, 1.5 or 2, all exact in float, so the == checks below match. angle
			// starts between -30 and 30 and first swings toward the opposite sign.
			movex = 0.5f * (1 + random.nextInt(4));
			angle = (30 -random.nextInt(61));
			
			
			if(angle<0)
				swingReverse = false;
			else
				swingReverse =true;
			
			
			if (movex == 0.5) {

				bitmap = icons.get(0);
				// movey is a size factor times (2 - r), with r from 0 to 4. For example, speed 2
				// picks the large bitmap and a movey of -2, -1, 0, 1 or 2.
				movey = 0.5f * (2 - random.nextInt(5));

			} else if (movex == 1|| movex == 1.5) {
				bitmap = icons.get(1);
				movey = 0.7f * (2 - random.nextInt(5));
			} else {

				bitmap = icons.get(2);
				movey = 1f * (2 - random.nextInt(5));

			}

		}

		if (x < width + bitmap.getWidth()) {
			x += movex;
			y += movey;

		}

		if(swingReverse){
			angle-=0.4;
			if(angle<=-30){
				swingReverse = false;
			}
			
		}else{
			angle+=0.4;
			if(angle>=30){
				swingReverse = true;
			}
		}
		
		rotatedBitmap = rotateBitmap(bitmap, angle);
	
		canvas.drawBitmap(rotatedBitmap, x,y,null);
		
		if (x > width + 7
				|| y < -bitmap.getHeight() - 7
				|| y > height + 7) {
			x = -100;
			y = random.nextInt(height);
			movex = 0;
			movey = 0;
		}

		
	}
	
	private Bitmap rotateBitmap(Bitmap source, float angle) {
		Matrix matrix = new Matrix();
	    matrix.postRotate(angle);
	  
	    // Each frame builds a rotated copy of the bitmap, with its bounds enlarged to fit the
	    // rotation.
	    return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
	}
	
}
