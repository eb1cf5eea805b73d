package app.jvm.internal;

import app.reflect.KClass;

/** A type: its class, and whether it admits null. */
public final class TypeReference {
    final KClass classifier;
    final boolean nullable;

    public TypeReference(KClass classifier, boolean nullable) {
        this.classifier = classifier;
        this.nullable = nullable;
    }
}
