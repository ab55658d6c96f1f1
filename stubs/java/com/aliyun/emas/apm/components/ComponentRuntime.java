package com.aliyun.emas.apm.components;

import com.aliyun.emas.apm.inject.Provider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for the EMAS APM SDK (not served): holds the components of all registrars, creates
 * each one once (eager ones at start, the others on first {@link #get}) and hands them out by type.
 */
public final class ComponentRuntime implements ComponentContainer {
    private final Map<Qualified<?>, Component<?>> components = new LinkedHashMap<>();
    private final Map<Qualified<?>, Object> instances = new LinkedHashMap<>();
    private final Executor executor;

    private ComponentRuntime(Executor executor, List<Component<?>> all) {
        this.executor = executor;
        for (Component<?> component : all) {
            components.put(component.getProvidedAs(), component);
        }
    }

    public static Builder builder(Executor executor) {
        return new Builder(executor);
    }

    @Override
    public <T> T get(Class<T> type) {
        return get(Qualified.unqualified(type));
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Qualified<T> type) {
        if (instances.containsKey(type)) {
            return (T) instances.get(type);
        }
        Component<?> component = components.get(type);
        if (component == null) {
            return null;
        }
        Object instance = component.getFactory().create(this);
        instances.put(type, instance);
        return (T) instance;
    }

    public void initializeEagerComponents(boolean isDefaultApp) {
        for (Component<?> component : new ArrayList<>(components.values())) {
            if (component.isEager()) {
                executor.execute(() -> get(component.getProvidedAs()));
            }
        }
    }

    public static final class Builder {
        private final Executor executor;
        private final List<Provider<ComponentRegistrar>> registrars = new ArrayList<>();
        private final List<Component<?>> components = new ArrayList<>();
        private ComponentRegistrarProcessor processor = ComponentRegistrar::getComponents;

        private Builder(Executor executor) {
            this.executor = executor;
        }

        public Builder addLazyComponentRegistrars(List<Provider<ComponentRegistrar>> lazyRegistrars) {
            registrars.addAll(lazyRegistrars);
            return this;
        }

        public Builder addComponentRegistrar(ComponentRegistrar registrar) {
            registrars.add(() -> registrar);
            return this;
        }

        public Builder addComponent(Component<?> component) {
            components.add(component);
            return this;
        }

        public Builder setProcessor(ComponentRegistrarProcessor processor) {
            this.processor = processor;
            return this;
        }

        public ComponentRuntime build() {
            List<Component<?>> all = new ArrayList<>();
            for (Provider<ComponentRegistrar> registrar : registrars) {
                all.addAll(processor.processRegistrar(registrar.get()));
            }
            all.addAll(components);
            return new ComponentRuntime(executor, all);
        }
    }
}
