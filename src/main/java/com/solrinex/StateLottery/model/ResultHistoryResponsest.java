package com.solrinex.StateLottery.model;

import com.solrinex.digitsgame.model.ResultHistoryResponse;

/** The state lottery's result history reply: the digits game's ResultHistoryResponse shape. */
public class ResultHistoryResponsest extends ResultHistoryResponse {
}
