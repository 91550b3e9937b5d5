package com.solrinex.signup.model;

/** The privacy policy reply: the terms reply's shape (message and the HTML content). */
public class PrivacyPolicyResponse extends TermsResponse {
}
