/*
 * Checks that the game screen shows a matching title, enigma and solution, and that its two links
 * start the settings and menu screens.
 */
package dm.solucoesmobile.com.enigmasmacabros.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dm.solucoesmobile.com.enigmasmacabros.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a freshly set-up activity with
     * its own random story.
     */
    private final MainActivity jogo = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String text(int id) {
        return ((TextView) jogo.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTitleEnigmaAndSolutionOfOneStory() {
        Resources res = jogo.getResources();
        List<String> titulos = Arrays.asList(res.getStringArray(R.array.titulos));
        // The random index is not exposed, so it is recovered from the shown title. indexOf gives
        // -1 when the title is absent, and with duplicate titles it gives the first match.
        int sorteada = titulos.indexOf(text(R.id.titulo));

        assertTrue(sorteada >= 0);
        assertEquals(res.getStringArray(R.array.enigmas)[sorteada], text(R.id.historia));
        assertEquals(res.getStringArray(R.array.solucoes)[sorteada], text(R.id.solucao));
    }

    @Test
    public void opensSettingsAndMenu() {
        jogo.findViewById(R.id.configuracoes).performClick();
        assertEquals(Settings.class.getName(), shadowOf(jogo).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes the intent it returns, so this call sees the menu intent,
        // not the settings one again.
        jogo.findViewById(R.id.menu).performClick();
        assertEquals(MenuPrincipal.class.getName(), shadowOf(jogo).getNextStartedActivity().getComponent().getClassName());
    }
}
