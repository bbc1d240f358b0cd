/*
 * Checks the intro slides of SlideActivity against the material-intro stub, where a tap on the
 * page goes to the next slide. start stores the mostrarSlide preference and builds the activity,
 * and tap clicks the page on screen. The tests cover paging, the play button, skipping for a
 * stored n, and the result for request 1.
 */
package dm.solucoesmobile.com.enigmasmacabros.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dm.solucoesmobile.com.enigmasmacabros.R;

@RunWith(RobolectricTestRunner.class)
public class SlideActivityTest {

    /** Starts the intro with mostrarSlide stored as given, or missing when null. */
    private SlideActivity start(String mostrarSlide) {
        // Mode 0 is MODE_PRIVATE, putString with null removes the key, and commit writes at once,
        // so the activity reads the value as given.
        RuntimeEnvironment.getApplication().getSharedPreferences("EnigmasMacabrosFree", 0)
                .edit().putString("mostrarSlide", mostrarSlide).commit();
        return Robolectric.buildActivity(SlideActivity.class).setup().get();
    }

    /** Taps the page on screen the given number of times, and returns it. */
    private static View tap(SlideActivity intro, int times) {
        // The first child of the content frame is the view set by setContentView, here the stub's
        // page frame, so its clicks go to the next page.
        View page = ((ViewGroup) intro.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < times; i++) {
            page.performClick();
        }
        return page;
    }

    @Test
    public void tapsGoThroughTheSlidesUpToTheLast() {
        SlideActivity intro = start(null);

        // Two taps from the first slide reach the third, whose background is colorFundoEnigmas and
        // which has no play button. One more tap reaches a slide that has it.
        assertEquals(intro.getColor(R.color.colorFundoEnigmas), ((ColorDrawable) tap(intro, 2).getBackground()).getColor());
        assertNull(intro.findViewById(R.id.jogar));
        tap(intro, 1);
        assertNotNull(intro.findViewById(R.id.jogar));
        // One more tap still leaves a play button on screen and the intro open, so tapping on from
        // there does not end the intro.
        tap(intro, 1);
        assertNotNull(intro.findViewById(R.id.jogar));
        assertFalse(intro.isFinishing());
    }

    @Test
    public void playOnTheLastSlideRemembersItAndOpensTheGame() {
        SlideActivity intro = start(null);
        tap(intro, 3);
        intro.findViewById(R.id.jogar).performClick();

        assertEquals("n", intro.getSharedPreferences("EnigmasMacabrosFree", 0).getString("mostrarSlide", null));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyAStoredNSkipsToTheGame() {
        // Only the exact value n skips: the game starts and the intro finishes, while s leaves the
        // intro open with nothing started.
        SlideActivity visto = start("n");
        assertEquals(MainActivity.class.getName(),
                shadowOf(visto).getNextStartedActivity().getComponent().getClassName());
        assertTrue(visto.isFinishing());

        SlideActivity novo = start("s");
        assertNull(shadowOf(novo).getNextStartedActivity());
        assertFalse(novo.isFinishing());
    }

    @Test
    public void aResultOtherThanOkForRequestOneClosesTheIntro() {
        SlideActivity cancelado = start(null);
        // Called directly, as if the activity had started something with request code 1 and got
        // this result back.
        cancelado.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertTrue(cancelado.isFinishing());

        SlideActivity aceito = start(null);
        aceito.onActivityResult(1, Activity.RESULT_OK, null);
        assertFalse(aceito.isFinishing());
    }
}
