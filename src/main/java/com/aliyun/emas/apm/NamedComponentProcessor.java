/*
 * Takes the components a registrar supplies and returns them in the same order. A component with a
 * name gets a new factory that runs the original one inside a ComponentTrace section named after
 * it. Unnamed components are passed on unchanged.
 */
package com.aliyun.emas.apm;

import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class NamedComponentProcessor implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> components = new ArrayList<>();
        for (Component<?> component:registrar.getComponents()) {
            final String name = component.getName();
            if (name != null) {
                // The loop variable is reassigned below, so the original component is held in a
                // final local for the lambda.
                final Component<?> dep = component;
                component = component.withFactory(
                        container -> {
                            try {
                                ComponentTrace.begin(name);
                                return dep.getFactory().create(container);
                            } finally {
                                // Runs in finally, so the trace section is closed even when the
                                // wrapped factory throws.
                                ComponentTrace.end();
                            }
                        });
            }
            components.add(component);
        }
        return components;
    }
}
