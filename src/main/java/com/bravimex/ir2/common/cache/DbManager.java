/*
 * Process-wide holder that lazily makes one DbManager and, through it, one DaoProvider, so callers
 * going through getInstance().getDaoProvider() share the same cached stores.
 */
package com.bravimex.ir2.common.cache;

public class DbManager {

    private static volatile DbManager instance;

    private volatile DaoProvider daoProvider;

    private DbManager(){
    }

    public static DbManager getInstance(){
        if (instance == null){
            synchronized(DbManager.class){
                // This second check inside the lock stops a thread that was waiting on the lock
                // from building another instance.
                if(instance == null){
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    public DaoProvider getDaoProvider(){
        if(daoProvider == null){
            synchronized (DbManager.class){
                if (daoProvider == null){
                    daoProvider = new DaoProvider();
                }
            }
        }
        return daoProvider;
    }

}
