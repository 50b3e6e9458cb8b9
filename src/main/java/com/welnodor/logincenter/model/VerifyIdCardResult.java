package com.welnodor.logincenter.model;

/**
 * Reply of the ID-card check: data.checkFlag is true when the number matches the account.
 */
public class VerifyIdCardResult {

    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean checkFlag;

        public boolean isCheckFlag() {
            return checkFlag;
        }
    }
}
