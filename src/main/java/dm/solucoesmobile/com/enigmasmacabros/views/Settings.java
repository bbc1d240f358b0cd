/*
 * Shows a full-screen settings screen whose seven text entries each start one action. Two entries
 * show static text in AlertDialogs: the game rules and the about text. Two entries hand a
 * prefilled email to an email app through a chooser. One shares a plain-text invite through a
 * chooser. The last two open fixed web URLs with ACTION_VIEW. onCreate only looks up the views and
 * binds each click to its method, and no state is shared between the actions.
 */
package dm.solucoesmobile.com.enigmasmacabros.views;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import dm.solucoesmobile.com.enigmasmacabros.R;

public class Settings extends AppCompatActivity {

    /**
     * The rules text here is the same as in MenuPrincipal.showInstructions, so a wording change
     * has to be made in both places to keep the two screens consistent.
     */
    public void showHowToPlay() {
        final AlertDialog.Builder alerta = new AlertDialog.Builder(this);

        alerta.setTitle("INSTRUÇÕES");

        alerta.setMessage("1 - O App escolhe uma história de forma aleatoria, o narrador deverá ler para si o Enigma Macabro e a solução do mesmo, transmitindo para os demais jogadores apenas a história.\n\n" +
                "2 - A partir daí os outros jogadores devem tentar desvendar o Enigma, fazendo perguntas em qualquer ordem e por quem desejar. A pessoa que conhece o caso por completo deverá responder apenas \"SIM\" , \"NÃO\" ou \"IRRELEVANTE\", quando a resposta não for ajudar em nada.\n\n" +
                "3 - As perguntas, cedo ou tarde, levarão os jogadores a descobrirem o restante do Enigma. Quando o narrador considerar que a história foi resolvida de forma satisfatória, ele pode concluir o jogo e ler a solução completa para os demais jogadores. Cabe ao narrador dar algumas pistas se a história estiver muito difícil de ser resolvida.\n\n" +
                "Obs.: A resposta dos Enigmas não precisam ser dadas de forma literal.");

        // With no listener, Ok only closes the dialog.
        alerta.setPositiveButton("Ok", null);

        alerta.show();
    }

    public void sendFeedback() {
        // ACTION_SENDTO with a mailto URI only matches apps that handle email. The recipient is
        // carried in the URI itself, not just in the extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto","contato@mail.example",null));

        intent.putExtra(android.content.Intent.EXTRA_EMAIL, "contato@mail.example");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "*** FEEDBACK: APLICATIVO ENIGMAS MACABROS - FREE ***");
        // The body is left empty so the user writes the feedback from scratch.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "");

        // createChooser shows the app picker every time, even when the user has set a default
        // email app.
        startActivity(Intent.createChooser(intent, "Envie seu Feedback."));
    }

    /**
     * Works like sendFeedback but uses a different subject, and the body is prefilled with
     * instructions asking for a title, a description and a solution.
     */
    public void sendStory() {
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto","contato@mail.example",null));

        intent.putExtra(android.content.Intent.EXTRA_EMAIL, "contato@mail.example");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "*** ENVIE SUA HISTÓRIA: APLICATIVO ENIGMAS MACABROS - FREE ***");
        intent.putExtra(android.content.Intent.EXTRA_TEXT,
                "Se você quer que a sua história apareça nas próximas atualizações, escreva o titulo, a descrição da história e a solução.\n" +
                        "Nos vemos na próxima atualização. :D");

        startActivity(Intent.createChooser(intent, "Envie sua história."));
    }

    /**
     * Shows the game description and the minimum player and age notice in a dialog that Ok simply
     * dismisses.
     */
    public void showAbout() {
        final AlertDialog.Builder alerta = new AlertDialog.Builder(this);

        alerta.setTitle("Sobre");

        alerta.setMessage("Enigmas Macabros - é um jogo onde os participantes são confrontados com desafios misteriosos e intrigantes. Com histórias ardilosas e sombrias (alguns até reais - acreditem!).\n\n" +
                "Neste jogo, você e seus amigos vão se deparar com os enigmas mais estranhos que já viram.\n\n" +
                "Para resolvê-los os jogadores precisarão provar suas habilidades como detetives.\n\n" +
                "As histórias foram projetadas de modo a instigar os jogadores a pensarem fora da caixa, analisando os fatos de forma abstrata.\n" +
                "ATENÇÃO: ESTE JOGO DEVE SER JOGADO POR 2 OU MAIS PESSOAS. NÃO RECOMENDADO PARA MENORES DE 12 ANOS.");

        alerta.setPositiveButton("Ok", null);

        alerta.show();
    }

    /**
     * Uses ACTION_SEND with type text/plain, so any app that accepts shared text can receive the
     * invite message and store link.
     */
    public void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // This flag marks the share target's activity so that it, and anything above it, is
        // cleared when the task is reset. Returning to the app from the launcher then lands back
        // on this app, not inside the sharing app.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Desvende mistérios macabros e desafie sua mente!\n" +
                        "https://play.google.com/store/apps/details?id=dm.solucoesmobile.com.enigmasmacabros");

        startActivity(Intent.createChooser(shareIntent, "Compartilhar"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // As in MenuPrincipal, the title bar has to be removed before setContentView inflates the
        // layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_settings);

        /* Elements */
        final TextView comoJogar = findViewById(R.id.comoJogar);
        final TextView feedback = findViewById(R.id.feedback);
        final TextView enviesuahistoria = findViewById(R.id.enviesuahistoria);
        final TextView sobre = findViewById(R.id.sobre);
        final TextView compartilhar = findViewById(R.id.compartilhar);
        final TextView avaliar = findViewById(R.id.avaliar);
        final TextView politicadeprivacidade = findViewById(R.id.politicadeprivacidade);
        // Each listener only forwards to one public method, so a change to an action belongs in
        // that method and not here.
        comoJogar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHowToPlay();
            }
        });

        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedback();
            }
        });

        enviesuahistoria.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendStory();
            }
        });

        sobre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAbout();
            }
        });

        compartilhar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        avaliar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage();
            }
        });

        politicadeprivacidade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy();
            }
        });
    }

    /**
     * Unlike the email and share actions, this passes the intent to startActivity without a
     * chooser, so the system opens the URL in the default handler, or asks the user to pick one if
     * none is set.
     */
    public void openStorePage() {
        String url = "https://play.google.com/store/apps/details?id=dm.solucoesmobile.com.enigmasmacabros";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * Follows the same ACTION_VIEW pattern as openStorePage, but with the privacy policy URL. This
     * one uses plain http rather than https.
     */
    public void openPrivacyPolicy() {
        String url = "http://privacy.example/policy.html";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

}
