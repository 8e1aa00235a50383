package sky.night.nature.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads an image from the app's assets by its bare name, to which ".png" is added.
 */
public class Assets {

	Context context;

	public Assets(Context context) {
		this.context = context;
	}

	/**
	 * Returns null when the asset can't be read.
	 */
	public Bitmap loadImage(String name) {

		// The stream is closed on every exit; an asset that exists but doesn't decode also gives
		// null, from decodeStream.
		try (InputStream stream = context.getAssets().open(name + ".png")) {
			return BitmapFactory.decodeStream(stream);
		} catch (IOException e) {
			return null;
		}

	}

}
