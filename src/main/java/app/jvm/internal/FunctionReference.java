package app.jvm.internal;

import app.reflect.KFunction;

/** A reference to a function, taking arity parameters. */
public abstract class FunctionReference implements FunctionBase, KFunction {
    private final int arity;

    protected FunctionReference(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
