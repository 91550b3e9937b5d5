/*
 * Carries one id string, set once by the constructor and read through getId.
 */
package com.solrinex.StateLottery.model;

public class GameIdRequest {
    private String id;

    public GameIdRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

}
