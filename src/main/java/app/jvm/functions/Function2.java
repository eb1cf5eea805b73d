package app.jvm.functions;

import app.FunctionMarker;

/** A function of 2 arguments. */
public interface Function2<P1, P2, R> extends FunctionMarker {
    R invoke(P1 p1, P2 p2);
}
