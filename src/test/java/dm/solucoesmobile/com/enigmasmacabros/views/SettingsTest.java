/*
 * Checks what each settings entry does on a click. Two entries show dialogs, two open mail
 * composers and one opens a share sheet, each through a chooser, and two open web pages. click
 * pops the activity that a tap started, and chosen unwraps the intent inside a chooser.
 */
package dm.solucoesmobile.com.enigmasmacabros.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import dm.solucoesmobile.com.enigmasmacabros.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Expected both as the rate link and at the end of the shared text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=dm.solucoesmobile.com.enigmasmacabros";

    private final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

    /**
     * Returns null when the click started no activity, as with the dialog entries.
     */
    private Intent click(int id) {
        settings.findViewById(id).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    /** The intent offered by the chooser that a click starts. */
    private Intent chosen(int id) {
        Intent chooser = click(id);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the real intent in EXTRA_INTENT, so the mail and share checks look at
        // that one.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void howToPlayAndAboutShowTheirDialogs() {
        // The return values are ignored, since these entries open dialogs, not activities.
        click(R.id.comoJogar);
        assertEquals("INSTRUÇÕES", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(R.id.sobre);
        assertEquals("Sobre", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void feedbackAndStoryAreMailedAndShareSendsTheStoreLink() {
        Intent feedback = chosen(R.id.feedback);
        Intent historia = chosen(R.id.enviesuahistoria);
        for (Intent mail : new Intent[]{feedback, historia}) {
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            // Scheme and scheme-specific part are joined again, so both mails are checked against
            // the same recipient.
            assertEquals("mailto:contato@mail.example", mail.getScheme() + ":" + mail.getData().getSchemeSpecificPart());
        }
        assertTrue(feedback.getStringExtra(Intent.EXTRA_SUBJECT).contains("FEEDBACK"));
        assertTrue(historia.getStringExtra(Intent.EXTRA_SUBJECT).contains("ENVIE SUA HISTÓRIA"));
        assertTrue(historia.getStringExtra(Intent.EXTRA_TEXT).startsWith("Se você quer que a sua história apareça"));

        Intent compartilhar = chosen(R.id.compartilhar);
        assertEquals(Intent.ACTION_SEND, compartilhar.getAction());
        assertTrue(compartilhar.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void rateAndPrivacyViewTheirPages() {
        Intent avaliar = click(R.id.avaliar);
        // Both clicks come before the checks. The started intents queue in order, so the first one
        // popped is the rating one.
        Intent politica = click(R.id.politicadeprivacidade);
        assertEquals(Intent.ACTION_VIEW, avaliar.getAction());
        assertEquals(STORE, avaliar.getDataString());
        assertEquals(Intent.ACTION_VIEW, politica.getAction());
        assertEquals("http://privacy.example/policy.html", politica.getDataString());
    }
}
