package app.jvm.internal;

import app.reflect.KMutableProperty;

/** A reference to a property that can be set. */
public abstract class MutablePropertyReference implements KMutableProperty {
}
