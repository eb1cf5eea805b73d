// Stand-in for the consent SDK's ConsentForm (obfuscated name kept): a form to show; the stand-in never has one.
package e.a.a.c;

import android.app.Activity;

public interface b {
    interface DismissListener {
        void onDismissed(e_2 formError);
    }

    void show(Activity activity, DismissListener onDismissed);
}
