package app.jvm.functions;

import app.FunctionMarker;

/** A function of 3 arguments. */
public interface Function3<P1, P2, P3, R> extends FunctionMarker {
    R invoke(P1 p1, P2 p2, P3 p3);
}
