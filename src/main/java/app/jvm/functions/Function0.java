package app.jvm.functions;

import app.FunctionMarker;

/** A function of 0 arguments. */
public interface Function0<R> extends FunctionMarker {
    R invoke();
}
