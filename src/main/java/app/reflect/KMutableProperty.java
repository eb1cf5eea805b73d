package app.reflect;

/** A property that can be set, as reflection sees it. */
public interface KMutableProperty {
}
