/*
 * Gson type token that captures LoginResponse as a generic type for deserialization.
 */
package app.hilt;

import com.aws.amazonlocation.data.response.LoginResponse;

import com.google.gson.reflect.TypeToken;

public final class LoginResponseCallback extends TypeToken<LoginResponse> {

}
