/*
 * Hands out the cache data-access objects, creating each one on first request and keeping it in a
 * field so later calls get the same instance. Most are built from a concrete db-package class and
 * then wrapped in a JDK dynamic proxy whose handler forwards every call to that instance. The
 * CookMenuCacheApi store is returned unwrapped. The record-cooking repository is built on top of
 * the step store, so asking for it also creates the step store. The getters further down are
 * alternative names that return those same cached objects.
 */
package com.bravimex.ir2.common.cache;

import com.bravimex.ir2.common.cache.dao.CookwaresDao;
import com.bravimex.ir2.common.cache.db.CookMenuCacheApi;
import com.bravimex.ir2.common.cache.db.CookwareDao;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class DaoProvider {



    /**
     * Null until getPotStore first runs; after that it holds the proxy, not the concrete object.
     */
    private com.bravimex.ir2.common.cache.dao.CacheMenuDao potStore;

    private CookMenuCacheApi settingsStore;

    private com.bravimex.ir2.common.cache.dao.CookingStepDao recordCookingStore;

    private com.bravimex.ir2.common.cache.dao.FoodManageDao menuStore;

    private com.bravimex.ir2.common.cache.dao.MaterialsDao ingredientStore;

    private com.bravimex.ir2.common.cache.dao.RecordCookingDao recordCookingRepository;

    private CookwaresDao cookwaresRepository;

    /**
     * The concrete object is put in the field first so the handler can capture it, and then the
     * field is overwritten with the proxy. Proxy.newProxyInstance implements only the interfaces
     * that the concrete class declares itself. The cast to the dao interface therefore needs that
     * class to list the interface directly.
     */
    public com.bravimex.ir2.common.cache.dao.CacheMenuDao getPotStore() {
        if(potStore == null){
            potStore = new com.bravimex.ir2.common.cache.db.CacheMenuDao();
            InvocationHandler handler = new DelegatingInvocationHandler(potStore);
            potStore = (com.bravimex.ir2.common.cache.dao.CacheMenuDao)Proxy.newProxyInstance(potStore.getClass().getClassLoader(),potStore.getClass().getInterfaces(),handler);
        }
        return potStore;
    }

    public CookMenuCacheApi getSettingsStore(){
        if(settingsStore == null){
            // This store is not proxied: the field type is the CookMenuCacheApi class, and a JDK
            // proxy can only implement interfaces.
            settingsStore = new CookMenuCacheApi();
        }
        return settingsStore;
    }

    public com.bravimex.ir2.common.cache.dao.CookingStepDao getRecordCookingStore(){
        if(recordCookingStore == null){
            recordCookingStore = new com.bravimex.ir2.common.cache.db.CookingStepDao();
            InvocationHandler handler = new DelegatingInvocationHandler(recordCookingStore);
            recordCookingStore = (com.bravimex.ir2.common.cache.dao.CookingStepDao)Proxy.newProxyInstance(recordCookingStore.getClass().getClassLoader(),recordCookingStore.getClass().getInterfaces(),handler);
        }
        return recordCookingStore;
    }

    public com.bravimex.ir2.common.cache.dao.FoodManageDao getMenuStore(){
        if(menuStore == null){
            menuStore = new com.bravimex.ir2.common.cache.db.FoodManageDaoImpl();
            InvocationHandler handler = new DelegatingInvocationHandler(menuStore);
            menuStore = (com.bravimex.ir2.common.cache.dao.FoodManageDao)Proxy.newProxyInstance(menuStore.getClass().getClassLoader(),menuStore.getClass().getInterfaces(),handler);
        }
        return menuStore;
    }


    public com.bravimex.ir2.common.cache.dao.MaterialsDao getIngredientStore(){

        if(ingredientStore == null){
            ingredientStore = new com.bravimex.ir2.common.cache.db.MaterialsDaoImpl();
            InvocationHandler handler = new DelegatingInvocationHandler(ingredientStore);
            ingredientStore = (com.bravimex.ir2.common.cache.dao.MaterialsDao)Proxy.newProxyInstance(ingredientStore.getClass().getClassLoader(),ingredientStore.getClass().getInterfaces(),handler);
        }
        return ingredientStore;
    }

    public com.bravimex.ir2.common.cache.dao.RecordCookingDao getRecordCookingRepository(){
        if(recordCookingRepository == null){
            // Receives the proxied step store from getRecordCookingStore. Steps written by this
            // repository therefore go through the same cached instance that the other getters
            // return, and the step store is created here if it does not exist yet.
            recordCookingRepository = new com.bravimex.ir2.common.cache.db.RecordCookingDao(getRecordCookingStore());
            InvocationHandler handler = new DelegatingInvocationHandler(recordCookingRepository);
            recordCookingRepository = (com.bravimex.ir2.common.cache.dao.RecordCookingDao) Proxy.newProxyInstance(recordCookingRepository.getClass().getClassLoader(),recordCookingRepository.getClass().getInterfaces(),handler);
        }
        return recordCookingRepository;
    }

    public CookwaresDao getCookwaresRepository(){
        if(cookwaresRepository == null){
            cookwaresRepository = new CookwareDao();
            InvocationHandler handler = new DelegatingInvocationHandler(cookwaresRepository);
            cookwaresRepository = (CookwaresDao)Proxy.newProxyInstance(cookwaresRepository.getClass().getClassLoader(),cookwaresRepository.getClass().getInterfaces(),handler);
        }
        return cookwaresRepository;
    }


    /**
     * This getter and the ones after it are aliases. Each returns the cached object of the store
     * getter it calls, so callers using different names share one instance.
     */
    public com.bravimex.ir2.common.cache.dao.CacheMenuDao getCacheMenuDao(){
        return getPotStore();
    }

    public com.bravimex.ir2.common.cache.dao.CacheMenuDao getCookMenuInfoDao(){
        return getPotStore();
    }

    public com.bravimex.ir2.common.cache.dao.CookingStepDao getCookingStepDao(){
        return getRecordCookingStore();
    }

    public com.bravimex.ir2.common.cache.dao.FoodManageDao getFoodManageDao(){
        return getMenuStore();
    }

    public com.bravimex.ir2.common.cache.dao.MaterialsDao getMaterialsDao(){
        return getIngredientStore();
    }

    public com.bravimex.ir2.common.cache.dao.MaterialsDao getMaterialDao(){
        return getIngredientStore();
    }

    public com.bravimex.ir2.common.cache.dao.RecordCookingDao getRecordCookingDao(){
        return getRecordCookingRepository();
    }

    public CookwaresDao getCookwaresDao(){
        return getCookwaresRepository();
    }

    public CookwaresDao getCookwareDao(){
        return getCookwaresRepository();
    }

    public CookwaresDao getMenuCookwareDao(){
        return getCookwaresRepository();
    }

    public CookMenuCacheApi getRecipeDetailDao(){
        return getSettingsStore();
    }

}
