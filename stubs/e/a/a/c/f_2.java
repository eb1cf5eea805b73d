// Stand-in for the consent SDK's entry point (obfuscated name kept): a = getConsentInformation, b = loadConsentForm, which finds no form.
package e.a.a.c;

import android.content.Context;

public class f_2 {
    public interface FormListener {
        void onLoaded(b consentForm);
    }

    private f_2() {
    }

    public static c a(Context context) {
        return new c();
    }

    public static void b(Context context, FormListener onLoaded, c.FailureListener onFailure) {
        onFailure.onFailure(new e_2(1, "No consent form is available"));
    }
}
