/*
 * Dagger Factory for AccountRepository: get() and newInstance() both build a new repository with
 * the no-arg constructor. create() returns one shared factory, built lazily by the holder class.
 */
package cn.lornenor.base.net.account;

import dagger.internal.Factory;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
    @Override
    public AccountRepository get() {
        return newInstance();
    }
    public static AccountRepository_Factory create() {
        return AccountRepository_Factory.InstanceHolder.INSTANCE;
    }
    public static AccountRepository newInstance() {
        return new AccountRepository();
    }

    private static final class InstanceHolder {
        private static final AccountRepository_Factory INSTANCE = new AccountRepository_Factory();
    }
}
