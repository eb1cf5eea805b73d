package app.strings;

import app.jvm.functions.Function1;

import java.io.IOException;

public final class AppendableKt {
    private AppendableKt() {
    }

    /** Appends transform's text for element when there is a transform, else the element's own text. */
    public static <T> void appendElement(Appendable toAppendTo, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        if (transform != null) {
            toAppendTo.append(transform.invoke(element));
        } else if (element instanceof CharSequence) {
            toAppendTo.append((CharSequence) element);
        } else {
            toAppendTo.append(String.valueOf(element));
        }
    }
}
