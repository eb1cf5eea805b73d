package app.jvm.internal;

import app.FunctionMarker;

/** A function object that reports its own number of parameters. */
public interface FunctionBase extends FunctionMarker {
    int getArity();
}
