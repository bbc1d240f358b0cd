/*
 * Shows the app's full-screen main menu. onCreate hides the title bar and status bar, inflates the
 * layout and shows a welcome toast. On API 23 and above it then asks for both location
 * permissions. Finally it wires the two menu entries: one starts MainActivity and the other opens
 * a dialog with the game rules. The class keeps no fields, so every action runs only from its
 * click listener.
 */
package dm.solucoesmobile.com.enigmasmacabros.views;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import dm.solucoesmobile.com.enigmasmacabros.R;

public class MenuPrincipal extends AppCompatActivity {

    /**
     * Asks for fine and coarse location together whenever either one is not yet granted, so the
     * user sees a single system prompt. onCreate only calls this on API 23 or higher, where
     * Activity.checkSelfPermission and requestPermissions exist.
     */
    private void requestLocationPermissions() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {

            int checarPermissaoFine = this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);

            int checarPermissaoCoarse = this.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);

            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
            // are granted. For example, fine granted (0) plus coarse denied (-1) gives -1, and
            // both permissions are requested again.
            checarPermissaoFine += checarPermissaoCoarse;
            if (checarPermissaoFine != 0) {
                // The request is asynchronous and onCreate goes on at once; the code 1001 only
                // comes back with the permission result callback.
                this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, 1001); //Any number
            }

        }
    }

    /**
     * Starts MainActivity without finishing this activity, so Back from the game returns to this
     * menu.
     */
    public void openGame() {
        Intent gerenciaActivity = new Intent(this, MainActivity.class);
        startActivity(gerenciaActivity);
    }

    public void showInstructions() {
        final AlertDialog.Builder alerta = new AlertDialog.Builder(this);

        alerta.setTitle("INSTRUÇÕES");

        alerta.setMessage("1 - O App escolhe uma história de forma aleatoria, o narrador deverá ler para si o Enigma Macabro e a solução do mesmo, transmitindo para os demais jogadores apenas a história.\n\n" +
                "2 - A partir daí os outros jogadores devem tentar desvendar o Enigma, fazendo perguntas em qualquer ordem e por quem desejar. A pessoa que conhece o caso por completo deverá responder apenas \"SIM\" , \"NÃO\" ou \"IRRELEVANTE\", quando a resposta não for ajudar em nada.\n\n" +
                "3 - As perguntas, cedo ou tarde, levarão os jogadores a descobrirem o restante do Enigma. Quando o narrador considerar que a história foi resolvida de forma satisfatória, ele pode concluir o jogo e ler a solução completa para os demais jogadores. Cabe ao narrador dar algumas pistas se a história estiver muito difícil de ser resolvida.\n\n" +
                "Obs.: A resposta dos Enigmas não precisam ser dadas de forma literal.");

        // A null listener still shows the button, and pressing it just dismisses the dialog.
        alerta.setPositiveButton("Ok", null);

        alerta.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, and the fullscreen flag also
        // hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_menu_principal);

        Toast.makeText(this, "Seja bem-vindo(a) ao Jogo de Enigmas mais Macabro que você já jogou!", Toast.LENGTH_SHORT).show();

        // The helper has its own version check, but this guard alone keeps the Activity permission
        // calls off devices below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestLocationPermissions();
        }

        /* Elements */
        final TextView play = findViewById(R.id.play);
        final TextView infor = findViewById(R.id.infor);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGame();
            }
        });

        infor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInstructions();
            }
        });
    }

}
