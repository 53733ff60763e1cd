/*
 * Plain holder of one app's name and link; Gson fills both fields by name when ResponseListener
 * parses the apps response.
 */
package com.dravaro.a7thmaths.model;

public class AppModel {
    public String name,link;

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }
}
