/*
 * Unit tests that call collection, range, sequence, string, function-arity, reflection and
 * coroutine helper facades with small inputs and compare the results. Several helpers take two
 * trailing arguments, an int mask and a null. The tests show that the mask decides which options
 * fall back to their defaults: with 63 and null options joinToText uses its plain defaults, and
 * with mask 6 indexOfString ignores the start and case values passed in. Pair is a function object
 * whose reported arity differs from its interface, so the tests can show which of the two each
 * lookup uses.
 */
package app;

import app.collections.CollectionsKt;
import app.coroutines.Continuation;
import app.coroutines.intrinsics.IntrinsicsKt;
import app.jvm.functions.Function1;
import app.jvm.functions.Function2;
import app.jvm.internal.FunctionBase;
import app.jvm.internal.FunctionReference;
import app.jvm.internal.Reflection;
import app.jvm.internal.TypeIntrinsics;
import app.ranges.IntRange;
import app.ranges.RangesKt;
import app.sequences.Sequence;
import app.sequences.SequencesKt;
import app.strings.StringsKt;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class FacadesTest {
    /** Implements Function1 but reports its own arity. */
    static final class Pair implements FunctionBase, Function1<String, Integer> {
        /**
         * Reports 2 although the class implements only the one-argument interface; functionArity
         * returns this value, while renderLambdaToString follows the interface's type arguments.
         */
        public int getArity() {
            return 2;
        }

        public Integer invoke(String s) {
            return s.length();
        }
    }

    @Test
    public void collections() throws Exception {
        // The repeated "b" lets toSetOf show that it drops duplicates while keeping first-seen
        // order, giving b, a.
        List<String> list = CollectionsKt.listOfElements("b", "a", "b");
        assertEquals(Arrays.asList("a"), CollectionsKt.listOfElement("a"));
        assertTrue(CollectionsKt.listOfElements().isEmpty());
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(CollectionsKt.toSetOf(list)));
        assertEquals(7, CollectionsKt.getElementAt(Arrays.asList(5, 7), 1));
        List<String> copy = CollectionsKt.copyToList(list);
        // The call returns false because every element of copy is already in the set built from
        // the same list, so nothing is added.
        assertFalse(CollectionsKt.addAllTo(CollectionsKt.toSetOf(list), copy));
        // With null options and 63 the defaults apply: ", " between items, no prefix or postfix,
        // and no truncation of the three items.
        assertEquals("b, a, b", CollectionsKt.joinToText(list, null, null, null, 0, null, null, 63, null));
        Function1<String, String> upper = String::toUpperCase;
        // Limit 2 keeps "b" and "a", which the transform uppercases, then puts the marker "~" in
        // place of the rest, all between "<" and ">".
        assertEquals("<B|A|~>", CollectionsKt.joinToText(list, "|", "<", ">", 2, "~", upper, 0, null));
    }

    @Test(expected = ArithmeticException.class)
    public void indexOverflowThrows() {
        CollectionsKt.throwIndexOverflow();
    }

    @Test
    public void ranges() {
        IntRange range = RangesKt.rangeTo(1, 3);
        assertEquals(3, range.getLast());
        assertEquals(Arrays.asList(3, 2, 1), CollectionsKt.copyToList(RangesKt.downTo(3, 1)));
        // A range from Integer.MAX_VALUE to itself must yield that one value and stop, with no
        // wrap-around past the maximum.
        assertEquals(Arrays.asList(Integer.MAX_VALUE), CollectionsKt.copyToList(RangesKt.rangeTo(Integer.MAX_VALUE, Integer.MAX_VALUE)));
        // minOfInt(2, 9) gives 2, and maxOfLong(5, 2) gives 5 as a long.
        assertEquals(5L, RangesKt.maxOfLong(5, RangesKt.minOfInt(2, 9)));
    }

    @Test
    public void sequenceRunsItsBlockLazily() {
        int[] runs = {0};
        // On each entry the block increments runs and yields runs * 10 while runs is at most 3; on
        // the fourth entry it returns Unit and the sequence ends.
        Sequence<Integer> seq = SequencesKt.sequence((scope, cont) -> ++runs[0] <= 3 ? scope.yield(runs[0] * 10, cont) : Unit.INSTANCE);
        // Building the sequence alone must not run the block; it runs only when sequenceToList
        // pulls elements.
        assertEquals(0, runs[0]);
        assertEquals(Arrays.asList(10, 20, 30), SequencesKt.sequenceToList(seq));
        Function1<Integer, Integer> half = n -> n > 1 ? n / 2 : null;
        // Starts at 8 and halves each value until half returns null at 1, so the result is 8, 4,
        // 2, 1.
        assertEquals(Arrays.asList(8, 4, 2, 1), SequencesKt.sequenceToList(SequencesKt.generateSequence(8, half)));
        assertEquals(Arrays.asList("x"), SequencesKt.sequenceToList(SequencesKt.asSequence(Arrays.asList("x").iterator())));
    }

    @Test
    public void strings() throws Exception {
        assertEquals("a b", StringsKt.trimCharSequence(" \ta b\n").toString());
        assertEquals("mid", StringsKt.trimChars("--mid-", '-'));
        assertEquals("file", StringsKt.removeSuffix("file.txt", ".txt"));
        assertEquals("a", StringsKt.substringBeforeString("a.b.c", ".", null, 2, null));
        assertEquals("b.c", StringsKt.substringAfterChar("a.b.c", '.', null, 2, null));
        // The delimiter is absent and no fallback is passed, so the whole input comes back.
        assertEquals("abc", StringsKt.substringAfterString("abc", "::", null, 2, null));
        assertEquals("none", StringsKt.substringBeforeChar("abc", ':', "none", 0, null));
        // The case-insensitive search starts at index 1, so it skips the match at 0 and finds
        // "ABC" at 3.
        assertEquals(3, StringsKt.indexOfString("abcABC", "abc", 1, true, 0, null));
        // The answer 3 shows that mask 6 discards the passed 5 and true: the search starts at 0
        // and matches case, skips "ABC" and finds "abc" at 3.
        assertEquals(3, StringsKt.indexOfString("ABCabc", "abc", 5, true, 6, null));
        // Mask 2 leaves ignoreCase at its default, case-sensitive, so "ta" does not match "Tarot".
        assertFalse(StringsKt.startsWithOption("Tarot", "ta", true, 2, null));
        assertTrue(StringsKt.isBlankChars(" \n"));
        StringBuilder out = new StringBuilder();
        StringsKt.appendElement(out, 'c', null);
        assertEquals("c", out.toString());
    }

    @Test
    public void parsingGivesNumberOrNull() {
        assertEquals(Integer.valueOf(-42), StringsKt.parseIntOrNull("-42"));
        assertNull(StringsKt.parseIntOrNull("4x"));
        assertEquals(Long.valueOf(5000000000L), StringsKt.parseLongOrNull("5000000000"));
        assertNull(StringsKt.parseLongOrNull(""));
    }

    @Test
    public void functionArityAndCasts() {
        Function2<String, String, String> concat = String::concat;
        // When the arity matches, the same object comes back uncast; a null passes through as
        // null.
        assertSame(concat, TypeIntrinsics.castToFunctionOfArity(concat, 2));
        assertNull(TypeIntrinsics.castToFunctionOfArity(null, 2));
        assertEquals(2, TypeIntrinsics.functionArity(new Pair()));
        assertEquals(-1, TypeIntrinsics.functionArity("text"));
        try {
            TypeIntrinsics.castToFunctionOfArity(concat, 3);
            fail();
        } catch (ClassCastException e) {
            // The message names the Function3 interface, and the stack trace is trimmed so its top
            // frame is the calling test class.
            assertTrue(e.getMessage().endsWith(" cannot be cast to kotlin.jvm.functions.Function3"));
            assertEquals(FacadesTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void reflectionUsesBasicFactory() {
        assertEquals(String.class, Reflection.getOrCreateKotlinClass(String.class).getJClass());
        FunctionReference ref = new FunctionReference(1) {
        };
        assertSame(ref, Reflection.function(ref));
        // The rendering uses Pair's Function1 type arguments, not the arity of 2 it reports.
        assertEquals("Function1<java.lang.String, java.lang.Integer>", Reflection.renderLambdaToString(new Pair()));
    }

    @Test
    public void coroutineRunsItsBlockWhenResumed() {
        List<Object> results = new ArrayList<>();
        boolean[] suspend = {true};
        // The block suspends while the flag is set; otherwise it completes with its receiver
        // followed by "!".
        Function2<String, Continuation<? super Object>, Object> block = (r, k) -> suspend[0] ? IntrinsicsKt.getCoroutineSuspended() : r + "!";
        Continuation<Unit> start = IntrinsicsKt.createCoroutineUnintercepted(block, "run", results::add);
        assertSame(start, IntrinsicsKt.intercepted(start));
        start.resumeWith(Unit.INSTANCE);
        // A suspended run delivers nothing to the completion list.
        assertTrue(results.isEmpty());
        suspend[0] = false;
        start.resumeWith(Unit.INSTANCE);
        // After the flag is cleared, the next resume runs the block to completion and "run!"
        // reaches the list.
        assertEquals(Arrays.asList("run!"), results);
    }
}
