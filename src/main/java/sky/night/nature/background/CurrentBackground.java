/*
 * Picks a background bitmap for the current hour, loads it from assets and scales it to the
 * requested size. Each call to bitmapCurrent reads the hour from CurrentTime and maps it to one of
 * four image slots. It loads a new image only when that slot's loaded flag is false; otherwise it
 * returns the bitmap kept from an earlier call. Loading a slot sets its flag and clears the flag
 * of the slot used in the next period of the day, so the next change of period triggers a reload.
 */
package sky.night.nature.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import sky.night.nature.io.Assets;
import sky.night.nature.time.CurrentTime;

public class CurrentBackground {
	
	Bitmap background = null;
	
	Assets assets = null;
	
	boolean loadedNight = false;
	
	boolean loadedTwilight  = false;
	
	boolean loadedMorning = false;
	
	boolean loadedDay = false;
	
	int currentHour;
	
	int height;
	
	int width;
	
	CurrentTime currentTime;
	
	DisplayMetrics metrics;
	
	Context context;
	
	boolean restart = false;
	
	/**
	 * Background asset names, by slot: 0 night, 1 twilight, 2 morning and hour 17, 3 day. A null
	 * entry falls back to the matching bg0 to bg3 asset. bitmapCurrent reads indexes up to 3, so
	 * the array needs at least four entries.
	 */
	String[] arrayAssetsBackground ;
	
	
	public CurrentBackground(Context context, DisplayMetrics metrics,String ... arrayAssetsBackground){
		this.metrics = metrics;
		this.context = context;

		assets = new Assets(context);
		currentTime = new CurrentTime();
		 this.arrayAssetsBackground = arrayAssetsBackground;
	}
	
	/**
	 * The size is stored before any reload because createBitmap scales to these fields. A bitmap
	 * already kept from an earlier call retains the size it was loaded with.
	 */
	public Bitmap bitmapCurrent(int width, int height){
		
		this.width = width;
		this.height = height;
		
		currentHour = currentTime.getHour();


		
		// At exactly 00:00:00 the night flag is cleared, so the night image reloads even though
		// the hour stays in the night slot.
		if (currentHour==0&& currentTime.getMinute() ==0&& currentTime.getSecond() ==0){
			loadedNight = false;

		}
	
		
		// Hours map to slots as follows: 0-4 night, 5-6 twilight, 7 morning, 8-16 day, 17 morning,
		// 18-19 twilight, 20-23 night. For example, at hour 18 with loadedTwilight false, slot 1
		// loads and loadedNight is cleared, so hour 20 reloads the night image.
		if (currentHour >= 0 && currentHour <= 4) {

			if (!loadedNight) {
			if(arrayAssetsBackground[0] != null){
				createBitmap(arrayAssetsBackground[0]);
			}else{
				createBitmap("bg0");
			}
				loadedNight = true;
				loadedTwilight = false;
			}
			
		} else if (currentHour > 4&& currentHour <= 6) {

			if (!loadedTwilight) {
				if(arrayAssetsBackground[1] != null){
					createBitmap(arrayAssetsBackground[1]);
				}else{
					createBitmap("bg1");
				}
				loadedTwilight = true;
				loadedMorning = false;
			}

		} else if (currentHour == 7) {

			if (!loadedMorning) {
				if(arrayAssetsBackground[2] != null){
					createBitmap(arrayAssetsBackground[2]);
				}else{
					createBitmap("bg2");
				}
				loadedMorning = true;
				loadedDay = false;
			}

		} else if (currentHour > 7&& currentHour <= 16) {

			if (!loadedDay) {
				if(arrayAssetsBackground[3] != null){
					createBitmap(arrayAssetsBackground[3]);
				}else{
					createBitmap("bg3");
				}
				loadedDay = true;
				loadedMorning = false;
			}

		} else if (currentHour == 17) {
			
			// Hour 17 reuses slot 2 and its flag. The day branch cleared that flag, so the image
			// reloads here, and clearing loadedTwilight makes hour 18 reload.
			if (!loadedMorning) {
				if(arrayAssetsBackground[2] != null){
					createBitmap(arrayAssetsBackground[2]);
				}else{
					createBitmap("bg2");
				}
				loadedMorning = true;
				loadedTwilight = false;
				
			}

		} else if (currentHour > 17&&currentHour <= 19) {

			if (!loadedTwilight) {

				if(arrayAssetsBackground[1] != null){
					createBitmap(arrayAssetsBackground[1]);
				}else{
					createBitmap("bg1");
				}
				loadedTwilight = true;
				loadedNight = false;

			}

		} else if (currentHour > 19&&currentHour < 24) {
			if (!loadedNight) {
				if(arrayAssetsBackground[0] != null){
					createBitmap(arrayAssetsBackground[0]);
				}else{
					createBitmap("bg0");
				}
				loadedNight = true;
				loadedTwilight = false;

			}

		}
		
		return background;
	}
	
	/**
	 * The scale call uses filtering and replaces the unscaled bitmap in the field.
	 */
	private void createBitmap(String path){
		
				background = assets.loadImage(path);
				background = Bitmap.createScaledBitmap(background, width, height, true);
			
	}

}
