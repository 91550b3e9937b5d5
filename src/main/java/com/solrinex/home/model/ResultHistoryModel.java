/*
 * Plain read-only model of one past result: its name, date, time and number, all kept as strings.
 */
package com.solrinex.home.model;

public class ResultHistoryModel {
    private String name;
    private String date;
    private String time;
    private String number;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }
}
