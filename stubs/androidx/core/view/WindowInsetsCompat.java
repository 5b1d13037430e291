// androidx core stand-in: the platform's inset types.
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public static class Type {
        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
