/*
 * A read-only holder for a payee's name, UPI id and UPI QR code; no code here assigns these
 * fields.
 */
package com.solrinex.wallet.model;

public class UpiResponse {
    private String name;
    private String upiId;
    private String upi_qr_code;

    public String getName() {
        return name;
    }

    public String getUpiId() {
        return upiId;
    }

    public String getUpi_qr_code() {
        return upi_qr_code;
    }
}
