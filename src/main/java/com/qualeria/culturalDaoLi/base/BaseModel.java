/*
 * Common base for models: TAG holds the runtime subclass's full class name, and networkManager
 * holds the one shared NetworkManager.
 */
package com.qualeria.culturalDaoLi.base;

public class BaseModel {
    public String TAG = getClass().getName();
    protected NetworkManager networkManager = NetworkManager.getInstance();
}
