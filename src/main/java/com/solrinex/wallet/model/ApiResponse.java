/*
 * Read-only response shapes: a plain status and message pair, and a nested bank-details variant
 * whose data object uses snake_case field names. No constructor or setter assigns any field here,
 * so each getter returns null unless reflection fills it.
 */
package com.solrinex.wallet.model;

public class ApiResponse {
    private String status;

    private String message;

    public String getStatus() { return status; }
    public String getMessage() { return message; }

    public static class BankDetailsResponse {
        private String status;

        private String message;

        private BankData data;

        public String getStatus() { return status; }
        public String getMessage() { return message; }
        public BankData getData() { return data; }

        public static class BankData {
            private String name_in_book;

            private String account_no;

            private String ifsc_code;

            private String upi_address;

            private String email_id;

            public String getName_in_book() { return name_in_book; }
            public String getAccount_no() { return account_no; }
            public String getIfsc_code() { return ifsc_code; }
            public String getUpi_address() { return upi_address; }
            public String getEmail_id() { return email_id; }
        }
    }
}
