/*
 * Turns a date string of the form day/month/year into an array of lucky numbers. resolve adds the
 * day, the month plus one and the two two-digit halves of the year, folds the sum down to 21 or
 * less, and looks the result up in a fixed table. The year part needs at least four characters.
 */
package calvivan.dailymistika.ru.calvivan;

import java.util.HashMap;
import java.util.Map;

public class LuckyNumberTable {
    /**
     * Keys 1 to 21; keys 1 to 18 pair with the number nine away, 19 maps to three values. A sum of
     * 0 has no key, so resolve returns null for it.
     */
    private static Map<Integer, Integer[]> pairsByKey = new HashMap<>();
    static {
        pairsByKey.put(1, new Integer[] {1, 10});
        pairsByKey.put(2, new Integer[] {2, 11});
        pairsByKey.put(3, new Integer[] {3, 12});
        pairsByKey.put(4, new Integer[] {4, 13});
        pairsByKey.put(5, new Integer[] {5, 14});
        pairsByKey.put(6, new Integer[] {6, 15});
        pairsByKey.put(7, new Integer[] {7, 16});
        pairsByKey.put(8, new Integer[] {8, 17});
        pairsByKey.put(9, new Integer[] {9, 18});

        pairsByKey.put(10, new Integer[] {10, 1});
        pairsByKey.put(11, new Integer[] {11, 2});
        pairsByKey.put(12, new Integer[] {12, 3});
        pairsByKey.put(13, new Integer[] {13, 4});
        pairsByKey.put(14, new Integer[] {14, 5});
        pairsByKey.put(15, new Integer[] {15, 6});
        pairsByKey.put(16, new Integer[] {16, 7});
        pairsByKey.put(17, new Integer[] {17, 8});
        pairsByKey.put(18, new Integer[] {18, 9});

        pairsByKey.put(19, new Integer[] {19, 10, 1});
        pairsByKey.put(20, new Integer[] {20, 2});
        pairsByKey.put(21, new Integer[] {21, 3});
    }


    /**
     * Example: "12/5/2023" gives 12 + (5 + 1) + 20 + 23 = 61, folded to 6 + 1 = 7, returning {7,
     * 16}.
     */
    public static Integer[] resolve(String dateString) {
        int firstDigit = Integer.parseInt(dateString.split("/")[0]);
        int secondDigit = Integer.parseInt(dateString.split("/")[1]) + 1;
        String lastDigits = dateString.split("/")[2];
        int thirdDigit = Integer.parseInt(lastDigits.substring(0, 2));
        int fourthDigit = Integer.parseInt(lastDigits.substring(2, 4));

        int sum = firstDigit + secondDigit + thirdDigit + fourthDigit;

        // Adds the tens part to the last digit until the sum is at most 21, e.g. 99 becomes 9 + 9
        // = 18 and 123 becomes 12 + 3 = 15.
        while (sum > 21) {
            int lastDigit = sum % 10;
            int firstTwoDigits = sum / 10;
            sum = firstTwoDigits + lastDigit;
        }

        return pairsByKey.get(sum);
    }
}
