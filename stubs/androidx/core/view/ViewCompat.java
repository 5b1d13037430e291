// androidx core stand-in: hands on to the platform's View.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

public class ViewCompat {
    /** Null where the platform gives no controller. */
    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new WindowInsetsControllerCompat(controller);
    }
}
