package app.jvm.functions;

import app.FunctionMarker;

/** A function of 1 argument. */
public interface Function1<P1, R> extends FunctionMarker {
    R invoke(P1 p1);
}
