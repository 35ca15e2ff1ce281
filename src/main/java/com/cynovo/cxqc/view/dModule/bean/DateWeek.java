/*
 * Holds one selectable day or slot for the appointment picker. The strings are fixed at
 * construction, and only the selected flag can change afterwards.
 */
package com.cynovo.cxqc.view.dModule.bean;

/** A day (or a time slot, which has only date) to pick for an appointment. */
public class DateWeek {
    private String week;
    private String date;
    private String year;
    private String month;
    private String day;
    /**
     * The only mutable field. The picker flips it through setChoice to mark the selected entry.
     */
    private boolean choice;

    /**
     * choice comes fourth in the parameter list, between year and month, which is not the field
     * order. Swapping the arguments is easy here and the compiler won't catch it for strings.
     */
    public DateWeek(String week, String date, String year, boolean choice, String month, String day) {
        this.week = week;
        this.date = date;
        this.year = year;
        this.choice = choice;
        this.month = month;
        this.day = day;
    }

    public String getWeek() { return week; }
    public String getDate() { return date; }
    public String getYear() { return year; }
    public String getMonth() { return month; }
    public String getDay() { return day; }
    public boolean isChoice() { return choice; }
    public void setChoice(boolean choice) { this.choice = choice; }
}
