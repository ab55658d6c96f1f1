package com.aliyun.emas.apm.components;

/**
 * Stand-in for the EMAS APM SDK (not served): one component: the type it is provided as, its
 * factory, an optional name (named components are traced while created) and whether it is created
 * eagerly at start.
 */
public final class Component<T> {
    private final Qualified<? super T> providedAs;
    private final ComponentFactory<T> factory;
    private final String name;
    private final boolean eager;

    private Component(Qualified<? super T> providedAs, ComponentFactory<T> factory, String name, boolean eager) {
        this.providedAs = providedAs;
        this.factory = factory;
        this.name = name;
        this.eager = eager;
    }

    /** A ready instance, provided as {@code anInterface}. */
    public static <T> Component<T> of(T instance, Class<T> anInterface) {
        return new Component<>(Qualified.unqualified(anInterface), container -> instance, null, true);
    }

    /** A component created on first use by {@code factory}, provided as {@code providedAs}. */
    public static <T> Component<T> lazy(String name, Qualified<T> providedAs, ComponentFactory<T> factory) {
        return new Component<>(providedAs, factory, name, false);
    }

    public String getName() {
        return name;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    public Qualified<? super T> getProvidedAs() {
        return providedAs;
    }

    public boolean isEager() {
        return eager;
    }

    /** The same component made by another factory (which must create the same type). */
    @SuppressWarnings("unchecked")
    public Component<T> withFactory(ComponentFactory<?> factory) {
        return new Component<>(providedAs, (ComponentFactory<T>) factory, name, eager);
    }
}
