/*
 * Holds the six string values of a bank-details submission for one user: userId, nameInBook,
 * accountNo, codeIFSC, addressUPI and emailId. The constructor fills all six at once, and each
 * setter replaces one value later. Nothing is checked or trimmed, so null or empty strings pass
 * through unchanged.
 */
package com.solrinex.wallet.model;

public class AddBankDetailsRequest {
    
    private String userId;
    
    private String nameInBook;
    
    private String accountNo;
    
    private String codeIFSC;
    
    private String addressUPI;
    
    private String emailId;
    
    /**
     * All six parameters are Strings, so passing them in the wrong order still compiles and
     * silently puts values in the wrong fields; keep callers in this exact order.
     */
    public AddBankDetailsRequest(String userId, String nameInBook, String accountNo, 
                                String codeIFSC, String addressUPI, String emailId) {
        this.userId = userId;
        this.nameInBook = nameInBook;
        this.accountNo = accountNo;
        this.codeIFSC = codeIFSC;
        this.addressUPI = addressUPI;
        this.emailId = emailId;
    }
    
    // Getters and Setters
    public String getUserId() {
        return userId;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public String getNameInBook() {
        return nameInBook;
    }
    
    public void setNameInBook(String nameInBook) {
        this.nameInBook = nameInBook;
    }
    
    public String getAccountNo() {
        return accountNo;
    }
    
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
    
    public String getCodeIFSC() {
        return codeIFSC;
    }
    
    public void setCodeIFSC(String codeIFSC) {
        this.codeIFSC = codeIFSC;
    }
    
    public String getAddressUPI() {
        return addressUPI;
    }
    
    public void setAddressUPI(String addressUPI) {
        this.addressUPI = addressUPI;
    }
    
    public String getEmailId() {
        return emailId;
    }
    
    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
    
    @Override
    public String toString() {
        // Every field is printed in single quotes, so a null shows up as the text null inside
        // them, as in accountNo='null', and can be told apart from an empty value, which shows as
        // accountNo=''.
        return "AddBankDetailsRequest{" +
                "userId='" + userId + '\'' +
                ", nameInBook='" + nameInBook + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", codeIFSC='" + codeIFSC + '\'' +
                ", addressUPI='" + addressUPI + '\'' +
                ", emailId='" + emailId + '\'' +
                '}';
    }
}
