/*
 * Holds one selected item: a name, three extra text values and two counters, all given to the
 * constructor. Only the two counters can be changed afterwards, through their setters.
 */
package com.solrinex.StateLottery.model;

public class SelectedItemModel {
    private String itemName;
    private String additionalInfo1;
    private String additionalInfo2;
    private String additionalInfo3;
    /**
     * No check limits count or anotherCount, so any int, including zero or a negative value, is
     * stored as given.
     */
    private int count;
    private int anotherCount;

    public SelectedItemModel(String itemName, String additionalInfo1, String additionalInfo2, String additionalInfo3, int count, int anotherCount) {
        this.itemName = itemName;
        this.additionalInfo1 = additionalInfo1;
        this.additionalInfo2 = additionalInfo2;
        this.additionalInfo3 = additionalInfo3;
        this.count = count;
        this.anotherCount = anotherCount;
    }

    public String getItemName() {
        return itemName;
    }

    public int getCount() {
        return count;
    }

    /**
     * setCount replaces the stored value and does not add to it.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getAdditionalInfo1() {
        return additionalInfo1;
    }

    public String getAdditionalInfo2() {
        return additionalInfo2;
    }

    public String getAdditionalInfo3() {
        return additionalInfo3;
    }

    public int getAnotherCount() {
        return anotherCount;
    }

    public void setAnotherCount(int anotherCount) {
        this.anotherCount = anotherCount;
    }
}
