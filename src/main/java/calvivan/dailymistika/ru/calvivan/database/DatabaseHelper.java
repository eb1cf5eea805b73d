/*
 * Supplies the SQLiteAssetHelper for the packaged database file calvivan_24.db at schema version
 * 1, with no custom cursor factory.
 */
package calvivan.dailymistika.ru.calvivan.database;

import android.content.Context;

class DatabaseHelper extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {
    DatabaseHelper(Context context) {
        super(context, "calvivan_24.db", null, 1);
    }
}
