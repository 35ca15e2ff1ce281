/*
 * Holds one review's display data in read-only form. Every field is set in the constructor, and
 * there are no setters.
 */
package com.cynovo.cxqc.view.dModule.bean;

/** A customer review: photos (drawable ids), amount spent, amount saved (p), car, reviewer and text. */
public class EvaluateBean {
    /**
     * The array reference is stored and returned as is, so a caller that edits it changes this
     * bean too.
     */
    private int[] imges;
    private String money;
    private String p;
    private String car;
    private String name;
    private String content;

    /**
     * The argument order matches the field order. All text arrives preformatted as strings.
     */
    public EvaluateBean(int[] imges, String money, String p, String car, String name, String content) {
        this.imges = imges;
        this.money = money;
        this.p = p;
        this.car = car;
        this.name = name;
        this.content = content;
    }

    public int[] getImges() { return imges; }
    public String getMoney() { return money; }
    public String getP() { return p; }
    public String getCar() { return car; }
    public String getName() { return name; }
    public String getContent() { return content; }
}
