package com.aws.amazonlocation.data.response

/**
 * A stored sign-in result; LoginResponseCallback captures its type for parsing.
 */
class LoginResponse
