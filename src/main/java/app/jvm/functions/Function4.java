package app.jvm.functions;

import app.FunctionMarker;

/** A function of 4 arguments. */
public interface Function4<P1, P2, P3, P4, R> extends FunctionMarker {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
