/*
 * Immutable row data for the Apps list; icon is a drawable resource id that ItemsAdapter passes to
 * setImageResource.
 */
package com.dravaro.biology.model;

/**
 * An entry of the Apps screen: its icon drawable, its name and the page a tap opens.
 */
public class AppModel {
    public final int icon;
    public final String name, url;

    public AppModel(int icon, String name, String url) {
        this.icon = icon;
        this.name = name;
        this.url = url;
    }
}
