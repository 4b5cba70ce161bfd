package com.aws.amazonlocation.data.response;

/**
 * Response of the sign-in call; parsed from JSON.
 */
public class LoginResponse {
}
