package com.solrinex.StateLottery.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultHistoryResponsest {
    private String status;
    private String message;

    @SerializedName("result_history_list")
    private List<ResultItem> resultHistoryList;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResultItem> getResultHistoryList() {
        return resultHistoryList;
    }

    public static class ResultItem {
        private String title;
        private String time;
        private String firstPriceNo;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getFirstPriceNo() {
            return firstPriceNo;
        }
    }
}
