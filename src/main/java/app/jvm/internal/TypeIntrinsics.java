/*
 * Runtime checks and casts for function objects of arity 0 to 22. functionArity works out an
 * object's parameter count, isFunctionOfArity compares it against a requested count, and
 * castToFunctionOfArity either returns the object or raises a ClassCastException. Failures pass
 * their message through throwCastMessage into throwClassCastException, which runs the exception
 * through Exceptions.sanitize before throwing.
 */
package app.jvm.internal;

import app.FunctionMarker;
import app.jvm.functions.Function0;
import app.jvm.functions.Function1;
import app.jvm.functions.Function10;
import app.jvm.functions.Function11;
import app.jvm.functions.Function12;
import app.jvm.functions.Function13;
import app.jvm.functions.Function14;
import app.jvm.functions.Function15;
import app.jvm.functions.Function16;
import app.jvm.functions.Function17;
import app.jvm.functions.Function18;
import app.jvm.functions.Function19;
import app.jvm.functions.Function2;
import app.jvm.functions.Function20;
import app.jvm.functions.Function21;
import app.jvm.functions.Function22;
import app.jvm.functions.Function3;
import app.jvm.functions.Function4;
import app.jvm.functions.Function5;
import app.jvm.functions.Function6;
import app.jvm.functions.Function7;
import app.jvm.functions.Function8;
import app.jvm.functions.Function9;

public class TypeIntrinsics {
    /**
     * Null always passes the check. For example, asking for arity 2 with a Function1 instance
     * fails, and the message reads "<class name> cannot be cast to
     * kotlin.jvm.functions.Function2".
     */
    public static Object castToFunctionOfArity(Object obj, int arity) {
        if (obj == null || isFunctionOfArity(obj, arity)) {
            return obj;
        }
        throwCastException(obj, "kotlin.jvm.functions.Function" + arity);
        throw null;
    }

    /**
     * FunctionBase is tested first, so its reported getArity() wins over any FunctionN interface
     * it implements. After that, the interfaces are tested in ascending order, so an object
     * implementing several gets the lowest matching count. Returns -1 when nothing matches.
     */
    public static int functionArity(Object obj) {
        if (obj instanceof FunctionBase) {
            return ((FunctionBase) obj).getArity();
        }
        if (obj instanceof Function0) {
            return 0;
        }
        if (obj instanceof Function1) {
            return 1;
        }
        if (obj instanceof Function2) {
            return 2;
        }
        if (obj instanceof Function3) {
            return 3;
        }
        if (obj instanceof Function4) {
            return 4;
        }
        if (obj instanceof Function5) {
            return 5;
        }
        if (obj instanceof Function6) {
            return 6;
        }
        if (obj instanceof Function7) {
            return 7;
        }
        if (obj instanceof Function8) {
            return 8;
        }
        if (obj instanceof Function9) {
            return 9;
        }
        if (obj instanceof Function10) {
            return 10;
        }
        if (obj instanceof Function11) {
            return 11;
        }
        if (obj instanceof Function12) {
            return 12;
        }
        if (obj instanceof Function13) {
            return 13;
        }
        if (obj instanceof Function14) {
            return 14;
        }
        if (obj instanceof Function15) {
            return 15;
        }
        if (obj instanceof Function16) {
            return 16;
        }
        if (obj instanceof Function17) {
            return 17;
        }
        if (obj instanceof Function18) {
            return 18;
        }
        if (obj instanceof Function19) {
            return 19;
        }
        if (obj instanceof Function20) {
            return 20;
        }
        if (obj instanceof Function21) {
            return 21;
        }
        return obj instanceof Function22 ? 22 : -1;
    }

    /**
     * Returns false for any object that is not a FunctionMarker, whatever functionArity would
     * report for it.
     */
    public static boolean isFunctionOfArity(Object obj, int arity) {
        return (obj instanceof FunctionMarker) && functionArity(obj) == arity;
    }

    /**
     * Hands the throwable and this class's name to Exceptions.sanitize, then returns the same
     * instance so callers can throw it.
     */
    private static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        Exceptions.sanitize(throwable, TypeIntrinsics.class.getName());
        return throwable;
    }

    /**
     * Declared to return a ClassCastException only so call sites can write "throw
     * throwClassCastException(...)". It always throws.
     */
    public static ClassCastException throwClassCastException(ClassCastException e) {
        throw ((ClassCastException) sanitizeStackTrace(e));
    }

    public static void throwCastException(Object obj, String expectedType) {
        // A null object is reported by the literal text "null", since it has no class to name.
        throwCastMessage(((obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to ") + expectedType);
        throw null;
    }

    public static void throwCastMessage(String message) {
        throwClassCastException(new ClassCastException(message));
        throw null;
    }
}
