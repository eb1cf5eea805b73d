/*
 * Answers text lookups for several card and divination decks from the database opened by
 * DatabaseHelper, through one shared instance. Callers get the instance with getInstance, call
 * open so the database field is set before any query, and may call close when done. Most getters
 * build one SELECT against a table picked by deck and language, match the card name with a LIKE
 * pattern, walk every returned row and return the first column of the last row, or an empty string
 * when nothing matches. Several non-Russian lookups first convert a Russian card name with
 * CardTranslator. The list getters instead read the first matching row and turn columns from a
 * start index on into CardItem entries titled by labels from CardStrings.
 */
package calvivan.dailymistika.ru.calvivan.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import calvivan.dailymistika.ru.calvivan.CardTranslator;
import calvivan.dailymistika.ru.calvivan.model.CardItem;
import calvivan.dailymistika.ru.calvivan.data.CardStrings;

import java.util.ArrayList;

public class FortuneDatabase {
    /**
     * Built once in the constructor and kept for the life of the instance; open asks it for the
     * database each time it runs.
     */
    private SQLiteOpenHelper helper;
    /**
     * Null until open runs, and every getter dereferences it, so a query made before open throws
     * NullPointerException; close does not set it back to null.
     */
    private SQLiteDatabase database;
    /**
     * The one shared instance, created on the first getInstance call and never replaced
     * afterwards.
     */
    private static  FortuneDatabase instance;

    private FortuneDatabase(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * Lazily creates the instance on the first call, building the helper from the Context passed
     * then; the Context passed on any later call is ignored.
     */
    public static FortuneDatabase getInstance(Context context){
        if(instance == null) {
            instance = new FortuneDatabase(context);
        }
        return instance;
    }

    /**
     * The language picks the table: "ru" reads RUNES, "de" reads runes_de, and any other value
     * reads RUNES_ENG. When isUp is true (a reversed rune), RUNES uses its *_flipped column and the
     * other two tables their plain column; isUp false reads their *_upright columns.
     */
    public  String getRuneMeaning(String name, boolean isUp, String language){
        String result = "";
        Cursor cursor;
            // language must be non-null, since equals is called on it; only the exact strings "ru"
            // and "de" pick their own tables, so "RU" or "en" both fall to RUNES_ENG.
            if (language.equals("ru")) {
                if (!isUp) {
                    cursor = database.rawQuery("select meaning_scand from RUNES where name_scand LIKE ?", new String[]{"%" + name + "%"});
                } else {
                    cursor = database.rawQuery("select meaning_scand_flipped from RUNES where name_scand LIKE ?", new String[]{"%" + name + "%"});
                }
            } else {
                if (language.equals("de")) {
                    if (isUp) {
                        cursor = database.rawQuery("select meaning_de from runes_de where name_de LIKE ?", new String[]{"%" + name + "%"});
                    } else {
                        cursor = database.rawQuery("select meaning_upright_de from runes_de where name_de LIKE ?", new String[]{"%" + name + "%"});
                    }
                } else {

                    if (isUp) {
                        cursor = database.rawQuery("select description from RUNES_ENG where name LIKE ?", new String[]{"%" + name + "%"});
                    } else {
                        cursor = database.rawQuery("select description_upright from RUNES_ENG where name LIKE ?", new String[]{"%" + name + "%"});
                    }

                }
            }
            // The pattern %name% matches any stored name that contains the given text, and each
            // pass overwrites result, so when several rows match, the last row returned wins; an
            // input "X" matches "X", "AX" and "XB" alike.
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            // The cursor is closed before returning so each call releases it, while the database
            // itself stays open for the next query.
            cursor.close();
            return result;

    }

    /**
     * Picks tables like getRuneMeaning but reads relation and love columns: for "ru" isUp true
     * reads relations_scand_flipped and false reads relations_scand, while runes_de and RUNES_ENG
     * read their plain love column when isUp is true and the *_upright column when it is false.
     */
    public   String getRuneLove(String name, boolean isUp, String language){
        String result = "";
        Cursor cursor;
            if (language.equals("ru")) {
                if (!isUp) {
                    cursor = database.rawQuery("select relations_scand from RUNES where name_scand LIKE ?", new String[]{"%" + name + "%"});
                } else {
                    cursor = database.rawQuery("select relations_scand_flipped from RUNES where name_scand LIKE ?", new String[]{"%" + name + "%"});
                }
            } else {
                if (language.equals("de")) {
                    if (isUp) {
                        cursor = database.rawQuery("select love_de from runes_de where name_de LIKE ?", new String[]{"%" + name + "%"});
                    } else {
                        cursor = database.rawQuery("select love_upright_de from runes_de where name_de LIKE ?", new String[]{"%" + name + "%"});
                    }
                } else {
                    if (isUp) {
                        cursor = database.rawQuery("select love from RUNES_ENG where name LIKE ?", new String[]{"%" + name + "%"});
                    } else {
                        cursor = database.rawQuery("select love_upright from RUNES_ENG where name LIKE ?", new String[]{"%" + name + "%"});
                    }
                }
            }
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;

    }

    /**
     * Only two tables are used here: "ru" reads RUNES and every other language, "en" included,
     * reads runes_de. In both tables isUp true picks the flipped work column and false the plain
     * one.
     */
    public   String getRuneWork(String name, boolean isUp, String language){
        String result = "";
        Cursor cursor;
            if (language.equals("ru")) {
                if (!isUp) {
                    cursor = database.rawQuery("select work_scand from RUNES where name_scand LIKE ?", new String[]{"%" + name + "%"});
                } else {
                    cursor = database.rawQuery("select work_scand_flipped from RUNES where name_scand LIKE ?", new String[]{"%" + name + "%"});
                }

            } else {
                if (!isUp) {
                    cursor = database.rawQuery("select work_de from runes_de where name_de LIKE ?", new String[]{"%" + name + "%"});
                } else {
                    cursor = database.rawQuery("select work_flipped_de from runes_de where name_de LIKE ?", new String[]{"%" + name + "%"});
                }

            }
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;

    }

    /**
     * cardName is taken as the Russian card name: it is matched directly for "ru" and converted by
     * a CardTranslator method before matching in every other branch. Each language has its own
     * table and column; "es" and any language not listed land in the last branch, which reads
     * TAROT_ES, so "pl" gets the Spanish text here.
     */
    public String getTarotAdvice(String cardName, String language) {
        String result = "";
         Cursor cursor;
            if (language.equals("ru")) {
                cursor = database.rawQuery("select ADVICE from CARD_INFO_TAROT where CARD_NAME LIKE ?", new String[]{"%" + cardName + "%"});
            } else {
                if (language.equals("en")) {
                    String input = CardTranslator.tarotRuToEnName(cardName);
                    cursor = database.rawQuery("select ADVICE from TAROT_ENG where CARD_NAME LIKE ?", new String[]{"%" + input + "%"});
                } else {
                    String input;
                    if (language.equals("pt")) {
                        input = CardTranslator.tarotRuToPt(cardName);
                        cursor = database.rawQuery("select description_port from TAROT_PORT where CARD_NAME LIKE ?", new String[]{"%" + input + "%"});
                    } else {
                        if (language.equals("de")) {
                            input = CardTranslator.tarotRuToDe(cardName);
                            cursor = database.rawQuery("select advice_de from TAROT_DE where CARD_NAME LIKE ?", new String[]{"%" + input + "%"});
                        } else {
                            if (language.equals("it")) {
                                input = CardTranslator.tarotRuToIt(cardName);
                                cursor = database.rawQuery("select advice_it from TAROT_IT where CARD_NAME LIKE ?", new String[]{"%" + input + "%"});
                            } else {
                                if (language.equals("ja")) {
                                    input = CardTranslator.tarotRuToJa(cardName);
                                    cursor = database.rawQuery("select meaning_jp from TAROT_JP where CARD_NAME LIKE ?", new String[]{"%" + input + "%"});
                                } else {
                                    input = CardTranslator.russianTarotToEs(cardName);
                                    cursor = database.rawQuery("select general_esp from TAROT_ES where CARD_NAME LIKE ?", new String[]{"%" + input + "%"});
                                }
                            }
                        }
                    }
                }
            }
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;

    }

    /**
     * Always reads the DEEPER column of CARD_INFO_TAROT and does no translation, so cardName must
     * be the name as stored in that table.
     */
    public  String getTarotDeeper(String cardName) {
        final String DESCRIPTION = "DEEPER";
        String result = "";
         Cursor cursor;
        cursor = database.rawQuery("select " + DESCRIPTION +" from CARD_INFO_TAROT where CARD_NAME LIKE ?", new String[]{"%" + cardName + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    /**
     * The table and cardName come from the caller unchanged; only the column is looked up, as
     * index 3 of the language's array in CardTranslator.languageKeys. TABLENAME is placed into the
     * SQL text, so it must name an existing table with that column and a CARD_NAME column.
     */
    public String getTarotTableField(String TABLENAME, String cardName, String language) {
        // language needs an entry in languageKeys whose array has at least four elements, or this
        // line throws before any query runs.
        String DESCRIPTION = CardTranslator.languageKeys.get(language)[3];
        String result = "";
        Cursor cursor;
        cursor = database.rawQuery("select " + DESCRIPTION +" from " + TABLENAME + " where CARD_NAME LIKE ?", new String[]{"%" + cardName + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    /**
     * The column comes from index 1 of the language's languageKeys entry and is used with
     * whichever table the language selects, so that column must exist in each of those tables.
     * Russian names are matched directly; each other listed language converts the Russian name
     * first, and any other language that has a languageKeys entry reaches TAROT_PORT with the
     * Portuguese conversion.
     */
    public String getTarotCardField(String cardName, String language) {
        String DESCRIPTION = CardTranslator.languageKeys.get(language)[1];
        String result = "";
         Cursor cursor;

            if (language.equals("ru")) {
                cursor = database.rawQuery("select " + DESCRIPTION +" from CARD_INFO_TAROT where CARD_NAME LIKE ?", new String[]{"%" + cardName + "%"});
            } else {
                if (language.equals("en")) {
                    String input = CardTranslator.tarotRuToEnName(cardName);
                    cursor = database.rawQuery("select " + DESCRIPTION +" from TAROT_ENG where CARD_NAME LIKE ?", new String[]{"%" + input + "%"});
                } else {
                    String input;
                    if (language.equals("es")) {
                        input = CardTranslator.russianTarotToEs(cardName);
                        // These branches spell the key column card_name in lower case; SQLite
                        // compares column names without regard to case, so this is the same column
                        // the other branches call CARD_NAME.
                        cursor = database.rawQuery("select " + DESCRIPTION +" from TAROT_ES where card_name LIKE ?", new String[]{"%" + input + "%"});
                    } else if (language.equals("it")) {
                        input = CardTranslator.tarotRuToIt(cardName);
                        cursor = database.rawQuery("select " + DESCRIPTION +" from TAROT_IT where card_name LIKE ?", new String[]{"%" + input + "%"});
                    } else if (language.equals("de")) {
                        input = CardTranslator.tarotRuToDe(cardName);
                        cursor = database.rawQuery("select " + DESCRIPTION +" from TAROT_DE where card_name LIKE ?", new String[]{"%" + input + "%"});
                    } else if (language.equals("pl")) {
                        input = CardTranslator.tarotRuToPl(cardName);
                        cursor = database.rawQuery("select " + DESCRIPTION +" from TAROT_PL where card_name LIKE ?", new String[]{"%" + input + "%"});

                    } else if (language.equals("ja")) {
                        input = CardTranslator.tarotRuToJa(cardName);
                        cursor = database.rawQuery("select " + DESCRIPTION +" from TAROT_JP where card_name LIKE ?", new String[]{"%" + input + "%"});
                    }
                    else {
                        input = CardTranslator.tarotRuToPt(cardName);
                        cursor = database.rawQuery("select " + DESCRIPTION +" from TAROT_PORT where CARD_NAME LIKE ?", new String[]{"%" + input + "%"});                }
                }
            }
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;

    }

    /**
     * Reads HEALTH from CARD_INFO_TAROT by substring match, with no language choice or
     * translation.
     */
    public    String getTarotHealth (String cardName) {
        final String DESCRIPTION = "HEALTH";
        String result = "";
         Cursor cursor;
        cursor = database.rawQuery("select " + DESCRIPTION +" from CARD_INFO_TAROT where CARD_NAME LIKE ?", new String[]{"%" + cardName + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    /**
     * Same lookup as getTarotHealth, reading the PERSONAL_CONDITION column instead.
     */
    public   String getTarotPersonalCondition(String cardName) {
        final String DESCRIPTION = "PERSONAL_CONDITION";
        String result = "";
         Cursor cursor;
        cursor = database.rawQuery("select " + DESCRIPTION +" from CARD_INFO_TAROT where CARD_NAME LIKE ?", new String[]{"%" + cardName + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    /**
     * Works like getTarotTableField, but the column is the entry at index 2 of the language's
     * languageKeys array.
     */
    public   String getTarotTableAdvice(String TABLENAME, String cardName, String language) {
        String DESCRIPTION = CardTranslator.languageKeys.get(language)[2];
        String result = "";
         Cursor cursor;
        cursor = database.rawQuery("select " + DESCRIPTION +" from " + TABLENAME + " where CARD_NAME LIKE ?", new String[]{"%" + cardName + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    /**
     * Takes both names from the language's languageKeys array, index 0 as the table and index 4 as
     * the column. cardName is not converted, so it must already be in the form stored in that
     * table.
     */
    public String getTarotTableValue(String cardName, String language) {
        String TABLENAME = CardTranslator.languageKeys.get(language)[0];
        String DESCRIPTION = CardTranslator.languageKeys.get(language)[4];
        String result = "";
         Cursor cursor;
        cursor = database.rawQuery("select " + DESCRIPTION +" from " + TABLENAME + " where CARD_NAME LIKE ?", new String[]{"%" + cardName + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    /**
     * Must run before the first getter and again after close; the helper hands back its open
     * database or opens it anew.
     */
    public void open (){
        database = helper.getWritableDatabase();
    }

    /**
     * Closes the current database but leaves the field set, so open must be called again before
     * further queries; before any open it does nothing.
     */
    public void close (){
        if (database != null) {
            database.close();
        }
    }

    /**
     * comb is an int, so it enters the SQL as a plain numeral: comb 12 gives "where comb = 12", an
     * exact match unlike the LIKE lookups, and BIRTH_ENG is read for every call.
     */
    public   String getBirthExplanation(int comb) {
        final String BIRTH_TABLE = "BIRTH_ENG";
        final String COMB = "comb";
        final String EXPLANATION = "explanation";
        String result = "";
         Cursor cursor;
            cursor = database.rawQuery("select " + EXPLANATION +" from " + BIRTH_TABLE + " where " + COMB + " = " + comb, null);
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;

    }

    /**
     * table and column are placed into the SQL text and must be real names; cardName is compared
     * with =, so only an exact value counts, not a substring.
     */
    public   String getCardValue(String cardName, String table, String column) {
        String result = "";
         Cursor cursor;
            cursor = database.rawQuery(" select " + column +" from " + table + " where card_name = ?", new String[]{cardName});
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;
    }

    public  String getClassicMeaning(String cardName){
        final String CLASSIC_TABLE = "CLASSIC_CARDS";
        final String NAME = "NAME";
        final String MEANING = "MEANING";
        String result = "";
         Cursor cursor;
            // Substring match on NAME in CLASSIC_CARDS; getClassicLove and getClassicWork use the
            // same table and match and differ only in the column read.
            cursor = database.rawQuery("select " + MEANING +" from " + CLASSIC_TABLE + " where " + NAME + " LIKE ?", new String[]{"%" + cardName + "%"});
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;

    }

    /**
     * Same kind of match as getClassicMeaning, but against CLASSIC_CARDS_ENG and its definition
     * column; cardName is used as given.
     */
    public   String getClassicDefinition(String cardName){
        final String CLASSIC_TABLE = "CLASSIC_CARDS_ENG";
        final String NAME = "NAME";
        final String DEFINITON = "definition";
        String result = "";
         Cursor cursor;
            cursor = database.rawQuery("select " + DEFINITON +" from " + CLASSIC_TABLE + " where " + NAME + " LIKE ?", new String[]{"%" + cardName + "%"});
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;
    }

    /**
     * Same substring match against CLASSIC_CARDS_PORT, reading meaning_port; cardName is not
     * converted here.
     */
    public  String getClassicMeaningPortuguese(String cardName){
        final String CLASSIC_TABLE = "CLASSIC_CARDS_PORT";
        final String NAME = "name";
        final String MEANING = "meaning_port";
        String result = "";
         Cursor cursor;
            cursor = database.rawQuery("select " + MEANING +" from "+ CLASSIC_TABLE + " where " + NAME + " LIKE ?", new String[]{"%" + cardName + "%"});
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;
    }

    public  String getClassicLove(String cardName){
        final String CLASSIC_TABLE = "CLASSIC_CARDS";
        final String NAME = "NAME";
        final String LOVE = "LOVE";
        String result = "";
         Cursor cursor;
            cursor = database.rawQuery("select " + LOVE +" from " + CLASSIC_TABLE + " where " + NAME + " LIKE ?", new String[]{"%" + cardName + "%"});
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;
    }

    public   String getClassicWork(String cardName){
        final String CLASSIC_TABLE = "CLASSIC_CARDS";
        final String NAME = "NAME";
        final String WORK = "WORK";
        String result = "";
         Cursor cursor;
            cursor = database.rawQuery("select " + WORK +" from " + CLASSIC_TABLE + " where " + NAME + " LIKE ?", new String[]{"%" + cardName + "%"});
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;
    }

   // Only the first matching row is read; every column from the third on becomes an item.
   public ArrayList<CardItem> getHexagramDetails(String name){
       // The loop starts at INDEX - 1, which is column 2, so columns 0 and 1 of the row are
       // skipped.
       final int INDEX = 3;
       ArrayList<CardItem> result = new ArrayList<>();
       // split takes a regex, so the dot is escaped; the part before the first dot becomes the
       // title prefix, so "12. Name" gives "12" and a name with no dot keeps the whole text. A
       // name made only of dots splits into an empty array, and reading element 0 then throws.
       String [] splitText = name.split("\\.");
       String getString = splitText [0];
       final String BOOK_OF_CHANGES_TABLE = "BOOK_OF_CHANGES";
       final String HEXAGRAM_NAME = "HEXO_NAME";
       String firstItem;
       String firstItemDescription;
       Cursor cursor;
       // The full name, not the prefix, is the search pattern, matched as a substring of
       // HEXO_NAME.
       cursor = database.rawQuery("select * from " + BOOK_OF_CHANGES_TABLE + " where " + HEXAGRAM_NAME +" LIKE ?", new String[]{"%" + name + "%"});
          if (cursor != null) {
              // moveToFirst is false when no row matches, and the list is then returned empty.
              if (cursor.moveToFirst()) {
                  for (int i = INDEX - 1; i < cursor.getColumnCount(); i++) {
                      String getColumnName = cursor.getColumnName(i);

                      // The first item is titled with the prefix and the section label, such as
                      // "12 - " followed by the label, and its text starts with the full name and
                      // a blank line before the column value.
                      if(i == INDEX - 1) {
                         firstItem = getString + " - " + CardStrings.findSectionLabel(getColumnName);
                         firstItemDescription = name + "\n\n" + cursor.getString(i);
                         result.add(new CardItem(firstItem, firstItemDescription));
                      }
                      else {
                          // Later items carry only the label from findSectionLabel and the raw
                          // column text.
                          result.add(new CardItem(CardStrings.findSectionLabel(getColumnName), cursor.getString(i)));
                      }
                  }
              }
          }
          cursor.close();

     return result;
   }

    /**
     * Reads the column spelled WHISH in BOOK_OF_CHANGES, matching the name as a substring as
     * getHexagramDetails does.
     */
    public String getHexagramWish(String name) {
        String result = "";
         Cursor cursor;
        final String BOOK_OF_CHANGES_TABLE = "BOOK_OF_CHANGES";
        final String WISH = "WHISH";
        final String HEXAGRAM_NAME = "HEXO_NAME";
        cursor = database.rawQuery("select " + WISH + " from " + BOOK_OF_CHANGES_TABLE + " where " + HEXAGRAM_NAME +" LIKE ?", new String[]{"%" + name + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    /**
     * Substring match on NAME in DOMINO, returning the GENERAL text of the last matching row.
     */
    public String getDominoGeneral (String card) {
        String result = "";
         Cursor cursor;
        final String DOMINO_TABLE = "DOMINO";
        final String NAME = "NAME";
        final String GENERAL = "GENERAL";
        cursor = database.rawQuery("select " + GENERAL + " from " + DOMINO_TABLE + " where " + NAME +" LIKE ?", new String[]{"%" + card + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;


    }

   // Reads the first matching row from the given column on; unless fullResult is set, stops before column 5.
   public ArrayList<CardItem> getTableRows(String table, String column, String tableValue, boolean fullResult){
       // INDEX is the first column turned into an item: 2 for BOOK_OF_CHANGES and
       // LENORMAN_ONE_CARD, 3 for TAROT_DE, 4 for TAROT_JP and 1 for any other table.
       int INDEX;
       if(table.equals("BOOK_OF_CHANGES") || table.equals("LENORMAN_ONE_CARD")) {
           INDEX = 2;
       }
       else {
           INDEX = 1;
       }
       if(table.equals("TAROT_DE")) {
           INDEX = 3;
       }

        if(table.equals("TAROT_JP")) {
            INDEX = 4;
        }

       ArrayList<CardItem> result = new ArrayList<>();
       // tableValue is matched as a prefix, not a substring: "Ab" matches "Abc" but not "xAb".
       // table and column go into the SQL text and must be real names.
       Cursor cursor = database.rawQuery("select * from " + table + " where "+ column +" LIKE ?", new String[]{tableValue + "%"});
       String firstItem;
       String  firstItemDescription;
       // With fullResult false the loop ends at column 4: TAROT_DE then yields columns 3 and 4,
       // two items; TAROT_JP yields only column 4, one item; a table starting at 1 yields four
       // items. With fullResult true every column from INDEX on is read.
       int COLUMN_COUNT = 5;
       if (fullResult) {
           COLUMN_COUNT = cursor.getColumnCount();
       }

       if (cursor != null) {
           if (cursor.moveToFirst()) {
               for (int i = INDEX; i < COLUMN_COUNT; i++) {
                   String getColumnName = cursor.getColumnName(i);
                   // Only the first item's title carries the tableValue prefix; every label comes
                   // from CardStrings.findLabel by column name.
                   if(i == INDEX) {
                       firstItem = tableValue + " - " + CardStrings.findLabel(getColumnName);
                       firstItemDescription = cursor.getString(i);
                       result.add(new CardItem(firstItem, firstItemDescription));
                   }
                   else {
                       result.add(new CardItem(CardStrings.findLabel(getColumnName), cursor.getString(i)));
                   }

               }
           }
       }

       cursor.close();
       return result;
   }

    /**
     * Prefix match on NAME in LENORMAN_ONE_CARD; with several matches the DAILY_SUGGESTION of the
     * last row returned is used.
     */
    public   String getLenormanDailySuggestion(String parsedInput){
        final String LENORMAN_TABLE = "LENORMAN_ONE_CARD";
        final String NAME = "NAME";
        final String DAILY_SUGGESTION = "DAILY_SUGGESTION";
        String result = "";
         Cursor cursor;
        cursor = database.rawQuery("select " + DAILY_SUGGESTION + " from " + LENORMAN_TABLE+ " where " + NAME +" LIKE ?", new String[]{parsedInput + "%"});
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;

    }

    /**
     * parsedInput is the Russian card name. "ru" searches LENORMAN_ONE_CARD with it directly, "en"
     * converts it with lenormandRuToEnName and searches LENORMAN_ENG, and every other language
     * converts it with lenormandRuToPtName and searches LENORMAN_PORT.
     */
    public ArrayList<CardItem> getLenormanCardDetails(String parsedInput, String language) {
        ArrayList<CardItem> result = new ArrayList<>();
        final int INDEX = 2;
        Cursor cursor;
        String firstItem;
        String firstItemDescription;
            if (language.equals("ru")) {
                final String LENORMAN_TABLE = "LENORMAN_ONE_CARD";
                final String NAME = "NAME";
                cursor = database.rawQuery("select * from " + LENORMAN_TABLE + " where " + NAME + " LIKE ?", new String[]{parsedInput + "%"});
            } else {
                if (language.equals("en")) {
                    String input = CardTranslator.lenormandRuToEnName(parsedInput);
                     // parsedInput is replaced by the converted name so that the first item's
                     // title shows the name in the chosen language.
                     parsedInput = input;
                    final String LENORMAN_TABLE = "LENORMAN_ENG";
                    final String NAME = "NAME";
                    cursor = database.rawQuery("select * from " + LENORMAN_TABLE + " where " + NAME + " LIKE ?", new String[]{parsedInput + "%"});
                } else {
                    String input = CardTranslator.lenormandRuToPtName(parsedInput);
                    parsedInput = input;
                    final String LENORMAN_TABLE = "LENORMAN_PORT";
                    final String NAME = "name";
                    cursor = database.rawQuery("select * from " + LENORMAN_TABLE + " where " + NAME + " LIKE ?", new String[]{parsedInput + "%"});
                }
            }

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Columns 0 and 1 are skipped; from column 2 on each column becomes an item
                // labelled by CardStrings.getMainLabel, and only the first one is prefixed with
                // the card name.
                for (int i = INDEX; i < cursor.getColumnCount(); i++) {
                    String getColumnName = cursor.getColumnName(i);
                    if(i == INDEX){
                        firstItem = parsedInput + " - " + CardStrings.getMainLabel(getColumnName);
                        firstItemDescription = cursor.getString(i);
                        result.add(new CardItem(firstItem, firstItemDescription));
                    }
                    else {
                        result.add(new CardItem(CardStrings.getMainLabel(getColumnName), cursor.getString(i)));
                    }
                }
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Looks up an ordered pair, so (3, 7) and (7, 3) match different rows. Integer.toString takes
     * an int, so each Integer is unboxed and a null argument throws NullPointerException.
     */
    public   String getLenormanTwoCardsDescription(Integer cardValueFirst, Integer cardValueSecond){
        final String LENORMAN_TABLE = "LENORMAN_TWO_CARDS";
        final String DESCRIPTION = "DESCRIPTION";
        final String CARD_ONE = "CARD_ID_1";
        final String CARD_TWO = "CARD_ID_2";
        String result = "";
         Cursor cursor;
            cursor = database.rawQuery("select " + DESCRIPTION + " from " + LENORMAN_TABLE + " where " + CARD_ONE + " = ? AND " + CARD_TWO + " = ?",
                    new String[]{Integer.toString(cardValueFirst), Integer.toString(cardValueSecond)});
             while (cursor.moveToNext()) {
                 result = cursor.getString(0);
            }
            cursor.close();
            return result;


    }

    /**
     * Only "en" reads LENORMAN_ENG; every other language, "ru" included, reads LENORMAN_PORT.
     * parsedInput is not converted here, so the caller passes the name as stored in that table,
     * and column must be a real column name since it goes into the SQL text.
     */
    public  String getLenormanField(String parsedInput, String column, String language) {
        String result = "";
        Cursor cursor;
            if (language.equals("en")) {
                final String LENORMAN_TABLE = "LENORMAN_ENG";
                final String NAME = "NAME";
                cursor = database.rawQuery("select " + column + " from " + LENORMAN_TABLE + " where "
                        + NAME + " LIKE ?", new String[]{parsedInput + "%"});
            } else {
                final String LENORMAN_TABLE = "LENORMAN_PORT";
                final String NAME = "NAME";
                cursor = database.rawQuery("select " + column + " from " + LENORMAN_TABLE + " where "
                        + NAME + " LIKE ?", new String[]{parsedInput + "%"});
            }
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;

    }

    /**
     * Prefix match on the Name column of LENORMAN_MEANING; the last matching row wins and an empty
     * string comes back when none match.
     */
    public  String getLenormanMeaning (String card){
        String result = "";
         Cursor cursor;
        final String LENORMAN_TABLE = "LENORMAN_MEANING";
        final String NAME = "Name";
        final String MEANING = "MEANING";
        cursor = database.rawQuery("select " + MEANING + " from " + LENORMAN_TABLE + " where " + NAME +" LIKE ?", new String[]{card + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;

    }

    /**
     * Same prefix match on LENORMAN_ONE_CARD as getLenormanDailySuggestion, reading RELATIONS
     * instead.
     */
    public String getLenormanRelations (String card) {
        String result = "";
         Cursor cursor;
        final String LENORMAN_TABLE = "LENORMAN_ONE_CARD";
        final String NAME = "NAME";
        final String RELATIONS = "RELATIONS";
        cursor = database.rawQuery("select " + RELATIONS + " from " + LENORMAN_TABLE + " where " + NAME +" LIKE ?", new String[]{card + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;

    }

    /**
     * Substring match on SYMBOL_NAME in MADGONG, returning the MEANING of the last matching row.
     */
    public  String getMadgongMeaning (String card) {
        String result = "";
         Cursor cursor;
        final String MADGONG_TABLE = "MADGONG";
        final String SYMBOL_NAME = "SYMBOL_NAME";
        final String MEANING = "MEANING";
        cursor = database.rawQuery("select " + MEANING + " from " + MADGONG_TABLE+ " where " + SYMBOL_NAME +" LIKE ?", new String[]{"%" + card + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;
    }

    /**
     * Starts at column 1, so only column 0 is skipped; the first item is titled with the card text
     * as given, and labels come from CardStrings.getShortLabel.
     */
    public ArrayList<CardItem> getOracleDetails(String card){
        final int INDEX = 1;
        ArrayList<CardItem> result = new ArrayList<>();
        final String ORACLE_TABLE = "ORAKUL";
        final String NAME = "NAME";
        String firstItem;
        String firstItemDescription;
        Cursor cursor = database.rawQuery("select * from " + ORACLE_TABLE + " where " + NAME +" LIKE ?", new String[]{"%" + card + "%"});
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                for (int i = INDEX; i < cursor.getColumnCount(); i++) {
                    String getColumnName = cursor.getColumnName(i);
                    if(i == INDEX) {
                        firstItem = card + " - " + CardStrings.getShortLabel(getColumnName);
                        firstItemDescription = cursor.getString(i);
                        result.add(new CardItem(firstItem, firstItemDescription));
                    }
                    else {
                        result.add(new CardItem(CardStrings.getShortLabel(getColumnName), cursor.getString(i)));
                    }
                }
            }
        }
        cursor.close();
        return result;

    }

    /**
     * getOracleDescription, getOracleImageDescription, getOracleRelations and getOracleWork all
     * match card as a substring of NAME in ORAKUL and differ only in the column read.
     */
    public  String getOracleDescription(String card){
        String result = "";
         Cursor cursor;
        final String ORACLE_TABLE = "ORAKUL";
        final String NAME = "NAME";
        final String DESCRIPTION = "DESCRIPTION";
        cursor = database.rawQuery("select " + DESCRIPTION + " from " + ORACLE_TABLE + " where " + NAME +" LIKE ?", new String[]{"%" + card + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;

    }

    public   String getOracleImageDescription(String card){
        String result = "";
         Cursor cursor;
        final String ORACLE_TABLE = "ORAKUL";
        final String NAME = "NAME";
        final String IMAGE_DESCRIPTION = "IMAGE_DESCRIPTION";
        cursor = database.rawQuery("select " + IMAGE_DESCRIPTION + " from " + ORACLE_TABLE + " where " + NAME +" LIKE ?", new String[]{"%" + card + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;

    }

    public  String getOracleRelations(String card){
        String result = "";
         Cursor cursor;
        final String ORACLE_TABLE = "ORAKUL";
        final String NAME = "NAME";
        final String RELATIONS = "RELATIONS";
        cursor = database.rawQuery("select " + RELATIONS + " from " + ORACLE_TABLE + " where " + NAME +" LIKE ?", new String[]{"%" + card + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;

    }

    public String getOracleWork(String card){
        String result = "";
         Cursor cursor;
        final String ORACLE_TABLE = "ORAKUL";
        final String NAME = "NAME";
        final String WORK = "WORK";
        cursor = database.rawQuery("select " + WORK + " from " + ORACLE_TABLE + " where " + NAME +" LIKE ?", new String[]{"%" + card + "%"});
        while (cursor.moveToNext()) {
            result = cursor.getString(0);
        }
        cursor.close();
        return result;

    }

    /**
     * Only "ru" reads RUNES; every other language reads advice_de from runes_de, and there is no
     * upright or flipped choice here.
     */
    public String getRuneAdvice(String card, String language){
        String result = "";
        Cursor cursor;
            if (language.equals("ru")) {
                cursor = database.rawQuery("select advice_scand from RUNES where name_scand LIKE ?", new String[]{"%" + card + "%"});
            } else {
                cursor = database.rawQuery("select advice_de from runes_de where name_de LIKE ?", new String[]{"%" + card + "%"});
            }
            while (cursor.moveToNext()) {
                result = cursor.getString(0);
            }
            cursor.close();
            return result;

    }
}
