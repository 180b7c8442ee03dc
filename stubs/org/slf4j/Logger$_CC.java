// Stands in for the Koin resolve helper R8 parked as org.slf4j.Logger$-CC: an injected parameter of the class, else the scope's definition.
package org.slf4j;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class Logger$_CC {
    private Logger$_CC() {
    }

    public static Object m(Scope scope, ParametersHolder injected, Class<?> clazz, Qualifier qualifier, Function0<ParametersHolder> parameters) {
        KClass<?> kClass = Reflection.getOrCreateKotlinClass(clazz);
        Object value = injected != null ? injected.getOrNull(kClass) : null;
        if (value != null) {
            return value;
        }
        return scope.resolve(kClass, parameters != null ? parameters.invoke() : null, qualifier);
    }
}
