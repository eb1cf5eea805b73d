package app.jvm.internal;

import app.reflect.KClass;
import app.reflect.KFunction;
import app.reflect.KMutableProperty;
import app.reflect.KPackage;

import java.lang.reflect.Type;

/** The basic factory: plain references, with no metadata read. */
public class ReflectionFactory {
    private static final String FUNCTIONS = "app.jvm.functions.";

    public KFunction function(FunctionReference f) {
        return f;
    }

    public KClass getOrCreateKotlinClass(Class jClass) {
        return new KClass(jClass);
    }

    public KPackage getOrCreateKotlinPackage(Class jClass, String moduleName) {
        return new KPackage(jClass, moduleName);
    }

    public KMutableProperty mutableProperty(MutablePropertyReference f) {
        return f;
    }

    /** The function type the lambda implements, e.g. "Function1<java.lang.String, java.lang.Integer>". */
    public String renderLambdaToString(FunctionBase lambda) {
        for (Type type : lambda.getClass().getGenericInterfaces()) {
            if (type.getTypeName().startsWith(FUNCTIONS)) {
                return type.getTypeName().replace(FUNCTIONS, "");
            }
        }
        return "Function" + lambda.getArity();
    }

    /** The class name, with "?" when the type admits null. */
    public String renderType(TypeReference type) {
        return type.classifier.getJClass().getName() + (type.nullable ? "?" : "");
    }
}
