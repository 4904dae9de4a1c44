package com.lanvilio.ylservice;

/** A service that ServiceManager hands out: started once, and stopped again on its own. */
public interface IService {

    void initialize();

    void uninitialize();

    boolean isInitialized();
}
