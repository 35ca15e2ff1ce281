package com.cynovo.cxqc.view.bModule.bean;

/** A sort option of the car list: its label, the orderBy value and the sortingRules value. */
public class ScreenBean {
    private String name;
    private String id;
    private String sortingRules;

    public ScreenBean(String name, String id, String sortingRules) {
        this.name = name;
        this.id = id;
        this.sortingRules = sortingRules;
    }

    public String getName() { return name; }
    public String getId() { return id; }
    public String getSortingRules() { return sortingRules; }
}
