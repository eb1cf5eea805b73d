// Stand-in for the consent SDK's ConsentInformation (obfuscated name kept): every update succeeds and finds consent not required and no form.
package e.a.a.c;

import android.app.Activity;

public class c {
    public interface SuccessListener {
        void onSuccess();
    }

    public interface FailureListener {
        void onFailure(e_2 formError);
    }

    // 0 is unknown until the first update; 1 is not required, 2 is required.
    private int consentStatus;

    c() {
    }

    public void requestConsentInfoUpdate(Activity activity, d_2 params, SuccessListener onSuccess, FailureListener onFailure) {
        consentStatus = 1;
        onSuccess.onSuccess();
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }
}
