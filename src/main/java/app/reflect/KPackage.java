package app.reflect;

/** The file-level members that jClass holds, in the named module. */
public final class KPackage {
    private final Class jClass;
    private final String moduleName;

    public KPackage(Class jClass, String moduleName) {
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    public Class getJClass() {
        return jClass;
    }
}
