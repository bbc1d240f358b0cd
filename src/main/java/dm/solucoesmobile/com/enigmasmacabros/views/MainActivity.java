/*
 * Shows one story picked at random from three parallel string arrays and turns two text views into
 * links to the settings and menu screens. onCreate hides the title and status bars, inflates the
 * layout, fills the three story views through showRandomStory and only then wires the click
 * handlers. Each handler starts another activity without finishing this one.
 */
package dm.solucoesmobile.com.enigmasmacabros.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Random;

import dm.solucoesmobile.com.enigmasmacabros.R;

/**
 * Game screen. It picks one story at random and shows its title, enigma and solution, which the
 * narrator reads to himself before telling the others only the story.
 */
public class MainActivity extends AppCompatActivity {

    public void openSettings() {
        startActivity(new Intent(this, Settings.class));
    }

    public void openMenu() {
        startActivity(new Intent(this, MenuPrincipal.class));
    }

    /**
     * The three arrays are parallel, so one index gives the title, enigma and solution of the
     * same story.
     */
    public void showRandomStory() {
        String[] titulos = getResources().getStringArray(R.array.titulos);
        // nextInt(n) gives 0 to n-1, so with 5 titles the index is one of 0 to 4. An empty titulos
        // array makes it throw IllegalArgumentException, and an enigmas or solucoes array shorter
        // than titulos would throw ArrayIndexOutOfBoundsException below.
        int sorteada = new Random().nextInt(titulos.length);

        ((TextView) findViewById(R.id.titulo)).setText(titulos[sorteada]);
        ((TextView) findViewById(R.id.historia)).setText(getResources().getStringArray(R.array.enigmas)[sorteada]);
        ((TextView) findViewById(R.id.solucao)).setText(getResources().getStringArray(R.array.solucoes)[sorteada]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before setContentView or the platform throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // Needs the layout set above: before setContentView, findViewById returns null and setText
        // would throw NullPointerException.
        showRandomStory();

        /* Elements */
        final TextView configuracoes = findViewById(R.id.configuracoes);
        final TextView menu = findViewById(R.id.menu);
        configuracoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMenu();
            }
        });
    }

}
