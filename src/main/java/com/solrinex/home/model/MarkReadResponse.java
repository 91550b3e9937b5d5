package com.solrinex.home.model;

/** The mark-read reply: the support reply's shape (status and message). */
public class MarkReadResponse extends SupportResponse {
}
