/*
 * Static facade over one ReflectionFactory that is chosen once when the class is initialized.
 * Every method forwards to that factory. The two reference methods call the factory for its side
 * effect and then return the same reference object they were given.
 */
package app.jvm.internal;

import app.reflect.KClass;
import app.reflect.KFunction;
import app.reflect.KMutableProperty;
import app.reflect.KPackage;

public class Reflection {
    private static final ReflectionFactory factory;
    /**
     * Shared zero-length array created once, so callers that need an empty KClass[] need not
     * allocate one each time.
     */
    private static final KClass[] emptyKClasses;
    // Uses the full reflection factory when it is on the classpath, otherwise the basic one.
    static {
        ReflectionFactory localFactory = null;
        try {
            // Loaded by name so this class carries no compile-time dependency on the full
            // implementation.
            localFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {}
        factory = localFactory == null ? new ReflectionFactory() : localFactory;
        emptyKClasses = new KClass[0];
    }

    /**
     * The factory's return value is discarded. The caller gets back its own FunctionReference,
     * which already is a KFunction.
     */
    public static KFunction function(FunctionReference f) {
        factory.function(f);
        return f;
    }

    public static KClass getOrCreateKotlinClass(Class jClass) {
        return factory.getOrCreateKotlinClass(jClass);
    }

    public static KPackage getOrCreateKotlinPackage(Class jClass) {
        return factory.getOrCreateKotlinPackage(jClass, "");
    }

    public static KMutableProperty mutableProperty(MutablePropertyReference f) {
        factory.mutableProperty(f);
        return f;
    }

    public static String renderLambdaToString(FunctionBase lambda) {
        return factory.renderLambdaToString(lambda);
    }

    public static String renderType(TypeReference type) {
        return factory.renderType(type);
    }
}
