/*
 * Checks that loadImage gives null, rather than throwing, when the named asset doesn't exist.
 */
package sky.night.nature.io;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

	@Test
	public void anImageWithNoAssetIsNull() {
		assertNull(new Assets(RuntimeEnvironment.getApplication()).loadImage("missing"));
	}

}
