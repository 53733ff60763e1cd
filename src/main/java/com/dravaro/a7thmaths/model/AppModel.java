package com.dravaro.a7thmaths.model;

/**
 * Plain data holder for one entry of the server's apps list; Gson fills the fields through the
 * no-argument constructor.
 */
public class AppModel {
    public String name,link;

    public AppModel() {
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }
}
