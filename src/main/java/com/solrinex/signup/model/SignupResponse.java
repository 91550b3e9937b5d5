package com.solrinex.signup.model;

/** The signup reply: the login reply's shape (status, message, and the new user's OTP and id). */
public class SignupResponse extends LoginResponse {
}
