/*
 * Stand-in for IntroActivity of the material-intro library, which no registry here serves. It has
 * only the members that SlideActivity calls: it shows one page at a time, a tap on the page moves
 * to the next one, and it draws no navigation buttons.
 */
package com.heinrichreimersoftware.materialintro.app;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.heinrichreimersoftware.materialintro.c.b;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {

    private final List<b> pages = new ArrayList<>();
    private boolean fullscreen;
    private int current;
    private FrameLayout screen;

    /** Fullscreen when true. Call it before super.onCreate. */
    public void b(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /* c, d and e switch the navigation buttons, which this stand-in does not draw. */
    public void c(boolean shown) {}
    public void d(boolean shown) {}
    public void e(boolean shown) {}

    /** Adds a page. The first one shows at once. */
    public void a(b page) {
        pages.add(page);
        if (pages.size() == 1) {
            show(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullscreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        screen = new FrameLayout(this);
        // The library pages by swiping its ViewPager and by its next button, not by a tap on the
        // page as here.
        screen.setOnClickListener(v -> next());
        setContentView(screen);
    }

    /** Past the last page the intro finishes, unless the page holds the user back. */
    private void next() {
        if (!pages.get(current).canGoForward) {
            return;
        }
        if (current + 1 < pages.size()) {
            show(current + 1);
        } else {
            finish();
        }
    }

    /** The activity's own inflater, so that android:onClick in a page reaches the activity. */
    private void show(int index) {
        current = index;
        b page = pages.get(index);
        screen.removeAllViews();
        screen.setBackgroundColor(ContextCompat.getColor(this, page.background));
        getLayoutInflater().inflate(page.layout, screen);
    }
}
