package app.reflect;

/** A function as reflection sees it. */
public interface KFunction {
}
