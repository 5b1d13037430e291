// androidx core stand-in: wraps the platform's controller.
package androidx.core.view;

import android.view.WindowInsetsController;

/**
 * Unlike androidx (Window, View), this wraps a platform controller.
 */
public class WindowInsetsControllerCompat {
    public static final int BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE;
    private final WindowInsetsController controller;

    WindowInsetsControllerCompat(WindowInsetsController controller) {
        this.controller = controller;
    }

    public void setSystemBarsBehavior(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    public void hide(int types) {
        controller.hide(types);
    }
}
