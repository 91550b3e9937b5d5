/*
 * Read-only ticket line for a popup: category, number, ticket count and subtotal are set once by
 * the constructor and have no setters.
 */
package com.solrinex.digitsgame.model;

public class PopupTicketModel {
    private String category;
    private String number;
    private int ticketCount;
    private int subtotal;

    /**
     * The subtotal is taken as passed in, not worked out from ticketCount, and no argument is
     * checked.
     */
    public PopupTicketModel(String category, String number, int ticketCount, int subtotal) {
        this.category = category;
        this.number = number;
        this.ticketCount = ticketCount;
        this.subtotal = subtotal;
    }

    // Getters
    public String getCategory() { return category; }
    public String getNumber() { return number; }
    public int getTicketCount() { return ticketCount; }
    public int getSubtotal() { return subtotal; }
}
