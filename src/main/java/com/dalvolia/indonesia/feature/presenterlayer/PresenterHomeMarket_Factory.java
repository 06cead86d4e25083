/*
 * Supplies PresenterHomeMarket, which needs no dependencies; one shared factory serves every
 * create() caller, yet get() still builds a new presenter on each call.
 */
package com.dalvolia.indonesia.feature.presenterlayer;

import dagger.internal.Factory;

public final class PresenterHomeMarket_Factory implements Factory<PresenterHomeMarket> {
    @Override
    public PresenterHomeMarket get() {
        return newInstance();
    }

    public static PresenterHomeMarket_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PresenterHomeMarket newInstance() {
        return new PresenterHomeMarket();
    }

    /**
     * JVM class initialization creates INSTANCE once, on first access from create().
     */
    private static final class InstanceHolder {
        private static final PresenterHomeMarket_Factory INSTANCE = new PresenterHomeMarket_Factory();
    }
}
