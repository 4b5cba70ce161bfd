package app.hilt;

import com.aws.amazonlocation.data.response.LoginResponse;

import typeinfo.TypeCapture;

/**
 * Captures the generic LoginResponse type so it survives erasure at runtime.
 */
public final class LoginResponseCallback extends TypeCapture<LoginResponse> {

}
