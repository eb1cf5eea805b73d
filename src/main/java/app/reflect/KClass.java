package app.reflect;

/** A class as reflection sees it; two are equal when they stand for the same Java class. */
public final class KClass {
    private final Class jClass;

    public KClass(Class jClass) {
        this.jClass = jClass;
    }

    public Class getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClass && ((KClass) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
