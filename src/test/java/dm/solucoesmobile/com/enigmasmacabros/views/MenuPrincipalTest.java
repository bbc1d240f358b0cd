/*
 * Checks the main menu's start-up: a welcome toast, and a location permission request unless both
 * permissions are already granted. Also checks that its play and instructions views start the game
 * and show the instructions dialog.
 */
package dm.solucoesmobile.com.enigmasmacabros.views;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dm.solucoesmobile.com.enigmasmacabros.R;

@RunWith(RobolectricTestRunner.class)
public class MenuPrincipalTest {

    /**
     * Builds the activity and runs it through resume, so whatever it does at start-up has already
     * happened when this returns.
     */
    private MenuPrincipal open() {
        return Robolectric.buildActivity(MenuPrincipal.class).setup().get();
    }

    @Test
    public void welcomesAndAsksForBothLocationPermissions() {
        MenuPrincipal menu = open();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Seja bem-vindo(a)"));
        PermissionsRequest pedido = shadowOf(menu).getLastRequestedPermission();
        // Both the request code and the fine-then-coarse order are checked, so changing either in
        // the activity breaks this test.
        assertEquals(1001, pedido.requestCode);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, pedido.requestedPermissions);
    }

    @Test
    public void asksNothingWhenBothAreGranted() {
        // Granted on the application before the activity is built, so the activity's check at
        // start already sees both permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);

        // Null means no permission request was made at all.
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void playOpensTheGameAndInforTheInstructions() {
        MenuPrincipal menu = open();

        menu.findViewById(R.id.play).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.infor).performClick();
        assertEquals("INSTRUÇÕES", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
