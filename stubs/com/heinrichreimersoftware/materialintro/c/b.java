/*
 * Stand-in for a page of the material-intro library and its builder a, which no registry here
 * serves; only the members that SlideActivity calls.
 */
package com.heinrichreimersoftware.materialintro.c;

public class b {

    public final int background, layout;
    public final boolean canGoForward;

    b(int background, int layout, boolean canGoForward) {
        this.background = background;
        this.layout = layout;
        this.canGoForward = canGoForward;
    }

    public static class a {

        private int background, layout;
        private boolean canGoForward = true;

        /** The page's background colour resource. */
        public a b(int background) {
            this.background = background;
            return this;
        }

        /** The page's layout resource. */
        public a a(int layout) {
            this.layout = layout;
            return this;
        }

        /** Whether the user may go on past this page. */
        public a a(boolean canGoForward) {
            this.canGoForward = canGoForward;
            return this;
        }

        /**
         * Builds even with no background set, whereas the library's builder throws
         * IllegalArgumentException in that case.
         */
        public b a() {
            return new b(background, layout, canGoForward);
        }
    }
}
