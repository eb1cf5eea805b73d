package calvivan.dailymistika.ru.calvivan;

import android.content.Context;
import android.telephony.TelephonyManager;

public class RegionHelper {

    /**
     * The device's country code from the SIM, else from the mobile network, or null when neither
     * is known. Callers compare it case-insensitively with "ru" and "ua".
     */
    public static String getCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return null;
        }
        String country = manager.getSimCountryIso();
        if (country == null || country.isEmpty()) {
            country = manager.getNetworkCountryIso();
        }
        return country == null || country.isEmpty() ? null : country;
    }
}
