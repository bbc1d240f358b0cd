package dm.solucoesmobile.com.enigmasmacabros.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.heinrichreimersoftware.materialintro.app.IntroActivity;

import dm.solucoesmobile.com.enigmasmacabros.R;

/**
 * Intro slides shown until the user opens the game once. The choice is kept in the
 * "EnigmasMacabrosFree" preferences under "mostrarSlide".
 */
public class SlideActivity extends IntroActivity {

    /**
     * The file is private to this app. commit() writes synchronously, so the value is stored before
     * abrirJogo starts MainActivity. The file name and key must match skipSlidesIfSeen.
     */
    private void saveSlideSetting(String setting) {
        SharedPreferences pref = getSharedPreferences("EnigmasMacabrosFree", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("mostrarSlide", setting);
        editor.commit();
    }

    private void skipSlidesIfSeen() {
        SharedPreferences pref = getSharedPreferences("EnigmasMacabrosFree", MODE_PRIVATE);
        // A missing key reads as "s". Only the exact value "n" skips, so any other stored value
        // shows the slides again.
        String mostraSlide = pref.getString("mostrarSlide", "s");

        if (mostraSlide.equals("n")) {
            Intent mostrarJogo = new Intent(SlideActivity.this, MainActivity.class);
            startActivity(mostrarJogo);
            finish();
        }
    }

    /**
     * Public with a single View parameter, the form an android:onClick layout attribute needs.
     * Renaming it breaks that binding.
     */
    public void abrirJogo(View v) {
        saveSlideSetting("n");
        Intent i = new Intent(SlideActivity.this, MainActivity.class);
        startActivity(i);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled. A non-OK result closes the intro, and an OK result is
        // just logged.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Log.i("Slide Activity", "onActivityResult: ");
            } else {
                finish();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        b(true);
        super.onCreate(savedInstanceState);
        skipSlidesIfSeen(); /* Redireciona para a tela principal de jogo (MainActivity) se os slides já foram vistos */

        d(false);
        e(false);
        c(false);

        a(new com.heinrichreimersoftware.materialintro.c.b.a()
                .b(R.color.colorFundoEnigmas) /* Cor de fundo da página */
                .a(R.layout.intro_1) /* Layout slide 1 */
                .a()); /*Instancia slide 1 */

        a(new com.heinrichreimersoftware.materialintro.c.b.a()
                .b(R.color.colorFundoEnigmas) /* Cor de fundo da página */
                .a(R.layout.intro_2) /* Layout slide 2 */
                .a()); /*Instancia slide 2 */

        a(new com.heinrichreimersoftware.materialintro.c.b.a()
                .b(R.color.colorFundoEnigmas) /* Cor de fundo da página */
                .a(R.layout.intro_3) /* Layout slide 3 */
                .a()); /*Instancia slide 3 */

        a(new com.heinrichreimersoftware.materialintro.c.b.a()
                .b(R.color.colorFundoEnigmas) /* Cor de fundo da página */
                .a(R.layout.intro_4) /* Layout slide 4 */
                .a(false)
                .a()); /*Instancia slide 4 */


    }

}
